/*
 * Resolves the data-binding object for the single notice detail layout. getDataBinder maps the
 * layout id to case 1, requires the root view's tag to equal one exact string, and builds
 * NoticeDetailBindingImpl. getLayoutId reverses that mapping from tag to id. convertBrIdToString
 * names a local index, and collectDependencies lists three other mappers to consult.
 */
package com.kakao.beauty.designer.ui.notice.detail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import noticedetailbinding.NoticeDetailBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Its only key is fragmentNoticeDetailLayout, mapped to 1; any other id reads back as 0 and is
   * not handled.
   */
  private static final SparseIntArray brIdToLayoutId = new SparseIntArray(1);

  static {
    brIdToLayoutId.put(NoticeDetailLayoutIds.fragmentNoticeDetailLayout, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of three fresh mappers on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = brIdToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout whose view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Example: fragmentNoticeDetailLayout gives 1, and only the tag
          // "layout/fragment_notice_detail_0" yields a binding; any other tag throws.
          if("layout/fragment_notice_detail_0".equals(tag)) {
            return new NoticeDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only the first view's tag is checked, and this overload returns null whenever it does not
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = brIdToLayoutId.get(layoutId);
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
    // Null and unmapped tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for indices outside 0 to 4; here 4 gives "viewModel", not "notice".
    String tmpVal = BrNames.names.get(localId);
    return tmpVal;
  }

  private static class BrNames {
    static final SparseArray<String> names = new SparseArray<String>(5);

    static {
      names.put(0, "_all");
      names.put(1, "eventListener");
      names.put(2, "eventPopup");
      names.put(3, "item");
      names.put(4, "viewModel");
    }
  }

  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

    static {
      layoutIds.put("layout/fragment_notice_detail_0", NoticeDetailLayoutIds.fragmentNoticeDetailLayout);
    }
  }
}
