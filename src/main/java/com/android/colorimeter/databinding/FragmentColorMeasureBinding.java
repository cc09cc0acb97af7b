/*
 * Holds typed references to the views of the fragment_color_measure layout, so callers can reach
 * them without repeating lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind checks 24 required child ids in a fixed order. It either builds an instance through the
 * private constructor or throws, naming the first id it could not find. getRoot then hands back
 * the ConstraintLayout at the top of that tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentColorMeasureBinding implements ViewBinding {
  /**
   * The top of the bound tree, reachable only through getRoot; it is the same view bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids with underscores dropped and the next letter upper-cased:
   * RGBB is read from R.id.RGB_b, labA from lab_a, and searchEdit from search_edit.
   */
  @NonNull
  public final TextView RGBB;

  @NonNull
  public final TextView RGBG;

  @NonNull
  public final TextView RGBR;

  /**
   * Typed ShapeLinearLayout, so the view at R.id.che_liang_ground must be that class or a
   * subclass; a plain LinearLayout there fails the cast in bind.
   */
  @NonNull
  public final ShapeLinearLayout cheLiangGround;

  @NonNull
  public final TextView checkColor;

  @NonNull
  public final LinearLayout colorLiner1;

  @NonNull
  public final LinearLayout colorLiner2;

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
  public final ShapeTextView measureBtn;

  /**
   * Exposed as a bare RecyclerView; nothing here sets an adapter or layout manager, so the caller
   * must attach both before it can show items.
   */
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

  @NonNull
  public final ImageView textImg;

  private FragmentColorMeasureBinding(@NonNull ConstraintLayout rootView, @NonNull TextView RGBB,
      @NonNull TextView RGBG, @NonNull TextView RGBR, @NonNull ShapeLinearLayout cheLiangGround,
      @NonNull TextView checkColor, @NonNull LinearLayout colorLiner1,
      @NonNull LinearLayout colorLiner2, @NonNull TextView k, @NonNull TextView lab,
      @NonNull TextView labA, @NonNull TextView labB, @NonNull TextView labL, @NonNull TextView luv,
      @NonNull TextView luvL, @NonNull TextView luvU, @NonNull TextView luvV,
      @NonNull ShapeTextView measureBtn, @NonNull RecyclerView recy, @NonNull TextView rgb,
      @NonNull TextView rk, @NonNull ImageView save, @NonNull ShapeEditText searchEdit,
      @NonNull ImageView share, @NonNull ImageView textImg) {
    this.rootView = rootView;
    this.RGBB = RGBB;
    this.RGBG = RGBG;
    this.RGBR = RGBR;
    this.cheLiangGround = cheLiangGround;
    this.checkColor = checkColor;
    this.colorLiner1 = colorLiner1;
    this.colorLiner2 = colorLiner2;
    this.k = k;
    this.lab = lab;
    this.labA = labA;
    this.labB = labB;
    this.labL = labL;
    this.luv = luv;
    this.luvL = luvL;
    this.luvU = luvU;
    this.luvV = luvV;
    this.measureBtn = measureBtn;
    this.recy = recy;
    this.rgb = rgb;
    this.rk = rk;
    this.save = save;
    this.searchEdit = searchEdit;
    this.share = share;
    this.textImg = textImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, which is
    // what bind needs; parent is used only to build LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_color_measure, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly;
    // the one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorMeasureBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the id whose lookup
    // just returned null.
    int id;
    // A labelled block rather than a loop: any break skips the constructor and lands on the error
    // path below, while success returns from inside the block.
    missingId: {
      id = R.id.RGB_b;
      // findChildViewById searches the children of rootView and their subtrees, and the result is
      // cast to the declared type. A view with this id but another class therefore throws
      // ClassCastException instead of reaching the null check.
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

      id = R.id.check_color;
      TextView checkColor = ViewBindings.findChildViewById(rootView, id);
      if (checkColor == null) {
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

      id = R.id.measure_btn;
      ShapeTextView measureBtn = ViewBindings.findChildViewById(rootView, id);
      if (measureBtn == null) {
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

      id = R.id.text_img;
      ImageView textImg = ViewBindings.findChildViewById(rootView, id);
      if (textImg == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root throws
      // ClassCastException here, only after all 24 lookups have passed.
      return new FragmentColorMeasureBinding((ConstraintLayout) rootView, RGBB, RGBG, RGBR,
          cheLiangGround, checkColor, colorLiner1, colorLiner2, k, lab, labA, labB, labL, luv,
          luvL, luvU, luvV, measureBtn, recy, rgb, rk, save, searchEdit, share, textImg);
    }
    // Converts the numeric id into its full resource name, so the message reads like package:id/rk
    // when only the rk view is absent, rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
