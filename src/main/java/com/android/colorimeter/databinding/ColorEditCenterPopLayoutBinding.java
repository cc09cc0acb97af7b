/*
 * Binds the views of the color_edit_center_pop_layout resource to typed final fields. inflate
 * builds the view tree and passes its root to bind. bind looks up all eleven required children by
 * id in a fixed order and hands them to the private constructor. An instance exists only once
 * every view was found, and bind throws rather than return a partial binding.
 */
package com.android.colorimeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeRadioButton;
import com.hjq.shape.view.ShapeTextView;

public final class ColorEditCenterPopLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView ac;

  @NonNull
  public final EditText acEdit;

  @NonNull
  public final TextView acRange;

  @NonNull
  public final TextView bh;

  @NonNull
  public final EditText bhEdit;

  @NonNull
  public final TextView bhRange;

  @NonNull
  public final ShapeTextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ShapeRadioButton labCk;

  @NonNull
  public final ShapeRadioButton lchCk;

  @NonNull
  public final EditText llEdit;

  private ColorEditCenterPopLayoutBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView ac,
      @NonNull EditText acEdit, @NonNull TextView acRange, @NonNull TextView bh,
      @NonNull EditText bhEdit, @NonNull TextView bhRange, @NonNull ShapeTextView cancel,
      @NonNull TextView confirm, @NonNull ShapeRadioButton labCk,
      @NonNull ShapeRadioButton lchCk, @NonNull EditText llEdit) {
    this.rootView = rootView;
    this.ac = ac;
    this.acEdit = acEdit;
    this.acRange = acRange;
    this.bh = bh;
    this.bhEdit = bhEdit;
    this.bhRange = bhRange;
    this.cancel = cancel;
    this.confirm = confirm;
    this.labCk = labCk;
    this.lchCk = lchCk;
    this.llEdit = llEdit;
  }

  /**
   * Returns the root with its concrete ShapeLinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorEditCenterPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorEditCenterPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never adds the view itself. A given
    // parent still supplies layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.color_edit_center_pop_layout, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ShapeLinearLayout whose descendants carry all eleven ids,
   * each on a view of the field's type. A found view of another type fails with ClassCastException
   * at its assignment.
   */
  @NonNull
  public static ColorEditCenterPopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order decides which error is reported: if ac and acEdit are found but acRange is not,
      // id is left at R.id.ac_range and that name goes into the exception.
      id = R.id.ac;
      TextView ac = ViewBindings.findChildViewById(rootView, id);
      if (ac == null) {
        break missingId;
      }

      id = R.id.ac_edit;
      EditText acEdit = ViewBindings.findChildViewById(rootView, id);
      if (acEdit == null) {
        break missingId;
      }

      id = R.id.ac_range;
      TextView acRange = ViewBindings.findChildViewById(rootView, id);
      if (acRange == null) {
        break missingId;
      }

      id = R.id.bh;
      TextView bh = ViewBindings.findChildViewById(rootView, id);
      if (bh == null) {
        break missingId;
      }

      id = R.id.bh_edit;
      EditText bhEdit = ViewBindings.findChildViewById(rootView, id);
      if (bhEdit == null) {
        break missingId;
      }

      id = R.id.bh_range;
      TextView bhRange = ViewBindings.findChildViewById(rootView, id);
      if (bhRange == null) {
        break missingId;
      }

      id = R.id.cancel;
      ShapeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.lab_ck;
      ShapeRadioButton labCk = ViewBindings.findChildViewById(rootView, id);
      if (labCk == null) {
        break missingId;
      }

      id = R.id.lch_ck;
      ShapeRadioButton lchCk = ViewBindings.findChildViewById(rootView, id);
      if (lchCk == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      EditText llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      return new ColorEditCenterPopLayoutBinding((ShapeLinearLayout) rootView, ac, acEdit, acRange,
          bh, bhEdit, bhRange, cancel, confirm, labCk, lchCk, llEdit);
    }
    // Reached only by a break; getResourceName turns the int id into its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
