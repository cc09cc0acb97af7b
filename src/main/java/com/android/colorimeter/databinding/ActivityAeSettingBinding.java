/*
 * Gives typed access to the 25 child views of the activity_ae_setting layout under a LinearLayout
 * root. These include RelativeLayout and ShapeCheckBox fields, text views, a plain View and the
 * binding of an included layout. The inflate overloads create the tree and pass its root to bind.
 * bind resolves each child in a fixed order and either builds the instance or throws, naming the
 * first id not found. The fields are assigned once in the private constructor, so a binding always
 * holds every view or is never created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.colorimeter.R;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityAeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout a1;

  @NonNull
  public final RelativeLayout a2;

  @NonNull
  public final RelativeLayout a3;

  @NonNull
  public final RelativeLayout a4;

  /**
   * Bound from the id a4_2, not a42, so search the layout for the underscored name when changing
   * this view.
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

  /**
   * Bound from the id a_r4_2; the field name drops both underscores.
   */
  @NonNull
  public final ShapeCheckBox aR42;

  @NonNull
  public final ShapeCheckBox aR5;

  @NonNull
  public final ShapeCheckBox aR6;

  @NonNull
  public final RelativeLayout aeType;

  /**
   * Typed as plain View, so bind accepts any view class placed under ae_view.
   */
  @NonNull
  public final View aeView;

  /**
   * Holds the binding built from the view with id include, so that layout's own children are
   * reached through this object rather than as fields here.
   */
  @NonNull
  public final LeftTitleLayoutBinding include;

  @NonNull
  public final RelativeLayout qc1;

  @NonNull
  public final RelativeLayout qc2;

  @NonNull
  public final ShapeCheckBox qcCheck;

  /**
   * Bound from qc_seeting, a separate id from qc_setting, which backs qcSetting; the two are
   * distinct views of different types.
   */
  @NonNull
  public final TextView qcSeeting;

  @NonNull
  public final RelativeLayout qcSetting;

  @NonNull
  public final ShapeCheckBox settingC;

  @NonNull
  public final ShapeCheckBox typeC;

  @NonNull
  public final ShapeTextView yuText;

  /**
   * Only bind calls this. Many parameters share a type: eleven are RelativeLayout and ten are
   * ShapeCheckBox. A swapped argument in the call from bind would still compile and would silently
   * store the wrong view. Keep the parameter, field and argument order in step.
   */
  private ActivityAeSettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout a1,
      @NonNull RelativeLayout a2, @NonNull RelativeLayout a3, @NonNull RelativeLayout a4,
      @NonNull RelativeLayout a42, @NonNull RelativeLayout a5, @NonNull RelativeLayout a6,
      @NonNull ShapeCheckBox aR1, @NonNull ShapeCheckBox aR2, @NonNull ShapeCheckBox aR3,
      @NonNull ShapeCheckBox aR4, @NonNull ShapeCheckBox aR42, @NonNull ShapeCheckBox aR5,
      @NonNull ShapeCheckBox aR6, @NonNull RelativeLayout aeType, @NonNull View aeView,
      @NonNull LeftTitleLayoutBinding include, @NonNull RelativeLayout qc1,
      @NonNull RelativeLayout qc2, @NonNull ShapeCheckBox qcCheck, @NonNull TextView qcSeeting,
      @NonNull RelativeLayout qcSetting, @NonNull ShapeCheckBox settingC,
      @NonNull ShapeCheckBox typeC, @NonNull ShapeTextView yuText) {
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
    this.aeType = aeType;
    this.aeView = aeView;
    this.include = include;
    this.qc1 = qc1;
    this.qc2 = qc2;
    this.qcCheck = qcCheck;
    this.qcSeeting = qcSeeting;
    this.qcSetting = qcSetting;
    this.settingC = settingC;
    this.typeC = typeC;
    this.yuText = yuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached because inflate with attach set would hand back the parent instead of
    // the new root. Passing parent still lets its layout params apply. attachToParent true needs a
    // non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_ae_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAeSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookups run in the order written, so when several views are missing only the earliest in
    // this sequence is reported. Reordering the steps changes which id the error names.
    missingId: {
      id = R.id.a1;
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

      id = R.id.ae_type;
      RelativeLayout aeType = ViewBindings.findChildViewById(rootView, id);
      if (aeType == null) {
        break missingId;
      }

      id = R.id.ae_view;
      View aeView = ViewBindings.findChildViewById(rootView, id);
      if (aeView == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included layout is bound here, before qc1 and the later views are checked. Any
      // exception from that bind therefore surfaces ahead of a missing qc1.
      LeftTitleLayoutBinding binding_include = LeftTitleLayoutBinding.bind(include);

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

      id = R.id.qc_check;
      ShapeCheckBox qcCheck = ViewBindings.findChildViewById(rootView, id);
      if (qcCheck == null) {
        break missingId;
      }

      id = R.id.qc_seeting;
      TextView qcSeeting = ViewBindings.findChildViewById(rootView, id);
      if (qcSeeting == null) {
        break missingId;
      }

      id = R.id.qc_setting;
      RelativeLayout qcSetting = ViewBindings.findChildViewById(rootView, id);
      if (qcSetting == null) {
        break missingId;
      }

      id = R.id.setting_c;
      ShapeCheckBox settingC = ViewBindings.findChildViewById(rootView, id);
      if (settingC == null) {
        break missingId;
      }

      id = R.id.type_c;
      ShapeCheckBox typeC = ViewBindings.findChildViewById(rootView, id);
      if (typeC == null) {
        break missingId;
      }

      id = R.id.yu_text;
      ShapeTextView yuText = ViewBindings.findChildViewById(rootView, id);
      if (yuText == null) {
        break missingId;
      }

      // The cast runs only after all 25 lookups succeed. A root that is not a LinearLayout
      // therefore fails with ClassCastException instead of the missing-view message.
      return new ActivityAeSettingBinding((LinearLayout) rootView, a1, a2, a3, a4, a42, a5, a6,
          aR1, aR2, aR3, aR4, aR42, aR5, aR6, aeType, aeView, binding_include, qc1, qc2, qcCheck,
          qcSeeting, qcSetting, settingC, typeC, yuText);
    }
    // The message uses the resource name, not the field name. For a missing a4_2 it reads "Missing
    // required view with ID: <package>:id/a4_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
