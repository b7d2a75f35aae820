/*
 * Holds typed references to the views of one download record row, an icon and five text views, and
 * offers two factories. inflate inflates R.layout.download_item, and bind attaches to an existing
 * view. Both pass DataBindingUtil's default component. The constructor only stores the views it
 * receives.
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

public abstract class DownloadItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textDownloadDate;

  @NonNull
  public final TextView textFileSize;

  /**
   * An ImageView despite the text prefix. The implementation fills it from slot 1, found through
   * R.id.text_icon.
   */
  @NonNull
  public final ImageView textIcon;

  @NonNull
  public final TextView textOpen;

  @NonNull
  public final TextView textRemove;

  /**
   * _localFieldCount is the number of observable fields the parent tracks. The implementation
   * passes 0 and supplies the views out of slot order.
   */
  protected DownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView textDownloadDate, TextView textFileSize, ImageView textIcon,
      TextView textOpen, TextView textRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.textDownloadDate = textDownloadDate;
    this.textFileSize = textFileSize;
    this.textIcon = textIcon;
    this.textOpen = textOpen;
    this.textRemove = textRemove;
  }

  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row joins root. With false, root only supplies layout params.
    return ViewDataBinding.<DownloadItemBinding>inflateInternal(inflater, R.layout.download_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DownloadItemBinding bind(@NonNull View view) {
    // bind creates the binding for R.layout.download_item over the given view. The cast narrows it
    // to this type.
    return (DownloadItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.download_item);
  }
}
