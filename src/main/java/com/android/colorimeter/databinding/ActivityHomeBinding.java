/*
 * Gives typed access to the views of the activity_home layout, including a SwipeDrawer, a
 * CommonTabLayout and a nested title layout. inflate builds the tree and passes it to bind. bind
 * resolves each required view by id in a fixed order, wraps the include view in a
 * HomeTitleLayoutBinding and calls the private constructor. The first absent id ends the bind with
 * a NullPointerException. One field, drawerLayout, is not looked up at all; it is the root itself.
 */
package com.android.colorimeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.leaqi.drawer.SwipeDrawer;

import com.android.colorimeter.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout c1;

  @NonNull
  public final ImageView c1Img;

  @NonNull
  public final TextView c1Text;

  @NonNull
  public final LinearLayout c2;

  @NonNull
  public final LinearLayout c3;

  @NonNull
  public final LinearLayout c4;

  @NonNull
  public final LinearLayout c5;

  @NonNull
  public final LinearLayout c6;

  @NonNull
  public final ImageView c6image;

  @NonNull
  public final TextView c6text;

  @NonNull
  public final LinearLayout c7;

  @NonNull
  public final TextView c7Text;

  @NonNull
  public final SwipeDrawer drawer;

  /**
   * Not found by id: bind assigns the root view here, so drawerLayout and getRoot() return the
   * same LinearLayout object.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final FrameLayout frame;

  /**
   * Binding for the nested title layout, built by HomeTitleLayoutBinding.bind from the view with
   * the include id. The raw view is not kept.
   */
  @NonNull
  public final HomeTitleLayoutBinding include;

  @NonNull
  public final LinearLayout leftDrawer;

  @NonNull
  public final CommonTabLayout tab;

  /**
   * Only bind calls this, once all lookups have succeeded. It stores the references without
   * checking them.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout c1,
      @NonNull ImageView c1Img, @NonNull TextView c1Text, @NonNull LinearLayout c2,
      @NonNull LinearLayout c3, @NonNull LinearLayout c4, @NonNull LinearLayout c5,
      @NonNull LinearLayout c6, @NonNull ImageView c6image, @NonNull TextView c6text,
      @NonNull LinearLayout c7, @NonNull TextView c7Text, @NonNull SwipeDrawer drawer,
      @NonNull LinearLayout drawerLayout, @NonNull FrameLayout frame,
      @NonNull HomeTitleLayoutBinding include, @NonNull LinearLayout leftDrawer,
      @NonNull CommonTabLayout tab) {
    this.rootView = rootView;
    this.c1 = c1;
    this.c1Img = c1Img;
    this.c1Text = c1Text;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.c5 = c5;
    this.c6 = c6;
    this.c6image = c6image;
    this.c6text = c6text;
    this.c7 = c7;
    this.c7Text = c7Text;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.frame = frame;
    this.include = include;
    this.leftDrawer = leftDrawer;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation, and the view is attached later
   * with addView. So attachToParent true with a null parent fails at addView, and the returned
   * root is always the layout's own root.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and builds the binding only if all are present.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, if c1
    // through c5 exist but c6 is absent, id holds R.id.c6, and the thrown message names c6.
    missingId: {
      id = R.id.c1;
      LinearLayout c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c1_img;
      ImageView c1Img = ViewBindings.findChildViewById(rootView, id);
      if (c1Img == null) {
        break missingId;
      }

      id = R.id.c1_text;
      TextView c1Text = ViewBindings.findChildViewById(rootView, id);
      if (c1Text == null) {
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

      id = R.id.c5;
      LinearLayout c5 = ViewBindings.findChildViewById(rootView, id);
      if (c5 == null) {
        break missingId;
      }

      id = R.id.c6;
      LinearLayout c6 = ViewBindings.findChildViewById(rootView, id);
      if (c6 == null) {
        break missingId;
      }

      id = R.id.c6image;
      ImageView c6image = ViewBindings.findChildViewById(rootView, id);
      if (c6image == null) {
        break missingId;
      }

      id = R.id.c6text;
      TextView c6text = ViewBindings.findChildViewById(rootView, id);
      if (c6text == null) {
        break missingId;
      }

      id = R.id.c7;
      LinearLayout c7 = ViewBindings.findChildViewById(rootView, id);
      if (c7 == null) {
        break missingId;
      }

      id = R.id.c7_text;
      TextView c7Text = ViewBindings.findChildViewById(rootView, id);
      if (c7Text == null) {
        break missingId;
      }

      id = R.id.drawer;
      SwipeDrawer drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      // No id check here, because the root itself fills this field. A root that is not a
      // LinearLayout throws ClassCastException at this cast, before frame is looked up.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.include;
      // Kept as a plain View and passed to HomeTitleLayoutBinding.bind, which resolves the nested
      // layout's own children.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      HomeTitleLayoutBinding binding_include = HomeTitleLayoutBinding.bind(include);

      id = R.id.leftDrawer;
      LinearLayout leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.tab;
      CommonTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded. The root is cast again for the rootView field, the
      // same object as drawerLayout.
      return new ActivityHomeBinding((LinearLayout) rootView, c1, c1Img, c1Text, c2, c3, c4, c5, c6,
          c6image, c6text, c7, c7Text, drawer, drawerLayout, frame, binding_include, leftDrawer,
          tab);
    }
    // Converts the remembered numeric id into its resource name for the exception message, so the
    // absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
