/*
 * Binds the pref_reset_bd_button layout, whose root view is itself a Button, so bind makes no
 * child lookups. It casts the root and exposes the same Button both through getRoot and as
 * resetButton.
 */
package com.zalvonix.coil27.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvonix.coil27.R;

public final class PrefResetBdButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button resetButton;

  private PrefResetBdButtonBinding(@NonNull Button rootView, @NonNull Button resetButton) {
    this.rootView = rootView;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefResetBdButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefResetBdButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pref_reset_bd_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefResetBdButtonBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null never fails, and
    // would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // resetButton and rootView are the same object; a root that is not a Button throws
    // ClassCastException here.
    Button resetButton = (Button) rootView;

    return new PrefResetBdButtonBinding((Button) rootView, resetButton);
  }
}
