/*
 * Builds a typed holder for the views of the activity_share_my_color layout, so callers reach them
 * as fields instead of looking each one up. Control runs from inflate to bind to the private
 * constructor. Inflate creates the view tree, bind looks up 23 children by id in a fixed order,
 * and the constructor stores them. Every field is final and is set only through bind, so an
 * instance exists only when every lookup succeeded; otherwise bind throws before any instance is
 * made.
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
import com.hjq.shape.view.ShapeEditText;

public final class ActivityShareMyColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Holds a nested binding rather than a raw view, so the included layout's own children are
   * reached as fields of include.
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
  public final TextView pipei;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView rgb;

  @NonNull
  public final TextView rk;

  @NonNull
  public final ImageView save;

  @NonNull
  public final ShapeEditText searchEdit;

  @NonNull
  public final ImageView share;

  /**
   * Private so that bind is the only way to build an instance. It assigns the references as given
   * and checks nothing, leaving the non-null guarantee to bind.
   */
  private ActivityShareMyColorBinding(@NonNull LinearLayout rootView, @NonNull TextView RGBB,
      @NonNull TextView RGBG, @NonNull TextView RGBR, @NonNull ShapeLinearLayout cheLiangGround,
      @NonNull LinearLayout colorLiner1, @NonNull LinearLayout colorLiner2,
      @NonNull LeftTitleLayoutBinding include, @NonNull TextView k, @NonNull TextView lab,
      @NonNull TextView labA, @NonNull TextView labB, @NonNull TextView labL, @NonNull TextView luv,
      @NonNull TextView luvL, @NonNull TextView luvU, @NonNull TextView luvV,
      @NonNull TextView pipei, @NonNull RecyclerView recy, @NonNull TextView rgb,
      @NonNull TextView rk, @NonNull ImageView save, @NonNull ShapeEditText searchEdit,
      @NonNull ImageView share) {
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
    this.pipei = pipei;
    this.recy = recy;
    this.rgb = rgb;
    this.rk = rk;
    this.save = save;
    this.searchEdit = searchEdit;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareMyColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout parameters
    // and the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareMyColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so LayoutInflater returns the layout's own root
    // rather than parent, which bind needs. A non-null parent still supplies layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.activity_share_my_color, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the return value pointing at the layout root. When attachToParent
      // is true, parent must be non-null or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in field order and stops at the first one that is
   * missing. rootView must be the LinearLayout root of this layout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityShareMyColorBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path with
    // id still set. Only the first missing id is reported, and later ids are never checked.
    missingId: {
      id = R.id.RGB_b;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // That null is the only failure signal handled here.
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
      // Looked up as a plain View because the root type of the included layout is not fixed here.
      // It is wrapped in its own binding on the next step.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs while the outer lookups are only partly done, so any failure raised inside the nested
      // bind surfaces before views such as k are checked.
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

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.search_edit;
      ShapeEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null, which matches the @NonNull fields. The
      // cast succeeds only when rootView is a LinearLayout.
      return new ActivityShareMyColorBinding((LinearLayout) rootView, RGBB, RGBG, RGBR,
          cheLiangGround, colorLiner1, colorLiner2, binding_include, k, lab, labA, labB, labL, luv,
          luvL, luvU, luvV, pipei, recy, rgb, rk, save, searchEdit, share);
    }
    // getResourceName turns the numeric id into the form package:type/entry, so a missing k gives
    // a message ending in id/k. An id unknown to these resources throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, makes a mismatch between the layout and this
    // holder fail at bind time instead of at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
