/*
 * Finds the views of the activity_device_calibration layout by ID and holds them in final fields.
 * inflate builds the layout without attaching it and hands the root to bind, which can also wrap a
 * root inflated elsewhere. bind checks device_gif, device_jiao_zun, include and jump_jiao_zun in
 * that order and throws on the first one absent. The include view is kept as a
 * HomeTitleLayoutBinding, not as a raw view.
 */
package com.android.colorimeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;

/**
 * Holds the views of R.layout.activity_device_calibration. An instance exists only after every required view was
 * found, so no field is ever null.
 */
public final class ActivityDeviceCalibrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deviceGif;

  @NonNull
  public final ShapeTextView deviceJiaoZun;

  @NonNull
  public final HomeTitleLayoutBinding include;

  @NonNull
  public final ShapeTextView jumpJiaoZun;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityDeviceCalibrationBinding(@NonNull LinearLayout rootView, @NonNull ImageView deviceGif, @NonNull ShapeTextView deviceJiaoZun, @NonNull HomeTitleLayoutBinding include, @NonNull ShapeTextView jumpJiaoZun) {
    this.rootView = rootView;
    this.deviceGif = deviceGif;
    this.deviceJiaoZun = deviceJiaoZun;
    this.include = include;
    this.jumpJiaoZun = jumpJiaoZun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the root itself comes back. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_device_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceCalibrationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.device_gif;
      ImageView deviceGif = ViewBindings.findChildViewById(rootView, id);
      if (deviceGif == null) {
        break missingId;
      }
      id = R.id.device_jiao_zun;
      ShapeTextView deviceJiaoZun = ViewBindings.findChildViewById(rootView, id);
      if (deviceJiaoZun == null) {
        break missingId;
      }
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested title binding is built before jump_jiao_zun is checked; if that view is
      // missing, this binding is discarded.
      HomeTitleLayoutBinding binding_include = HomeTitleLayoutBinding.bind(include);
      id = R.id.jump_jiao_zun;
      ShapeTextView jumpJiaoZun = ViewBindings.findChildViewById(rootView, id);
      if (jumpJiaoZun == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDeviceCalibrationBinding((LinearLayout) rootView, deviceGif, deviceJiaoZun, binding_include, jumpJiaoZun);
    }
    // The resource name, not the number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
