/*
 * Binds the include_recyclerview layout, exposing its RecyclerView and SmartRefreshLayout under a
 * LinearLayout root. The inflate overloads delegate to bind, which requires both children to
 * exist.
 */
package com.example.chickenhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.chickenhelper.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class IncludeRecyclerviewBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout smartRefreshLayout;

  private IncludeRecyclerviewBinding(LinearLayout rootView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override // androidx.viewbinding.ViewBinding
  public LinearLayout getRoot() {
    return this.rootView;
  }

  public static IncludeRecyclerviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added to parent afterwards only when
   * attachToParent is true, and in that case parent must be non-null.
   */
  public static IncludeRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up recyclerView first, then smartRefreshLayout. id is updated before each lookup so a
   * missing view is reported by its own resource name; for example, a missing smartRefreshLayout
   * gives a message ending in that name.
   */
  public static IncludeRecyclerviewBinding bind(View rootView) {
    int id = R.id.recyclerView;
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (recyclerView != null) {
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout != null) {
        return new IncludeRecyclerviewBinding((LinearLayout) rootView, recyclerView, smartRefreshLayout);
      }
    }
    // Reached when either lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
