/*
 * Binds the my_color_list_left_title_layout layout, a RelativeLayout root with five required
 * children, to final fields. The inflate overloads produce the view tree and delegate to bind.
 * bind resolves add, del, left_back, right_text and share in that order and builds the binding
 * only if all five exist.
 */
package com.android.colorimeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;

/**
 * A view binding class for the resource my_color_list_left_title_layout.xml.
 *
 * <p>Rather than creating an instance of this class directly, {@link #inflate(LayoutInflater)},
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)} should be used.
 */
public final class MyColorListLeftTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView del;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView share;

  private MyColorListLeftTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView add, @NonNull ImageView del, @NonNull ImageView leftBack,
      @NonNull TextView rightText, @NonNull ImageView share) {
    this.rootView = rootView;
    this.add = add;
    this.del = del;
    this.leftBack = leftBack;
    this.rightText = rightText;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyColorListLeftTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyColorListLeftTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here. The tree is not
    // attached until the explicit addView below, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.my_color_list_left_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyColorListLeftTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the return requires every lookup to succeed. The first null jumps past it with id
    // still on that view, so a layout lacking only share reports share after the other four were
    // found.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.left_back;
      ImageView leftBack = ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type raises ClassCastException here.
      return new MyColorListLeftTitleLayoutBinding((RelativeLayout) rootView, add, del, leftBack,
          rightText, share);
    }
    // The exception carries the resource name of the missing view, and no partial binding is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
