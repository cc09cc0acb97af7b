/*
 * Binds the activity_history layout: the inflate overloads inflate it and hand the root to bind,
 * which looks up the include and recy children by id. The included view is wrapped in its own
 * MyColorListLeftTitleLayoutBinding before recy is looked up. The first id not found becomes a
 * NullPointerException that names that resource.
 */
package com.android.colorimeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;

/**
 * Holds the views of R.layout.activity_history. An instance exists only after every required view was
 * found, so no field is ever null.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyColorListLeftTitleLayoutBinding include;

  @NonNull
  public final RecyclerView recy;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull MyColorListLeftTitleLayoutBinding include, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.include = include;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means bind always gets
    // the layout's own root. Inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is set before each lookup, and include is checked before recy, so if both are missing the
    // message names include.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      MyColorListLeftTitleLayoutBinding binding_include = MyColorListLeftTitleLayoutBinding.bind(include);
      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root fails here with a
      // ClassCastException.
      return new ActivityHistoryBinding((LinearLayout) rootView, binding_include, recy);
    }
    // getResourceName gives the full package:type/name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
