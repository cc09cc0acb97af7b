/*
 * Binds a RelativeLayout inflated from home_title_layout to five required children, two TextViews
 * and three ImageViews, held in final fields. Inflation goes through bind, which checks the
 * children in field order and either returns a complete holder or throws naming the first absent
 * id. getRoot returns the bound root.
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

public final class HomeTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView device;

  @NonNull
  public final ImageView dianIcon;

  /**
   * Despite the names, left_text and right_text are typed as ImageView, so text setters are not
   * available on them and the layout must supply image views under those ids.
   */
  @NonNull
  public final ImageView leftText;

  @NonNull
  public final ImageView rightText;

  @NonNull
  public final TextView sn;

  private HomeTitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView device,
      @NonNull ImageView dianIcon, @NonNull ImageView leftText, @NonNull ImageView rightText,
      @NonNull TextView sn) {
    this.rootView = rootView;
    this.device = device;
    this.dianIcon = dianIcon;
    this.leftText = leftText;
    this.rightText = rightText;
    this.sn = sn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached with a null parent, so the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTitleLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.device;
      TextView device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      id = R.id.dian_icon;
      ImageView dianIcon = ViewBindings.findChildViewById(rootView, id);
      if (dianIcon == null) {
        break missingId;
      }

      id = R.id.left_text;
      ImageView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      ImageView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      // Reaching this return means all five lookups succeeded; the RelativeLayout cast is the last
      // way bind can fail.
      return new HomeTitleLayoutBinding((RelativeLayout) rootView, device, dianIcon, leftText,
          rightText, sn);
    }
    // If only right_text is absent, device, dian_icon and left_text are found first, id is
    // R.id.right_text here and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
