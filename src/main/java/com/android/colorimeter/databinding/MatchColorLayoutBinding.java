/*
 * Binds a ShapeConstraintLayout inflated from match_color_layout to twenty required children held
 * as final fields: mostly TextViews, one ShapeTextView at color, and LinearLayouts at hex, liner
 * and luv. inflate hands the new tree to bind, which looks the children up one by one, stops at
 * the first that is absent and throws with its resource name. Otherwise bind builds the holder in
 * one constructor call. The holder keeps no other state, and getRoot returns the root it was built
 * from.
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

public final class MatchColorLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView RGBB;

  @NonNull
  public final TextView RGBG;

  @NonNull
  public final TextView RGBR;

  @NonNull
  public final TextView ae;

  @NonNull
  public final ShapeTextView color;

  @NonNull
  public final TextView colorName;

  /**
   * hex, liner and luv are LinearLayout containers rather than TextViews, so they expose child
   * management and not setText.
   */
  @NonNull
  public final LinearLayout hex;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l1;

  @NonNull
  public final TextView l2;

  /**
   * lab is a TextView in this layout, while the same id is bound as a LinearLayout in
   * MyColorFolderInfoBinding, so code shared between the two cannot rely on one type for it.
   */
  @NonNull
  public final TextView lab;

  @NonNull
  public final TextView labA;

  @NonNull
  public final TextView labB;

  @NonNull
  public final TextView labL;

  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final LinearLayout luv;

  @NonNull
  public final TextView luvL;

  @NonNull
  public final TextView luvU;

  @NonNull
  public final TextView luvV;

  @NonNull
  public final TextView rk;

  /**
   * Parameters follow the order of the lookups in bind, which must pass them in the same order;
   * with many adjacent TextView parameters, a swapped argument would still compile.
   */
  private MatchColorLayoutBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView RGBB,
      @NonNull TextView RGBG, @NonNull TextView RGBR, @NonNull TextView ae,
      @NonNull ShapeTextView color, @NonNull TextView colorName, @NonNull LinearLayout hex,
      @NonNull TextView k, @NonNull TextView l1, @NonNull TextView l2, @NonNull TextView lab,
      @NonNull TextView labA, @NonNull TextView labB, @NonNull TextView labL,
      @NonNull LinearLayout liner, @NonNull LinearLayout luv, @NonNull TextView luvL,
      @NonNull TextView luvU, @NonNull TextView luvV, @NonNull TextView rk) {
    this.rootView = rootView;
    this.RGBB = RGBB;
    this.RGBG = RGBG;
    this.RGBR = RGBR;
    this.ae = ae;
    this.color = color;
    this.colorName = colorName;
    this.hex = hex;
    this.k = k;
    this.l1 = l1;
    this.l2 = l2;
    this.lab = lab;
    this.labA = labA;
    this.labB = labB;
    this.labL = labL;
    this.liner = liner;
    this.luv = luv;
    this.luvL = luvL;
    this.luvU = luvU;
    this.luvV = luvV;
    this.rk = rk;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and the root is not attached, so it has no LayoutParams from a container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_color_layout, parent, false);
    // True requires a non-null parent, and addView puts the root after the parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchColorLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order from RGB_b to rk. With twenty checks, a layout missing both
      // color and luv_v reports color, because color is checked fifth and the break skips the
      // rest.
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

      id = R.id.ae;
      TextView ae = ViewBindings.findChildViewById(rootView, id);
      if (ae == null) {
        break missingId;
      }

      id = R.id.color;
      // findChildViewById returns a generic type, so if the view at color were not a
      // ShapeTextView, this assignment would throw ClassCastException rather than reach the null
      // check.
      ShapeTextView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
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

      id = R.id.k;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l1;
      TextView l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      TextView l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.lab;
      TextView lab = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.liner;
      LinearLayout liner = ViewBindings.findChildViewById(rootView, id);
      if (liner == null) {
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

      id = R.id.rk;
      TextView rk = ViewBindings.findChildViewById(rootView, id);
      if (rk == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return non-null; the root cast can still fail if
      // bind receives a view that is not a ShapeConstraintLayout.
      return new MatchColorLayoutBinding((ShapeConstraintLayout) rootView, RGBB, RGBG, RGBR, ae,
          color, colorName, hex, k, l1, l2, lab, labA, labB, labL, liner, luv, luvL, luvU, luvV, rk);
    }
    // The label and this String share the name missingId without clashing, because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
