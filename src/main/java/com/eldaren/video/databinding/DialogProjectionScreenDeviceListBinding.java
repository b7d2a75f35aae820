/*
 * Abstract binding for the dialog_projection_screen_device_list layout. It exposes a ListView, a
 * RotateImageView from the publishlib views package and a TextView named textColse as public final
 * fields. Inflating or binding always ends in ViewDataBinding's inflateInternal or bind with that
 * layout id. The overloads that omit a component fill in DataBindingUtil's default one. The
 * constructor only stores the views the subclass resolved.
 */
package com.eldaren.video.databinding;

import aidl.xiaowu.com.publishlib.views.RotateImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.video.R;

public abstract class DialogProjectionScreenDeviceListBinding extends ViewDataBinding {
  /**
   * List of devices, filled from bindings[1] by the subclass.
   */
  @NonNull
  public final ListView mDeviceListView;

  /**
   * Custom image view from the publishlib library, filled from bindings[2].
   */
  @NonNull
  public final RotateImageView mSearchDevice;

  @NonNull
  public final TextView textColse;

  /**
   * Argument order matches the subclass's casts of slots 1, 2 and 3; each argument has a distinct
   * type, so a reordering would fail to compile rather than misassign.
   */
  protected DialogProjectionScreenDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView mDeviceListView,
      RotateImageView mSearchDevice,
      TextView textColse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDeviceListView = mDeviceListView;
    this.mSearchDevice = mSearchDevice;
    this.textColse = textColse;
  }

  @NonNull
  public static DialogProjectionScreenDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProjectionScreenDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false uses the parent's layout params without adding the
    // view to it.
    return ViewDataBinding.<DialogProjectionScreenDeviceListBinding>inflateInternal(inflater, R.layout.dialog_projection_screen_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProjectionScreenDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProjectionScreenDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate; the caller must add the root to a window or container itself.
    return ViewDataBinding.<DialogProjectionScreenDeviceListBinding>inflateInternal(inflater, R.layout.dialog_projection_screen_device_list, null, false, component);
  }

  public static DialogProjectionScreenDeviceListBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProjectionScreenDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from dialog_projection_screen_device_list.
    return (DialogProjectionScreenDeviceListBinding)bind(component, view, R.layout.dialog_projection_screen_device_list);
  }
}
