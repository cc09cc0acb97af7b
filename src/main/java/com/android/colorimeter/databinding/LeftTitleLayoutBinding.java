/*
 * Binds a RelativeLayout inflated from left_title_layout to two required children, an ImageView at
 * left_back and a TextView at right_text. bind checks left_back first, so when both are missing
 * the exception names left_back. On success the holder keeps the root that getRoot returns.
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

public final class LeftTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftBack;

  /**
   * The right_text id is a TextView here but an ImageView in HomeTitleLayoutBinding, so views from
   * the two title bars cannot be handled through one field type.
   */
  @NonNull
  public final TextView rightText;

  private LeftTitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftBack,
      @NonNull TextView rightText) {
    this.rootView = rootView;
    this.leftBack = leftBack;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.left_title_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftTitleLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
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

      return new LeftTitleLayoutBinding((RelativeLayout) rootView, leftBack, rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
