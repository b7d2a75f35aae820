/*
 * Typed view binding for the projection-screen tab layout. It exposes the device rows, the body,
 * the back button, the tab strip, the pager and the device and Wi-Fi name labels as final fields.
 * All inflate and bind overloads delegate to the data binding library with this layout's id, using
 * the default component when none is given. The concrete subclass looks the views up and hands
 * them to the constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.example.bt.xiaowu.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityProjectionScreenTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearBottomDevice;

  @NonNull
  public final LinearLayout linearDeviceList;

  @NonNull
  public final LinearLayout linearProjectionScreenBody;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TextView textDeviceName;

  @NonNull
  public final TextView textWifiName;

  /**
   * The argument order must match the slot order in the subclass's id map, from the bottom-device
   * row in slot 1 to the Wi-Fi label in slot 8.
   */
  protected ActivityProjectionScreenTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearBottomDevice,
      LinearLayout linearDeviceList,
      LinearLayout linearProjectionScreenBody,
      LinearLayout llBack,
      TabLayout mTabLayout,
      ViewPager mViewPager,
      TextView textDeviceName,
      TextView textWifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearBottomDevice = linearBottomDevice;
    this.linearDeviceList = linearDeviceList;
    this.linearProjectionScreenBody = linearProjectionScreenBody;
    this.llBack = llBack;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.textDeviceName = textDeviceName;
    this.textWifiName = textWifiName;
  }

  /**
   * With attachToRoot true, the new tree is added to root; with false, root only supplies the
   * layout parameters.
   */
  @NonNull
  public static ActivityProjectionScreenTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectionScreenTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectionScreenTabBinding>inflateInternal(inflater, R.layout.activity_projection_screen_tab, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root view's layout parameters are not resolved against one.
   */
  @NonNull
  public static ActivityProjectionScreenTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectionScreenTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectionScreenTabBinding>inflateInternal(inflater, R.layout.activity_projection_screen_tab, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_projection_screen_tab instead of inflating a new
   * one.
   */
  public static ActivityProjectionScreenTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds through the given component and casts the result to this type.
   */
  @Deprecated
  public static ActivityProjectionScreenTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProjectionScreenTabBinding)bind(component, view, R.layout.activity_projection_screen_tab);
  }
}
