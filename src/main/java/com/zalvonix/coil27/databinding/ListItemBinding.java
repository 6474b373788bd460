/*
 * Binds the list_item layout, whose root is a TableLayout, to two typed fields: an ImageView under
 * id img_ico and a TextView under id txt_caption. The inflate methods inflate the layout and pass
 * its root to bind, which finds both views or throws an exception naming the first missing id.
 */
package com.zalvonix.coil27.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.coil27.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final ImageView imgIco;

  @NonNull
  public final TextView txtCaption;

  private ListItemBinding(@NonNull TableLayout rootView, @NonNull ImageView imgIco,
      @NonNull TextView txtCaption) {
    this.rootView = rootView;
    this.imgIco = imgIco;
    this.txtCaption = txtCaption;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for LayoutParams, and attaching is done by addView,
    // so passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // img_ico is checked first, so when both views are missing the message names img_ico.
      id = R.id.img_ico;
      ImageView imgIco = ViewBindings.findChildViewById(rootView, id);
      if (imgIco == null) {
        break missingId;
      }

      id = R.id.txt_caption;
      TextView txtCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtCaption == null) {
        break missingId;
      }

      // The TableLayout cast runs only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ListItemBinding((TableLayout) rootView, imgIco, txtCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
