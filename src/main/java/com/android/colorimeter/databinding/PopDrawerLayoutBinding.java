/*
 * Binds the pop_drawer_layout layout: a LinearLayout root and seven LinearLayout children with IDs
 * c1 through c7, all required. inflate produces the view tree and passes its root to bind. bind
 * searches for the seven IDs in numeric order and either returns a binding holding all of them or
 * throws naming the first ID it could not find.
 */
package com.android.colorimeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;

/**
 * A view binding class for the resource pop_drawer_layout.xml.
 *
 * <p>Rather than creating an instance of this class directly, {@link #inflate(LayoutInflater)},
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)} should be used.
 */
public final class PopDrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * c1 to c7 share one declared type. A view of another type under one of these IDs fails with a
   * ClassCastException at assignment in bind rather than yielding null.
   */
  @NonNull
  public final LinearLayout c1;

  @NonNull
  public final LinearLayout c2;

  @NonNull
  public final LinearLayout c3;

  @NonNull
  public final LinearLayout c4;

  @NonNull
  public final LinearLayout c5;

  @NonNull
  public final LinearLayout c6;

  @NonNull
  public final LinearLayout c7;

  private PopDrawerLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout c1,
      @NonNull LinearLayout c2, @NonNull LinearLayout c3, @NonNull LinearLayout c4,
      @NonNull LinearLayout c5, @NonNull LinearLayout c6, @NonNull LinearLayout c7) {
    this.rootView = rootView;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.c5 = c5;
    this.c6 = c6;
    this.c7 = c7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the return value is the layout's root even when a parent is given.
    // With attachToParent true the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.pop_drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDrawerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The seven steps differ only in the ID, and the first null exits the block with id holding
    // that ID. If c1 to c4 exist and c5 is missing, c6 and c7 are not searched and the message
    // names c5.
    missingId: {
      id = R.id.c1;
      LinearLayout c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c2;
      LinearLayout c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.c3;
      LinearLayout c3 = ViewBindings.findChildViewById(rootView, id);
      if (c3 == null) {
        break missingId;
      }

      id = R.id.c4;
      LinearLayout c4 = ViewBindings.findChildViewById(rootView, id);
      if (c4 == null) {
        break missingId;
      }

      id = R.id.c5;
      LinearLayout c5 = ViewBindings.findChildViewById(rootView, id);
      if (c5 == null) {
        break missingId;
      }

      id = R.id.c6;
      LinearLayout c6 = ViewBindings.findChildViewById(rootView, id);
      if (c6 == null) {
        break missingId;
      }

      id = R.id.c7;
      LinearLayout c7 = ViewBindings.findChildViewById(rootView, id);
      if (c7 == null) {
        break missingId;
      }

      return new PopDrawerLayoutBinding((LinearLayout) rootView, c1, c2, c3, c4, c5, c6, c7);
    }
    // getResourceName yields the package-qualified name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
