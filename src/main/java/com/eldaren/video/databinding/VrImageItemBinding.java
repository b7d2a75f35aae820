/*
 * Typed handle on the vr_image_item layout that exposes its NiceImageView as imagePic. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id. Both bind
 * overloads cast the result of the library's bind for a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.shehuan.niv.NiceImageView;

public abstract class VrImageItemBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView imagePic;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0.
   */
  protected VrImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NiceImageView imagePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePic = imagePic;
  }

  @NonNull
  public static VrImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VrImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<VrImageItemBinding>inflateInternal(inflater, R.layout.vr_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static VrImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VrImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no parent layout parameters
    // yet.
    return ViewDataBinding.<VrImageItemBinding>inflateInternal(inflater, R.layout.vr_image_item, null, false, component);
  }

  public static VrImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VrImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VrImageItemBinding)bind(component, view, R.layout.vr_image_item);
  }
}
