/*
 * Gives typed access to three views of the activity_url_download layout: an ad FrameLayout, the
 * SuperTextView startDownload and the EditText urlInput. The inflate overloads hand that layout id
 * to inflateInternal, falling back to DataBindingUtil.getDefaultComponent() when no component is
 * given. bind casts what the registered mapper builds for the view's root tag. Unlike
 * ActivityDownloadManagementBinding, the linearAd field here is a FrameLayout.
 */
package com.renrifen.filedownloadrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.renrifen.filedownloadrecord.R;

public abstract class ActivityUrlDownloadBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout linearAd;

  @NonNull
  public final SuperTextView startDownload;

  @NonNull
  public final EditText urlInput;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ActivityUrlDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout linearAd, SuperTextView startDownload, EditText urlInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearAd = linearAd;
    this.startDownload = startDownload;
    this.urlInput = urlInput;
  }

  @NonNull
  public static ActivityUrlDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrlDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUrlDownloadBinding>inflateInternal(inflater, R.layout.activity_url_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUrlDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUrlDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached with no parent, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ActivityUrlDownloadBinding>inflateInternal(inflater, R.layout.activity_url_download, null, false, component);
  }

  public static ActivityUrlDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrlDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the tag is missing or names another layout, because DataBinderMapperImpl checks
    // it.
    return (ActivityUrlDownloadBinding)bind(component, view, R.layout.activity_url_download);
  }
}
