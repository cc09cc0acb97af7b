/*
 * Gives typed access to the views of the activity_biao_color_list layout under a LinearLayout
 * root: an EditText, a RecyclerView, an ImageView and the binding of an included layout. The
 * inflate overloads build the tree and hand its root to bind. bind looks up each required child by
 * id and returns a new instance only if all four are found; otherwise it throws, naming the first
 * missing id.
 */
package com.android.colorimeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;

public final class ActivityBiaoColorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RecyclerView folderRecy;

  @NonNull
  public final ImageView icClear;

  @NonNull
  public final LeftTitleLayoutBinding include;

  /**
   * Only bind calls this, so every instance holds four non-null views taken from one tree.
   */
  private ActivityBiaoColorListBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull RecyclerView folderRecy, @NonNull ImageView icClear,
      @NonNull LeftTitleLayoutBinding include) {
    this.rootView = rootView;
    this.edit = edit;
    this.folderRecy = folderRecy;
    this.icClear = icClear;
    this.include = include;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiaoColorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiaoColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the new root as the return value for bind, while parent
    // still provides layout params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_biao_color_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiaoColorListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checks run edit, folder_recy, ic_clear, then include. With both edit and ic_clear missing,
    // only edit is reported.
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.folder_recy;
      RecyclerView folderRecy = ViewBindings.findChildViewById(rootView, id);
      if (folderRecy == null) {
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
      LeftTitleLayoutBinding binding_include = LeftTitleLayoutBinding.bind(include);

      return new ActivityBiaoColorListBinding((LinearLayout) rootView, edit, folderRecy, icClear,
          binding_include);
    }
    // A missing ic_clear yields "Missing required view with ID: <package>:id/ic_clear".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
