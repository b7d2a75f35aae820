/*
 * Declares typed handles for the fragment_group_activity layout, the LinearLayout llBack and the
 * TextView tvListInfo, plus static ways to obtain a binding for it. A subclass passes the two
 * views found in the inflated tree to the protected constructor, which stores them in final
 * fields. The inflate overloads route through inflateInternal with the layout id and use
 * DataBindingUtil's default component when none is given, while bind wraps a view that was already
 * inflated.
 */
package com.example.bt.xiaowu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.bt.xiaowu.R;

public abstract class FragmentGroupActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvListInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected FragmentGroupActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBack, TextView tvListInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.tvListInfo = tvListInfo;
  }

  @NonNull
  public static FragmentGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupActivityBinding>inflateInternal(inflater, R.layout.fragment_group_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupActivityBinding>inflateInternal(inflater, R.layout.fragment_group_activity, null, false, component);
  }

  public static FragmentGroupActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the view.
    return (FragmentGroupActivityBinding)bind(component, view, R.layout.fragment_group_activity);
  }
}
