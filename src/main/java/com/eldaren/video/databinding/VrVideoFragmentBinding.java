/*
 * Typed handle on the vr_video_fragment layout, holding its LinearLayout adviewContainer and its
 * GridView mGridView. Callers get an instance in one of two ways. They can inflate, where every
 * overload ends in ViewDataBinding.inflateInternal with this layout id, or they can call bind on a
 * view already inflated from that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.eldaren.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.video.R;

public abstract class VrVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adviewContainer;

  @NonNull
  public final GridView mGridView;

  /**
   * Child views arrive in the order adviewContainer, then mGridView. The subclass passes
   * bindings[1] and bindings[2] in that order, so reordering the parameters means changing both
   * places.
   */
  protected VrVideoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adviewContainer, GridView mGridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviewContainer = adviewContainer;
    this.mGridView = mGridView;
  }

  @NonNull
  public static VrVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VrVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VrVideoFragmentBinding>inflateInternal(inflater, R.layout.vr_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VrVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VrVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflate(inflater, null, false, component): the view is built without a parent and is
    // not attached.
    return ViewDataBinding.<VrVideoFragmentBinding>inflateInternal(inflater, R.layout.vr_video_fragment, null, false, component);
  }

  public static VrVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VrVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VrVideoFragmentBinding)bind(component, view, R.layout.vr_video_fragment);
  }
}
