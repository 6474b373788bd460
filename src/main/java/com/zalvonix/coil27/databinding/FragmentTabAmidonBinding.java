/*
 * Binds the fragment_tab_amidon layout, whose ConstraintLayout root holds an app bar, a tab strip
 * and a ViewPager2. inflate builds the layout and hands its root to bind, which resolves each
 * child by ID and throws, naming the first one missing. The root is exposed both through getRoot
 * and as amidonLayout.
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

public final class FragmentTabAmidonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root itself instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout amidonLayout;

  @NonNull
  public final AppBarLayout appBarLayoutAmidon;

  @NonNull
  public final TabLayout tabLayoutAmidon;

  @NonNull
  public final ViewPager2 viewPager2Amidon;

  private FragmentTabAmidonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amidonLayout, @NonNull AppBarLayout appBarLayoutAmidon,
      @NonNull TabLayout tabLayoutAmidon, @NonNull ViewPager2 viewPager2Amidon) {
    this.rootView = rootView;
    this.amidonLayout = amidonLayout;
    this.appBarLayoutAmidon = appBarLayoutAmidon;
    this.tabLayoutAmidon = tabLayoutAmidon;
    this.viewPager2Amidon = viewPager2Amidon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabAmidonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabAmidonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since parent.addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_tab_amidon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabAmidonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // The root is used directly because findChildViewById only searches below the root. The cast
      // runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout amidonLayout = (ConstraintLayout) rootView;

      id = R.id.appBarLayoutAmidon;
      AppBarLayout appBarLayoutAmidon = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutAmidon == null) {
        break missingId;
      }

      id = R.id.tabLayoutAmidon;
      TabLayout tabLayoutAmidon = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutAmidon == null) {
        break missingId;
      }

      id = R.id.viewPager2Amidon;
      ViewPager2 viewPager2Amidon = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Amidon == null) {
        break missingId;
      }

      // The checks run as app bar, then tab strip, then pager, and only the first one missing is
      // reported.
      return new FragmentTabAmidonBinding((ConstraintLayout) rootView, amidonLayout,
          appBarLayoutAmidon, tabLayoutAmidon, viewPager2Amidon);
    }
    // Each break is preceded by an assignment to id, so the name here is always the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
