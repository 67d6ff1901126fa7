/*
 * Maps the two home layouts to their data-binding classes and back. A layout ID is first turned
 * into a local case number through viewIdToLayoutId, then the root view's tag must match that
 * layout's expected tag string before a HomeMainBindingImpl or HomeItemBindingImpl is built.
 * getLayoutId runs the reverse path from tag to layout ID, convertBrIdToString turns binding
 * variable indexes into names, and collectDependencies lists other mappers returned alongside this
 * one. All lookup tables are static and filled once during class initialization.
 */
package com.kakao.beauty.designer.ui.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import home.databinding.HomeItemBindingImpl;
import home.databinding.HomeMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout IDs from MainLayoutIds and values are the local case numbers 1 and 2 used by
   * the switch in getDataBinder; a missing key reads back as 0, which is how unknown layouts are
   * detected.
   */
  private static final SparseIntArray viewIdToLayoutId = new SparseIntArray(2);

  static {
    viewIdToLayoutId.put(MainLayoutIds.fragmentMainLayoutId, 1);
    viewIdToLayoutId.put(MainLayoutIds.itemShopListLayoutId, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list of new mapper instances is built on every call; the capacity of 11 equals the
    // number of entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.analytics.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.common.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.main.share.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.notification.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.reservation.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.reservation.detail.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.style.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.designer.ui.more.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.designer.ui.review.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
      View view, int layoutId) {
    // For example fragmentMainLayoutId yields 1, while any unlisted layout yields 0, which skips
    // the switch and returns null.
    int localizedLayoutId = viewIdToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so this fails instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The comparison is exact, so any other tag, including one with a different numeric
          // suffix, throws below.
          if ("layout/fragment_main_0".equals(tag)) {
            return new HomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_shop_list_0".equals(tag)) {
            return new HomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
      View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewIdToLayoutId.get(layoutId);
    // For a known layout only the first view's tag is checked for null; no case here builds a
    // binding from several root views, so the result is null either way.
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
    // A null tag and a tag absent from the table both give 0; for example
    // "layout/item_shop_list_0" gives itemShopListLayoutId.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any index outside 0 to 27.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Held in a nested class so the table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "checked");
      sKeys.put(3, "context");
      sKeys.put(4, "count");
      sKeys.put(5, "eventListener");
      sKeys.put(6, "eventPopup");
      sKeys.put(7, "hasMultiShop");
      sKeys.put(8, "hint");
      sKeys.put(9, "input");
      sKeys.put(10, "inputFocusChangeListener");
      sKeys.put(11, "inputSelected");
      sKeys.put(12, "isFocusClear");
      sKeys.put(13, "isVisible");
      sKeys.put(14, "item");
      sKeys.put(15, "label");
      sKeys.put(16, "maxLimit");
      sKeys.put(17, "nickName");
      sKeys.put(18, "onChangePhotoClickListener");
      sKeys.put(19, "onViewPhotoClickListener");
      sKeys.put(20, "profileUrl");
      sKeys.put(21, "reply");
      sKeys.put(22, "review");
      sKeys.put(23, "styleCategoryCodes");
      sKeys.put(24, "styleCount");
      // Indexes 25 and 26 hold names differing only in letter case; they are separate entries and
      // lookups do not merge them.
      sKeys.put(25, "viewModel");
      sKeys.put(26, "viewmodel");
      sKeys.put(27, "visibleDropdownButton");
    }
  }

  /**
   * Also initialized on first use, by getLayoutId; each key must equal the tag string tested for
   * the same layout in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_main_0", MainLayoutIds.fragmentMainLayoutId);
      sKeys.put("layout/item_shop_list_0", MainLayoutIds.itemShopListLayoutId);
    }
  }
}
