/*
 * Wraps the activity_save_color layout in typed view references. inflate builds the view tree,
 * then bind finds the add_folder row, the include title block and the recy list under the root and
 * hands them to the private constructor. Each lookup runs once, at bind time, so later access is a
 * plain field read.
 */
package com.android.colorimeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;

public final class ActivitySaveColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addFolder;

  /**
   * Built from the found include view by SaveLeftTitleLayoutBinding.bind, so the title's inner
   * views are reached through this object.
   */
  @NonNull
  public final SaveLeftTitleLayoutBinding include;

  @NonNull
  public final RecyclerView recy;

  private ActivitySaveColorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addFolder, @NonNull SaveLeftTitleLayoutBinding include,
      @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.addFolder = addFolder;
    this.include = include;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching; a given parent still supplies layout
    // params, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_save_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveColorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so if add_folder and include are found but recy is absent, id
    // holds R.id.recy and the error names recy.
    missingId: {
      id = R.id.add_folder;
      LinearLayout addFolder = ViewBindings.findChildViewById(rootView, id);
      if (addFolder == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      SaveLeftTitleLayoutBinding binding_include = SaveLeftTitleLayoutBinding.bind(include);

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another top view type fails here with
      // ClassCastException.
      return new ActivitySaveColorBinding((LinearLayout) rootView, addFolder, binding_include, recy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
