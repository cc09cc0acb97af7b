/*
 * Binds the edit_folder_color_layout resource, which has a ShapeConstraintLayout root. inflate
 * builds the tree, and bind fetches six required children by id: cancel and confirm as
 * ShapeTextView, liner as LinearLayout, name as EditText and two plain Views. It then hands them
 * to the private constructor. A single absent id stops the search and throws, so no binding is
 * made with a missing view.
 */
package com.android.colorimeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class EditFolderColorLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView cancel;

  @NonNull
  public final ShapeTextView confirm;

  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final EditText name;

  /**
   * view and view2 are plain View, so any kind of view carrying those ids satisfies bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private; bind calls it only once all six lookups succeeded.
   */
  private EditFolderColorLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView cancel, @NonNull ShapeTextView confirm, @NonNull LinearLayout liner,
      @NonNull EditText name, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.liner = liner;
    this.name = name;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFolderColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFolderColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root for bind rather than the
    // parent. When attaching is asked for, the addView below does it.
    View root = inflater.inflate(R.layout.edit_folder_color_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFolderColorLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if cancel and confirm are found but liner is absent, id is left at R.id.liner,
      // the name put in the exception.
      id = R.id.cancel;
      ShapeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      ShapeTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.liner;
      LinearLayout liner = ViewBindings.findChildViewById(rootView, id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Casting after the lookups means a root that is not a ShapeConstraintLayout fails with
      // ClassCastException only once all six children were found.
      return new EditFolderColorLayoutBinding((ShapeConstraintLayout) rootView, cancel, confirm,
          liner, name, view, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
