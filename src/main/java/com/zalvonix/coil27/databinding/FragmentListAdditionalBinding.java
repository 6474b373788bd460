/*
 * Binds the fragment_list_additional layout, whose ConstraintLayout root holds one required
 * ListView, to final fields. Both inflate methods end in bind, which throws when the list is
 * absent. listAdditionalLayout and the private rootView refer to the same root object.
 */
package com.zalvonix.coil27.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.coil27.R;

public final class FragmentListAdditionalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listAdditional;

  @NonNull
  public final ConstraintLayout listAdditionalLayout;

  private FragmentListAdditionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listAdditional, @NonNull ConstraintLayout listAdditionalLayout) {
    this.rootView = rootView;
    this.listAdditional = listAdditional;
    this.listAdditionalLayout = listAdditionalLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false applies the parent's layout params
    // without attaching. Attaching happens next only on request, and then parent must not be null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_list_additional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListAdditionalBinding bind(@NonNull View rootView) {
    int id;
    // id holds the one required id, so if list_additional is missing the message is the prefix
    // followed by that id's full package:type/entry resource name.
    missingId: {
      id = R.id.list_additional;
      ListView listAdditional = ViewBindings.findChildViewById(rootView, id);
      if (listAdditional == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout listAdditionalLayout = (ConstraintLayout) rootView;

      return new FragmentListAdditionalBinding((ConstraintLayout) rootView, listAdditional,
          listAdditionalLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
