/*
 * Typed binding for the arreement_content layout, which exposes no views by id, so it holds only
 * the root through the base class. The inflate overloads differ in whether a parent and an attach
 * flag are given, and they fall back to the default component. bind wraps a view already inflated
 * from this layout.
 */
package com.example.bt.xiaowu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.bt.xiaowu.R;

public abstract class ArreementContentBinding extends ViewDataBinding {
  /**
   * The local field count comes from the subclass; this class adds no fields of its own.
   */
  protected ArreementContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ArreementContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArreementContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArreementContentBinding>inflateInternal(inflater, R.layout.arreement_content, root, attachToRoot, component);
  }

  @NonNull
  public static ArreementContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated forms take the component explicitly; the others pass DataBindingUtil's default
   * one.
   */
  @NonNull
  @Deprecated
  public static ArreementContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArreementContentBinding>inflateInternal(inflater, R.layout.arreement_content, null, false, component);
  }

  /**
   * Use this for a view that already exists; it does not inflate anything.
   */
  public static ArreementContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArreementContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArreementContentBinding)bind(component, view, R.layout.arreement_content);
  }
}
