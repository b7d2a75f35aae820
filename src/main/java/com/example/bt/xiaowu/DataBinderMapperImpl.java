/*
 * Resolves the data-binding class for each of thirteen layouts in this module, keyed by their
 * Android layout resource ids. A static table turns each resource id into a small local number
 * from 1 to 13, and getDataBinder switches on that number. It then checks that the root view's tag
 * equals the layout's "layout/<name>_0" string before building the matching binding. getLayoutId
 * goes the other way, from a tag string back to a resource id, and convertBrIdToString turns
 * binding-variable ids into names. collectDependencies returns seven mappers from other packages,
 * so layouts missing from these tables can be handled there.
 */
package com.example.bt.xiaowu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.bt.xiaowu.databinding.ActivityPrivateSettingBindingImpl;
import com.example.bt.xiaowu.databinding.ActivityProjectionScreenTabBindingImpl;
import com.example.bt.xiaowu.databinding.ArreementContentBindingImpl;
import com.example.bt.xiaowu.databinding.DialogPrivacyBindingImpl;
import com.example.bt.xiaowu.databinding.FragmentGroupActivityBindingImpl;
import com.example.bt.xiaowu.databinding.GridviewLayoutBindingImpl;
import com.example.bt.xiaowu.databinding.HomeActivityBindingImpl;
import com.example.bt.xiaowu.databinding.LvYouFragmentBindingImpl;
import com.example.bt.xiaowu.databinding.ProjectionscreenLocalChildImageItemBindingImpl;
import com.example.bt.xiaowu.databinding.ProjectionscreenLocalChildVideoItemBindingImpl;
import com.example.bt.xiaowu.databinding.ProjectionscreenLocalImageItemBindingImpl;
import com.example.bt.xiaowu.databinding.ProjectionscreenLocalVideoItemBindingImpl;
import com.example.bt.xiaowu.databinding.RecyclerLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means "not a layout of this module". Adding a layout needs a new constant, a lookup entry, a
   * switch case and a tag entry, all kept in step.
   */
  private static final int LAYOUT_ACTIVITYPRIVATESETTING = 1;

  private static final int LAYOUT_ACTIVITYPROJECTIONSCREENTAB = 2;

  private static final int LAYOUT_ARREEMENTCONTENT = 3;

  private static final int LAYOUT_DIALOGPRIVACY = 4;

  private static final int LAYOUT_FRAGMENTGROUPACTIVITY = 5;

  private static final int LAYOUT_GRIDVIEWLAYOUT = 6;

  private static final int LAYOUT_HOMEACTIVITY = 7;

  private static final int LAYOUT_LVYOUFRAGMENT = 8;

  private static final int LAYOUT_PROJECTIONSCREENLOCALCHILDIMAGEITEM = 9;

  private static final int LAYOUT_PROJECTIONSCREENLOCALCHILDVIDEOITEM = 10;

  private static final int LAYOUT_PROJECTIONSCREENLOCALIMAGEITEM = 11;

  private static final int LAYOUT_PROJECTIONSCREENLOCALVIDEOITEM = 12;

  private static final int LAYOUT_RECYCLERLAYOUT = 13;

  /**
   * Filled once by the static block below, with one entry per layout constant; the initial
   * capacity of 13 matches those thirteen entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_setting, LAYOUT_ACTIVITYPRIVATESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_projection_screen_tab, LAYOUT_ACTIVITYPROJECTIONSCREENTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arreement_content, LAYOUT_ARREEMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_activity, LAYOUT_FRAGMENTGROUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gridview_layout, LAYOUT_GRIDVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity, LAYOUT_HOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lv_you_fragment, LAYOUT_LVYOUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.projectionscreen_local_child_image_item, LAYOUT_PROJECTIONSCREENLOCALCHILDIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.projectionscreen_local_child_video_item, LAYOUT_PROJECTIONSCREENLOCALCHILDVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.projectionscreen_local_image_item, LAYOUT_PROJECTIONSCREENLOCALIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.projectionscreen_local_video_item, LAYOUT_PROJECTIONSCREENLOCALVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_layout, LAYOUT_RECYCLERLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table gives 0 here, which skips the whole switch and
    // reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The null-tag check runs before the switch. An untagged root of a known layout therefore
      // fails with RuntimeException rather than the per-layout IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "_0" tag for its layout. For example,
      // R.layout.home_activity maps to 7, and the tag must then equal "layout/home_activity_0".
      // Any other non-null tag throws, and the bad tag is included in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRIVATESETTING: {
          if ("layout/activity_private_setting_0".equals(tag)) {
            return new ActivityPrivateSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTIONSCREENTAB: {
          if ("layout/activity_projection_screen_tab_0".equals(tag)) {
            return new ActivityProjectionScreenTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_projection_screen_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ARREEMENTCONTENT: {
          if ("layout/arreement_content_0".equals(tag)) {
            return new ArreementContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arreement_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPACTIVITY: {
          if ("layout/fragment_group_activity_0".equals(tag)) {
            return new FragmentGroupActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDVIEWLAYOUT: {
          if ("layout/gridview_layout_0".equals(tag)) {
            return new GridviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gridview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITY: {
          if ("layout/home_activity_0".equals(tag)) {
            return new HomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LVYOUFRAGMENT: {
          if ("layout/lv_you_fragment_0".equals(tag)) {
            return new LvYouFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lv_you_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTIONSCREENLOCALCHILDIMAGEITEM: {
          if ("layout/projectionscreen_local_child_image_item_0".equals(tag)) {
            return new ProjectionscreenLocalChildImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for projectionscreen_local_child_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTIONSCREENLOCALCHILDVIDEOITEM: {
          if ("layout/projectionscreen_local_child_video_item_0".equals(tag)) {
            return new ProjectionscreenLocalChildVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for projectionscreen_local_child_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTIONSCREENLOCALIMAGEITEM: {
          if ("layout/projectionscreen_local_image_item_0".equals(tag)) {
            return new ProjectionscreenLocalImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for projectionscreen_local_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTIONSCREENLOCALVIDEOITEM: {
          if ("layout/projectionscreen_local_video_item_0".equals(tag)) {
            return new ProjectionscreenLocalVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for projectionscreen_local_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERLAYOUT: {
          if ("layout/recycler_layout_0".equals(tag)) {
            return new RecyclerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup table is consulted, so views[0] below
    // is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A known layout whose first view has no tag throws;
      // on every other path this overload returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown tag and yields 0, the same value as a miss in the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/recycler_layout_0" returns R.layout.recycler_layout. Any other string,
    // including a layout name without the "_0" suffix, misses and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, named "_all", is registered, so any other id yields null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below. A new instance of each is created
    // on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new aidl.xiaowu.com.publishlib.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renrifen.filedownloadrecord.DataBinderMapperImpl());
    result.add(new com.jcodecraeer.xrecyclerview.DataBinderMapperImpl());
    result.add(new com.nightonke.boommenu.DataBinderMapperImpl());
    result.add(new com.eldaren.projection.DataBinderMapperImpl());
    result.add(new com.eldaren.video.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so under Java class-initialization rules its table is built only when
   * convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * A lazily initialized holder keyed by the same tag strings that getDataBinder compares against,
   * with resource ids as values. This is the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP, so
   * both tables must list the same thirteen layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_private_setting_0", com.example.bt.xiaowu.R.layout.activity_private_setting);
      sKeys.put("layout/activity_projection_screen_tab_0", com.example.bt.xiaowu.R.layout.activity_projection_screen_tab);
      sKeys.put("layout/arreement_content_0", com.example.bt.xiaowu.R.layout.arreement_content);
      sKeys.put("layout/dialog_privacy_0", com.example.bt.xiaowu.R.layout.dialog_privacy);
      sKeys.put("layout/fragment_group_activity_0", com.example.bt.xiaowu.R.layout.fragment_group_activity);
      sKeys.put("layout/gridview_layout_0", com.example.bt.xiaowu.R.layout.gridview_layout);
      sKeys.put("layout/home_activity_0", com.example.bt.xiaowu.R.layout.home_activity);
      sKeys.put("layout/lv_you_fragment_0", com.example.bt.xiaowu.R.layout.lv_you_fragment);
      sKeys.put("layout/projectionscreen_local_child_image_item_0", com.example.bt.xiaowu.R.layout.projectionscreen_local_child_image_item);
      sKeys.put("layout/projectionscreen_local_child_video_item_0", com.example.bt.xiaowu.R.layout.projectionscreen_local_child_video_item);
      sKeys.put("layout/projectionscreen_local_image_item_0", com.example.bt.xiaowu.R.layout.projectionscreen_local_image_item);
      sKeys.put("layout/projectionscreen_local_video_item_0", com.example.bt.xiaowu.R.layout.projectionscreen_local_video_item);
      sKeys.put("layout/recycler_layout_0", com.example.bt.xiaowu.R.layout.recycler_layout);
    }
  }
}
