/*
 * Exposes the fragment_list_ferrite_cores layout, a ConstraintLayout root with one required
 * ListView, through final fields. bind checks for the list and throws a NullPointerException
 * naming its id when it is missing. The inflate overloads inflate the layout and then call bind.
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

public final class FragmentListFerriteCoresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listFerriteCores;

  @NonNull
  public final ConstraintLayout listFerriteLayout;

  private FragmentListFerriteCoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listFerriteCores, @NonNull ConstraintLayout listFerriteLayout) {
    this.rootView = rootView;
    this.listFerriteCores = listFerriteCores;
    this.listFerriteLayout = listFerriteLayout;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListFerriteCoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListFerriteCoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it for layout params only; attachToParent decides
    // on a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_ferrite_cores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListFerriteCoresBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_ferrite_cores;
      ListView listFerriteCores = ViewBindings.findChildViewById(rootView, id);
      if (listFerriteCores == null) {
        break missingId;
      }

      // Aliases the root, which must be a ConstraintLayout or the cast throws.
      ConstraintLayout listFerriteLayout = (ConstraintLayout) rootView;

      return new FragmentListFerriteCoresBinding((ConstraintLayout) rootView, listFerriteCores,
          listFerriteLayout);
    }
    // Reached only through the break, with id still set to list_ferrite_cores.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
