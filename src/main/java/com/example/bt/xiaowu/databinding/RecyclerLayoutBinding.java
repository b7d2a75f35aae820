/*
 * Holds typed references to the views of the recycler layout: a root LinearLayout, three more
 * LinearLayouts, a RecyclerView and a TextView. Static factories inflate R.layout.recycler_layout
 * or attach to an existing view. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one. The
 * constructor only stores the views it is handed.
 */
package com.example.bt.xiaowu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bt.xiaowu.R;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
  /**
   * Root of the layout. The implementation class fills it from slot 0.
   */
  @NonNull
  public final LinearLayout linearListLayout;

  /**
   * linearAd, linearTitle and llBack are filled from slots 1 to 3.
   */
  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final LinearLayout llBack;

  /**
   * The RecyclerView from slot 4. tvListInfo below comes from slot 5.
   */
  @NonNull
  public final RecyclerView mListView;

  @NonNull
  public final TextView tvListInfo;

  /**
   * Receives views the subclass has already found. _localFieldCount is how many observable fields
   * the parent tracks, and the implementation passes 0.
   */
  protected RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearListLayout,
      LinearLayout linearAd,
      LinearLayout linearTitle,
      LinearLayout llBack,
      RecyclerView mListView,
      TextView tvListInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearListLayout = linearListLayout;
    this.linearAd = linearAd;
    this.linearTitle = linearTitle;
    this.llBack = llBack;
    this.mListView = mListView;
    this.tvListInfo = tvListInfo;
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout joins root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by resource id and returns the binding for that layout, typed as
    // this class.
    return ViewDataBinding.<RecyclerLayoutBinding>inflateInternal(inflater, R.layout.recycler_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view.
    return ViewDataBinding.<RecyclerLayoutBinding>inflateInternal(inflater, R.layout.recycler_layout, null, false, component);
  }

  public static RecyclerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind creates the binding for R.layout.recycler_layout over the given view. The cast narrows
    // it to this type.
    return (RecyclerLayoutBinding)bind(component, view, R.layout.recycler_layout);
  }
}
