/*
 * Binds the edit_save_color_layout resource to six final fields under a ShapeConstraintLayout
 * root. The inflate overloads inflate the layout and call bind, which looks up cancel, confirm,
 * liner, name, view and view2 in that order. It calls the private constructor only if all are
 * found; otherwise it throws a NullPointerException naming the first id that was absent.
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

public final class EditSaveColorLayoutBinding implements ViewBinding {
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
   * Typed plain View, like view2, so bind accepts any view type under these ids.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private, reached only from bind after every lookup is non-null.
   */
  private EditSaveColorLayoutBinding(@NonNull ShapeConstraintLayout rootView,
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
  public static EditSaveColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSaveColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the inflated root, which
    // bind needs; the addView below does the attaching.
    View root = inflater.inflate(R.layout.edit_save_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSaveColorLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With cancel found and confirm absent, id is left at R.id.confirm and that name ends up in
      // the message.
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

      return new EditSaveColorLayoutBinding((ShapeConstraintLayout) rootView, cancel, confirm,
          liner, name, view, view2);
    }
    // Reached only by a break; the resource name of the last id tried builds the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
