/*
 * Typed handle on the wu_ye_video_item layout, giving direct access to its ImageView imagePic and
 * TextView textName. Instances come from the static inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout id, or from bind on an existing view. The
 * overloads with no component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.eldaren.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.video.R;

public abstract class WuYeVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePic;

  @NonNull
  public final TextView textName;

  /**
   * imagePic and textName are received in that order, from the subclass's bindings[1] and
   * bindings[2].
   */
  protected WuYeVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imagePic, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePic = imagePic;
    this.textName = textName;
  }

  @NonNull
  public static WuYeVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WuYeVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<WuYeVideoItemBinding>inflateInternal(inflater, R.layout.wu_ye_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static WuYeVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WuYeVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WuYeVideoItemBinding>inflateInternal(inflater, R.layout.wu_ye_video_item, null, false, component);
  }

  public static WuYeVideoItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from wu_ye_video_item, so its children can be reached without
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WuYeVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WuYeVideoItemBinding)bind(component, view, R.layout.wu_ye_video_item);
  }
}
