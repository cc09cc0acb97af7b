/*
 * Holds typed references to the views of the activity_setting layout, so callers can reach them
 * without looking each one up again. An instance is made either through inflate, which builds the
 * layout and passes its root to bind, or by calling bind on a root that already exists. bind looks
 * up forty-one required children in a fixed order. Only when every one is found does it call the
 * private constructor, which stores them in final fields; otherwise it throws, naming the first id
 * it could not find. getRoot returns the same root that bind was given.
 */
package com.android.colorimeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Instances can only come from bind, because the constructor is private. That means every public
 * field has been checked for null before the object exists, and callers can use the fields without
 * null checks.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout's outermost view. It is kept private and reached through getRoot, which returns it
   * with its NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout a1;

  @NonNull
  public final RelativeLayout a2;

  @NonNull
  public final RelativeLayout a3;

  @NonNull
  public final RelativeLayout a4;

  /**
   * Bound from the resource id a4_2; the field name drops the underscore, just as aR42 comes from
   * a_r4_2.
   */
  @NonNull
  public final RelativeLayout a42;

  @NonNull
  public final RelativeLayout a5;

  @NonNull
  public final RelativeLayout a6;

  @NonNull
  public final ShapeCheckBox aR1;

  @NonNull
  public final ShapeCheckBox aR2;

  @NonNull
  public final ShapeCheckBox aR3;

  @NonNull
  public final ShapeCheckBox aR4;

  @NonNull
  public final ShapeCheckBox aR42;

  @NonNull
  public final ShapeCheckBox aR5;

  @NonNull
  public final ShapeCheckBox aR6;

  @NonNull
  public final ShapeCheckBox aeBox;

  @NonNull
  public final ExpandableLayout aeEx;

  @NonNull
  public final RelativeLayout aeRel;

  @NonNull
  public final ShapeCheckBox cmyk;

  @NonNull
  public final ShapeCheckBox colorCan;

  @NonNull
  public final RelativeLayout colorRel;

  @NonNull
  public final ExpandableLayout colorex;

  @NonNull
  public final ShapeCheckBox hex;

  /**
   * Holds a LeftTitleLayoutBinding built over the included view, not the raw view itself.
   */
  @NonNull
  public final LeftTitleLayoutBinding include;

  /**
   * In this layout the lab id is an ImageView, while the share layout binds a TextView under the
   * same name. Each binding class reads only its own layout, so the two do not clash.
   */
  @NonNull
  public final ImageView lab;

  @NonNull
  public final ShapeCheckBox lch;

  @NonNull
  public final ShapeCheckBox luv;

  @NonNull
  public final RelativeLayout qc1;

  @NonNull
  public final RelativeLayout qc2;

  @NonNull
  public final ShapeCheckBox qcBox;

  @NonNull
  public final ShapeCheckBox qcCheck;

  @NonNull
  public final ExpandableLayout qcEx;

  @NonNull
  public final RelativeLayout qcRel;

  @NonNull
  public final TextView qcSeeting;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView rest;

  @NonNull
  public final ShapeCheckBox rgb;

  @NonNull
  public final ShapeCheckBox selectBox;

  @NonNull
  public final ExpandableLayout selectEx;

  @NonNull
  public final RelativeLayout selectRel;

  @NonNull
  public final ShapeTextView yuText;

  @NonNull
  public final ShapeCheckBox yxY;

  /**
   * Only stores what bind passed in and does no checks of its own. The non-null promise on each
   * field depends on bind having tested every view first.
   */
  private ActivitySettingBinding(@NonNull NestedScrollView rootView, @NonNull RelativeLayout a1,
      @NonNull RelativeLayout a2, @NonNull RelativeLayout a3, @NonNull RelativeLayout a4,
      @NonNull RelativeLayout a42, @NonNull RelativeLayout a5, @NonNull RelativeLayout a6,
      @NonNull ShapeCheckBox aR1, @NonNull ShapeCheckBox aR2, @NonNull ShapeCheckBox aR3,
      @NonNull ShapeCheckBox aR4, @NonNull ShapeCheckBox aR42, @NonNull ShapeCheckBox aR5,
      @NonNull ShapeCheckBox aR6, @NonNull ShapeCheckBox aeBox, @NonNull ExpandableLayout aeEx,
      @NonNull RelativeLayout aeRel, @NonNull ShapeCheckBox cmyk, @NonNull ShapeCheckBox colorCan,
      @NonNull RelativeLayout colorRel, @NonNull ExpandableLayout colorex,
      @NonNull ShapeCheckBox hex, @NonNull LeftTitleLayoutBinding include, @NonNull ImageView lab,
      @NonNull ShapeCheckBox lch, @NonNull ShapeCheckBox luv, @NonNull RelativeLayout qc1,
      @NonNull RelativeLayout qc2, @NonNull ShapeCheckBox qcBox, @NonNull ShapeCheckBox qcCheck,
      @NonNull ExpandableLayout qcEx, @NonNull RelativeLayout qcRel, @NonNull TextView qcSeeting,
      @NonNull RecyclerView recy, @NonNull TextView rest, @NonNull ShapeCheckBox rgb,
      @NonNull ShapeCheckBox selectBox, @NonNull ExpandableLayout selectEx,
      @NonNull RelativeLayout selectRel, @NonNull ShapeTextView yuText,
      @NonNull ShapeCheckBox yxY) {
    this.rootView = rootView;
    this.a1 = a1;
    this.a2 = a2;
    this.a3 = a3;
    this.a4 = a4;
    this.a42 = a42;
    this.a5 = a5;
    this.a6 = a6;
    this.aR1 = aR1;
    this.aR2 = aR2;
    this.aR3 = aR3;
    this.aR4 = aR4;
    this.aR42 = aR42;
    this.aR5 = aR5;
    this.aR6 = aR6;
    this.aeBox = aeBox;
    this.aeEx = aeEx;
    this.aeRel = aeRel;
    this.cmyk = cmyk;
    this.colorCan = colorCan;
    this.colorRel = colorRel;
    this.colorex = colorex;
    this.hex = hex;
    this.include = include;
    this.lab = lab;
    this.lch = lch;
    this.luv = luv;
    this.qc1 = qc1;
    this.qc2 = qc2;
    this.qcBox = qcBox;
    this.qcCheck = qcCheck;
    this.qcEx = qcEx;
    this.qcRel = qcRel;
    this.qcSeeting = qcSeeting;
    this.recy = recy;
    this.rest = rest;
    this.rgb = rgb;
    this.selectBox = selectBox;
    this.selectEx = selectEx;
    this.selectRel = selectRel;
    this.yuText = yuText;
    this.yxY = yxY;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot turn the root's layout_ attributes into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. This way the inflater only uses parent to build layout
    // params and returns this layout's root instead of parent, which is what bind needs. The
    // attaching itself happens just below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // If attachToParent is true, parent must not be null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it has been attached. A missing view therefore throws when the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Works on any root whose descendants carry these ids, including one inflated somewhere else.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // A break leaves this block and skips the return, so control falls through to the throw below.
    // The block can only finish normally by returning a new binding.
    missingId: {
      // Example: if a1 is found but a2 is not, the break happens while id still equals R.id.a2, so
      // the error message names a2's resource rather than a1's.
      id = R.id.a1;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The result is cast to RelativeLayout at this assignment, so an id that points at
      // another view type fails with ClassCastException rather than coming back as null.
      RelativeLayout a1 = ViewBindings.findChildViewById(rootView, id);
      if (a1 == null) {
        break missingId;
      }

      id = R.id.a2;
      RelativeLayout a2 = ViewBindings.findChildViewById(rootView, id);
      if (a2 == null) {
        break missingId;
      }

      id = R.id.a3;
      RelativeLayout a3 = ViewBindings.findChildViewById(rootView, id);
      if (a3 == null) {
        break missingId;
      }

      id = R.id.a4;
      RelativeLayout a4 = ViewBindings.findChildViewById(rootView, id);
      if (a4 == null) {
        break missingId;
      }

      id = R.id.a4_2;
      RelativeLayout a42 = ViewBindings.findChildViewById(rootView, id);
      if (a42 == null) {
        break missingId;
      }

      id = R.id.a5;
      RelativeLayout a5 = ViewBindings.findChildViewById(rootView, id);
      if (a5 == null) {
        break missingId;
      }

      id = R.id.a6;
      RelativeLayout a6 = ViewBindings.findChildViewById(rootView, id);
      if (a6 == null) {
        break missingId;
      }

      id = R.id.a_r1;
      ShapeCheckBox aR1 = ViewBindings.findChildViewById(rootView, id);
      if (aR1 == null) {
        break missingId;
      }

      id = R.id.a_r2;
      ShapeCheckBox aR2 = ViewBindings.findChildViewById(rootView, id);
      if (aR2 == null) {
        break missingId;
      }

      id = R.id.a_r3;
      ShapeCheckBox aR3 = ViewBindings.findChildViewById(rootView, id);
      if (aR3 == null) {
        break missingId;
      }

      id = R.id.a_r4;
      ShapeCheckBox aR4 = ViewBindings.findChildViewById(rootView, id);
      if (aR4 == null) {
        break missingId;
      }

      id = R.id.a_r4_2;
      ShapeCheckBox aR42 = ViewBindings.findChildViewById(rootView, id);
      if (aR42 == null) {
        break missingId;
      }

      id = R.id.a_r5;
      ShapeCheckBox aR5 = ViewBindings.findChildViewById(rootView, id);
      if (aR5 == null) {
        break missingId;
      }

      id = R.id.a_r6;
      ShapeCheckBox aR6 = ViewBindings.findChildViewById(rootView, id);
      if (aR6 == null) {
        break missingId;
      }

      id = R.id.ae_box;
      ShapeCheckBox aeBox = ViewBindings.findChildViewById(rootView, id);
      if (aeBox == null) {
        break missingId;
      }

      id = R.id.ae_ex;
      ExpandableLayout aeEx = ViewBindings.findChildViewById(rootView, id);
      if (aeEx == null) {
        break missingId;
      }

      id = R.id.ae_rel;
      RelativeLayout aeRel = ViewBindings.findChildViewById(rootView, id);
      if (aeRel == null) {
        break missingId;
      }

      id = R.id.cmyk;
      ShapeCheckBox cmyk = ViewBindings.findChildViewById(rootView, id);
      if (cmyk == null) {
        break missingId;
      }

      id = R.id.color_can;
      ShapeCheckBox colorCan = ViewBindings.findChildViewById(rootView, id);
      if (colorCan == null) {
        break missingId;
      }

      id = R.id.color_rel;
      RelativeLayout colorRel = ViewBindings.findChildViewById(rootView, id);
      if (colorRel == null) {
        break missingId;
      }

      id = R.id.colorex;
      ExpandableLayout colorex = ViewBindings.findChildViewById(rootView, id);
      if (colorex == null) {
        break missingId;
      }

      id = R.id.hex;
      ShapeCheckBox hex = ViewBindings.findChildViewById(rootView, id);
      if (hex == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View and wrapped only once it is known to be non-null.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is created here, in lookup order, before lab and the views after it are
      // checked.
      LeftTitleLayoutBinding binding_include = LeftTitleLayoutBinding.bind(include);

      id = R.id.lab;
      ImageView lab = ViewBindings.findChildViewById(rootView, id);
      if (lab == null) {
        break missingId;
      }

      id = R.id.lch;
      ShapeCheckBox lch = ViewBindings.findChildViewById(rootView, id);
      if (lch == null) {
        break missingId;
      }

      id = R.id.luv;
      ShapeCheckBox luv = ViewBindings.findChildViewById(rootView, id);
      if (luv == null) {
        break missingId;
      }

      id = R.id.qc1;
      RelativeLayout qc1 = ViewBindings.findChildViewById(rootView, id);
      if (qc1 == null) {
        break missingId;
      }

      id = R.id.qc2;
      RelativeLayout qc2 = ViewBindings.findChildViewById(rootView, id);
      if (qc2 == null) {
        break missingId;
      }

      id = R.id.qc_box;
      ShapeCheckBox qcBox = ViewBindings.findChildViewById(rootView, id);
      if (qcBox == null) {
        break missingId;
      }

      id = R.id.qc_check;
      ShapeCheckBox qcCheck = ViewBindings.findChildViewById(rootView, id);
      if (qcCheck == null) {
        break missingId;
      }

      id = R.id.qc_ex;
      ExpandableLayout qcEx = ViewBindings.findChildViewById(rootView, id);
      if (qcEx == null) {
        break missingId;
      }

      id = R.id.qc_rel;
      RelativeLayout qcRel = ViewBindings.findChildViewById(rootView, id);
      if (qcRel == null) {
        break missingId;
      }

      id = R.id.qc_seeting;
      TextView qcSeeting = ViewBindings.findChildViewById(rootView, id);
      if (qcSeeting == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.rest;
      TextView rest = ViewBindings.findChildViewById(rootView, id);
      if (rest == null) {
        break missingId;
      }

      id = R.id.rgb;
      ShapeCheckBox rgb = ViewBindings.findChildViewById(rootView, id);
      if (rgb == null) {
        break missingId;
      }

      id = R.id.select_box;
      ShapeCheckBox selectBox = ViewBindings.findChildViewById(rootView, id);
      if (selectBox == null) {
        break missingId;
      }

      id = R.id.select_ex;
      ExpandableLayout selectEx = ViewBindings.findChildViewById(rootView, id);
      if (selectEx == null) {
        break missingId;
      }

      id = R.id.select_rel;
      RelativeLayout selectRel = ViewBindings.findChildViewById(rootView, id);
      if (selectRel == null) {
        break missingId;
      }

      id = R.id.yu_text;
      ShapeTextView yuText = ViewBindings.findChildViewById(rootView, id);
      if (yuText == null) {
        break missingId;
      }

      // The last lookup; getting past it means all forty-one children were found.
      id = R.id.yxY;
      ShapeCheckBox yxY = ViewBindings.findChildViewById(rootView, id);
      if (yxY == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only here, after every lookup. A root of the wrong
      // type that has all the ids still fails, with ClassCastException instead of the missing-view
      // error.
      return new ActivitySettingBinding((NestedScrollView) rootView, a1, a2, a3, a4, a42, a5, a6,
          aR1, aR2, aR3, aR4, aR42, aR5, aR6, aeBox, aeEx, aeRel, cmyk, colorCan, colorRel, colorex,
          hex, binding_include, lab, lch, luv, qc1, qc2, qcBox, qcCheck, qcEx, qcRel, qcSeeting,
          recy, rest, rgb, selectBox, selectEx, selectRel, yuText, yxY);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on the return value. A
    // caller that must cope with a changed layout has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
