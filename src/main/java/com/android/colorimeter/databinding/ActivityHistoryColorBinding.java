/*
 * Gives typed access to the views of the activity_history_color layout, so callers can skip their
 * own lookups. Each inflate method builds the view tree and hands it to bind. bind looks up every
 * required descendant by id in a fixed order and passes them all to the private constructor. If
 * any lookup fails, the whole bind stops with a NullPointerException that names the first absent
 * id, so an instance exists only when every view was found. The nested layout under the include id
 * gets its own LeftTitleLayoutBinding rather than being stored as a raw view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityHistoryColorBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aa;

  @NonNull
  public final TextView ab;

  @NonNull
  public final TextView ac;

  @NonNull
  public final TextView ae;

  @NonNull
  public final TextView ae1;

  @NonNull
  public final TextView aeEdit;

  @NonNull
  public final TextView ah;

  @NonNull
  public final TextView al;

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
  public final ShapeTextView biaoBtn;

  @NonNull
  public final ShapeLinearLayout biaoZun;

  @NonNull
  public final LinearLayout c1;

  @NonNull
  public final LinearLayout c2;

  @NonNull
  public final LinearLayout c3;

  @NonNull
  public final LinearLayout c4;

  @NonNull
  public final ConstraintLayout color;

  @NonNull
  public final RelativeLayout color2;

  /**
   * Holds the binding for the nested layout found under the include id, not the raw view. Views
   * inside that nested layout are reached through this object's own fields.
   */
  @NonNull
  public final LeftTitleLayoutBinding include;

  @NonNull
  public final TextView le;

  @NonNull
  public final ShapeLinearLayout qcLiner;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView result1;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout type;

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

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. It only stores
   * the references and runs no checks of its own.
   */
  private ActivityHistoryColorBinding(@NonNull LinearLayout rootView, @NonNull TextView aa,
      @NonNull TextView ab, @NonNull TextView ac, @NonNull TextView ae, @NonNull TextView ae1,
      @NonNull TextView aeEdit, @NonNull TextView ah, @NonNull TextView al,
      @NonNull TextView bA, @NonNull TextView bB, @NonNull TextView bC,
      @NonNull TextView bH, @NonNull TextView bL, @NonNull TextView bT, @NonNull TextView be,
      @NonNull ShapeTextView biaoBtn, @NonNull ShapeLinearLayout biaoZun, @NonNull LinearLayout c1,
      @NonNull LinearLayout c2, @NonNull LinearLayout c3, @NonNull LinearLayout c4,
      @NonNull ConstraintLayout color, @NonNull RelativeLayout color2,
      @NonNull LeftTitleLayoutBinding include, @NonNull TextView le,
      @NonNull ShapeLinearLayout qcLiner, @NonNull TextView result,
      @NonNull TextView result1, @NonNull TextView time, @NonNull LinearLayout type,
      @NonNull TextView yA, @NonNull TextView yB, @NonNull TextView yC,
      @NonNull TextView yH, @NonNull TextView yL, @NonNull TextView yT,
      @NonNull ShapeTextView yangBtn, @NonNull ShapeLinearLayout yangPing) {
    this.rootView = rootView;
    this.aa = aa;
    this.ab = ab;
    this.ac = ac;
    this.ae = ae;
    this.ae1 = ae1;
    this.aeEdit = aeEdit;
    this.ah = ah;
    this.al = al;
    this.bA = bA;
    this.bB = bB;
    this.bC = bC;
    this.bH = bH;
    this.bL = bL;
    this.bT = bT;
    this.be = be;
    this.biaoBtn = biaoBtn;
    this.biaoZun = biaoZun;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.color = color;
    this.color2 = color2;
    this.include = include;
    this.le = le;
    this.qcLiner = qcLiner;
    this.result = result;
    this.result1 = result1;
    this.time = time;
    this.type = type;
    this.yA = yA;
    this.yB = yB;
    this.yC = yC;
    this.yH = yH;
    this.yL = yL;
    this.yT = yT;
    this.yangBtn = yangBtn;
    this.yangPing = yangPing;
  }

  /**
   * Returns the same LinearLayout that bind received. Every public field refers to a view inside
   * this tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root gets no layout params from a container and
   * nothing is attached.
   */
  @NonNull
  public static ActivityHistoryColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true. The parent is passed only
   * so the inflater can build layout params for the root. The tree is then added by hand with
   * addView, which needs a non-null parent whenever attachToParent is true. This order keeps
   * inflate's return value as the layout's own root instead of the parent, so bind receives the
   * right view.
   */
  @NonNull
  public static ActivityHistoryColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree already inflated from this layout. It returns only once every required view
   * is found; otherwise it throws, so callers never get a binding with a null field.
   */
  @NonNull
  public static ActivityHistoryColorBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // This labeled block serves as an early exit. A failed lookup breaks to the throw after the
    // block and skips the constructor. For example, if aa and ab are found but ac is not, id
    // equals R.id.ac at the break, and the message names ac's resource.
    missingId: {
      id = R.id.aa;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view that has this id but an unrelated class throws ClassCastException here
      // rather than yielding null.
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
      TextView aeEdit = ViewBindings.findChildViewById(rootView, id);
      if (aeEdit == null) {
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

      id = R.id.biao_btn;
      // The view under this id must be a ShapeTextView or a subclass of it, and those under
      // biao_zun, qc_liner and yang_ping must be ShapeLinearLayouts, or the cast on assignment
      // fails.
      ShapeTextView biaoBtn = ViewBindings.findChildViewById(rootView, id);
      if (biaoBtn == null) {
        break missingId;
      }

      id = R.id.biao_zun;
      ShapeLinearLayout biaoZun = ViewBindings.findChildViewById(rootView, id);
      if (biaoZun == null) {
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

      id = R.id.include;
      // Kept as a plain View, because it is only handed to LeftTitleLayoutBinding.bind. That call
      // resolves the nested layout's children, and only the resulting binding is stored.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LeftTitleLayoutBinding binding_include = LeftTitleLayoutBinding.bind(include);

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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      LinearLayout type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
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

      // Reached only when no lookup broke out of the block. Casting the root to LinearLayout
      // throws ClassCastException if the layout's root is some other view type.
      return new ActivityHistoryColorBinding((LinearLayout) rootView, aa, ab, ac, ae, ae1, aeEdit,
          ah, al, bA, bB, bC, bH, bL, bT, be, biaoBtn, biaoZun, c1, c2, c3, c4, color,
          color2, binding_include, le, qcLiner, result, result1, time, type, yA, yB, yC, yH,
          yL, yT, yangBtn, yangPing);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the absent view in the layout. A NullPointerException is thrown instead of returning
    // null, which keeps the @NonNull return contract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
