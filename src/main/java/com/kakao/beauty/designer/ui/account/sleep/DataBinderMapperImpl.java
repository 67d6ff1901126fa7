/*
 * Maps the two sleep-account dialog layouts to their data-binding classes. A layout resource id is
 * first translated to a local key, then the root view's tag is checked against the expected layout
 * tag, and the matching binding is built. collectDependencies lists three further mappers. The two
 * nested holder classes give reverse lookups: from a tag to a layout id, and from a binding
 * variable id to its name.
 */
package com.kakao.beauty.designer.ui.account.sleep;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding2.SleepAccountBindingImpl;
import databinding2.SleepAccountViewModelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys start at 1 so that 0 can mean an unknown layout.
   */
  private final static int LAYOUT_CONFIRMAWAKESLEEPDIALOGLAYOUT = 1;

  private final static int LAYOUT_SLEEPACCOUNTDIALOGLAYOUT = 2;

  private static final SparseIntArray layoutIdsByKey = new SparseIntArray(2);

  static {
    layoutIdsByKey.put(SleepAccountLayouts.confirmAwakeSleepDialogLayout, LAYOUT_CONFIRMAWAKESLEEPDIALOGLAYOUT);
    layoutIdsByKey.put(SleepAccountLayouts.sleepAccountDialogLayout, LAYOUT_SLEEPACCOUNTDIALOGLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unknown layout id skips to the null
    // return. For example, SleepAccountLayouts.confirmAwakeSleepDialogLayout maps to 1, which then
    // requires the confirm-awake tag.
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A tagless root view is rejected outright rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      if(localizedLayoutId == LAYOUT_CONFIRMAWAKESLEEPDIALOGLAYOUT) {
        if("layout/fragment_confirm_awake_sleep_account_dialog_0".equals(tag)) {
          return new SleepAccountBindingImpl(component, view);
        }
        // A known layout with a mismatched tag throws, and the message includes the tag that was
        // received.
        throw new IllegalArgumentException("The tag for fragment_confirm_awake_sleep_account_dialog is invalid. Received: " + tag);
      }
      if(localizedLayoutId == LAYOUT_SLEEPACCOUNTDIALOGLAYOUT) {
        if("layout/fragment_sleep_account_dialog_0".equals(tag)) {
          return new SleepAccountViewModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_account_dialog is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty view arrays yield null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and any input that does not throw ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value used for an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // An unknown tag also gives 0, which avoids unboxing a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 4.
    return BrIdLookup.brIdNames.get(localId);
  }

  private static class LayoutIdLookup {
    /**
     * Holder class, so the map is built only on first use of getLayoutId.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

    static {
      layoutIds.put("layout/fragment_confirm_awake_sleep_account_dialog_0",SleepAccountLayouts.confirmAwakeSleepDialogLayout);
      layoutIds.put("layout/fragment_sleep_account_dialog_0",SleepAccountLayouts.sleepAccountDialogLayout);
    }
  }

  private static class BrIdLookup {
    /**
     * Binding variable names indexed 0 to 4, with 0 as "_all".
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(5);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "eventListener");
      brIdNames.put(2, "eventPopup");
      brIdNames.put(3, "item");
      brIdNames.put(4, "viewModel");
    }
  }
}
