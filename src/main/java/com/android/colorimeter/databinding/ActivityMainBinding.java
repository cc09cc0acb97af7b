/*
 * Gives typed access to the views of the activity_main layout: an ImageView, a TextView, a
 * RecyclerView and a nested title layout. inflate builds the tree and hands it to bind. bind
 * resolves each view by id in order, wraps the include view in a TitleLayoutBinding and calls the
 * private constructor. Any absent id stops the bind with a NullPointerException naming it, so a
 * returned binding never holds a null field.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blueGif;

  @NonNull
  public final TextView deviceNum;

  @NonNull
  public final TitleLayoutBinding include;

  @NonNull
  public final RecyclerView recy;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView blueGif,
      @NonNull TextView deviceNum, @NonNull TitleLayoutBinding include,
      @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.blueGif = blueGif;
    this.deviceNum = deviceNum;
    this.include = include;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, using the parent only for layout params, then adds the view with addView
   * when asked. That call needs a non-null parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still naming that view. For example, if blue_gif and
    // device_num exist but include is missing, the exception names include.
    missingId: {
      id = R.id.blue_gif;
      ImageView blueGif = ViewBindings.findChildViewById(rootView, id);
      if (blueGif == null) {
        break missingId;
      }

      id = R.id.device_num;
      TextView deviceNum = ViewBindings.findChildViewById(rootView, id);
      if (deviceNum == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View and passed to TitleLayoutBinding.bind, so the include field holds
      // that nested binding, not this view.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      TitleLayoutBinding binding_include = TitleLayoutBinding.bind(include);

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed. The root cast throws ClassCastException unless
      // the layout's root is a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, blueGif, deviceNum,
          binding_include, recy);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
