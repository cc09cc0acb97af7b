/*
 * Binds the blue_list_adapter_layout tree, a LinearLayout holding the mac and name text views, to
 * typed fields. Inflate produces the tree and hands it to bind. Bind looks up mac, then name, and
 * throws an error naming the first one missing; otherwise it returns a holder over both.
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

public final class BlueListAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mac;

  @NonNull
  public final TextView name;

  private BlueListAdapterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mac,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.mac = mac;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlueListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlueListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the LinearLayout itself. A given parent still
    // supplies layout parameters, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.blue_list_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlueListAdapterLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // For example, a tree lacking both ids reports mac, because the block exits at the first
    // failure.
    missingId: {
      id = R.id.mac;
      TextView mac = ViewBindings.findChildViewById(rootView, id);
      if (mac == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Both views were found. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new BlueListAdapterLayoutBinding((LinearLayout) rootView, mac, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
