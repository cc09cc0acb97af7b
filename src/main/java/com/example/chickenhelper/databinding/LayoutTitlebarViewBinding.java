/*
 * Binds layout_titlebar_view, whose root view is itself the CustomToolBar, so no child lookup is
 * needed.
 */
package com.example.chickenhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.chickenhelper.R;
import com.example.chickenhelper.app.widget.CustomToolBar;

public final class LayoutTitlebarViewBinding implements ViewBinding {
  /**
   * Refers to the same object as rootView.
   */
  public final CustomToolBar customToolBar;
  private final CustomToolBar rootView;

  private LayoutTitlebarViewBinding(CustomToolBar rootView, CustomToolBar customToolBar) {
    this.rootView = rootView;
    this.customToolBar = customToolBar;
  }

  @Override // androidx.viewbinding.ViewBinding
  public CustomToolBar getRoot() {
    return this.rootView;
  }

  public static LayoutTitlebarViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the view is added to it after
   * inflating.
   */
  public static LayoutTitlebarViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_titlebar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only checks for a null root and casts it; a root of another type fails the cast, and
   * customToolBar and getRoot return the same instance.
   */
  public static LayoutTitlebarViewBinding bind(View rootView) {
    if (rootView != null) {
      CustomToolBar customToolBar = (CustomToolBar) rootView;
      return new LayoutTitlebarViewBinding(customToolBar, customToolBar);
    }
    throw new NullPointerException("rootView");
  }
}
