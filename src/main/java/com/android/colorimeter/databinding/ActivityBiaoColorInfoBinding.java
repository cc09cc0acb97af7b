/*
 * Gives typed access to the 20 child views of the activity_biao_color_info layout under a
 * LinearLayout root. Fourteen of them are TextViews, alongside two LinearLayouts, a
 * ShapeLinearLayout, an ImageView, a ShapeTextView and the binding of an included layout. Callers
 * inflate the layout or pass an existing tree to bind. bind resolves every child in a fixed order
 * and builds the instance only when all are present; otherwise it throws, naming the first missing
 * id. All fields are final and set once by the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityBiaoColorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from RGB_b, while RGBG and RGBR come from RGB_g and RGB_r. These three keep upper-case
   * field names, unlike the other fields.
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

  /**
   * The binding built on the view with id include; children of that included layout are reached
   * through it.
   */
  @NonNull
  public final LeftTitleLayoutBinding include;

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
  public final TextView rgb;

  @NonNull
  public final TextView rk;

  @NonNull
  public final ImageView save;

  @NonNull
  public final ShapeTextView searchEdit;

  /**
   * Only bind calls this. Fourteen parameters are TextView, so swapping two of them in the call
   * from bind still compiles but stores the wrong view in a field. Keep parameter, assignment and
   * argument order matched.
   */
  private ActivityBiaoColorInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView RGBB,
      @NonNull TextView RGBG, @NonNull TextView RGBR, @NonNull ShapeLinearLayout cheLiangGround,
      @NonNull LinearLayout colorLiner1, @NonNull LinearLayout colorLiner2,
      @NonNull LeftTitleLayoutBinding include, @NonNull TextView k, @NonNull TextView lab,
      @NonNull TextView labA, @NonNull TextView labB, @NonNull TextView labL, @NonNull TextView luv,
      @NonNull TextView luvL, @NonNull TextView luvU, @NonNull TextView luvV,
      @NonNull TextView rgb, @NonNull TextView rk, @NonNull ImageView save,
      @NonNull ShapeTextView searchEdit) {
    this.rootView = rootView;
    this.RGBB = RGBB;
    this.RGBG = RGBG;
    this.RGBR = RGBR;
    this.cheLiangGround = cheLiangGround;
    this.colorLiner1 = colorLiner1;
    this.colorLiner2 = colorLiner2;
    this.include = include;
    this.k = k;
    this.lab = lab;
    this.labA = labA;
    this.labB = labB;
    this.labL = labL;
    this.luv = luv;
    this.luvL = luvL;
    this.luvU = luvU;
    this.luvV = luvV;
    this.rgb = rgb;
    this.rk = rk;
    this.save = save;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiaoColorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiaoColorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left off here because inflate with attach set returns the parent, and bind must
    // receive the inflated root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_biao_color_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiaoColorInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookup order fixes which id is reported when more than one view is absent. Here RGB_b is
    // checked first and search_edit last.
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

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is bound before k and the other later views are checked. Any exception from
      // that bind appears ahead of a missing k.
      LeftTitleLayoutBinding binding_include = LeftTitleLayoutBinding.bind(include);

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

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.search_edit;
      ShapeTextView searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast to LinearLayout throws
      // ClassCastException if the given root is some other view type.
      return new ActivityBiaoColorInfoBinding((LinearLayout) rootView, RGBB, RGBG, RGBR,
          cheLiangGround, colorLiner1, colorLiner2, binding_include, k, lab, labA, labB, labL, luv,
          luvL, luvU, luvV, rgb, rk, save, searchEdit);
    }
    // Names come from the resources, not the fields. A missing lab_a gives "Missing required view
    // with ID: <package>:id/lab_a", not labA.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
