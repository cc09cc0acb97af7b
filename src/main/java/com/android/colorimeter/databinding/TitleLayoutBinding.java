/*
 * Binds title_layout: a RelativeLayout root with left_text, a TextView, and right_text, a
 * ShapeTextView. The inflate overloads build the tree and pass it to bind, which requires both
 * children and throws naming the first one missing.
 */
package com.android.colorimeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * A view binding class for the resource title_layout.xml.
 *
 * <p>Rather than creating an instance of this class directly, {@link #inflate(LayoutInflater)},
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)} should be used.
 */
public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView leftText;

  /**
   * right_text in this layout must be a ShapeTextView; a plain TextView with that ID makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeTextView rightText;

  private TitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView leftText,
      @NonNull ShapeTextView rightText) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching. Attachment, if asked for, is the addView call on parent
    // that follows, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // left_text is checked first, so when both children are missing the message names left_text.
      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      ShapeTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      return new TitleLayoutBinding((RelativeLayout) rootView, leftText, rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
