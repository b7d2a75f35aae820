/*
 * Abstract binding for the choiceness_fragment layout. It exposes seven views as public final
 * fields: a BGABanner, two LinearLayouts, a GridView and three TextViews. Every path to an
 * instance goes through inflateInternal or bind with the choiceness_fragment layout id. The
 * overloads without a component fill in DataBindingUtil's default component. The constructor only
 * stores the views the subclass found and passes the root and field count to ViewDataBinding.
 */
package com.eldaren.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.bingoogolapple.bgabanner.BGABanner;

import com.eldaren.video.R;

public abstract class ChoicenessFragmentBinding extends ViewDataBinding {
  /**
   * Banner widget from the bgabanner library, taken from slot 1 of the bindings array.
   */
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final LinearLayout linearMore;

  /**
   * Grid of items; not the only GridView named mGridView, since the local gallery layout also has
   * one.
   */
  @NonNull
  public final GridView mGridView;

  @NonNull
  public final TextView textVideo1;

  @NonNull
  public final TextView textVideo2;

  @NonNull
  public final TextView textVideo3;

  /**
   * Argument order must match the subclass's casts of bindings[1] to bindings[7]. Swapping the two
   * LinearLayouts, linearAd and linearMore, would still compile but would put each view in the
   * other's field.
   */
  protected ChoicenessFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BGABanner banner, LinearLayout linearAd, LinearLayout linearMore, GridView mGridView, TextView textVideo1, TextView textVideo2, TextView textVideo3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.linearAd = linearAd;
    this.linearMore = linearMore;
    this.mGridView = mGridView;
    this.textVideo1 = textVideo1;
    this.textVideo2 = textVideo2;
    this.textVideo3 = textVideo3;
  }

  @NonNull
  public static ChoicenessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers can ignore components altogether.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoicenessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the inflated view to that parent.
    return ViewDataBinding.<ChoicenessFragmentBinding>inflateInternal(inflater, R.layout.choiceness_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChoicenessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoicenessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is not added to any ViewGroup.
    return ViewDataBinding.<ChoicenessFragmentBinding>inflateInternal(inflater, R.layout.choiceness_fragment, null, false, component);
  }

  public static ChoicenessFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoicenessFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from choiceness_fragment for this cast to hold.
    return (ChoicenessFragmentBinding)bind(component, view, R.layout.choiceness_fragment);
  }
}
