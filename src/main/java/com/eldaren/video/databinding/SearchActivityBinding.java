/*
 * Gives typed access to the search_activity layout through three final view fields: a TextView
 * used as the search button, an EditText for the keyword, and an XRecyclerView for results.
 * Instances come from inflating the layout or from binding an existing view. The overloads without
 * a component fill in DataBindingUtil's default component and forward to the deprecated overloads,
 * which call ViewDataBinding with R.layout.search_activity. The concrete subclass resolves the
 * three views before this constructor stores them.
 */
package com.eldaren.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.eldaren.video.R;

public abstract class SearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText editKeyword;

  @NonNull
  public final XRecyclerView mRecyclerView;

  /**
   * Stores the three views in the order the subclass passes them; root and field count go to
   * ViewDataBinding.
   */
  protected SearchActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSearch, EditText editKeyword, XRecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.editKeyword = editKeyword;
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no container layout parameters are applied and nothing is attached.
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.search_activity, null, false, component);
  }

  public static SearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up for R.layout.search_activity and narrows the result to this type.
    return (SearchActivityBinding)bind(component, view, R.layout.search_activity);
  }
}
