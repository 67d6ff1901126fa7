/*
 * Resolves data-binding objects for the reservation request layouts: break time, CRM break time,
 * offline reservation and the shared input field layouts. layoutCodes turns each Layout constant
 * into a local code from 1 to 10. getDataBinder switches on that code, checks the root view tag
 * and builds the matching binding, while getLayoutId maps tags back through InnerLayoutIdLookup.
 * convertBrIdToString turns local variable ids into names, and collectDependencies returns the
 * mappers of five other modules.
 */
package com.kakao.beauty.designer.ui.reservation.request;

import com.kakao.beauty.designer.ui.reservation.request.Layout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.designer.BreakTimeBindingImpl;
import app.databinding.designer.BreakTimeBindingImpl2;
import app.databinding.designer.CrmBreakTimeBindingImpl;
import app.databinding.designer.CrmBreakTimeBindingImpl2;
import app.databinding.designer.IncludeEditInputLayoutBinding;
import app.databinding.designer.IncludeInputLayoutBinding;
import app.databinding.designer.IncludeMemoInputLayoutBinding;
import app.databinding.designer.IncludeOfflineReservationBinding2;
import app.databinding.designer.IncludePhoneInputLayoutBinding;
import app.databinding.designer.OfflineReservationBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes are 1-based because 0 from layoutCodes.get means the layout is not handled here; they
   * follow the alphabetical order of the layout names, as the switch cases do.
   */
  private static final int LAYOUT_FRAGMENTBREAKTIME = 1;

  private static final int LAYOUT_FRAGMENTCRMBREAKTIME = 2;

  private static final int LAYOUT_FRAGMENTOFFLINERESERVATION = 3;

  private static final int LAYOUT_INCLUDEBREAKTIME = 4;

  private static final int LAYOUT_INCLUDECRMBREAKTIME = 5;

  private static final int LAYOUT_INCLUDEEDITINPUTLAYOUT = 6;

  private static final int LAYOUT_INCLUDEINPUTLAYOUT = 7;

  private static final int LAYOUT_INCLUDEMEMOINPUTLAYOUT = 8;

  private static final int LAYOUT_INCLUDEOFFLINERESERVATION = 9;

  private static final int LAYOUT_INCLUDEPHONEINPUTLAYOUT = 10;

  /**
   * Capacity 10 equals the number of entries put below, so the array does not grow during static
   * initialization.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(10);

  static {
    // Keys are the Layout constants; if two of them were equal, the later put would replace the
    // earlier code.
    layoutCodes.put(Layout.FRAGMENT_BREAK_TIME, LAYOUT_FRAGMENTBREAKTIME);
    layoutCodes.put(Layout.FRAGMENT_CRM_BREAK_TIME, LAYOUT_FRAGMENTCRMBREAKTIME);
    layoutCodes.put(Layout.FRAGMENT_OFFLINE_RESERVATION, LAYOUT_FRAGMENTOFFLINERESERVATION);
    layoutCodes.put(Layout.INCLUDE_BREAK_TIME, LAYOUT_INCLUDEBREAKTIME);
    layoutCodes.put(Layout.INCLUDE_CRM_BREAK_TIME, LAYOUT_INCLUDECRMBREAKTIME);
    layoutCodes.put(Layout.INCLUDE_EDIT_INPUT_LAYOUT, LAYOUT_INCLUDEEDITINPUTLAYOUT);
    layoutCodes.put(Layout.INCLUDE_INPUT_LAYOUT, LAYOUT_INCLUDEINPUTLAYOUT);
    layoutCodes.put(Layout.INCLUDE_MEMO_INPUT_LAYOUT, LAYOUT_INCLUDEMEMOINPUTLAYOUT);
    layoutCodes.put(Layout.INCLUDE_OFFLINE_RESERVATION, LAYOUT_INCLUDEOFFLINERESERVATION);
    layoutCodes.put(Layout.INCLUDE_PHONE_INPUT_LAYOUT, LAYOUT_INCLUDEPHONEINPUTLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added, and the list is rebuilt on every call.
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
    // Example: Layout.INCLUDE_MEMO_INPUT_LAYOUT gives code 8, and a root view tagged
    // layout/include_memo_input_layout_0 then yields an IncludeMemoInputLayoutBinding.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only known layouts reach getTag, so an unknown id returns null without touching the view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so the final return is reached only for
      // layouts absent from layoutCodes.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBREAKTIME: {
          if("layout/fragment_break_time_0".equals(tag)) {
            return new BreakTimeBindingImpl(component, view);
          }
          // A tag from another layout, for example layout/include_break_time_0 on a
          // FRAGMENT_BREAK_TIME view, throws with the received tag in the message.
          throw new IllegalArgumentException("The tag for fragment_break_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCRMBREAKTIME: {
          if("layout/fragment_crm_break_time_0".equals(tag)) {
            return new CrmBreakTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crm_break_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFLINERESERVATION: {
          if("layout/fragment_offline_reservation_0".equals(tag)) {
            return new OfflineReservationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBREAKTIME: {
          if("layout/include_break_time_0".equals(tag)) {
            return new BreakTimeBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for include_break_time is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECRMBREAKTIME: {
          if("layout/include_crm_break_time_0".equals(tag)) {
            return new CrmBreakTimeBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for include_crm_break_time is invalid. Received: " + tag);
        }
        // The input-layout cases share one pattern; adding a layout needs a new code constant, a
        // layoutCodes entry, a case here and an InnerLayoutIdLookup entry.
        case  LAYOUT_INCLUDEEDITINPUTLAYOUT: {
          if("layout/include_edit_input_layout_0".equals(tag)) {
            return new IncludeEditInputLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_edit_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEINPUTLAYOUT: {
          if("layout/include_input_layout_0".equals(tag)) {
            return new IncludeInputLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMEMOINPUTLAYOUT: {
          if("layout/include_memo_input_layout_0".equals(tag)) {
            return new IncludeMemoInputLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_memo_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEOFFLINERESERVATION: {
          if("layout/include_offline_reservation_0".equals(tag)) {
            return new IncludeOfflineReservationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for include_offline_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPHONEINPUTLAYOUT: {
          if("layout/include_phone_input_layout_0".equals(tag)) {
            return new IncludePhoneInputLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_phone_input_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs before indexing, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read, and a null tag throws even though no case could match.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, a known layout with a tag returns null, the same as an unknown one.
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
    // For example layout/include_phone_input_layout_0 returns Layout.INCLUDE_PHONE_INPUT_LAYOUT.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 12 are named and any other id returns null; 11 gives viewModel here but 4 in the
    // detail mapper, so a local id must be read with the mapper that produced it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class, so the name table is built on the first call to convertBrIdToString; capacity 13
   * matches its entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // After _all the names are in alphabetical order, and each id is its position in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "eventListener");
      sKeys.put(2, "eventPopup");
      sKeys.put(3, "hint");
      sKeys.put(4, "input");
      sKeys.put(5, "inputFocusChangeListener");
      sKeys.put(6, "inputSelected");
      sKeys.put(7, "isFocusClear");
      sKeys.put(8, "item");
      sKeys.put(9, "label");
      sKeys.put(10, "maxLimit");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "visibleDropdownButton");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The inverse of the tag checks in getDataBinder; a key that differs from the string in its
     * case makes getLayoutId and getDataBinder disagree on that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/fragment_break_time_0", Layout.FRAGMENT_BREAK_TIME);
      sKeys.put("layout/fragment_crm_break_time_0", Layout.FRAGMENT_CRM_BREAK_TIME);
      sKeys.put("layout/fragment_offline_reservation_0", Layout.FRAGMENT_OFFLINE_RESERVATION);
      sKeys.put("layout/include_break_time_0", Layout.INCLUDE_BREAK_TIME);
      sKeys.put("layout/include_crm_break_time_0", Layout.INCLUDE_CRM_BREAK_TIME);
      sKeys.put("layout/include_edit_input_layout_0", Layout.INCLUDE_EDIT_INPUT_LAYOUT);
      sKeys.put("layout/include_input_layout_0", Layout.INCLUDE_INPUT_LAYOUT);
      sKeys.put("layout/include_memo_input_layout_0", Layout.INCLUDE_MEMO_INPUT_LAYOUT);
      sKeys.put("layout/include_offline_reservation_0", Layout.INCLUDE_OFFLINE_RESERVATION);
      sKeys.put("layout/include_phone_input_layout_0", Layout.INCLUDE_PHONE_INPUT_LAYOUT);
    }
  }
}
