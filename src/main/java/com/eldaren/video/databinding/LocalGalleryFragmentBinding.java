/*
 * Abstract binding for the local_gallery_fragment layout. It exposes a single GridView as a public
 * final field. Each static inflate or bind overload reaches ViewDataBinding's inflateInternal or
 * bind with the local_gallery_fragment id. The overloads without a component supply
 * DataBindingUtil's default one.
 */
package com.eldaren.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.video.R;

public abstract class LocalGalleryFragmentBinding extends ViewDataBinding {
  /**
   * The grid taken from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final GridView mGridView;

  /**
   * Stores the grid and forwards the root and the observed-field count to ViewDataBinding.
   */
  protected LocalGalleryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridView mGridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGridView = mGridView;
  }

  @NonNull
  public static LocalGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates local_gallery_fragment into root, attaching when asked.
    return ViewDataBinding.<LocalGalleryFragmentBinding>inflateInternal(inflater, R.layout.local_gallery_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LocalGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root unattached and without parent-derived layout params.
    return ViewDataBinding.<LocalGalleryFragmentBinding>inflateInternal(inflater, R.layout.local_gallery_fragment, null, false, component);
  }

  public static LocalGalleryFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalGalleryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for views inflated from local_gallery_fragment.
    return (LocalGalleryFragmentBinding)bind(component, view, R.layout.local_gallery_fragment);
  }
}
