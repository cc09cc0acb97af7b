/*
 * Binds the views of the fragment_contrast_signal layout, whose top element is a NestedScrollView,
 * to typed fields. Either inflate overload builds the tree and passes it to bind. bind looks up 41
 * required child ids one after another, stopping at the first that is absent. Only when every
 * lookup succeeds does it call the private constructor. Otherwise it throws a NullPointerException
 * carrying that id's resource name.
 */
package com.android.colorimeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentContrastSignalBinding implements ViewBinding {
  /**
   * The scrolling container at the top of the tree; getRoot returns it unchanged, and all other
   * fields are views found inside it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView aa;

  @NonNull
  public final TextView ab;

  @NonNull
  public final TextView ac;

  @NonNull
  public final TextView ae;

  /**
   * Fields map to layout ids by dropping underscores and upper-casing the following letter, so
   * aeEdit is read from R.id.ae_edit and aeSetting from ae_setting, while ae1 keeps its digit.
   */
  @NonNull
  public final TextView ae1;

  /**
   * Typed as a plain TextView even though the id ends in edit, so only TextView methods are
   * reachable through this field without a cast.
   */
  @NonNull
  public final TextView aeEdit;

  @NonNull
  public final ShapeTextView aeSetting;

  @NonNull
  public final TextView ah;

  @NonNull
  public final TextView al;

  /**
   * The fields bA, bB, bC, bH, bL and bT are read from ids b_a, b_b, b_c, b_h, b_l and b_t. The
   * fields yA through yT are read the same way from y_a through y_t.
   */
  @NonNull
  public final TextView bA;

  @NonNull
  public final TextView bB;

  @NonNull
  public final TextView bC;

  @NonNull
  public final TextView bH;

  @NonNull
  public final TextView bL;

  @NonNull
  public final TextView bT;

  @NonNull
  public final TextView be;

  @NonNull
  public final ShapeTextView biaoAdd;

  @NonNull
  public final ShapeTextView biaoBtn;

  @NonNull
  public final ShapeTextView biaoShuru;

  @NonNull
  public final ShapeLinearLayout biaoZun;

  /**
   * Unlike biaoAdd, which comes from biao_add, this field's id is already camel case
   * (R.id.biaozunAdd), so the name passes through unchanged.
   */
  @NonNull
  public final ShapeTextView biaozunAdd;

  @NonNull
  public final LinearLayout c1;

  @NonNull
  public final LinearLayout c2;

  @NonNull
  public final LinearLayout c3;

  @NonNull
  public final LinearLayout c4;

  /**
   * A ConstraintLayout nested inside the scroll view, not the root; it is looked up by R.id.color
   * like any other child.
   */
  @NonNull
  public final ConstraintLayout color;

  /**
   * Typed RelativeLayout, so the view at R.id.color2 must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout color2;

  @NonNull
  public final TextView le;

  @NonNull
  public final ShapeLinearLayout qcLiner;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView result1;

  /**
   * Typed ShapeConstraintLayout, so a plain ConstraintLayout at R.id.shape_liner would not satisfy
   * the cast in bind.
   */
  @NonNull
  public final ShapeConstraintLayout shapeLiner;

  @NonNull
  public final TextView yA;

  @NonNull
  public final TextView yB;

  @NonNull
  public final TextView yC;

  @NonNull
  public final TextView yH;

  @NonNull
  public final TextView yL;

  @NonNull
  public final TextView yT;

  @NonNull
  public final ShapeTextView yangBtn;

  @NonNull
  public final ShapeLinearLayout yangPing;

  @NonNull
  public final ShapeTextView yangPingAdd;

  /**
   * Private, so an instance exists only when bind has found all 41 views. Its argument order must
   * match the order of the call in bind, since most parameters share the TextView type and a swap
   * would still compile.
   */
  private FragmentContrastSignalBinding(@NonNull NestedScrollView rootView, @NonNull TextView aa,
      @NonNull TextView ab, @NonNull TextView ac, @NonNull TextView ae, @NonNull TextView ae1,
      @NonNull TextView aeEdit, @NonNull ShapeTextView aeSetting, @NonNull TextView ah,
      @NonNull TextView al, @NonNull TextView bA, @NonNull TextView bB, @NonNull TextView bC,
      @NonNull TextView bH, @NonNull TextView bL, @NonNull TextView bT, @NonNull TextView be,
      @NonNull ShapeTextView biaoAdd, @NonNull ShapeTextView biaoBtn,
      @NonNull ShapeTextView biaoShuru, @NonNull ShapeLinearLayout biaoZun,
      @NonNull ShapeTextView biaozunAdd, @NonNull LinearLayout c1, @NonNull LinearLayout c2,
      @NonNull LinearLayout c3, @NonNull LinearLayout c4, @NonNull ConstraintLayout color,
      @NonNull RelativeLayout color2, @NonNull TextView le, @NonNull ShapeLinearLayout qcLiner,
      @NonNull TextView result, @NonNull TextView result1,
      @NonNull ShapeConstraintLayout shapeLiner, @NonNull TextView yA, @NonNull TextView yB,
      @NonNull TextView yC, @NonNull TextView yH, @NonNull TextView yL, @NonNull TextView yT,
      @NonNull ShapeTextView yangBtn, @NonNull ShapeLinearLayout yangPing,
      @NonNull ShapeTextView yangPingAdd) {
    this.rootView = rootView;
    this.aa = aa;
    this.ab = ab;
    this.ac = ac;
    this.ae = ae;
    this.ae1 = ae1;
    this.aeEdit = aeEdit;
    this.aeSetting = aeSetting;
    this.ah = ah;
    this.al = al;
    this.bA = bA;
    this.bB = bB;
    this.bC = bC;
    this.bH = bH;
    this.bL = bL;
    this.bT = bT;
    this.be = be;
    this.biaoAdd = biaoAdd;
    this.biaoBtn = biaoBtn;
    this.biaoShuru = biaoShuru;
    this.biaoZun = biaoZun;
    this.biaozunAdd = biaozunAdd;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.color = color;
    this.color2 = color2;
    this.le = le;
    this.qcLiner = qcLiner;
    this.result = result;
    this.result1 = result1;
    this.shapeLiner = shapeLiner;
    this.yA = yA;
    this.yB = yB;
    this.yC = yC;
    this.yH = yH;
    this.yL = yL;
    this.yT = yT;
    this.yangBtn = yangBtn;
    this.yangPing = yangPing;
    this.yangPingAdd = yangPingAdd;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind cast, the same instance each time.
    return rootView;
  }

  @NonNull
  public static FragmentContrastSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContrastSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's own NestedScrollView
    // rather than parent, which bind needs. parent, when given, only supplies LayoutParams for
    // that root.
    View root = inflater.inflate(R.layout.fragment_contrast_signal, parent, false);
    // Attachment is done by hand after inflation; a true flag with a null parent throws at addView
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContrastSignalBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after an early exit it holds exactly the id that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block to the throw below; reaching the end of the
    // block means every view was found and the method returns from inside it.
    missingId: {
      id = R.id.aa;
      // The lookup covers rootView's children and their subtrees. The returned view is cast to the
      // variable's type, so a view with a matching id but a different class throws
      // ClassCastException here instead of breaking out.
      TextView aa = ViewBindings.findChildViewById(rootView, id);
      if (aa == null) {
        break missingId;
      }

      id = R.id.ab;
      TextView ab = ViewBindings.findChildViewById(rootView, id);
      if (ab == null) {
        break missingId;
      }

      id = R.id.ac;
      TextView ac = ViewBindings.findChildViewById(rootView, id);
      if (ac == null) {
        break missingId;
      }

      id = R.id.ae;
      TextView ae = ViewBindings.findChildViewById(rootView, id);
      if (ae == null) {
        break missingId;
      }

      id = R.id.ae1;
      TextView ae1 = ViewBindings.findChildViewById(rootView, id);
      if (ae1 == null) {
        break missingId;
      }

      id = R.id.ae_edit;
      // Lookups stop at the first gap: if aa through ae1 exist but ae_edit does not, the later 35
      // ids are never checked and the error names ae_edit.
      TextView aeEdit = ViewBindings.findChildViewById(rootView, id);
      if (aeEdit == null) {
        break missingId;
      }

      id = R.id.ae_setting;
      ShapeTextView aeSetting = ViewBindings.findChildViewById(rootView, id);
      if (aeSetting == null) {
        break missingId;
      }

      id = R.id.ah;
      TextView ah = ViewBindings.findChildViewById(rootView, id);
      if (ah == null) {
        break missingId;
      }

      id = R.id.al;
      TextView al = ViewBindings.findChildViewById(rootView, id);
      if (al == null) {
        break missingId;
      }

      id = R.id.b_a;
      TextView bA = ViewBindings.findChildViewById(rootView, id);
      if (bA == null) {
        break missingId;
      }

      id = R.id.b_b;
      TextView bB = ViewBindings.findChildViewById(rootView, id);
      if (bB == null) {
        break missingId;
      }

      id = R.id.b_c;
      TextView bC = ViewBindings.findChildViewById(rootView, id);
      if (bC == null) {
        break missingId;
      }

      id = R.id.b_h;
      TextView bH = ViewBindings.findChildViewById(rootView, id);
      if (bH == null) {
        break missingId;
      }

      id = R.id.b_l;
      TextView bL = ViewBindings.findChildViewById(rootView, id);
      if (bL == null) {
        break missingId;
      }

      id = R.id.b_t;
      TextView bT = ViewBindings.findChildViewById(rootView, id);
      if (bT == null) {
        break missingId;
      }

      id = R.id.be;
      TextView be = ViewBindings.findChildViewById(rootView, id);
      if (be == null) {
        break missingId;
      }

      id = R.id.biao_add;
      ShapeTextView biaoAdd = ViewBindings.findChildViewById(rootView, id);
      if (biaoAdd == null) {
        break missingId;
      }

      id = R.id.biao_btn;
      ShapeTextView biaoBtn = ViewBindings.findChildViewById(rootView, id);
      if (biaoBtn == null) {
        break missingId;
      }

      id = R.id.biao_shuru;
      ShapeTextView biaoShuru = ViewBindings.findChildViewById(rootView, id);
      if (biaoShuru == null) {
        break missingId;
      }

      id = R.id.biao_zun;
      ShapeLinearLayout biaoZun = ViewBindings.findChildViewById(rootView, id);
      if (biaoZun == null) {
        break missingId;
      }

      id = R.id.biaozunAdd;
      ShapeTextView biaozunAdd = ViewBindings.findChildViewById(rootView, id);
      if (biaozunAdd == null) {
        break missingId;
      }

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

      id = R.id.color;
      ConstraintLayout color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.color2;
      RelativeLayout color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.le;
      TextView le = ViewBindings.findChildViewById(rootView, id);
      if (le == null) {
        break missingId;
      }

      id = R.id.qc_liner;
      ShapeLinearLayout qcLiner = ViewBindings.findChildViewById(rootView, id);
      if (qcLiner == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.result1;
      TextView result1 = ViewBindings.findChildViewById(rootView, id);
      if (result1 == null) {
        break missingId;
      }

      id = R.id.shape_liner;
      ShapeConstraintLayout shapeLiner = ViewBindings.findChildViewById(rootView, id);
      if (shapeLiner == null) {
        break missingId;
      }

      id = R.id.y_a;
      TextView yA = ViewBindings.findChildViewById(rootView, id);
      if (yA == null) {
        break missingId;
      }

      id = R.id.y_b;
      TextView yB = ViewBindings.findChildViewById(rootView, id);
      if (yB == null) {
        break missingId;
      }

      id = R.id.y_c;
      TextView yC = ViewBindings.findChildViewById(rootView, id);
      if (yC == null) {
        break missingId;
      }

      id = R.id.y_h;
      TextView yH = ViewBindings.findChildViewById(rootView, id);
      if (yH == null) {
        break missingId;
      }

      id = R.id.y_l;
      TextView yL = ViewBindings.findChildViewById(rootView, id);
      if (yL == null) {
        break missingId;
      }

      id = R.id.y_t;
      TextView yT = ViewBindings.findChildViewById(rootView, id);
      if (yT == null) {
        break missingId;
      }

      id = R.id.yang_btn;
      ShapeTextView yangBtn = ViewBindings.findChildViewById(rootView, id);
      if (yangBtn == null) {
        break missingId;
      }

      id = R.id.yang_ping;
      ShapeLinearLayout yangPing = ViewBindings.findChildViewById(rootView, id);
      if (yangPing == null) {
        break missingId;
      }

      id = R.id.yang_ping_add;
      ShapeTextView yangPingAdd = ViewBindings.findChildViewById(rootView, id);
      if (yangPingAdd == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView. Another root type
      // throws ClassCastException here, after every child lookup has already succeeded.
      return new FragmentContrastSignalBinding((NestedScrollView) rootView, aa, ab, ac, ae, ae1,
          aeEdit, aeSetting, ah, al, bA, bB, bC, bH, bL, bT, be, biaoAdd, biaoBtn, biaoShuru,
          biaoZun, biaozunAdd, c1, c2, c3, c4, color, color2, le, qcLiner, result, result1,
          shapeLiner, yA, yB, yC, yH, yL, yT, yangBtn, yangPing, yangPingAdd);
    }
    // getResourceName turns the stored id into a name of the form package:id/entry, so a missing
    // yang_ping_add view is reported by its layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, so callers
    // catching a missing view must catch that type, not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
