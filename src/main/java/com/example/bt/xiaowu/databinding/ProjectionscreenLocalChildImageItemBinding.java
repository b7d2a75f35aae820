/*
 * Gives typed access to the single ImageView, imagePic, of the
 * projectionscreen_local_child_image_item layout, plus static factories for its binding. The
 * subclass passes the view it looked up to the protected constructor, which stores it. Each
 * inflate overload reaches inflateInternal with that layout id, defaulting the component to
 * DataBindingUtil's default, and bind returns a binding for a view already inflated from the
 * layout.
 */
package com.example.bt.xiaowu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.bt.xiaowu.R;

public abstract class ProjectionscreenLocalChildImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePic;

  /**
   * The local field count is forwarded to ViewDataBinding unchanged; the implementation passes 0.
   */
  protected ProjectionscreenLocalChildImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePic = imagePic;
  }

  @NonNull
  public static ProjectionscreenLocalChildImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the view the parent's layout parameters
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectionscreenLocalChildImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProjectionscreenLocalChildImageItemBinding>inflateInternal(inflater, R.layout.projectionscreen_local_child_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectionscreenLocalChildImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectionscreenLocalChildImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProjectionscreenLocalChildImageItemBinding>inflateInternal(inflater, R.layout.projectionscreen_local_child_image_item, null, false, component);
  }

  public static ProjectionscreenLocalChildImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectionscreenLocalChildImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to create for the view.
    return (ProjectionscreenLocalChildImageItemBinding)bind(component, view, R.layout.projectionscreen_local_child_image_item);
  }
}
