/*
 * Maps the save_folde_list_adapter_layout layout onto fields: its LinearLayout root plus ae_type,
 * ae_view, folder, folder_name and type_c. Callers inflate the layout or hand an existing root to
 * bind. bind finds the five children in that order and returns the binding only when all are
 * present; otherwise it throws.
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

/**
 * A view binding class for the resource save_folde_list_adapter_layout.xml.
 *
 * <p>Rather than creating an instance of this class directly, {@link #inflate(LayoutInflater)},
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)} should be used.
 */
public final class SaveFoldeListAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aeType;

  /**
   * Typed as View, so whatever view carries ae_view is accepted without any narrowing cast.
   */
  @NonNull
  public final View aeView;

  @NonNull
  public final ImageView folder;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final ImageView typeC;

  private SaveFoldeListAdapterLayoutBinding(@NonNull LinearLayout rootView,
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
  public static SaveFoldeListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached to anything; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveFoldeListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.save_folde_list_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveFoldeListAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a null result breaks out before the later lookups. If
    // folder_name is absent after ae_type, ae_view and folder were found, type_c is skipped and
    // the error names folder_name.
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

      // The cast fails if the view given to bind is not a LinearLayout.
      return new SaveFoldeListAdapterLayoutBinding((LinearLayout) rootView, aeType, aeView, folder,
          folderName, typeC);
    }
    // Reached only through a break, with id still on the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
