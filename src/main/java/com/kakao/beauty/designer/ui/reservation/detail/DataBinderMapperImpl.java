/*
 * Resolves data-binding objects for the reservation detail layouts. A static table turns each
 * global layout id into a small local code. getDataBinder switches on that code, checks the root
 * view's tag string against the expected layout tag, and constructs the matching binding class.
 * getLayoutId runs the reverse path from tag to layout id, and convertBrIdToString maps local
 * variable ids to names. collectDependencies returns the mappers of five other modules alongside
 * this one.
 */
package com.kakao.beauty.designer.ui.reservation.detail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import reservation.detail.binding.CustomerMemoBindingImpl;
import reservation.detail.binding.DetailInfoBindingImpl;
import reservation.detail.binding.ReservationDetailBinding2;
import reservation.detail.binding.ReservationDetailBindingImpl;
import reservation.detail.binding.ReservationDetailSummaryBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_FRAGMENTRESERVATIONDETAIL = 1;

  private static final int LAYOUT_INCLUDERESERVATIONDETAILCUSTOMERMEMO = 3;

  private static final int LAYOUT_INCLUDERESERVATIONDETAILINFO = 4;

  private static final int LAYOUT_INCLUDERESERVATIONDETAILMENUINFO = 5;

  private static final int LAYOUT_INCLUDEOFFLINERESERVATIONDETAILMENUINFO = 2;

  /**
   * Maps layout resource id to local code; capacity 5 matches the five entries put in the static
   * block below.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(5);

  static {
    layoutCodes.put(LayoutIds.fragment_reservation_detail, LAYOUT_FRAGMENTRESERVATIONDETAIL);
    layoutCodes.put(LayoutIds.include_offline_reservation_detail_menu_info, LAYOUT_INCLUDEOFFLINERESERVATIONDETAILMENUINFO);
    layoutCodes.put(LayoutIds.include_reservation_detail_customer_memo, LAYOUT_INCLUDERESERVATIONDETAILCUSTOMERMEMO);
    layoutCodes.put(LayoutIds.include_reservation_detail_info, LAYOUT_INCLUDERESERVATIONDETAILINFO);
    layoutCodes.put(LayoutIds.include_reservation_detail_menu_info, LAYOUT_INCLUDERESERVATIONDETAILMENUINFO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is rebuilt on every call, so each call creates five new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.common.ui.image.viewer.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.analytics.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, so control skips the tag check and the method returns null
    // without reading the view.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws instead of returning null, so a missing
      // tag surfaces as an error rather than as "not handled".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one exact tag with one binding class; changing a layout's binding means
      // editing this case, layoutCodes and InnerLayoutIdLookup together.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTRESERVATIONDETAIL: {
          // For example, a root view tagged layout/fragment_reservation_detail_0 yields a
          // ReservationDetailBindingImpl, and any other tag on this layout throws with the
          // received tag in the message.
          if("layout/fragment_reservation_detail_0".equals(tag)) {
            return new ReservationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEOFFLINERESERVATIONDETAILMENUINFO: {
          if("layout/include_offline_reservation_detail_menu_info_0".equals(tag)) {
            return new CustomerMemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_offline_reservation_detail_menu_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERESERVATIONDETAILCUSTOMERMEMO: {
          if("layout/include_reservation_detail_customer_memo_0".equals(tag)) {
            return new DetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_reservation_detail_customer_memo is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERESERVATIONDETAILINFO: {
          if("layout/include_reservation_detail_info_0".equals(tag)) {
            return new ReservationDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for include_reservation_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERESERVATIONDETAILMENUINFO: {
          if("layout/include_reservation_detail_menu_info_0".equals(tag)) {
            return new ReservationDetailSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_reservation_detail_menu_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutCodes, since every known code either returns
    // or throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs before indexing, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tag still returns null; only a missing
      // tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both return 0.
    if (tag == null) {
      return 0;
    }
    // The null check guards the unboxing; for example layout/include_reservation_detail_info_0
    // returns LayoutIds.include_reservation_detail_info, and an unlisted tag returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 4 return null, as SparseArray.get does for absent keys; for example 4 gives
    // viewModel.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder class, so the table is built on the first call to convertBrIdToString rather
   * than when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is named _all, the same value as ALL_ID in BindingConstants.
      sKeys.put(0, "_all");
      sKeys.put(1, "eventListener");
      sKeys.put(2, "eventPopup");
      sKeys.put(3, "item");
      sKeys.put(4, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The inverse of the tag checks in getDataBinder; a key that differs from the string in its
     * case makes getLayoutId and getDataBinder disagree on that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_reservation_detail_0", LayoutIds.fragment_reservation_detail);
      sKeys.put("layout/include_offline_reservation_detail_menu_info_0", LayoutIds.include_offline_reservation_detail_menu_info);
      sKeys.put("layout/include_reservation_detail_customer_memo_0", LayoutIds.include_reservation_detail_customer_memo);
      sKeys.put("layout/include_reservation_detail_info_0", LayoutIds.include_reservation_detail_info);
      sKeys.put("layout/include_reservation_detail_menu_info_0", LayoutIds.include_reservation_detail_menu_info);
    }
  }
}
