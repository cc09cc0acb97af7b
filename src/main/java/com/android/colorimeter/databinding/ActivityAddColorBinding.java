/*
 * Gives typed access to the views of the activity_add_color layout: a RecyclerView and the binding
 * of an included layout, under a LinearLayout root. Both inflate overloads end in bind, which
 * finds each required child by id and either builds the instance or throws, naming the first id it
 * could not find.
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

public final class ActivityAddColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView folderRecy;

  @NonNull
  public final LeftTitleLayoutBinding include;

  private ActivityAddColorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView folderRecy, @NonNull LeftTitleLayoutBinding include) {
    this.rootView = rootView;
    this.folderRecy = folderRecy;
    this.include = include;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached because inflate with attach set would return the parent rather than the
    // new root, which bind needs; the parent still supplies layout params. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddColorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.folder_recy;
      RecyclerView folderRecy = ViewBindings.findChildViewById(rootView, id);
      if (folderRecy == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LeftTitleLayoutBinding binding_include = LeftTitleLayoutBinding.bind(include);

      return new ActivityAddColorBinding((LinearLayout) rootView, folderRecy, binding_include);
    }
    // getResourceName gives the full resource name, so a missing list yields "Missing required
    // view with ID: <package>:id/folder_recy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
