/*
 * Holds typed handles to the eleven views with ids in the home_activity layout: three ImageViews,
 * six LinearLayouts, a plain View and a TextView. A subclass looks the views up after inflation
 * and hands them to the protected constructor, which only stores them. The static inflate
 * overloads build a fresh tree through inflateInternal with R.layout.home_activity, and the short
 * forms use DataBindingUtil's default component. bind returns a binding for a view tree that
 * already exists.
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

public abstract class HomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAD1;

  @NonNull
  public final ImageView imageAD2;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout linearBt;

  /**
   * Typed as View rather than LinearLayout, so methods of a specific layout class need a cast
   * after checking the actual class.
   */
  @NonNull
  public final View linearLine;

  @NonNull
  public final LinearLayout linearLive;

  @NonNull
  public final LinearLayout linearLvYou;

  @NonNull
  public final LinearLayout linearNativeVideo;

  @NonNull
  public final LinearLayout linearVideo;

  @NonNull
  public final LinearLayout linearZhiBoYuan;

  @NonNull
  public final TextView textCili;

  /**
   * Parameters arrive in the same order as slots 1 to 11 of the implementation's map; since many
   * share the LinearLayout type, a swapped pair would still compile but store the wrong views.
   */
  protected HomeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageAD1, ImageView imageAD2, ImageView imageLogo, LinearLayout linearBt, View linearLine, LinearLayout linearLive, LinearLayout linearLvYou, LinearLayout linearNativeVideo, LinearLayout linearVideo, LinearLayout linearZhiBoYuan, TextView textCili) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAD1 = imageAD1;
    this.imageAD2 = imageAD2;
    this.imageLogo = imageLogo;
    this.linearBt = linearBt;
    this.linearLine = linearLine;
    this.linearLive = linearLive;
    this.linearLvYou = linearLvYou;
    this.linearNativeVideo = linearNativeVideo;
    this.linearVideo = linearVideo;
    this.linearZhiBoYuan = linearZhiBoYuan;
    this.textCili = textCili;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; inflateInternal inflates R.layout.home_activity
    // under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, null, false, component);
  }

  public static HomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivityBinding)bind(component, view, R.layout.home_activity);
  }
}
