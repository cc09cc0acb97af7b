/*
 * Binds the views of the bluetoothdisconnectionpop_layout layout: a close image and a reStart
 * ShapeLinearLayout under a ShapeConstraintLayout root. Both inflate overloads go through bind,
 * which looks the children up by ID and fails if either one is absent.
 */
package com.example.chickenhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chickenhelper.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class BluetoothdisconnectionpopLayoutBinding implements ViewBinding {
  public final ImageView close;
  public final ShapeLinearLayout reStart;
  private final ShapeConstraintLayout rootView;

  private BluetoothdisconnectionpopLayoutBinding(ShapeConstraintLayout rootView, ImageView close, ShapeLinearLayout reStart) {
    this.rootView = rootView;
    this.close = close;
    this.reStart = reStart;
  }

  @Override // androidx.viewbinding.ViewBinding
  public ShapeConstraintLayout getRoot() {
    return this.rootView;
  }

  public static BluetoothdisconnectionpopLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the view itself only when asked, so parent must be
   * non-null whenever attachToParent is true.
   */
  public static BluetoothdisconnectionpopLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bluetoothdisconnectionpop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id holds the ID of the last lookup tried, so if close is found but re_start is not, the
   * exception names re_start. The root must be a ShapeConstraintLayout or the cast fails.
   */
  public static BluetoothdisconnectionpopLayoutBinding bind(View rootView) {
    int id = R.id.close;
    ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (close != null) {
      id = R.id.re_start;
      ShapeLinearLayout reStart = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reStart != null) {
        return new BluetoothdisconnectionpopLayoutBinding((ShapeConstraintLayout) rootView, close, reStart);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
