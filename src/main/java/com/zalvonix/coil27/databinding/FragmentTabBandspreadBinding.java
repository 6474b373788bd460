/*
 * Binds the fragment_tab_bandspread layout, whose ConstraintLayout root holds an app bar, a tab
 * strip and a ViewPager2. inflate builds the layout and passes its root to bind, which looks up
 * the three children by ID and throws with the resource name of the first one missing. The root
 * serves both as getRoot's result and as bandspreadLayout.
 */
package com.zalvonix.coil27.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalvonix.coil27.R;

public final class FragmentTabBandspreadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutBandspread;

  /**
   * This is an alias of rootView, set from the root in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout bandspreadLayout;

  @NonNull
  public final TabLayout tabLayoutBandspread;

  @NonNull
  public final ViewPager2 viewPager2Bandspread;

  private FragmentTabBandspreadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayoutBandspread,
      @NonNull ConstraintLayout bandspreadLayout, @NonNull TabLayout tabLayoutBandspread,
      @NonNull ViewPager2 viewPager2Bandspread) {
    this.rootView = rootView;
    this.appBarLayoutBandspread = appBarLayoutBandspread;
    this.bandspreadLayout = bandspreadLayout;
    this.tabLayoutBandspread = tabLayoutBandspread;
    this.viewPager2Bandspread = viewPager2Bandspread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBandspreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBandspreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it; with
    // false, parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tab_bandspread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBandspreadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // The app bar is looked up before the root cast, so a missing app bar is reported even when
      // the root is not a ConstraintLayout.
      id = R.id.appBarLayoutBandspread;
      AppBarLayout appBarLayoutBandspread = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutBandspread == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the root is taken as is; a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout bandspreadLayout = (ConstraintLayout) rootView;

      id = R.id.tabLayoutBandspread;
      TabLayout tabLayoutBandspread = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBandspread == null) {
        break missingId;
      }

      id = R.id.viewPager2Bandspread;
      ViewPager2 viewPager2Bandspread = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Bandspread == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail, because the cast above already succeeded.
      return new FragmentTabBandspreadBinding((ConstraintLayout) rootView, appBarLayoutBandspread,
          bandspreadLayout, tabLayoutBandspread, viewPager2Bandspread);
    }
    // If, say, the app bar and tab strip are found but the pager is not, id holds
    // R.id.viewPager2Bandspread and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
