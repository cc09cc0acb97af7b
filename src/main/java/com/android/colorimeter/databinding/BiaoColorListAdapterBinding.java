/*
 * Binds the biao_color_list_adapter layout, a LinearLayout root with two required children,
 * colorName and yangBg. Inflate builds the tree unattached, optionally adds it to a parent, and
 * passes it to bind. Bind looks up both ids in order and either builds the holder or throws an
 * error naming the first id not found.
 */
package com.android.colorimeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;
import com.hjq.shape.view.ShapeTextView;

public final class BiaoColorListAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colorName;

  @NonNull
  public final ShapeTextView yangBg;

  private BiaoColorListAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView colorName, @NonNull ShapeTextView yangBg) {
    this.rootView = rootView;
    this.colorName = colorName;
    this.yangBg = yangBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiaoColorListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiaoColorListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that root is the layout's own LinearLayout. When attachToParent
    // is true, the root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.biao_color_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiaoColorListAdapterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null result from either lookup exits this block with id naming that view.
    missingId: {
      id = R.id.color_name;
      TextView colorName = ViewBindings.findChildViewById(rootView, id);
      if (colorName == null) {
        break missingId;
      }

      id = R.id.yang_bg;
      ShapeTextView yangBg = ViewBindings.findChildViewById(rootView, id);
      if (yangBg == null) {
        break missingId;
      }

      // Both lookups succeeded here. The cast still needs rootView to be a LinearLayout, or it
      // throws ClassCastException.
      return new BiaoColorListAdapterBinding((LinearLayout) rootView, colorName, yangBg);
    }
    // If colorName is missing, yangBg is never looked up and the message names color_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
