/*
 * Binds a ConstraintLayout inflated from history_adapter_layout to eight required children held in
 * final fields, among them a ShapeCheckBox, two ShapeTextViews and a bottom_view typed only as
 * View. inflate creates the tree and passes it to bind, which resolves every child before
 * constructing anything, so a holder exists only when all eight were found. getRoot returns the
 * bound root for adding to a container.
 */
package com.android.colorimeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;

public final class HistoryAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ae;

  @NonNull
  public final ShapeTextView biaoColor;

  /**
   * Declared as plain View, so any view class under bottom_view satisfies the lookup, and callers
   * get only View methods without casting.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ShapeCheckBox check;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView type;

  @NonNull
  public final ShapeTextView yangBg;

  private HistoryAdapterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ae,
      @NonNull ShapeTextView biaoColor, @NonNull View bottomView, @NonNull ShapeCheckBox check,
      @NonNull TextView time1, @NonNull TextView time2, @NonNull TextView type,
      @NonNull ShapeTextView yangBg) {
    this.rootView = rootView;
    this.ae = ae;
    this.biaoColor = biaoColor;
    this.bottomView = bottomView;
    this.check = check;
    this.time1 = time1;
    this.time2 = time2;
    this.type = type;
    this.yangBg = yangBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams for that
    // parent type; false keeps the inflater from attaching, leaving that to the branch below.
    View root = inflater.inflate(R.layout.history_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each check assigns id before searching, so when a break leaves the block, id still holds the
    // one that failed, and the return inside the block is the only way past the throw. For
    // example, if time2 is missing, ae through time1 are found, id is R.id.time2 and the message
    // names it.
    missingId: {
      id = R.id.ae;
      TextView ae = ViewBindings.findChildViewById(rootView, id);
      if (ae == null) {
        break missingId;
      }

      id = R.id.biao_color;
      ShapeTextView biaoColor = ViewBindings.findChildViewById(rootView, id);
      if (biaoColor == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.check;
      ShapeCheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.yang_bg;
      ShapeTextView yangBg = ViewBindings.findChildViewById(rootView, id);
      if (yangBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout, even when every child was found.
      return new HistoryAdapterLayoutBinding((ConstraintLayout) rootView, ae, biaoColor, bottomView,
          check, time1, time2, type, yangBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
