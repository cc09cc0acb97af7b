/*
 * Binds toolbar_layout_custom: a FrameLayout root holding a Toolbar, its title text view, and a
 * right-hand image and text view. inflate delegates to bind, which demands all four children.
 */
package com.example.chickenhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chickenhelper.R;

public final class ToolbarLayoutCustomBinding implements ViewBinding {
  public final ImageView rightImage;
  public final TextView rightTextView;
  private final FrameLayout rootView;
  public final Toolbar toolBar;
  public final AppCompatTextView toolbarTitle;

  private ToolbarLayoutCustomBinding(FrameLayout rootView, ImageView rightImage, TextView rightTextView, Toolbar toolBar, AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.rightImage = rightImage;
    this.rightTextView = rightTextView;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override // androidx.viewbinding.ViewBinding
  public FrameLayout getRoot() {
    return this.rootView;
  }

  public static ToolbarLayoutCustomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds the root to parent only if attachToParent is true; parent
   * cannot be null in that case.
   */
  public static ToolbarLayoutCustomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_layout_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four nested lookups run in the order rightImage, rightTextView, toolBar, toolbarTitle and stop
   * at the first missing one. id is set before each lookup, so if rightImage and rightTextView are
   * found but toolBar is not, the exception names toolBar and toolbarTitle is never looked up.
   */
  public static ToolbarLayoutCustomBinding bind(View rootView) {
    int id = R.id.rightImage;
    ImageView rightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (rightImage != null) {
      id = R.id.rightTextView;
      TextView rightTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightTextView != null) {
        id = R.id.toolBar;
        Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolBar != null) {
          id = R.id.toolbarTitle;
          AppCompatTextView toolbarTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
          if (toolbarTitle != null) {
            return new ToolbarLayoutCustomBinding((FrameLayout) rootView, rightImage, rightTextView, toolBar, toolbarTitle);
          }
        }
      }
    }
    // The failed ID is turned into its resource name so the NullPointerException message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
