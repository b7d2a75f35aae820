/*
 * Gives typed access to the video_detail_activity layout through five final view fields: two play
 * buttons, an image view, an ad container and a name TextView. Callers obtain an instance by
 * inflating the layout or by binding a view already inflated from it. The component-free overloads
 * pass DataBindingUtil's default component to the deprecated overloads, and those reach
 * ViewDataBinding with R.layout.video_detail_activity. The concrete subclass resolves all five
 * views from the inflated tree and passes them to the constructor in a fixed order.
 */
package com.eldaren.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldaren.video.R;

public abstract class VideoDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPlay1;

  @NonNull
  public final Button btnPlay2;

  @NonNull
  public final ImageView imagePic;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final TextView textName;

  /**
   * Assigns each view from the matching argument; the parameter order must line up with the
   * subclass's casts.
   */
  protected VideoDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPlay1, Button btnPlay2, ImageView imagePic, LinearLayout linearAd, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay1 = btnPlay1;
    this.btnPlay2 = btnPlay2;
    this.imagePic = imagePic;
    this.linearAd = linearAd;
    this.textName = textName;
  }

  @NonNull
  public static VideoDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the inflated view is not added to root, and root, if not null,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoDetailActivityBinding>inflateInternal(inflater, R.layout.video_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VideoDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root gets no container parameters and stays unattached.
    return ViewDataBinding.<VideoDetailActivityBinding>inflateInternal(inflater, R.layout.video_detail_activity, null, false, component);
  }

  public static VideoDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The same layout id as inflate identifies the binding type, and the cast narrows it here.
    return (VideoDetailActivityBinding)bind(component, view, R.layout.video_detail_activity);
  }
}
