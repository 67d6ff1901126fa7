/*
 * Connects the data binding library to the three reply-write layouts. layoutCodes turns each
 * layout id into the code 1, 2 or 3. getDataBinder checks the root view's tag and builds the
 * binding class for that code. getLayoutId maps a tag back to its layout id, and
 * convertBrIdToString maps a variable id to its name. collectDependencies lists three other
 * mappers.
 */
package com.kakao.beauty.designer.ui.reply.write;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding3.FragmentContainerBindingImpl;
import databinding3.ReplyWriteBindingImpl;
import databinding3.ReplyWriteInputBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values start at 1 because SparseIntArray.get returns 0 for an unknown layout id, and
   * getDataBinder treats 0 as not handled here.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(3);

  static {
    layoutCodes.put(ReplyWriteLayoutIds.activityLayoutId, 1);
    layoutCodes.put(ReplyWriteLayoutIds.fragmentLayoutId, 2);
    layoutCodes.put(ReplyWriteLayoutIds.includeLayoutId, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list of three mappers on each call, matching the capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, ReplyWriteLayoutIds.includeLayoutId gives 3 and builds
    // ReplyWriteInputBindingImpl when the tag matches. An unknown id gives 0 and ends in null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException, and a tag for another layout throws
      // IllegalArgumentException with the received value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each tag string must equal the key of the same layout in InnerLayoutIdLookup.
          if("layout/activity_reply_write_0".equals(tag)) {
            return new FragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reply_write is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_reply_write_0".equals(tag)) {
            return new ReplyWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reply_write is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/include_reply_write_0".equals(tag)) {
            return new ReplyWriteInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_reply_write is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside layoutCodes, since cases 1 to 3 each return or throw.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // After the empty check, only views[0]'s tag is checked for a known layout, and the result is
    // null either way.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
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
    // A null or unknown tag yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 5 yield null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Lookups are case-sensitive, so "viewModel" at 4 and "viewmodel" at 5 are separate entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "eventListener");
      sKeys.put(2, "eventPopup");
      sKeys.put(3, "item");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps the same three tag strings that getDataBinder checks back to ReplyWriteLayoutIds
     * values.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_reply_write_0", ReplyWriteLayoutIds.activityLayoutId);
      sKeys.put("layout/fragment_reply_write_0", ReplyWriteLayoutIds.fragmentLayoutId);
      sKeys.put("layout/include_reply_write_0", ReplyWriteLayoutIds.includeLayoutId);
    }
  }
}
