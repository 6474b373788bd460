/*
 * Wraps the fragment_list_basic layout in an object that exposes its ListView and its
 * ConstraintLayout root as final fields. Callers inflate through either inflate overload, both of
 * which end in bind, or call bind on a root they already have.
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

public final class FragmentListBasicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listBasic;

  @NonNull
  public final ConstraintLayout listBasicLayout;

  private FragmentListBasicBinding(@NonNull ConstraintLayout rootView, @NonNull ListView listBasic,
      @NonNull ConstraintLayout listBasicLayout) {
    this.rootView = rootView;
    this.listBasic = listBasic;
    this.listBasicLayout = listBasicLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given layout params from a
    // container; the caller adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBasicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the single required lookup; on a null, id still holds list_basic, so the exception
      // after the block names that id.
      id = R.id.list_basic;
      ListView listBasic = ViewBindings.findChildViewById(rootView, id);
      if (listBasic == null) {
        break missingId;
      }

      // Same object as the rootView field; a root of another view type fails here with
      // ClassCastException.
      ConstraintLayout listBasicLayout = (ConstraintLayout) rootView;

      return new FragmentListBasicBinding((ConstraintLayout) rootView, listBasic, listBasicLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
