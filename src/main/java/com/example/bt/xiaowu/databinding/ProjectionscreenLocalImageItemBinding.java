/*
 * Holds typed references to the views of the projectionscreen local image item layout and offers
 * static factories that inflate that layout or attach to an existing view. Each factory without a
 * component argument passes DataBindingUtil's default component to its deprecated twin. That twin
 * calls inflateInternal, or bind, with R.layout.projectionscreen_local_image_item. The constructor
 * only stores the views it is given, so callers receive them already resolved and never search by
 * id.
 */
package com.example.bt.xiaowu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.bt.xiaowu.R;

public abstract class ProjectionscreenLocalImageItemBinding extends ViewDataBinding {
  /**
   * Root of the row. The implementation class fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout linearItem;

  /**
   * Filled from slot 1. imagePic1 to imagePic3 below come from slots 2 to 4 in the same way.
   */
  @NonNull
  public final ImageView imagePic;

  @NonNull
  public final ImageView imagePic1;

  @NonNull
  public final ImageView imagePic2;

  @NonNull
  public final ImageView imagePic3;

  /**
   * textFolderName and textNum are filled from slots 5 and 6.
   */
  @NonNull
  public final TextView textFolderName;

  @NonNull
  public final TextView textNum;

  /**
   * Receives views the subclass has already found. _localFieldCount is the number of observable
   * fields the parent tracks, and the implementation passes 0.
   */
  protected ProjectionscreenLocalImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearItem,
      ImageView imagePic,
      ImageView imagePic1,
      ImageView imagePic2,
      ImageView imagePic3,
      TextView textFolderName,
      TextView textNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearItem = linearItem;
    this.imagePic = imagePic;
    this.imagePic1 = imagePic1;
    this.imagePic2 = imagePic2;
    this.imagePic3 = imagePic3;
    this.textFolderName = textFolderName;
    this.textNum = textNum;
  }

  @NonNull
  public static ProjectionscreenLocalImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout params and the row stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectionscreenLocalImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // it, typed here as this class.
    return ViewDataBinding.<ProjectionscreenLocalImageItemBinding>inflateInternal(inflater, R.layout.projectionscreen_local_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectionscreenLocalImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the row gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectionscreenLocalImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root view has no parent.
    return ViewDataBinding.<ProjectionscreenLocalImageItemBinding>inflateInternal(inflater, R.layout.projectionscreen_local_image_item, null, false, component);
  }

  public static ProjectionscreenLocalImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectionscreenLocalImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding for the given layout id over the existing view. The cast narrows the
    // result to this type.
    return (ProjectionscreenLocalImageItemBinding)bind(component, view, R.layout.projectionscreen_local_image_item);
  }
}
