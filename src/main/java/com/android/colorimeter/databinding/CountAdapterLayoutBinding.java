/*
 * Binds the four required children of the count_adapter_layout resource to final fields under a
 * LinearLayout root: a RelativeLayout, a plain View, a ShapeCheckBox and a TextView. inflate
 * inflates the layout and delegates to bind, which either fills every field or throws.
 */
package com.android.colorimeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;
import com.hjq.shape.view.ShapeCheckBox;

public final class CountAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aeType;

  /**
   * Plain View type, so any view with the ae_view id passes the lookup.
   */
  @NonNull
  public final View aeView;

  @NonNull
  public final ShapeCheckBox check;

  @NonNull
  public final TextView folderName;

  /**
   * Private; only bind calls it, and only after all four lookups returned non-null.
   */
  private CountAdapterLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout aeType,
      @NonNull View aeView, @NonNull ShapeCheckBox check, @NonNull TextView folderName) {
    this.rootView = rootView;
    this.aeType = aeType;
    this.aeView = aeView;
    this.check = check;
    this.folderName = folderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to the addView below so that bind
    // gets the root view and not the parent.
    View root = inflater.inflate(R.layout.count_adapter_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountAdapterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the reported id: with ae_type found and ae_view absent, id stays
      // R.id.ae_view and the exception names it.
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

      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      return new CountAdapterLayoutBinding((LinearLayout) rootView, aeType, aeView, check,
          folderName);
    }
    // Only reached by a break; getResourceName turns the last id tried into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
