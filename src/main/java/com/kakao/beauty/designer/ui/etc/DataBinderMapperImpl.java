/*
 * Resolves the designer footer's generated binding from its layout id or its root tag, and turns
 * footer variable ids back into names. Unlike the mappers that claim several layouts, it compares
 * the case number directly instead of switching, since it claims only one layout.
 */
package com.kakao.beauty.designer.ui.etc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import footer.BindingIds;
import footer.FooterLayout;
import footer.binding.DesignerFooterBindingImpl;

/**
 * Maps the designer footer layout to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DESIGNERFOOTER = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(FooterLayout.designerFooter, LAYOUT_DESIGNERFOOTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A missing key reads as 0, which never equals 1, so other layouts fall through to null.
    if (localizedLayoutId == LAYOUT_DESIGNERFOOTER) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A tagged root other than the footer's throws instead of returning null.
      if ("layout/designer_footer_0".equals(tag)) {
        return new DesignerFooterBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for designer_footer is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The footer layout has no merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Only "layout/designer_footer_0" yields a nonzero id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the base adapters mapper is listed, so this mapper's dependencies include neither the
    // common mapper nor the component mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Names come from this table alone, and any id not put here converts to null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BindingIds.all, "_all");
      sKeys.put(BindingIds.presenter, "presenter");
      sKeys.put(BindingIds.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/designer_footer_0", FooterLayout.designerFooter);
    }
  }
}
