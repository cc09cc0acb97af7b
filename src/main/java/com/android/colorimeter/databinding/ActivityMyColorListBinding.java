/*
 * Gives typed access to the views of the activity_my_color_list layout. inflate builds the tree,
 * then bind finds bottom_view, color_num, edit, ic_clear, include, name and recy under the root
 * and passes them to the private constructor. A binding is created only after every lookup has
 * succeeded, so no public field is left null. The included title layout is exposed as its own
 * nested binding.
 */
package com.android.colorimeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;

public final class ActivityMyColorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so only View methods are reachable through this field.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView colorNum;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView icClear;

  /**
   * Built by MyColorListLeftTitleLayoutBinding.bind on the found include view; the title's inner
   * views are reached through this object.
   */
  @NonNull
  public final MyColorListLeftTitleLayoutBinding include;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recy;

  private ActivityMyColorListBinding(@NonNull LinearLayout rootView, @NonNull View bottomView,
      @NonNull TextView colorNum, @NonNull EditText edit, @NonNull ImageView icClear,
      @NonNull MyColorListLeftTitleLayoutBinding include, @NonNull TextView name,
      @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.colorNum = colorNum;
    this.edit = edit;
    this.icClear = icClear;
    this.include = include;
    this.name = name;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyColorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; a given parent still supplies layout
    // params, and attaching is done below only when asked.
    View root = inflater.inflate(R.layout.activity_my_color_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyColorListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The seven lookups stop at the first missing id; with bottom_view and color_num found but
    // edit absent, id holds R.id.edit and the message names edit.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.color_num;
      TextView colorNum = ViewBindings.findChildViewById(rootView, id);
      if (colorNum == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ic_clear;
      ImageView icClear = ViewBindings.findChildViewById(rootView, id);
      if (icClear == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested title binding is built here, before name and recy have been checked.
      MyColorListLeftTitleLayoutBinding binding_include = MyColorListLeftTitleLayoutBinding.bind(include);

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is another type fails here
      // with ClassCastException.
      return new ActivityMyColorListBinding((LinearLayout) rootView, bottomView, colorNum, edit,
          icClear, binding_include, name, recy);
    }
    // getResourceName turns the int id left by the failed lookup into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
