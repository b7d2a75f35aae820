/*
 * Abstract binding for the top-bar layout. It holds the layout's close image and title text as
 * final fields, and its static inflate and bind methods both go through the default binding
 * component, so callers receive an instance that the data-binding runtime builds for
 * R.layout.view_top_bar.
 */
package com.renrifen.filedownloadrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrifen.filedownloadrecord.R;

public abstract class ViewTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView topBarTitle;

  /**
   * The subclass passes in views it has already located in the inflated tree, and each is stored
   * once here.
   */
  protected ViewTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeView, TextView topBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.topBarTitle = topBarTitle;
  }

  @NonNull
  public static ViewTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated layout to root; with a null root
    // the layout is returned unattached.
    return ViewDataBinding.<ViewTopBarBinding>inflateInternal(inflater, R.layout.view_top_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewTopBarBinding bind(@NonNull View view) {
    // The lookup is keyed by the view_top_bar layout id, so the cast holds only when view is the
    // root of a layout inflated from it.
    return (ViewTopBarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_top_bar);
  }
}
