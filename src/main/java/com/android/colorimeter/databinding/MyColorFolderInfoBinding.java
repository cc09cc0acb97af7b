/*
 * Binds a ConstraintLayout inflated from my_color_folder_info to twenty-two required children.
 * Seventeen of their ids are also bound by MatchColorLayoutBinding, and the other five
 * (bottom_view, check, time1, time2, yang_bg) by HistoryAdapterLayoutBinding. inflate passes the
 * tree to bind, which resolves the children in field order and throws naming the first absent id;
 * otherwise it builds the holder in one constructor call. getRoot returns that root, and no other
 * state is kept.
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
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;

public final class MyColorFolderInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView RGBB;

  @NonNull
  public final TextView RGBG;

  @NonNull
  public final TextView RGBR;

  /**
   * Typed only as View, so any view class at bottom_view passes, and callers wanting more than
   * View methods must cast.
   */
  @NonNull
  public final View bottomView;

  /**
   * A ShapeCheckBox, as in HistoryAdapterLayoutBinding; no listener or checked state is set here,
   * so callers own that.
   */
  @NonNull
  public final ShapeCheckBox check;

  @NonNull
  public final TextView colorName;

  @NonNull
  public final LinearLayout hex;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l1;

  @NonNull
  public final TextView l2;

  /**
   * Here lab is a LinearLayout, not the TextView that MatchColorLayoutBinding binds under the same
   * id, so it offers no setText.
   */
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
  public final TextView rk;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final ShapeTextView yangBg;

  /**
   * Twenty-two view parameters plus the root, in the same order bind discovers them; since many
   * are TextViews, a swapped pair would compile and silently put views in the wrong fields.
   */
  private MyColorFolderInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView RGBB,
      @NonNull TextView RGBG, @NonNull TextView RGBR, @NonNull View bottomView,
      @NonNull ShapeCheckBox check, @NonNull TextView colorName, @NonNull LinearLayout hex,
      @NonNull TextView k, @NonNull TextView l1, @NonNull TextView l2, @NonNull LinearLayout lab,
      @NonNull TextView labA, @NonNull TextView labB, @NonNull TextView labL,
      @NonNull LinearLayout luv, @NonNull TextView luvL, @NonNull TextView luvU,
      @NonNull TextView luvV, @NonNull TextView rk, @NonNull TextView time1,
      @NonNull TextView time2, @NonNull ShapeTextView yangBg) {
    this.rootView = rootView;
    this.RGBB = RGBB;
    this.RGBG = RGBG;
    this.RGBR = RGBR;
    this.bottomView = bottomView;
    this.check = check;
    this.colorName = colorName;
    this.hex = hex;
    this.k = k;
    this.l1 = l1;
    this.l2 = l2;
    this.lab = lab;
    this.labA = labA;
    this.labB = labB;
    this.labL = labL;
    this.luv = luv;
    this.luvL = luvL;
    this.luvU = luvU;
    this.luvV = luvV;
    this.rk = rk;
    this.time1 = time1;
    this.time2 = time2;
    this.yangBg = yangBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyColorFolderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form returns a detached root whose layout_ attributes produced no
    // LayoutParams; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyColorFolderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the inflater's attach flag is false still lets it build LayoutParams
    // for that parent type; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.my_color_folder_info, parent, false);
    // When true, parent cannot be null, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyColorFolderInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // If yang_bg is the only absent view, twenty-one lookups succeed, id ends as R.id.yang_bg, and
    // the exception names it only after all the earlier views were found.
    missingId: {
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

      id = R.id.check;
      ShapeCheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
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
      // The generic return means a view of a different class under lab causes ClassCastException
      // on this assignment, before the null check runs.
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

      id = R.id.rk;
      TextView rk = ViewBindings.findChildViewById(rootView, id);
      if (rk == null) {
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

      // Only reached once all twenty-two children are non-null; the ConstraintLayout cast is the
      // remaining failure, for a root of any other class.
      return new MyColorFolderInfoBinding((ConstraintLayout) rootView, RGBB, RGBG, RGBR, bottomView,
          check, colorName, hex, k, l1, l2, lab, labA, labB, labL, luv, luvL, luvU, luvV, rk, time1,
          time2, yangBg);
    }
    // getResourceName yields the package:type/entry form, so the thrown message names the missing
    // id, for example ending in id/yang_bg, instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
