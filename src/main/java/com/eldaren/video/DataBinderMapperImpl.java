/*
 * Maps this module's twenty layout resources and their root-view tags to binding classes, and
 * back. getDataBinder turns a resource id into a local number from 1 to 20 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one string expected for that
 * layout, and only then builds the binding. getLayoutId goes the other way, from a tag string to a
 * resource id, through InnerLayoutIdLookup, while convertBrIdToString names bindable field ids
 * through InnerBrLookup. Every table is filled in a static initializer and only read afterwards.
 * collectDependencies returns one mapper for each of five dependency packages.
 */
package com.eldaren.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaren.video.databinding.ActivitySearchVideoBindingImpl;
import com.eldaren.video.databinding.ActivitySuccessBindingImpl;
import com.eldaren.video.databinding.ChoicenessFragmentBindingImpl;
import com.eldaren.video.databinding.DeviceListItemBindingImpl;
import com.eldaren.video.databinding.DialogProjectionScreenDeviceListBindingImpl;
import com.eldaren.video.databinding.HomeFragmentBindingImpl;
import com.eldaren.video.databinding.LocalGalleryFragmentBindingImpl;
import com.eldaren.video.databinding.LocalVideoFragmentBindingImpl;
import com.eldaren.video.databinding.LocalVideoItemBindingImpl;
import com.eldaren.video.databinding.OnlineVideoFragmentBindingImpl;
import com.eldaren.video.databinding.PanoramaPlayerActivityBindingImpl;
import com.eldaren.video.databinding.SearchActivityBindingImpl;
import com.eldaren.video.databinding.VideoDetailActivityBindingImpl;
import com.eldaren.video.databinding.VideoListItemBindingImpl;
import com.eldaren.video.databinding.VrImageDetailActivityBindingImpl;
import com.eldaren.video.databinding.VrImageItemBindingImpl;
import com.eldaren.video.databinding.VrPlayerBindingImpl;
import com.eldaren.video.databinding.VrVideoFragmentBindingImpl;
import com.eldaren.video.databinding.WuYeVideoFragmentBindingImpl;
import com.eldaren.video.databinding.WuYeVideoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * is kept to mean a resource id this mapper does not know; each number must stay unique and
   * match one case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYSEARCHVIDEO = 1;

  private static final int LAYOUT_ACTIVITYSUCCESS = 2;

  private static final int LAYOUT_CHOICENESSFRAGMENT = 3;

  private static final int LAYOUT_DEVICELISTITEM = 4;

  private static final int LAYOUT_DIALOGPROJECTIONSCREENDEVICELIST = 5;

  private static final int LAYOUT_HOMEFRAGMENT = 6;

  private static final int LAYOUT_LOCALGALLERYFRAGMENT = 7;

  private static final int LAYOUT_LOCALVIDEOFRAGMENT = 8;

  private static final int LAYOUT_LOCALVIDEOITEM = 9;

  private static final int LAYOUT_ONLINEVIDEOFRAGMENT = 10;

  private static final int LAYOUT_PANORAMAPLAYERACTIVITY = 11;

  private static final int LAYOUT_SEARCHACTIVITY = 12;

  private static final int LAYOUT_VIDEODETAILACTIVITY = 13;

  private static final int LAYOUT_VIDEOLISTITEM = 14;

  private static final int LAYOUT_VRIMAGEDETAILACTIVITY = 15;

  private static final int LAYOUT_VRIMAGEITEM = 16;

  private static final int LAYOUT_VRPLAYER = 17;

  private static final int LAYOUT_VRVIDEOFRAGMENT = 18;

  private static final int LAYOUT_WUYEVIDEOFRAGMENT = 19;

  private static final int LAYOUT_WUYEVIDEOITEM = 20;

  /**
   * Keyed by layout resource id and valued by the local numbers above; the initial capacity of 20
   * equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each put pairs one resource id with its local number, and the same twenty layouts must
    // appear here, as switch cases in getDataBinder, and as tag keys in InnerLayoutIdLookup, or
    // one of the lookups misses the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_video, LAYOUT_ACTIVITYSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success, LAYOUT_ACTIVITYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choiceness_fragment, LAYOUT_CHOICENESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_list_item, LAYOUT_DEVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_projection_screen_device_list, LAYOUT_DIALOGPROJECTIONSCREENDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_gallery_fragment, LAYOUT_LOCALGALLERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_video_fragment, LAYOUT_LOCALVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_video_item, LAYOUT_LOCALVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.online_video_fragment, LAYOUT_ONLINEVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.panorama_player_activity, LAYOUT_PANORAMAPLAYERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity, LAYOUT_SEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail_activity, LAYOUT_VIDEODETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_item, LAYOUT_VIDEOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vr_image_detail_activity, LAYOUT_VRIMAGEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vr_image_item, LAYOUT_VRIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vr_player, LAYOUT_VRPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vr_video_fragment, LAYOUT_VRVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wu_ye_video_fragment, LAYOUT_WUYEVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wu_ye_video_item, LAYOUT_WUYEVIDEOITEM);
  }

  /**
   * Builds the binding for a single root view: an unknown resource id yields null, a known id with
   * no tag throws RuntimeException, and a known id whose tag is not the expected string throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.home_fragment this yields 6 (LAYOUT_HOMEFRAGMENT); for any id not put
    // in the static block it yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result skips the whole block and falls through to return null without reading the
    // view's tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view from an unknown layout is never checked
      // and may have no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control leaves the switch early for
      // all twenty local numbers; a number with no case would reach the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSEARCHVIDEO: {
          // The comparison calls equals on the string literal, so a tag of another type, such as
          // an Integer, fails the match instead of throwing a cast error; e.g. local number 6
          // needs the tag "layout/home_fragment_0" to build HomeFragmentBindingImpl.
          if ("layout/activity_search_video_0".equals(tag)) {
            return new ActivitySearchVideoBindingImpl(component, view);
          }
          // The message carries the received tag so a mismatch between the layout id passed in and
          // the view actually inflated can be seen in the stack trace.
          throw new IllegalArgumentException("The tag for activity_search_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESS: {
          if ("layout/activity_success_0".equals(tag)) {
            return new ActivitySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOICENESSFRAGMENT: {
          if ("layout/choiceness_fragment_0".equals(tag)) {
            return new ChoicenessFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choiceness_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICELISTITEM: {
          if ("layout/device_list_item_0".equals(tag)) {
            return new DeviceListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROJECTIONSCREENDEVICELIST: {
          if ("layout/dialog_projection_screen_device_list_0".equals(tag)) {
            return new DialogProjectionScreenDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_projection_screen_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALGALLERYFRAGMENT: {
          if ("layout/local_gallery_fragment_0".equals(tag)) {
            return new LocalGalleryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_gallery_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALVIDEOFRAGMENT: {
          if ("layout/local_video_fragment_0".equals(tag)) {
            return new LocalVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_video_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALVIDEOITEM: {
          if ("layout/local_video_item_0".equals(tag)) {
            return new LocalVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLINEVIDEOFRAGMENT: {
          if ("layout/online_video_fragment_0".equals(tag)) {
            return new OnlineVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for online_video_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PANORAMAPLAYERACTIVITY: {
          if ("layout/panorama_player_activity_0".equals(tag)) {
            return new PanoramaPlayerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for panorama_player_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHACTIVITY: {
          if ("layout/search_activity_0".equals(tag)) {
            return new SearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEODETAILACTIVITY: {
          if ("layout/video_detail_activity_0".equals(tag)) {
            return new VideoDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLISTITEM: {
          if ("layout/video_list_item_0".equals(tag)) {
            return new VideoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VRIMAGEDETAILACTIVITY: {
          if ("layout/vr_image_detail_activity_0".equals(tag)) {
            return new VrImageDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vr_image_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VRIMAGEITEM: {
          if ("layout/vr_image_item_0".equals(tag)) {
            return new VrImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vr_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VRPLAYER: {
          if ("layout/vr_player_0".equals(tag)) {
            return new VrPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vr_player is invalid. Received: " + tag);
        }
        case  LAYOUT_VRVIDEOFRAGMENT: {
          if ("layout/vr_video_fragment_0".equals(tag)) {
            return new VrVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vr_video_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WUYEVIDEOFRAGMENT: {
          if ("layout/wu_ye_video_fragment_0".equals(tag)) {
            return new WuYeVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wu_ye_video_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WUYEVIDEOITEM: {
          if ("layout/wu_ye_video_item_0".equals(tag)) {
            return new WuYeVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wu_ye_video_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, meaning this mapper
    // has no binding for the layout.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view method, a known layout whose first root view has no tag throws
      // RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of this module's layouts has a case in this overload, so a tagged view of a known
    // layout also ends here with null.
    return null;
  }

  /**
   * Converts a root-view tag such as "layout/vr_player_0" into the matching layout resource id, or
   * 0 when the tag is null or not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup yields an Integer, and a null result for an unknown tag is turned into 0 before
    // returning, so the method never unboxes null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the field name registered for a bindable id, or null for any id other than 0, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The returned list is new on each call and holds five mapper instances: four from library
   * packages and the one in com.eldaren.projection.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new aidl.xiaowu.com.publishlib.DataBinderMapperImpl());
    // The androidx base adapters mapper is included alongside the module-specific ones.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jcodecraeer.xrecyclerview.DataBinderMapperImpl());
    result.add(new com.nightonke.boommenu.DataBinderMapperImpl());
    result.add(new com.eldaren.projection.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is built on first use of convertBrIdToString rather than
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is paired with "_all", the same name and value as the _all constant in the BR
      // classes.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Built lazily on first call of getLayoutId; its keys must be the exact tag strings
   * getDataBinder compares against, and its values the same resource ids used in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Example: getLayoutId("layout/activity_search_video_0") returns
      // R.layout.activity_search_video, which getDataBinder then maps to local number 1.
      sKeys.put("layout/activity_search_video_0", R.layout.activity_search_video);
      sKeys.put("layout/activity_success_0", R.layout.activity_success);
      sKeys.put("layout/choiceness_fragment_0", R.layout.choiceness_fragment);
      sKeys.put("layout/device_list_item_0", R.layout.device_list_item);
      sKeys.put("layout/dialog_projection_screen_device_list_0", R.layout.dialog_projection_screen_device_list);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/local_gallery_fragment_0", R.layout.local_gallery_fragment);
      sKeys.put("layout/local_video_fragment_0", R.layout.local_video_fragment);
      sKeys.put("layout/local_video_item_0", R.layout.local_video_item);
      sKeys.put("layout/online_video_fragment_0", R.layout.online_video_fragment);
      sKeys.put("layout/panorama_player_activity_0", R.layout.panorama_player_activity);
      sKeys.put("layout/search_activity_0", R.layout.search_activity);
      sKeys.put("layout/video_detail_activity_0", R.layout.video_detail_activity);
      sKeys.put("layout/video_list_item_0", R.layout.video_list_item);
      sKeys.put("layout/vr_image_detail_activity_0", R.layout.vr_image_detail_activity);
      sKeys.put("layout/vr_image_item_0", R.layout.vr_image_item);
      sKeys.put("layout/vr_player_0", R.layout.vr_player);
      sKeys.put("layout/vr_video_fragment_0", R.layout.vr_video_fragment);
      sKeys.put("layout/wu_ye_video_fragment_0", R.layout.wu_ye_video_fragment);
      sKeys.put("layout/wu_ye_video_item_0", R.layout.wu_ye_video_item);
    }
  }
}
