/*
 * Finds the views of the activity_color_list_activtiy layout by ID and holds them in final fields
 * for its caller. inflate builds the layout without attaching it, then passes the root to bind,
 * which can also wrap a root inflated elsewhere. bind checks color_num, edit, ic_clear, include,
 * name and recy in that order and throws on the first one absent. The include view is wrapped in
 * its own LeftTitleLayoutBinding instead of being stored raw.
 */
package com.android.colorimeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;

/**
 * Holds the views of R.layout.activity_color_list_activtiy. An instance exists only after every required view was
 * found, so no field is ever null.
 */
public final class ActivityColorListActivtiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colorNum;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView icClear;

  @NonNull
  public final LeftTitleLayoutBinding include;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recy;

  /**
   * Private, so the only way to get an instance is through bind.
   */
  private ActivityColorListActivtiyBinding(@NonNull LinearLayout rootView, @NonNull TextView colorNum, @NonNull EditText edit, @NonNull ImageView icClear, @NonNull LeftTitleLayoutBinding include, @NonNull TextView name, @NonNull RecyclerView recy) {
    this.rootView = rootView;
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
  public static ActivityColorListActivtiyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorListActivtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout root itself. Attaching
    // happens through addView instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_color_list_activtiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorListActivtiyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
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
      LeftTitleLayoutBinding binding_include = LeftTitleLayoutBinding.bind(include);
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityColorListActivtiyBinding((LinearLayout) rootView, colorNum, edit, icClear, binding_include, name, recy);
    }
    // The numeric id is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
