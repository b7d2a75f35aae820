/*
 * Gives typed access to the panorama_player_activity layout, whose only named view is a
 * LinearLayout video container held in a final field. Callers inflate the layout or bind an
 * existing view. The component-free overloads supply DataBindingUtil's default component and
 * delegate to the deprecated variants, which pass R.layout.panorama_player_activity to
 * ViewDataBinding. The concrete subclass locates the container in the inflated tree and passes it
 * to the constructor.
 */
package com.eldaren.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.video.R;

public abstract class PanoramaPlayerActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearVideo;

  /**
   * Keeps the video container already found by the subclass; root and field count go to
   * ViewDataBinding.
   */
  protected PanoramaPlayerActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearVideo = linearVideo;
  }

  @NonNull
  public static PanoramaPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is returned unattached, and root, if not null, only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanoramaPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PanoramaPlayerActivityBinding>inflateInternal(inflater, R.layout.panorama_player_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PanoramaPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanoramaPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root receives no container layout parameters.
    return ViewDataBinding.<PanoramaPlayerActivityBinding>inflateInternal(inflater, R.layout.panorama_player_activity, null, false, component);
  }

  public static PanoramaPlayerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PanoramaPlayerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the view through the base lookup for this layout id and narrows the result to this
    // class.
    return (PanoramaPlayerActivityBinding)bind(component, view, R.layout.panorama_player_activity);
  }
}
