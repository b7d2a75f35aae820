/*
 * Gives typed access to five views of the activity_download_management layout: two TextViews, a
 * ViewPager, an ad LinearLayout and a floating action button. Every inflate overload ends in
 * inflateInternal with that layout id. bind casts whatever the registered mapper returns for an
 * already inflated view, and the mapper builds ActivityDownloadManagementBindingImpl when the root
 * tag matches. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.renrifen.filedownloadrecord.databinding;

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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renrifen.filedownloadrecord.R;

public abstract class ActivityDownloadManagementBinding extends ViewDataBinding {
  @NonNull
  public final TextView downloadfinish;

  @NonNull
  public final TextView downloading;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final FloatingActionButton mFab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass hands in views it has already found in the layout; _localFieldCount is the number
   * of observed fields, which it passes as 0.
   */
  protected ActivityDownloadManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView downloadfinish, TextView downloading,
      LinearLayout linearAd, FloatingActionButton mFab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadfinish = downloadfinish;
    this.downloading = downloading;
    this.linearAd = linearAd;
    this.mFab = mFab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDownloadManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadManagementBinding>inflateInternal(inflater, R.layout.activity_download_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached with no parent, so no parent layout params are applied and the
    // caller must add the root view itself.
    return ViewDataBinding.<ActivityDownloadManagementBinding>inflateInternal(inflater, R.layout.activity_download_management, null, false, component);
  }

  public static ActivityDownloadManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws if the view's tag is missing or belongs to another layout, because
    // DataBinderMapperImpl checks the tag before building the binding.
    return (ActivityDownloadManagementBinding)bind(component, view, R.layout.activity_download_management);
  }
}
