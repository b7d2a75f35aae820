/*
 * Abstract binding for the device_list_item layout. It exposes a CheckBox and a TextView as public
 * final fields. The inflate overloads either take an explicit parent and attach flag or inflate
 * detached. The forms without a component fill in DataBindingUtil's default component before
 * calling inflateInternal with the device_list_item layout id. The bind overloads take an already
 * inflated view instead.
 */
package com.eldaren.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.video.R;

public abstract class DeviceListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox mCheckBox;

  @NonNull
  public final TextView textName;

  /**
   * Stores the two views the subclass located; the local field count is passed straight to the
   * base.
   */
  protected DeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox mCheckBox,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCheckBox = mCheckBox;
    this.textName = textName;
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding typed as DeviceListItemBinding for the device_list_item layout.
    return ViewDataBinding.<DeviceListItemBinding>inflateInternal(inflater, R.layout.device_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout params are applied and nothing is attached.
    return ViewDataBinding.<DeviceListItemBinding>inflateInternal(inflater, R.layout.device_list_item, null, false, component);
  }

  public static DeviceListItemBinding bind(@NonNull View view) {
    // Default-component path for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must come from device_list_item.
    return (DeviceListItemBinding)bind(component, view, R.layout.device_list_item);
  }
}
