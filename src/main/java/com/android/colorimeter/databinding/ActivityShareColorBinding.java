/*
 * Gives typed access to the twenty-four required views of the activity_share_color layout, whose
 * root is a LinearLayout. inflate builds the layout and passes its root to bind. bind finds each
 * child by id in a fixed order and either hands them all to the private constructor or throws,
 * naming the first id it could not find. The constructor only stores the views in final fields,
 * and getRoot returns the root that bind was given.
 */
package com.android.colorimeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Only bind creates instances, so every field is set once and has already been checked for null.
 */
public final class ActivityShareColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id RGB_b. The field keeps the uppercase prefix and drops the underscore, as
   * RGBG and RGBR do for RGB_g and RGB_r.
   */
  @NonNull
  public final TextView RGBB;

  @NonNull
  public final TextView RGBG;

  @NonNull
  public final TextView RGBR;

  @NonNull
  public final ShapeLinearLayout cheLiangGround;

  @NonNull
  public final LinearLayout colorLiner1;

  @NonNull
  public final LinearLayout colorLiner2;

  @NonNull
  public final TextView colorName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView lab;

  @NonNull
  public final TextView labA;

  @NonNull
  public final TextView labB;

  @NonNull
  public final TextView labL;

  @NonNull
  public final TextView luv;

  @NonNull
  public final TextView luvL;

  @NonNull
  public final TextView luvU;

  @NonNull
  public final TextView luvV;

  @NonNull
  public final TextView pipei;

  /**
   * Shares the id name recy with the settings layout, but this field is bound only from the share
   * layout's view.
   */
  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView rgb;

  @NonNull
  public final TextView rk;

  @NonNull
  public final TextView sn;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time1;

  /**
   * Stores its arguments without checking them. bind is the only caller and has already tested
   * each one for null.
   */
  private ActivityShareColorBinding(@NonNull LinearLayout rootView, @NonNull TextView RGBB,
      @NonNull TextView RGBG, @NonNull TextView RGBR, @NonNull ShapeLinearLayout cheLiangGround,
      @NonNull LinearLayout colorLiner1, @NonNull LinearLayout colorLiner2,
      @NonNull TextView colorName, @NonNull ImageView icon, @NonNull TextView k,
      @NonNull TextView lab, @NonNull TextView labA, @NonNull TextView labB, @NonNull TextView labL,
      @NonNull TextView luv, @NonNull TextView luvL, @NonNull TextView luvU,
      @NonNull TextView luvV, @NonNull TextView pipei, @NonNull RecyclerView recy,
      @NonNull TextView rgb, @NonNull TextView rk, @NonNull TextView sn, @NonNull TextView time,
      @NonNull TextView time1) {
    this.rootView = rootView;
    this.RGBB = RGBB;
    this.RGBG = RGBG;
    this.RGBR = RGBR;
    this.cheLiangGround = cheLiangGround;
    this.colorLiner1 = colorLiner1;
    this.colorLiner2 = colorLiner2;
    this.colorName = colorName;
    this.icon = icon;
    this.k = k;
    this.lab = lab;
    this.labA = labA;
    this.labB = labB;
    this.labL = labL;
    this.luv = luv;
    this.luvL = luvL;
    this.luvU = luvU;
    this.luvV = luvV;
    this.pipei = pipei;
    this.recy = recy;
    this.rgb = rgb;
    this.rk = rk;
    this.sn = sn;
    this.time = time;
    this.time1 = time1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityShareColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root rather than parent, which is what
    // bind needs. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_share_color, parent, false);
    if (attachToParent) {
      // A null parent combined with a true attachToParent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  /**
   * Any view whose descendants carry these ids can be bound. The root itself must be a
   * LinearLayout for the cast at the end to succeed.
   */
  @NonNull
  public static ActivityShareColorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if RGB_b is present and RGB_g is absent, id still equals R.id.RGB_g when the
      // block is left, and the error names RGB_g.
      id = R.id.RGB_b;
      // If this id belongs to a view of another type, this assignment fails with
      // ClassCastException instead of the missing-view error.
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

      id = R.id.che_liang_ground;
      ShapeLinearLayout cheLiangGround = ViewBindings.findChildViewById(rootView, id);
      if (cheLiangGround == null) {
        break missingId;
      }

      id = R.id.color_liner1;
      LinearLayout colorLiner1 = ViewBindings.findChildViewById(rootView, id);
      if (colorLiner1 == null) {
        break missingId;
      }

      id = R.id.color_liner2;
      LinearLayout colorLiner2 = ViewBindings.findChildViewById(rootView, id);
      if (colorLiner2 == null) {
        break missingId;
      }

      id = R.id.color_name;
      TextView colorName = ViewBindings.findChildViewById(rootView, id);
      if (colorName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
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

      id = R.id.luv;
      TextView luv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.pipei;
      TextView pipei = ViewBindings.findChildViewById(rootView, id);
      if (pipei == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.rgb;
      TextView rgb = ViewBindings.findChildViewById(rootView, id);
      if (rgb == null) {
        break missingId;
      }

      id = R.id.rk;
      TextView rk = ViewBindings.findChildViewById(rootView, id);
      if (rk == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time1;
      // The last lookup; passing it means all twenty-four views exist.
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null. A root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ActivityShareColorBinding((LinearLayout) rootView, RGBB, RGBG, RGBR,
          cheLiangGround, colorLiner1, colorLiner2, colorName, icon, k, lab, labA, labB, labL, luv,
          luvL, luvU, luvV, pipei, recy, rgb, rk, sn, time, time1);
    }
    // Reached only through a break, with id holding the first missing view's id, which is turned
    // into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, because the method promises a non-null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
