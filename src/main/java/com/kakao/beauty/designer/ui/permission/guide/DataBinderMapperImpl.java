/*
 * Tells the data binding runtime how to build the binding for the permission guide layout.
 * getDataBinder maps a layout resource id to a local code through layoutIds, checks the root
 * view's tag and creates PermissionGuideBindingImpl. getLayoutId maps a tag back to the layout id,
 * and convertBrIdToString names variable ids. Layouts it doesn't know give null or 0, and
 * collectDependencies hands the runtime the base adapters' mapper as well.
 */
package com.kakao.beauty.designer.ui.permission.guide;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.permission.PermissionGuideBindingImpl;

/**
 * Binds the permission guide layout; every other layout is left to the adapters' mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 has to
   * mean "not this module's layout".
   */
  private static final int LAYOUT_FRAGMENTPERMISSIONGUIDE = 1;

  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(PermissionGuideLayoutIds.permission_guide, LAYOUT_FRAGMENTPERMISSIONGUIDE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: any layout id other than PermissionGuideLayoutIds.permission_guide gives 0, so the
    // method skips to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the view can't be matched to a layout variant, so this throws instead of
      // guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPERMISSIONGUIDE: {
          // The tag carries the layout name and a variant index; only variant 0 is accepted, and
          // any other tag throws below.
          if ("layout/fragment_permission_guide_0".equals(tag)) {
            return new PermissionGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission_guide is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The layout has a single root, so there is nothing to bind from several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Inverse of the tag check in getDataBinder; a null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = PermissionGuideLayoutTagIds.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only 0 and 1 are registered, so any other id gives null.
    return PermissionGuideBrIdNames.namesById.get(localId);
  }

  private static class PermissionGuideLayoutTagIds {
    final static HashMap<String, Integer> idsByTag = new HashMap<>(1);

    static {
      idsByTag.put("layout/fragment_permission_guide_0", PermissionGuideLayoutIds.permission_guide);
    }
  }

  private static class PermissionGuideBrIdNames {
    final static SparseArray<String> namesById = new SparseArray<>(2);

    static {
      namesById.put(PermissionGuideConstants._all, "_all");
      namesById.put(PermissionGuideConstants.viewModel, "viewModel");
    }
  }
}
