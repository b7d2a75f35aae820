/*
 * Gives typed access to the RecyclerView of the activity_fild_download layout. The inflate
 * overloads pass that layout id to inflateInternal, using DataBindingUtil.getDefaultComponent()
 * when no component is given. bind casts the result of the mapper lookup, which builds
 * ActivityFildDownloadBindingImpl when the root tag is "layout/activity_fild_download_0".
 */
package com.renrifen.filedownloadrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrifen.filedownloadrecord.R;

public abstract class ActivityFildDownloadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  protected ActivityFildDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static ActivityFildDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated view to root only when attachToRoot is true; if root is null, nothing
    // is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFildDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFildDownloadBinding>inflateInternal(inflater, R.layout.activity_fild_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFildDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFildDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is detached and gets no parent layout params.
    return ViewDataBinding.<ActivityFildDownloadBinding>inflateInternal(inflater, R.layout.activity_fild_download, null, false, component);
  }

  /**
   * Shortcut that uses the default component; the view must be the root of an inflated
   * activity_fild_download layout.
   */
  public static ActivityFildDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFildDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws for a view whose tag is missing or names another layout.
    return (ActivityFildDownloadBinding)bind(component, view, R.layout.activity_fild_download);
  }
}
