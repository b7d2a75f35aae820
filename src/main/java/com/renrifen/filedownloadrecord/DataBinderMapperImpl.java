/*
 * Maps layout resource ids and root-view tags to the binding classes for six layouts.
 * getDataBinder turns an R.layout id into a local number from 1 to 6, checks the root view's tag
 * against the expected "layout/<name>_0" string and builds the matching *BindingImpl. getLayoutId
 * goes the other way, from tag to R.layout id. Ids and tags it does not know give null or 0, and
 * collectDependencies names two further mappers for layouts outside this module.
 */
package com.renrifen.filedownloadrecord;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrifen.filedownloadrecord.databinding.ActivityDownloadManagementBindingImpl;
import com.renrifen.filedownloadrecord.databinding.ActivityFildDownloadBindingImpl;
import com.renrifen.filedownloadrecord.databinding.ActivityUrlDownloadBindingImpl;
import com.renrifen.filedownloadrecord.databinding.DownloadItemBindingImpl;
import com.renrifen.filedownloadrecord.databinding.FileDownloadingItemBindingImpl;
import com.renrifen.filedownloadrecord.databinding.ViewTopBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYDOWNLOADMANAGEMENT = 1;

  private static final int LAYOUT_ACTIVITYFILDDOWNLOAD = 2;

  private static final int LAYOUT_ACTIVITYURLDOWNLOAD = 3;

  private static final int LAYOUT_DOWNLOADITEM = 4;

  private static final int LAYOUT_FILEDOWNLOADINGITEM = 5;

  private static final int LAYOUT_VIEWTOPBAR = 6;

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 marks a layout that is not handled here,
   * and the local numbers start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_management, LAYOUT_ACTIVITYDOWNLOADMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fild_download, LAYOUT_ACTIVITYFILDDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_url_download, LAYOUT_ACTIVITYURLDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_item, LAYOUT_DOWNLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_downloading_item, LAYOUT_FILEDOWNLOADINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_top_bar, LAYOUT_VIEWTOPBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.download_item gives 4, while a layout from another module gives 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a layout variant, so this is thrown as an
      // error rather than returned as null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOWNLOADMANAGEMENT: {
          // The tag must equal this layout's string exactly; a tag from another layout or variant
          // throws rather than building a binding on the wrong views.
          if ("layout/activity_download_management_0".equals(tag)) {
            return new ActivityDownloadManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILDDOWNLOAD: {
          if ("layout/activity_fild_download_0".equals(tag)) {
            return new ActivityFildDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fild_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURLDOWNLOAD: {
          if ("layout/activity_url_download_0".equals(tag)) {
            return new ActivityUrlDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_url_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADITEM: {
          if ("layout/download_item_0".equals(tag)) {
            return new DownloadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEDOWNLOADINGITEM: {
          if ("layout/file_downloading_item_0".equals(tag)) {
            return new FileDownloadingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_downloading_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOPBAR: {
          if ("layout/view_top_bar_0".equals(tag)) {
            return new ViewTopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_top_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and null is returned in every case,
    // so none of these six layouts is built from a view array.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The keys must match the tag strings tested in getDataBinder; an unknown tag gives 0, as a
    // null tag does above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are consulted for layouts this mapper does not know: another library module's mapper
    // and the androidx base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new aidl.xiaowu.com.publishlib.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keyed by the same tag strings that getDataBinder compares, each mapping to its R.layout id.
   * Adding a layout means updating this table, INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_download_management_0", R.layout.activity_download_management);
      sKeys.put("layout/activity_fild_download_0", R.layout.activity_fild_download);
      sKeys.put("layout/activity_url_download_0", R.layout.activity_url_download);
      sKeys.put("layout/download_item_0", R.layout.download_item);
      sKeys.put("layout/file_downloading_item_0", R.layout.file_downloading_item);
      sKeys.put("layout/view_top_bar_0", R.layout.view_top_bar);
    }
  }
}
