/*
 * Finds the views of the activity_device_message layout by ID and holds them in final fields, most
 * of them text views. inflate builds the layout without attaching it and hands the root to bind,
 * which can also wrap a root inflated elsewhere. bind checks app_version, device_num,
 * device_version, dian, include and status in that order and throws on the first one absent. The
 * include view is kept as a LeftTitleLayoutBinding, the same nested type the colour-list layout
 * uses.
 */
package com.android.colorimeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;

/**
 * Holds the views of R.layout.activity_device_message. An instance exists only after every required view was
 * found, so no field is ever null.
 */
public final class ActivityDeviceMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView deviceNum;

  @NonNull
  public final TextView deviceVersion;

  @NonNull
  public final TextView dian;

  @NonNull
  public final LeftTitleLayoutBinding include;

  @NonNull
  public final TextView status;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityDeviceMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersion, @NonNull TextView deviceNum, @NonNull TextView deviceVersion, @NonNull TextView dian, @NonNull LeftTitleLayoutBinding include, @NonNull TextView status) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.deviceNum = deviceNum;
    this.deviceVersion = deviceVersion;
    this.dian = dian;
    this.include = include;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays unattached until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the layout root itself is returned. Attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }
      id = R.id.device_num;
      TextView deviceNum = ViewBindings.findChildViewById(rootView, id);
      if (deviceNum == null) {
        break missingId;
      }
      id = R.id.device_version;
      TextView deviceVersion = ViewBindings.findChildViewById(rootView, id);
      if (deviceVersion == null) {
        break missingId;
      }
      id = R.id.dian;
      TextView dian = ViewBindings.findChildViewById(rootView, id);
      if (dian == null) {
        break missingId;
      }
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built before status is looked up; if status is missing, this nested binding is dropped
      // along with the rest.
      LeftTitleLayoutBinding binding_include = LeftTitleLayoutBinding.bind(include);
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityDeviceMessageBinding((LinearLayout) rootView, appVersion, deviceNum, deviceVersion, dian, binding_include, status);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
