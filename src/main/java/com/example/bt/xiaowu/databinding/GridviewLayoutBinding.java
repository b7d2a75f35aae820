/*
 * Exposes the five views of the gridview_layout layout as typed final fields: three LinearLayouts,
 * a GridView named mListView and a TextView. A concrete subclass finds them in the inflated tree
 * and passes them to the protected constructor in declaration order. Static inflate overloads
 * create a new tree through inflateInternal with R.layout.gridview_layout, defaulting the
 * component to DataBindingUtil's default, and bind attaches to a view inflated elsewhere.
 */
package com.example.bt.xiaowu.databinding;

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

import com.example.bt.xiaowu.R;

public abstract class GridviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final GridView mListView;

  @NonNull
  public final TextView tvListInfo;

  /**
   * The subclass passes slots 1 to 5 in exactly this order, so reordering the parameters without
   * the slot map would put the wrong view in a field, and the three LinearLayouts would still
   * compile.
   */
  protected GridviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearAd,
      LinearLayout linearTitle,
      LinearLayout llBack,
      GridView mListView,
      TextView tvListInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearAd = linearAd;
    this.linearTitle = linearTitle;
    this.llBack = llBack;
    this.mListView = mListView;
    this.tvListInfo = tvListInfo;
  }

  @NonNull
  public static GridviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GridviewLayoutBinding>inflateInternal(inflater, R.layout.gridview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GridviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the new root is detached and carries no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GridviewLayoutBinding>inflateInternal(inflater, R.layout.gridview_layout, null, false, component);
  }

  public static GridviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GridviewLayoutBinding)bind(component, view, R.layout.gridview_layout);
  }
}
