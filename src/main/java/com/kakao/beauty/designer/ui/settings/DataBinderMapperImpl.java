/*
 * Tells the data-binding runtime which binding class to build for five settings layouts.
 * getDataBinder turns a LayoutIds resource ID into a local code from 1 to 5 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the view's tag to equal that layout's "layout/..._0"
 * string and constructs the matching binding. getLayoutId maps such a tag back to its resource ID,
 * convertBrIdToString names a binding variable by index, and collectDependencies lists the mappers
 * that cover layouts outside this set.
 */
package com.kakao.beauty.designer.ui.settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import settings.binding.AccountDeleteSettingsBinding;
import settings.binding.AccountInfoBinding;
import settings.binding.FragmentNotificationSettingBinding;
import settings.binding.ItemAccountDeleteConfirmBinding;
import settings.binding.MobileSettingsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these five.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTDELETE = 1;

  private static final int LAYOUT_FRAGMENTACCOUNTINFO = 2;

  private static final int LAYOUT_FRAGMENTMOBILENUMBERCHANGE = 3;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTING = 4;

  private static final int LAYOUT_ITEMACCOUNTDELETECONFIRM = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentAccountDelete, LAYOUT_FRAGMENTACCOUNTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentAccountInfo, LAYOUT_FRAGMENTACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentMobileNumberChange, LAYOUT_FRAGMENTMOBILENUMBERCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentNotificationSetting, LAYOUT_FRAGMENTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemAccountDeleteConfirm, LAYOUT_ITEMACCOUNTDELETECONFIRM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, skips the switch and ends in return null, since every case
    // either returns or throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a missing tag throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTACCOUNTDELETE: {
          // Only the exact _0 tag passes; a fragment_account_delete view tagged, say,
          // "layout/fragment_account_delete_1" throws IllegalArgumentException naming that tag.
          if ("layout/fragment_account_delete_0".equals(tag)) {
            return new AccountDeleteSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTINFO: {
          if ("layout/fragment_account_info_0".equals(tag)) {
            return new AccountInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOBILENUMBERCHANGE: {
          if ("layout/fragment_mobile_number_change_0".equals(tag)) {
            return new MobileSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_number_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTING: {
          if ("layout/fragment_notification_setting_0".equals(tag)) {
            return new FragmentNotificationSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTDELETECONFIRM: {
          if ("layout/item_account_delete_confirm_0".equals(tag)) {
            return new ItemAccountDeleteConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_delete_confirm is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For the five known layouts this only checks that the first view has a tag; no binding is
    // built from a view array, so the result is null either way.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null from the HashMap, which is turned into 0 here so unboxing cannot
    // throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any index outside 0 to 6 returns null, as SparseArray.get does for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with new mapper instances is built on each call; the capacity of 4 fits the four
    // entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.common.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.mobile.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so the table is filled only when convertBrIdToString first loads this class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "eventListener");
      sKeys.put(2, "eventPopup");
      sKeys.put(3, "item");
      sKeys.put(4, "mobileverificationviewmodel");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewmodel");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP: each accepted tag maps to its LayoutIds resource ID, and
   * the map is filled on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_account_delete_0", LayoutIds.fragmentAccountDelete);
      sKeys.put("layout/fragment_account_info_0", LayoutIds.fragmentAccountInfo);
      sKeys.put("layout/fragment_mobile_number_change_0", LayoutIds.fragmentMobileNumberChange);
      sKeys.put("layout/fragment_notification_setting_0", LayoutIds.fragmentNotificationSetting);
      sKeys.put("layout/item_account_delete_confirm_0", LayoutIds.itemAccountDeleteConfirm);
    }
  }
}
