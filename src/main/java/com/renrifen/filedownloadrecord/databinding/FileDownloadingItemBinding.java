/*
 * Holds typed references to the views of one in-progress download row: four TextViews, a
 * ProgressBar and a remove TextView. Two factories attach it: inflate inflates
 * R.layout.file_downloading_item, and bind attaches to an existing view. Both pass
 * DataBindingUtil's default component. The constructor only stores what it is given.
 */
package com.renrifen.filedownloadrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrifen.filedownloadrecord.R;

public abstract class FileDownloadingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView downloadSize;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView percentage;

  /**
   * The ProgressBar comes from slot 2, found through R.id.progress_bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textDownloadControl;

  @NonNull
  public final TextView textRemove;

  /**
   * _localFieldCount is how many observable fields the parent tracks. The implementation passes 0
   * and supplies the views in this parameter order, not their slot order.
   */
  protected FileDownloadingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView downloadSize, TextView name, TextView percentage,
      ProgressBar progressBar, TextView textDownloadControl, TextView textRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadSize = downloadSize;
    this.name = name;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.textDownloadControl = textDownloadControl;
    this.textRemove = textRemove;
  }

  @NonNull
  public static FileDownloadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row joins root. With false, root only supplies layout params.
    return ViewDataBinding.<FileDownloadingItemBinding>inflateInternal(inflater, R.layout.file_downloading_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FileDownloadingItemBinding bind(@NonNull View view) {
    // bind creates the binding for R.layout.file_downloading_item over the given view. The cast
    // narrows it to this type.
    return (FileDownloadingItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.file_downloading_item);
  }
}
