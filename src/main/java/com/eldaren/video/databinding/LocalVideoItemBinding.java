/*
 * Provides the entry points for the local_video_item layout. The type exposes no view fields, so
 * it only gives callers inflate and bind overloads that yield a binding tied to that layout.
 * Overloads without a component forward to their component-taking counterparts, using
 * DataBindingUtil's default component. Both inflate paths end in ViewDataBinding.inflateInternal
 * with R.layout.local_video_item.
 */
package com.eldaren.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.video.R;

public abstract class LocalVideoItemBinding extends ViewDataBinding {
  /**
   * Only the root and the local field count are passed on, since the layout has no views with ids
   * to keep.
   */
  protected LocalVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LocalVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when false, root only lends layout
    // parameters.
    return ViewDataBinding.<LocalVideoItemBinding>inflateInternal(inflater, R.layout.local_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static LocalVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: no container parameters are applied and nothing is attached.
    return ViewDataBinding.<LocalVideoItemBinding>inflateInternal(inflater, R.layout.local_video_item, null, false, component);
  }

  public static LocalVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so a view bound here and one inflated here map to the
    // same binding type.
    return (LocalVideoItemBinding)bind(component, view, R.layout.local_video_item);
  }
}
