/*
 * Maps the picker's activity and fragment layouts to their data-binding classes. A tag such as
 * "layout/fragment_style_photo_picker_0" resolves to a layout resource ID in getLayoutId.
 * getDataBinder maps that ID to a local code 1 or 2, matches the root view's tag and builds the
 * binding. Binding variable names come from a local table, and collectDependencies adds five other
 * mappers, among them the photo and edit packages' mappers, so layouts from those packages resolve
 * too.
 */
package com.kakao.beauty.designer.ui.style.photo.picker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.LoadStylePhotoBindingImpl;
import app.databinding2.StylePhotoPickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes begin at 1 so the 0 returned by SparseIntArray for an absent key can mean "not this
   * mapper's layout".
   */
  private static final int LAYOUT_ACTIVITYSTYLEPHOTOPICKER = 1;

  private static final int LAYOUT_FRAGMENTSTYLEPHOTOPICKER = 2;

  /**
   * Layout resource ID to local code, filled once at class load.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(StylePhotoPickerLayoutIds.activityStylePhotoPicker, LAYOUT_ACTIVITYSTYLEPHOTOPICKER);
    layoutIds.put(StylePhotoPickerLayoutIds.fragmentStylePhotoPicker, LAYOUT_FRAGMENTSTYLEPHOTOPICKER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Example: a layout ID from the photo package gives 0 here and falls through to the null
    // return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout variant, so this throws rather than
      // guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSTYLEPHOTOPICKER: {
          // Only the _0 tag variant is known; a different tag on the same layout throws
          // IllegalArgumentException.
          if ("layout/activity_style_photo_picker_0".equals(tag)) {
            return new LoadStylePhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_style_photo_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTYLEPHOTOPICKER: {
          if ("layout/fragment_style_photo_picker_0".equals(tag)) {
            return new StylePhotoPickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_style_photo_picker is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays give null at once; otherwise only the first view's tag is checked, and
    // the method still returns null for both layouts.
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
    // Null and unregistered tags both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID other than 0–7. These IDs differ from the photo mapper's: item is 5
    // here, 4 there.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below, returned in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.common.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.style.edit.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.style.photo.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Binding variable names by local BR ID, 0 holding "_all"; eight entries, one more than the
     * photo mapper's, so later IDs shift.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "eventListener");
      sKeys.put(3, "eventPopup");
      sKeys.put(4, "isVisible");
      sKeys.put(5, "item");
      sKeys.put(6, "styleCategoryCodes");
      sKeys.put(7, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Exact tag to layout resource ID, the reverse of the switch in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_style_photo_picker_0", StylePhotoPickerLayoutIds.activityStylePhotoPicker);
      sKeys.put("layout/fragment_style_photo_picker_0", StylePhotoPickerLayoutIds.fragmentStylePhotoPicker);
    }
  }
}
