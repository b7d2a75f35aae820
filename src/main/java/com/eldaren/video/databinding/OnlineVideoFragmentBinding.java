/*
 * Gives typed access to the online_video_fragment layout: an ad container and an XRecyclerView
 * list, both final and set in the constructor. Instances come from inflating the layout or from
 * binding an existing view. The overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated overloads that accept one. The deprecated overloads
 * call ViewDataBinding directly with R.layout.online_video_fragment, and a subclass resolves the
 * two views before the constructor stores them.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.eldaren.video.R;

public abstract class OnlineVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final XRecyclerView mRecyclerView;

  /**
   * Stores the views supplied by the subclass; the base class keeps the root and the local field
   * count.
   */
  protected OnlineVideoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearAd, XRecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearAd = linearAd;
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static OnlineVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root; false uses root, if present, only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlineVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnlineVideoFragmentBinding>inflateInternal(inflater, R.layout.online_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnlineVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlineVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root gets no container parameters and stays detached.
    return ViewDataBinding.<OnlineVideoFragmentBinding>inflateInternal(inflater, R.layout.online_video_fragment, null, false, component);
  }

  public static OnlineVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base lookup for R.layout.online_video_fragment to this type.
    return (OnlineVideoFragmentBinding)bind(component, view, R.layout.online_video_fragment);
  }
}
