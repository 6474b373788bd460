/*
 * Gives typed access to the fragment_list_branded_cores layout, meaning its ListView and its
 * ConstraintLayout root, held in final fields set once by the private constructor. bind is the
 * only path that constructs the object, and the inflate overloads feed it freshly inflated roots.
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

public final class FragmentListBrandedCoresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listBrandedCores;

  @NonNull
  public final ConstraintLayout listBrandedLayout;

  private FragmentListBrandedCoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listBrandedCores, @NonNull ConstraintLayout listBrandedLayout) {
    this.rootView = rootView;
    this.listBrandedCores = listBrandedCores;
    this.listBrandedLayout = listBrandedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, which leaves placement to the
   * caller.
   */
  @NonNull
  public static FragmentListBrandedCoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBrandedCoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_branded_cores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBrandedCoresBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only list_branded_cores is required; if it is absent, id keeps this value and the code
      // below the labelled block builds the error from it.
      id = R.id.list_branded_cores;
      ListView listBrandedCores = ViewBindings.findChildViewById(rootView, id);
      if (listBrandedCores == null) {
        break missingId;
      }

      ConstraintLayout listBrandedLayout = (ConstraintLayout) rootView;

      return new FragmentListBrandedCoresBinding((ConstraintLayout) rootView, listBrandedCores,
          listBrandedLayout);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no name in the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
