/*
 * Gives typed access to the vr_image_detail_activity layout, whose only named view is a ViewPager
 * held in a final field. Instances come from inflating the layout or from binding an existing
 * view. The overloads without a component supply DataBindingUtil's default component and delegate
 * to the deprecated overloads, which call ViewDataBinding with R.layout.vr_image_detail_activity.
 * A concrete subclass finds the pager in the inflated tree and passes it to the constructor.
 */
package com.eldaren.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.eldaren.video.R;

public abstract class VrImageDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager mViewPager;

  /**
   * Keeps the pager supplied by the subclass; root and local field count go to ViewDataBinding.
   */
  protected VrImageDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mViewPager = mViewPager;
  }

  @NonNull
  public static VrImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is returned unattached, and root, if not null, only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VrImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VrImageDetailActivityBinding>inflateInternal(inflater, R.layout.vr_image_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VrImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VrImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root receives no container layout parameters.
    return ViewDataBinding.<VrImageDetailActivityBinding>inflateInternal(inflater, R.layout.vr_image_detail_activity, null, false, component);
  }

  public static VrImageDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VrImageDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up for this layout id and narrows the result to this type.
    return (VrImageDetailActivityBinding)bind(component, view, R.layout.vr_image_detail_activity);
  }
}
