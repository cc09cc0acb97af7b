/*
 * Wraps the activity_select_color layout in typed references to two views: the include title
 * block, as a nested LeftTitleLayoutBinding, and the recy list. inflate builds the tree and calls
 * bind, which finds both views under the root before constructing the binding.
 */
package com.android.colorimeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;

public final class ActivitySelectColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeftTitleLayoutBinding include;

  @NonNull
  public final RecyclerView recy;

  private ActivitySelectColorBinding(@NonNull LinearLayout rootView,
      @NonNull LeftTitleLayoutBinding include, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.include = include;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent: the root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static ActivitySelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; a given parent still supplies layout
    // params, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectColorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // include is looked up first, so if both views are absent the error names include, not recy.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before recy is checked, so its own lookups run even when recy
      // turns out missing.
      LeftTitleLayoutBinding binding_include = LeftTitleLayoutBinding.bind(include);

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is another type fails here
      // with ClassCastException.
      return new ActivitySelectColorBinding((LinearLayout) rootView, binding_include, recy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
