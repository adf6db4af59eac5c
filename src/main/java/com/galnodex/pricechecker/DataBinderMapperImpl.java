/*
 * Resolves a layout resource id and a view to the binding class for that layout, and maps tag
 * strings and variable ids back to resource ids and names. getDataBinder turns the resource id
 * into a local case number through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag
 * equals the expected layout string, and constructs the matching BindingImpl. getLayoutId runs the
 * reverse path, from tag string to resource id, through InnerLayoutIdLookup. The three tables and
 * the switch must list the same twelve layouts, and InnerBrLookup must stay in step with BR.
 */
package com.galnodex.pricechecker;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.galnodex.pricechecker.databinding.ActivityInfoBindingImpl;
import com.galnodex.pricechecker.databinding.ActivityMainBindingImpl;
import com.galnodex.pricechecker.databinding.ActivityScanBindingImpl;
import com.galnodex.pricechecker.databinding.ActivitySettingsBindingImpl;
import com.galnodex.pricechecker.databinding.ItemWarehouseRestsBindingImpl;
import com.galnodex.pricechecker.databinding.ViewArtInfoBindingImpl;
import com.galnodex.pricechecker.databinding.ViewArtRestsBindingImpl;
import com.galnodex.pricechecker.databinding.ViewDoScanBindingImpl;
import com.galnodex.pricechecker.databinding.ViewErrorScanBindingImpl;
import com.galnodex.pricechecker.databinding.ViewImageViewerBindingImpl;
import com.galnodex.pricechecker.databinding.ViewPincodeBindingImpl;
import com.galnodex.pricechecker.databinding.ViewVideoViewerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get yields 0 for a missing key, so 0 is left
   * to mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYINFO = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSCAN = 3;

  private static final int LAYOUT_ACTIVITYSETTINGS = 4;

  private static final int LAYOUT_ITEMWAREHOUSERESTS = 5;

  private static final int LAYOUT_VIEWARTINFO = 6;

  private static final int LAYOUT_VIEWARTRESTS = 7;

  private static final int LAYOUT_VIEWDOSCAN = 8;

  private static final int LAYOUT_VIEWERRORSCAN = 9;

  private static final int LAYOUT_VIEWIMAGEVIEWER = 10;

  private static final int LAYOUT_VIEWPINCODE = 11;

  private static final int LAYOUT_VIEWVIDEOVIEWER = 12;

  /**
   * Keyed by R.layout id and valued by the local numbers above; the initial capacity of 12 matches
   * the twelve puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Adding a layout takes an entry here, a case in getDataBinder with the same tag literal, and
    // a matching entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnodex.pricechecker.R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnodex.pricechecker.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnodex.pricechecker.R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnodex.pricechecker.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnodex.pricechecker.R.layout.item_warehouse_rests, LAYOUT_ITEMWAREHOUSERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnodex.pricechecker.R.layout.view_art_info, LAYOUT_VIEWARTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnodex.pricechecker.R.layout.view_art_rests, LAYOUT_VIEWARTRESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnodex.pricechecker.R.layout.view_do_scan, LAYOUT_VIEWDOSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnodex.pricechecker.R.layout.view_error_scan, LAYOUT_VIEWERRORSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnodex.pricechecker.R.layout.view_image_viewer, LAYOUT_VIEWIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnodex.pricechecker.R.layout.view_pincode, LAYOUT_VIEWPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnodex.pricechecker.R.layout.view_video_viewer, LAYOUT_VIEWVIDEOVIEWER);
  }

  /**
   * Returns null without touching the view when layoutId is not in the table. A known layout whose
   * root has no tag throws RuntimeException, and one whose tag differs throws
   * IllegalArgumentException. Example: R.layout.view_pincode maps to 11, and only a tag of
   * layout/view_pincode_0 yields a ViewPincodeBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Missing keys come back as 0, which the check below treats as a layout this mapper does not
    // handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINFO: {
          // Calling equals on the literal means a tag of another type simply fails the match and
          // falls through to the throw.
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWAREHOUSERESTS: {
          if ("layout/item_warehouse_rests_0".equals(tag)) {
            return new ItemWarehouseRestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_warehouse_rests is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWARTINFO: {
          if ("layout/view_art_info_0".equals(tag)) {
            return new ViewArtInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_art_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWARTRESTS: {
          if ("layout/view_art_rests_0".equals(tag)) {
            return new ViewArtRestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_art_rests is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDOSCAN: {
          if ("layout/view_do_scan_0".equals(tag)) {
            return new ViewDoScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_do_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWERRORSCAN: {
          if ("layout/view_error_scan_0".equals(tag)) {
            return new ViewErrorScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_error_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMAGEVIEWER: {
          if ("layout/view_image_viewer_0".equals(tag)) {
            return new ViewImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPINCODE: {
          if ("layout/view_pincode_0".equals(tag)) {
            return new ViewPincodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pincode is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOVIEWER: {
          if ("layout/view_video_viewer_0".equals(tag)) {
            return new ViewVideoViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_viewer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table, because every known case either returns
    // or throws.
    return null;
  }

  /**
   * The multi-view variant returns null for every input, including every listed layout; for a
   * listed layout it still throws if the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its resource id. A null or unknown tag gives 0; for example,
   * layout/activity_main_0 gives R.layout.activity_main.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test keeps a missing key from unboxing into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id; for example, 3 gives viewModel. Ids outside 0 to 4 give
   * null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the base adapters library mapper, which is the only
   * dependency this mapper declares.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose table is built on first access to sKeys; each key and name must match the
   * BR constant of the same name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "binder");
      sKeys.put(2, "listener");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "warehouse");
    }
  }

  /**
   * Tag strings here must equal the literals tested in getDataBinder, and each value must be a key
   * of INTERNAL_LAYOUT_ID_LOOKUP, or the tag and id lookups will disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_info_0", com.galnodex.pricechecker.R.layout.activity_info);
      sKeys.put("layout/activity_main_0", com.galnodex.pricechecker.R.layout.activity_main);
      sKeys.put("layout/activity_scan_0", com.galnodex.pricechecker.R.layout.activity_scan);
      sKeys.put("layout/activity_settings_0", com.galnodex.pricechecker.R.layout.activity_settings);
      sKeys.put("layout/item_warehouse_rests_0", com.galnodex.pricechecker.R.layout.item_warehouse_rests);
      sKeys.put("layout/view_art_info_0", com.galnodex.pricechecker.R.layout.view_art_info);
      sKeys.put("layout/view_art_rests_0", com.galnodex.pricechecker.R.layout.view_art_rests);
      sKeys.put("layout/view_do_scan_0", com.galnodex.pricechecker.R.layout.view_do_scan);
      sKeys.put("layout/view_error_scan_0", com.galnodex.pricechecker.R.layout.view_error_scan);
      sKeys.put("layout/view_image_viewer_0", com.galnodex.pricechecker.R.layout.view_image_viewer);
      sKeys.put("layout/view_pincode_0", com.galnodex.pricechecker.R.layout.view_pincode);
      sKeys.put("layout/view_video_viewer_0", com.galnodex.pricechecker.R.layout.view_video_viewer);
    }
  }
}
