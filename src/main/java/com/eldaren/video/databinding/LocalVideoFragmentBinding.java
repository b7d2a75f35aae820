/*
 * Gives typed access to the views of the local_video_fragment layout: an ad container and a list
 * view, held as final fields that are set once in the constructor. Callers get an instance in one
 * of two ways: inflating the layout through an inflate overload, or wrapping an already inflated
 * view with bind. The overloads without a component argument pass DataBindingUtil's default
 * component and forward to the deprecated overloads that take one. A concrete subclass looks the
 * two views up in the inflated tree and hands them to the constructor.
 */
package com.eldaren.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.video.R;

public abstract class LocalVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final ListView mListView;

  /**
   * Passes the root and the local field count up to ViewDataBinding, then keeps the two views the
   * subclass has already found.
   */
  protected LocalVideoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearAd, ListView mListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearAd = linearAd;
    this.mListView = mListView;
  }

  @NonNull
  public static LocalVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new view is not added to root, and root, if not null, only
    // supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocalVideoFragmentBinding>inflateInternal(inflater, R.layout.local_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LocalVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<LocalVideoFragmentBinding>inflateInternal(inflater, R.layout.local_video_fragment, null, false, component);
  }

  public static LocalVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding type belongs to the view, and the cast
    // narrows the result to this class.
    return (LocalVideoFragmentBinding)bind(component, view, R.layout.local_video_fragment);
  }
}
