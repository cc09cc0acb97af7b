/*
 * Binds share_pop_layout, whose root is a ShapeConstraintLayout from the shape library, to fields
 * for cancel, geshi, liner1 and liner2. inflate produces the tree and delegates to bind. bind
 * resolves the four IDs in order and returns a binding holding all of them, or throws naming the
 * first missing one.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * A view binding class for the resource share_pop_layout.xml.
 *
 * <p>Rather than creating an instance of this class directly, {@link #inflate(LayoutInflater)},
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)} should be used.
 */
public final class SharePopLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Stored as ShapeTextView, so a plain TextView under the cancel ID fails with a
   * ClassCastException in bind rather than yielding null.
   */
  @NonNull
  public final ShapeTextView cancel;

  @NonNull
  public final TextView geshi;

  @NonNull
  public final LinearLayout liner1;

  @NonNull
  public final LinearLayout liner2;

  private SharePopLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView cancel, @NonNull TextView geshi, @NonNull LinearLayout liner1,
      @NonNull LinearLayout liner2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.geshi = geshi;
    this.liner1 = liner1;
    this.liner2 = liner2;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as this layout's root. The parent, if any, is used for layout
    // parameters and, when attachToParent is true, for the addView call.
    View root = inflater.inflate(R.layout.share_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null ends the block. With cancel and geshi present and liner1
    // missing, liner2 is not searched and id is R.id.liner1.
    missingId: {
      id = R.id.cancel;
      ShapeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.geshi;
      TextView geshi = ViewBindings.findChildViewById(rootView, id);
      if (geshi == null) {
        break missingId;
      }

      id = R.id.liner1;
      LinearLayout liner1 = ViewBindings.findChildViewById(rootView, id);
      if (liner1 == null) {
        break missingId;
      }

      id = R.id.liner2;
      LinearLayout liner2 = ViewBindings.findChildViewById(rootView, id);
      if (liner2 == null) {
        break missingId;
      }

      // The root passed to bind must be a ShapeConstraintLayout, the type getRoot returns, or this
      // cast throws.
      return new SharePopLayoutBinding((ShapeConstraintLayout) rootView, cancel, geshi, liner1,
          liner2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
