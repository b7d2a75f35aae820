/*
 * Gives typed access to six views of the projectionscreen_local_child_video_item layout: a
 * LinearLayout, a BoomMenuButton, an ImageView and three TextViews. The protected constructor
 * stores, in parameter order, the views a subclass finds after inflation. Static inflate overloads
 * create the tree with inflateInternal and R.layout.projectionscreen_local_child_video_item, using
 * DataBindingUtil's default component when none is passed. bind returns a binding for a view
 * already inflated from that layout.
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
import com.nightonke.boommenu.BoomMenuButton;

public abstract class ProjectionscreenLocalChildVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearItem;

  /**
   * Typed as BoomMenuButton, so the view with this id in the layout must be that widget or a
   * subclass of it.
   */
  @NonNull
  public final BoomMenuButton bmb2;

  @NonNull
  public final ImageView imagePic;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textFileSize;

  @NonNull
  public final TextView textName;

  /**
   * The three TextViews share a type, so passing them in the wrong order compiles but fills
   * textDuration, textFileSize and textName with the wrong views.
   */
  protected ProjectionscreenLocalChildVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearItem,
      BoomMenuButton bmb2,
      ImageView imagePic,
      TextView textDuration,
      TextView textFileSize,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearItem = linearItem;
    this.bmb2 = bmb2;
    this.imagePic = imagePic;
    this.textDuration = textDuration;
    this.textFileSize = textFileSize;
    this.textName = textName;
  }

  @NonNull
  public static ProjectionscreenLocalChildVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectionscreenLocalChildVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProjectionscreenLocalChildVideoItemBinding>inflateInternal(inflater, R.layout.projectionscreen_local_child_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectionscreenLocalChildVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectionscreenLocalChildVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<ProjectionscreenLocalChildVideoItemBinding>inflateInternal(inflater, R.layout.projectionscreen_local_child_video_item, null, false, component);
  }

  public static ProjectionscreenLocalChildVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectionscreenLocalChildVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup building this layout's binding type for the view.
    return (ProjectionscreenLocalChildVideoItemBinding)bind(component, view, R.layout.projectionscreen_local_child_video_item);
  }
}
