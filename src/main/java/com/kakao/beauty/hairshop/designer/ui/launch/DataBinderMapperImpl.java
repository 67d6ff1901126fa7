/*
 * Binding mapper for the launch module's single layout, fragment_launch, which it resolves to
 * FragmentLaunchBinding. getDataBinder looks up LaunchLayoutIds.FRAGMENT_LAUNCH in layoutIds and
 * gets local constant 1. It builds the binding only when the root view's tag is
 * "layout/fragment_launch_0", throws on any other tag, and returns null for every other layout id.
 * collectDependencies lists seven dependent mappers. The tag and variable-name tables live in
 * nested holder classes that are filled on first use.
 */
package com.kakao.beauty.hairshop.designer.ui.launch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import launchbinding.FragmentLaunchBinding;
import res.LaunchLayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above zero, because layoutIds.get returns 0 for absent ids and 0 means unknown.
   */
  private static final int LAYOUT_FRAGMENTLAUNCH = 1;

  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(LaunchLayoutIds.FRAGMENT_LAUNCH, LAYOUT_FRAGMENTLAUNCH);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.account.sleep.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.common.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.invitation.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.permission.guide.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.designer.ui.signup.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLAUNCH: {
          if ("layout/fragment_launch_0".equals(tag)) {
            return new FragmentLaunchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_launch is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty switch means this returns null for every layoutId once the first view's tag is
    // present; a missing tag still throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LaunchLayoutTagIds.idsByTag.get(tag);
    // Unknown or null tags give 0 rather than a layout id.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0–9.
    String id = LaunchBrIdNames.namesById.get(localId);
    return id;
  }

  private static class LaunchLayoutTagIds {
    final static HashMap<String, Integer> idsByTag = new HashMap<>(1);

    static {
      idsByTag.put("layout/fragment_launch_0", LaunchLayoutIds.FRAGMENT_LAUNCH);
    }
  }

  private static class LaunchBrIdNames {
    /**
     * Ten local ids. "viewModel" is 8 here but 29 in the app mapper, so ids can't be passed
     * between mappers.
     */
    final static SparseArray<String> namesById = new SparseArray<>(10);

    static {
      namesById.put(0, "_all");
      namesById.put(1, "context");
      namesById.put(2, "eventListener");
      namesById.put(3, "eventPopup");
      namesById.put(4, "invitation");
      namesById.put(5, "item");
      namesById.put(6, "mobileverificationviewmodel");
      namesById.put(7, "serviceClause");
      namesById.put(8, "viewModel");
      namesById.put(9, "viewmodel");
    }
  }
}
