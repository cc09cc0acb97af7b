/*
 * Binds save_left_title_layout: a RelativeLayout root holding the required left_back ImageView and
 * right_text TextView. Inflation and binding form one path, inflate then bind. A binding exists
 * only when both children were found.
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
 * A view binding class for the resource save_left_title_layout.xml.
 *
 * <p>Rather than creating an instance of this class directly, {@link #inflate(LayoutInflater)},
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)} should be used.
 */
public final class SaveLeftTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final TextView rightText;

  private SaveLeftTitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftBack,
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
  public static SaveLeftTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveLeftTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root as the layout's own root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.save_left_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveLeftTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // left_back is searched before right_text, so with both absent the message names left_back.
    // With only right_text absent, id has moved on to right_text.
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

      // The root must be a RelativeLayout or this cast throws.
      return new SaveLeftTitleLayoutBinding((RelativeLayout) rootView, leftBack, rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
