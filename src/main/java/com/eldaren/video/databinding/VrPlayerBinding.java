/*
 * Typed handle on the vr_player layout, whose one child with an id is an ExoVideoView kept in
 * videoView. The static inflate and bind overloads all resolve to the library calls with the
 * vr_player layout id. Those without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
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
import com.jarvanmo.exoplayerview.ui.ExoVideoView;

public abstract class VrPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ExoVideoView videoView;

  protected VrPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExoVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and non-null, so it is set once here and never reassigned, and callers can hold the
    // reference for the binding's lifetime.
    this.videoView = videoView;
  }

  @NonNull
  public static VrPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VrPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VrPlayerBinding>inflateInternal(inflater, R.layout.vr_player, root, attachToRoot, component);
  }

  @NonNull
  public static VrPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false, defaultComponent): no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VrPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VrPlayerBinding>inflateInternal(inflater, R.layout.vr_player, null, false, component);
  }

  public static VrPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VrPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (VrPlayerBinding)bind(component, view, R.layout.vr_player);
  }
}
