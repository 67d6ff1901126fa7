/*
 * Maps the two crop fragment layouts, oval and square, to their data binding classes and back. A
 * layout resource id becomes a local code of 1 or 2 through layoutCodes. The root view's tag must
 * then equal that layout's tag before OvalCropBindingImpl or SquareCropBindingImpl is built.
 * getLayoutId looks up the resource id from a tag, convertBrIdToString names property ids 0 and 1,
 * and collectDependencies lists two further mappers.
 */
package com.kakao.beauty.common.ui.image.crop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding4.OvalCropBindingImpl;
import databinding4.SquareCropBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Unknown ids read back as 0, so only codes 1 and 2 select a binding below.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(2);

  // Maps layout resource ids to the local binder index used in getDataBinder.
  static {
    layoutCodes.put(CropLayouts.FRAGMENT_IMAGE_CROP_OVAL, 1);
    layoutCodes.put(CropLayouts.FRAGMENT_IMAGE_CROP_SQUARE, 2);
  }

  private static class CropLayoutIdMap {

    /**
     * Reverse of layoutCodes, keyed by the tag on each layout's root view.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(2);

    static {
      layoutIdsByTag.put("layout/fragment_image_crop_oval_0", CropLayouts.FRAGMENT_IMAGE_CROP_OVAL);
      layoutIdsByTag.put("layout/fragment_image_crop_square_0", CropLayouts.FRAGMENT_IMAGE_CROP_SQUARE);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds new mapper instances on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: FRAGMENT_IMAGE_CROP_SQUARE gives 2 and reaches case 2; an id not put in layoutCodes
    // gives 0 and the method returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a root tag throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // The tag must match the layout picked by the code, so an oval layout whose root carries
        // the square tag throws.
        case  1: {
          if ("layout/fragment_image_crop_oval_0".equals(tag)) {
            return new OvalCropBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_crop_oval is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_image_crop_square_0".equals(tag)) {
            return new SquareCropBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_crop_square is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only the first view's tag is checked, and the result is null for every layout id.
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
    // A null tag, or one missing from the map, gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = CropLayoutIdMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id besides 0 and 1.
    String tmpVal = CropBrNames.brNames.get(localId);
    return tmpVal;
  }

  private static class CropBrNames {

    static final SparseArray<String> brNames = new SparseArray<String>(2);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "viewModel");
    }
  }
}
