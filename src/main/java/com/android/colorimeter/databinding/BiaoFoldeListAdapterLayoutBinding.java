/*
 * Binds the biao_folde_list_adapter_layout tree to five typed children under a LinearLayout root.
 * Inflate creates the tree unattached, optionally adds it to a parent, and calls bind. Bind checks
 * aeType, aeView, folder, folderName and typeC in that order and stores them through the private
 * constructor only when all five are found. A missing view ends binding with a
 * NullPointerException naming it, so no partly filled instance is returned.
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

public final class BiaoFoldeListAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aeType;

  /**
   * Typed only as View, unlike aeType, so callers get just View methods through this field.
   */
  @NonNull
  public final View aeView;

  @NonNull
  public final ImageView folder;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final ImageView typeC;

  private BiaoFoldeListAdapterLayoutBinding(@NonNull LinearLayout rootView,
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
  public static BiaoFoldeListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiaoFoldeListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root equal to the layout's LinearLayout. A true attachToParent
    // then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.biao_folde_list_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiaoFoldeListAdapterLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup jumps past the constructor call, leaving id on the view that failed.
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

      // Reached only when all five lookups returned non-null. The cast needs a LinearLayout root.
      return new BiaoFoldeListAdapterLayoutBinding((LinearLayout) rootView, aeType, aeView, folder,
          folderName, typeC);
    }
    // For example, a tree lacking both folder and typeC reports folder, because checking stops at
    // the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
