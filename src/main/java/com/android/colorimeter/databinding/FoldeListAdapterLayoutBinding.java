/*
 * Binds the five required children of the folde_list_adapter_layout resource to final fields under
 * a LinearLayout root: a RelativeLayout, a plain View, two ImageViews and a TextView. Both inflate
 * overloads end in bind, which either finds every view and builds the binding or throws, naming
 * the first absent id.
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

public final class FoldeListAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aeType;

  /**
   * Plain View, so any view type with the ae_view id is accepted.
   */
  @NonNull
  public final View aeView;

  @NonNull
  public final ImageView folder;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final ImageView typeC;

  /**
   * Private; bind is its only caller, after all five views were found.
   */
  private FoldeListAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aeType, @NonNull View aeView, @NonNull ImageView folder,
      @NonNull TextView folderName, @NonNull ImageView typeC) {
    this.rootView = rootView;
    this.aeType = aeType;
    this.aeView = aeView;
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
  public static FoldeListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoldeListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root for bind. When attaching
    // is asked for, the addView below does it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.folde_list_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoldeListAdapterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if ae_type, ae_view and folder are found but folder_name is absent, id stays
      // R.id.folder_name and the exception reports it.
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

      // The cast comes after the lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once all five children were found.
      return new FoldeListAdapterLayoutBinding((LinearLayout) rootView, aeType, aeView, folder,
          folderName, typeC);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
