/*
 * Binds the views of the color_folder_info resource to seventeen typed final fields under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind searches for each id in turn and
 * stops at the first one not found; otherwise it passes every view to the private constructor.
 * Lookups follow the same order as the fields, so the reported missing id is the earliest absent
 * one in that order.
 */
package com.android.colorimeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Field names come from layout ids with underscores dropped and the following letter capitalized.
 * For example, id RGB_b is field RGBB, lab_a is labA and bottom_view is bottomView, so search
 * layouts by the id form.
 */
public final class ColorFolderInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView RGBB;

  @NonNull
  public final TextView RGBG;

  @NonNull
  public final TextView RGBR;

  /**
   * Typed as plain View, so any kind of view carrying the bottom_view id satisfies bind.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView colorName;

  /**
   * hex, lab and luv are typed LinearLayout, so the views with those ids must be LinearLayouts or
   * subclasses, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout hex;

  @NonNull
  public final LinearLayout lab;

  @NonNull
  public final TextView labA;

  @NonNull
  public final TextView labB;

  @NonNull
  public final TextView labL;

  @NonNull
  public final LinearLayout luv;

  @NonNull
  public final TextView luvL;

  @NonNull
  public final TextView luvU;

  @NonNull
  public final TextView luvV;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final ShapeTextView yangBg;

  private ColorFolderInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView RGBB,
      @NonNull TextView RGBG, @NonNull TextView RGBR, @NonNull View bottomView,
      @NonNull TextView colorName, @NonNull LinearLayout hex, @NonNull LinearLayout lab,
      @NonNull TextView labA, @NonNull TextView labB, @NonNull TextView labL,
      @NonNull LinearLayout luv, @NonNull TextView luvL, @NonNull TextView luvU,
      @NonNull TextView luvV, @NonNull TextView time1, @NonNull TextView time2,
      @NonNull ShapeTextView yangBg) {
    this.rootView = rootView;
    this.RGBB = RGBB;
    this.RGBG = RGBG;
    this.RGBR = RGBR;
    this.bottomView = bottomView;
    this.colorName = colorName;
    this.hex = hex;
    this.lab = lab;
    this.labA = labA;
    this.labB = labB;
    this.labL = labL;
    this.luv = luv;
    this.luvL = luvL;
    this.luvU = luvU;
    this.luvV = luvV;
    this.time1 = time1;
    this.time2 = time2;
    this.yangBg = yangBg;
  }

  /**
   * Exposes the root as ConstraintLayout, the type bind casts it to, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorFolderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorFolderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching is wanted. Attaching then happens only
    // through the addView below, and bind receives the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.color_folder_info, parent, false);
    // When attachToParent is true a non-null parent is required, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose descendants hold all seventeen ids,
   * each on a view of the declared type.
   */
  @NonNull
  public static ColorFolderInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if the three RGB views are found but bottom_view is absent, the block is left
      // with id equal to R.id.bottom_view, and the exception names that id.
      id = R.id.RGB_b;
      TextView RGBB = ViewBindings.findChildViewById(rootView, id);
      if (RGBB == null) {
        break missingId;
      }

      id = R.id.RGB_g;
      TextView RGBG = ViewBindings.findChildViewById(rootView, id);
      if (RGBG == null) {
        break missingId;
      }

      id = R.id.RGB_r;
      TextView RGBR = ViewBindings.findChildViewById(rootView, id);
      if (RGBR == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.color_name;
      TextView colorName = ViewBindings.findChildViewById(rootView, id);
      if (colorName == null) {
        break missingId;
      }

      id = R.id.hex;
      LinearLayout hex = ViewBindings.findChildViewById(rootView, id);
      if (hex == null) {
        break missingId;
      }

      id = R.id.lab;
      LinearLayout lab = ViewBindings.findChildViewById(rootView, id);
      if (lab == null) {
        break missingId;
      }

      id = R.id.lab_a;
      TextView labA = ViewBindings.findChildViewById(rootView, id);
      if (labA == null) {
        break missingId;
      }

      id = R.id.lab_b;
      TextView labB = ViewBindings.findChildViewById(rootView, id);
      if (labB == null) {
        break missingId;
      }

      id = R.id.lab_l;
      TextView labL = ViewBindings.findChildViewById(rootView, id);
      if (labL == null) {
        break missingId;
      }

      id = R.id.luv;
      LinearLayout luv = ViewBindings.findChildViewById(rootView, id);
      if (luv == null) {
        break missingId;
      }

      id = R.id.luv_l;
      TextView luvL = ViewBindings.findChildViewById(rootView, id);
      if (luvL == null) {
        break missingId;
      }

      id = R.id.luv_u;
      TextView luvU = ViewBindings.findChildViewById(rootView, id);
      if (luvU == null) {
        break missingId;
      }

      id = R.id.luv_v;
      TextView luvV = ViewBindings.findChildViewById(rootView, id);
      if (luvV == null) {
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

      id = R.id.yang_bg;
      ShapeTextView yangBg = ViewBindings.findChildViewById(rootView, id);
      if (yangBg == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root of the wrong type fails with
      // ClassCastException only once all children were found.
      return new ColorFolderInfoBinding((ConstraintLayout) rootView, RGBB, RGBG, RGBR, bottomView,
          colorName, hex, lab, labA, labB, labL, luv, luvL, luvU, luvV, time1, time2, yangBg);
    }
    // Reached only by a break; getResourceName gives the id's package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
