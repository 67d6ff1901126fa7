/*
 * Maps the blur fragment's layout to its data binding class and back. A layout resource id is
 * turned into a small local code through layoutCodes. The root view's tag is then checked against
 * the expected tag before ImageBlurBindingImpl is built. getLayoutId does the reverse lookup from
 * tag to resource id, convertBrIdToString names binding property ids, and collectDependencies
 * lists two further mappers.
 */
package com.kakao.beauty.common.ui.image.blur;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.blur.binding.ImageBlurBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Unknown layout ids read back as 0 from SparseIntArray, so any code above 0 means the layout
   * belongs to this mapper.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(1);

  // Maps layout resource ids to the local binder index used in getDataBinder.
  static {
    layoutCodes.put(BlurLayouts.FRAGMENT_IMAGE_BLUR, 1);
  }

  private static class BlurLayoutIdMap {

    /**
     * Keyed by the tag string each root view carries; getLayoutId reads it.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(1);

    static {
      layoutIdsByTag.put("layout/fragment_image_blur_0", BlurLayouts.FRAGMENT_IMAGE_BLUR);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding new mapper instances is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: FRAGMENT_IMAGE_BLUR gives 1, which selects the case below; any id not put in
    // layoutCodes gives 0 and the method returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so it fails instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // equals on the literal also copes with a tag of a non-String type, which fails the
          // match and reaches the exception.
          if ("layout/fragment_image_blur_0".equals(tag)) {
            return new ImageBlurBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_blur is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null for a null or empty array before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only the first view's tag is checked; once that check passes, this overload returns null.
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
    // Both a null tag and an unknown tag give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = BlurLayoutIdMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids other than 0 and 1.
    String tmpVal = BlurBrNames.brNames.get(localId);
    return tmpVal;
  }

  private static class BlurBrNames {

    static final SparseArray<String> brNames = new SparseArray<String>(2);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "viewModel");
    }
  }
}
