/*
 * Holds typed references to the six required children of the my_color_list_adapter layout and to
 * its LinearLayout root. Inflating goes through bind, which looks each child up by ID in a fixed
 * order. It either builds the binding or throws with the resource name of the first absent child.
 * Nothing is cached or shared between instances.
 */
package com.android.colorimeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;
import com.hjq.shape.view.ShapeCheckBox;

/**
 * A view binding class for the resource my_color_list_adapter.xml.
 *
 * <p>Rather than creating an instance of this class directly, {@link #inflate(LayoutInflater)},
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)} should be used.
 */
public final class MyColorListAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aeType;

  /**
   * Declared as plain View, so any view type carrying the ae_view ID is accepted. The typed
   * fields, by contrast, cast the found view on assignment.
   */
  @NonNull
  public final View aeView;

  @NonNull
  public final ShapeCheckBox check;

  @NonNull
  public final ImageView folder;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final ImageView typeC;

  private MyColorListAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aeType, @NonNull View aeView, @NonNull ShapeCheckBox check,
      @NonNull ImageView folder, @NonNull TextView folderName, @NonNull ImageView typeC) {
    this.rootView = rootView;
    this.aeType = aeType;
    this.aeView = aeView;
    this.check = check;
    this.folder = folder;
    this.folderName = folderName;
    this.typeC = typeC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyColorListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyColorListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_color_list_adapter, parent, false);
    // attachToParent true requires a non-null parent, because the root is added with
    // parent.addView after being inflated unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyColorListAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first and breaks out on null, so later IDs are skipped. If ae_type,
    // ae_view and check are found but folder is missing, id is R.id.folder and folder_name and
    // type_c are never searched.
    missingId: {
      id = R.id.ae_type;
      RelativeLayout aeType = ViewBindings.findChildViewById(rootView, id);
      if (aeType == null) {
        break missingId;
      }

      id = R.id.ae_view;
      View aeView = ViewBindings.findChildViewById(rootView, id);
      if (aeView == null) {
        break missingId;
      }

      id = R.id.check;
      ShapeCheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.folder;
      ImageView folder = ViewBindings.findChildViewById(rootView, id);
      if (folder == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.type_c;
      ImageView typeC = ViewBindings.findChildViewById(rootView, id);
      if (typeC == null) {
        break missingId;
      }

      return new MyColorListAdapterBinding((LinearLayout) rootView, aeType, aeView, check, folder,
          folderName, typeC);
    }
    // The numeric ID is turned into its resource name, so the message identifies the layout entry
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
