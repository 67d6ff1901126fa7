/*
 * Maps this package's view tags and layout resource IDs to data-binding classes for the
 * data-binding runtime. getLayoutId turns a tag such as "layout/item_style_photo_0" into its
 * layout resource ID. getDataBinder turns that ID into a local code 1–3 via layoutIds, checks the
 * view's tag against the expected string and builds the matching binding. convertBrIdToString
 * names binding variable IDs, and collectDependencies lists the mappers of other modules so their
 * layouts are resolved too.
 */
package com.kakao.beauty.designer.ui.style.photo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.style.StyleSelectBindingImpl;
import app.databinding.style.StyleShimmerBindingImpl;
import app.databinding.style.StylePhotoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks a
   * layout this mapper does not own.
   */
  private static final int LAYOUT_INCLUDELOADSTYLEPHOTO = 1;

  private static final int LAYOUT_ITEMADDSTYLEPHOTO = 2;

  private static final int LAYOUT_ITEMSTYLEPHOTO = 3;

  /**
   * Layout resource ID to local code; filled once in the static block below and only read
   * afterwards.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(StylePhotoLayoutIds.includeLoadStylePhoto, LAYOUT_INCLUDELOADSTYLEPHOTO);
    layoutIds.put(StylePhotoLayoutIds.itemAddStylePhoto, LAYOUT_ITEMADDSTYLEPHOTO);
    layoutIds.put(StylePhotoLayoutIds.itemStylePhoto, LAYOUT_ITEMSTYLEPHOTO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A zero code means the layout is not one of this package's three, and the method returns null
    // for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view of a bound layout carries its tag; without one the layout cannot be matched,
      // so the lookup fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDELOADSTYLEPHOTO: {
          // Only the exact tag ending in _0 is accepted; any other tag on a known layout throws
          // IllegalArgumentException naming the layout.
          if ("layout/include_load_style_photo_0".equals(tag)) {
            return new StyleShimmerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_load_style_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDSTYLEPHOTO: {
          if ("layout/item_add_style_photo_0".equals(tag)) {
            return new StylePhotoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_add_style_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLEPHOTO: {
          if ("layout/item_style_photo_0".equals(tag)) {
            return new StyleSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_style_photo is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout IDs that are missing from layoutIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Multi-root variant: for this mapper's layouts every path ends in null, unless the first view
    // has no tag, which throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // Null and unknown tags both give 0, the same "not found" code the SparseIntArray lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // IDs outside 0–5 give null, since SparseArray.get returns null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, returned in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Binding variable names keyed by local BR ID, with key 0 holding "_all"; for example 4 gives
     * "item" and 5 gives "viewModel".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "eventListener");
      sKeys.put(2, "eventPopup");
      sKeys.put(3, "isVisible");
      sKeys.put(4, "item");
      sKeys.put(5, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the switch in getDataBinder: exact tag string to layout resource ID, read by
     * getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/include_load_style_photo_0", StylePhotoLayoutIds.includeLoadStylePhoto);
      sKeys.put("layout/item_add_style_photo_0", StylePhotoLayoutIds.itemAddStylePhoto);
      sKeys.put("layout/item_style_photo_0", StylePhotoLayoutIds.itemStylePhoto);
    }
  }
}
