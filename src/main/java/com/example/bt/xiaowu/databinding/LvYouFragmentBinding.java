/*
 * Exposes the single GridView of the lv_you_fragment layout as mGridView and offers static
 * factories for the binding. The protected constructor stores the view handed over by a subclass.
 * The inflate overloads call inflateInternal with R.layout.lv_you_fragment, filling in
 * DataBindingUtil's default component when none is passed, and bind wraps a tree that is already
 * inflated.
 */
package com.example.bt.xiaowu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.bt.xiaowu.R;

public abstract class LvYouFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GridView mGridView;

  protected LvYouFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridView mGridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGridView = mGridView;
  }

  @NonNull
  public static LvYouFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the one to use when a parent should supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LvYouFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LvYouFragmentBinding>inflateInternal(inflater, R.layout.lv_you_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LvYouFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LvYouFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LvYouFragmentBinding>inflateInternal(inflater, R.layout.lv_you_fragment, null, false, component);
  }

  public static LvYouFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LvYouFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup pick the binding class for this view, and the result is cast
    // to this type.
    return (LvYouFragmentBinding)bind(component, view, R.layout.lv_you_fragment);
  }
}
