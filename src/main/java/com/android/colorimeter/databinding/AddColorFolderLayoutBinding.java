/*
 * Binds the add_color_folder_layout tree, rooted at a ShapeConstraintLayout, to seven typed
 * fields. Inflate creates the tree and hands it to bind. Bind checks cancel, confirm, liner, name,
 * title, view and view2 in that order and throws an error naming the first one absent. Only when
 * all seven are found does the private constructor store them.
 */
package com.android.colorimeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class AddColorFolderLayoutBinding implements ViewBinding {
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

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, like view2, so only View methods are available through this field without
   * a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private AddColorFolderLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView cancel, @NonNull ShapeTextView confirm, @NonNull LinearLayout liner,
      @NonNull EditText name, @NonNull TextView title, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.liner = liner;
    this.name = name;
    this.title = title;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddColorFolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddColorFolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root itself, which bind later casts
    // to ShapeConstraintLayout. Attaching is done separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.add_color_folder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddColorFolderLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // As soon as any lookup returns null, control leaves this block with id naming that view. The
    // remaining lookups and the constructor are skipped.
    missingId: {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // The cast requires the tree's root to be a ShapeConstraintLayout. Binding any other view
      // whose children happen to match throws ClassCastException here.
      return new AddColorFolderLayoutBinding((ShapeConstraintLayout) rootView, cancel, confirm,
          liner, name, title, view, view2);
    }
    // For example, if confirm is absent, id holds R.id.confirm when the block exits and the
    // message names id/confirm, even if name is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
