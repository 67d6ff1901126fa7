/*
 * Maps the style module's three data-binding layouts to their binding classes for androidx data
 * binding. A layout ID is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a local index from
 * 1 to 3. The root view's tag must then equal the expected layout tag before StyleBindingImpl,
 * ImageBindingImpl or TextBindingImpl is built, and unknown IDs yield null. The other methods list
 * dependent module mappers, turn a tag back into a layout ID, and name binding variable IDs.
 */
package com.kakao.beauty.designer.ui.style;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.style.databinding.ImageBindingImpl;
import app.style.databinding.StyleBindingImpl;
import app.style.databinding.TextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so local indices start at 1 and 0 means the
   * layout is not handled here.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.designer.ui.style.StyleLayoutIds.FRAGMENT_STYLE, 1);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.designer.ui.style.StyleLayoutIds.ITEM_AD_BANNER_CONTAINER, 2);

    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kakao.beauty.designer.ui.style.StyleLayoutIds.ITEM_STYLE_COUNT_CONTAINER, 3);
}

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds fresh instances: the base adapters mapper plus seven module mappers, eight
    // in all.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.analytics.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.common.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.main.share.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.style.edit.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.style.photo.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.style.photo.picker.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: StyleLayoutIds.FRAGMENT_STYLE gives 1; any other ID gives 0 and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root without a tag is a fatal error rather than a non-match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string; any other value, even one naming the same
          // layout, throws below.
          if ("layout/fragment_style_0".equals(tag)) {
            return new StyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_style is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_ad_banner_container_0".equals(tag)) {
            return new ImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_banner_container is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_style_count_container_0".equals(tag)) {
            return new TextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_count_container is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: no case builds a binding here, so it returns null for every input. A
    // known layout whose first view has no tag still throws.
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

  @Override
  public int getLayoutId(String tag) {
    // A null tag or an unlisted tag gives 0. For example, "layout/item_ad_banner_container_0"
    // gives StyleLayoutIds.ITEM_AD_BANNER_CONTAINER.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
      // IDs outside 0 to 8 return null.
      String tmpVal = InnerBrLookup.sKeys.get(localId);
      return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "eventListener");
      sKeys.put(3, "eventPopup");
      sKeys.put(4, "isVisible");
      sKeys.put(5, "item");
      sKeys.put(6, "styleCategoryCodes");
      sKeys.put(7, "styleCount");
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Layout tag to layout ID, the reverse of INTERNAL_LAYOUT_ID_LOOKUP, read only by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_style_0", com.kakao.beauty.designer.ui.style.StyleLayoutIds.FRAGMENT_STYLE);
      sKeys.put("layout/item_ad_banner_container_0", com.kakao.beauty.designer.ui.style.StyleLayoutIds.ITEM_AD_BANNER_CONTAINER);
      sKeys.put("layout/item_style_count_container_0", com.kakao.beauty.designer.ui.style.StyleLayoutIds.ITEM_STYLE_COUNT_CONTAINER);
    }
  }
}
