/*
 * Maps the reservation module's layout ids and view tags to their data binding classes.
 * getDataBinder first narrows a layout id to a local id from 1 to 12 through layoutIds. It then
 * checks the view's tag against the one tag string that layout accepts before it builds the
 * binding. getLayoutId goes the other way, from tag to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric variable id into its name through InnerBrLookup. Layouts
 * this mapper does not know give null or 0, and collectDependencies lists eight further mappers.
 */
package com.kakao.beauty.designer.ui.reservation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.reservation.ItemTimeTableBinding;
import app.binding.reservation.ReservationBindingImpl;
import app.binding.reservation.ReservationCardBindingImpl;
import app.binding.reservation.ReservationCardListDialogBindingImpl;
import app.binding.reservation.ReservationChildBindingImpl;
import app.binding.reservation.ReservationDateBindingImpl;
import app.binding.reservation.ReservationDateDividerBindingImpl;
import app.binding.reservation.ReservationDetailBindingImpl;
import app.binding.reservation.ReservationItemBindingImpl;
import app.binding.reservation.ReservationListBindingImpl;
import app.binding.reservation.ReservationPhotoBindingImpl;
import app.binding.reservation.ReservationTimeBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 12 and must stay positive and distinct, because layoutIds.get returns
   * 0 for an unmapped layout and getDataBinder treats 0 as not handled here.
   */
  private static final int LAYOUT_FRAGMENTRESERVATION = 1;

  private static final int LAYOUT_FRAGMENTRESERVATIONCARDLISTDIALOG = 2;

  private static final int LAYOUT_INCLUDECURRENTTIMEPOINTERLAYOUT = 3;

  private static final int LAYOUT_INCLUDETIMETABLEVIEWLAYOUT = 4;

  private static final int LAYOUT_ITEMBREAKTIMERESERVATIONCARD = 5;

  private static final int LAYOUT_ITEMDATEPICKEROTHER = 6;

  private static final int LAYOUT_ITEMDATEPICKERTODAY = 7;

  private static final int LAYOUT_ITEMKAKAORESERVATIONCARD = 8;

  private static final int LAYOUT_ITEMOFFLINEGROUPRESERVATIONCARD = 9;

  private static final int LAYOUT_ITEMOFFLINERESERVATIONCARD = 10;

  private static final int LAYOUT_ITEMRESERVATIONCARDLIST = 11;

  private static final int LAYOUT_ITEMTIMETABLE = 12;

  /**
   * Keyed by the ReservationLayouts ids and holding the local ids above. Its twelve entries match
   * the twelve switch cases in getDataBinder, so a layout put here without a matching case falls
   * through the switch and gets null.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(12);

  static {
    layoutIds.put(ReservationLayouts.fragmentReservation, LAYOUT_FRAGMENTRESERVATION);
    layoutIds.put(ReservationLayouts.fragmentReservationCardListDialog, LAYOUT_FRAGMENTRESERVATIONCARDLISTDIALOG);
    layoutIds.put(ReservationLayouts.includeCurrentTimePointerLayout, LAYOUT_INCLUDECURRENTTIMEPOINTERLAYOUT);
    layoutIds.put(ReservationLayouts.includeTimeTableViewLayout, LAYOUT_INCLUDETIMETABLEVIEWLAYOUT);
    layoutIds.put(ReservationLayouts.itemBreaktimeReservationCard, LAYOUT_ITEMBREAKTIMERESERVATIONCARD);
    layoutIds.put(ReservationLayouts.itemDatePickerOther, LAYOUT_ITEMDATEPICKEROTHER);
    layoutIds.put(ReservationLayouts.itemDatePickerToday, LAYOUT_ITEMDATEPICKERTODAY);
    layoutIds.put(ReservationLayouts.itemKakaoReservationCard, LAYOUT_ITEMKAKAORESERVATIONCARD);
    layoutIds.put(ReservationLayouts.itemOfflineGroupReservationCard, LAYOUT_ITEMOFFLINEGROUPRESERVATIONCARD);
    layoutIds.put(ReservationLayouts.itemOfflineReservationCard, LAYOUT_ITEMOFFLINERESERVATIONCARD);
    layoutIds.put(ReservationLayouts.itemReservationCardList, LAYOUT_ITEMRESERVATIONCARDLIST);
    layoutIds.put(ReservationLayouts.itemTimeTable, LAYOUT_ITEMTIMETABLE);
  }

  /**
   * Builds a new list on every call, holding eight new mapper instances; the initial capacity of 8
   * matches that count, and the list keeps the order of the add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.analytics.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.common.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.main.share.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.profile.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.reservation.detail.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.reservation.request.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for any layout id outside layoutIds, since SparseIntArray.get yields 0 there. For
   * a known id the view must carry a tag: a missing tag throws RuntimeException, and a tag other
   * than the single accepted string throws IllegalArgumentException quoting the received tag.
   * Example: an id equal to ReservationLayouts.itemTimeTable maps to 12, the switch reaches
   * LAYOUT_ITEMTIMETABLE, and the tag "layout/item_time_table_0" yields an ItemTimeTableBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be mapped, so views of layouts this mapper
      // does not know never need a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with "literal".equals(tag), so a tag object that is not an equal String
      // fails the match and reaches that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTRESERVATION: {
          if ("layout/fragment_reservation_0".equals(tag)) {
            return new ReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONCARDLISTDIALOG: {
          if ("layout/fragment_reservation_card_list_dialog_0".equals(tag)) {
            return new ReservationCardListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_card_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECURRENTTIMEPOINTERLAYOUT: {
          if ("layout/include_current_time_pointer_layout_0".equals(tag)) {
            return new ReservationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_current_time_pointer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETIMETABLEVIEWLAYOUT: {
          if ("layout/include_time_table_view_layout_0".equals(tag)) {
            return new ReservationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_time_table_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBREAKTIMERESERVATIONCARD: {
          if ("layout/item_breaktime_reservation_card_0".equals(tag)) {
            return new ReservationCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_breaktime_reservation_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEPICKEROTHER: {
          if ("layout/item_date_picker_other_0".equals(tag)) {
            return new ReservationDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_picker_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEPICKERTODAY: {
          if ("layout/item_date_picker_today_0".equals(tag)) {
            return new ReservationDateDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_picker_today is invalid. Received: " + tag);
        }
        // The constant name and the accepted tag differ here: LAYOUT_ITEMKAKAORESERVATIONCARD
        // accepts only the item_online_reservation_card tag, the same pairing InnerLayoutIdLookup
        // uses.
        case  LAYOUT_ITEMKAKAORESERVATIONCARD: {
          if ("layout/item_online_reservation_card_0".equals(tag)) {
            return new ReservationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_online_reservation_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFLINEGROUPRESERVATIONCARD: {
          if ("layout/item_offline_group_reservation_card_0".equals(tag)) {
            return new ReservationChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offline_group_reservation_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFLINERESERVATIONCARD: {
          if ("layout/item_offline_reservation_card_0".equals(tag)) {
            return new ReservationTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offline_reservation_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVATIONCARDLIST: {
          if ("layout/item_reservation_card_list_0".equals(tag)) {
            return new ReservationPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMETABLE: {
          if ("layout/item_time_table_0".equals(tag)) {
            return new ItemTimeTableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_table is invalid. Received: " + tag);
        }
      }
    }
    // Null here means this mapper has no binding for the given layout id.
    return null;
  }

  /**
   * A null or empty array returns null at once. For a mapped id, only the first view's tag is
   * checked, and a missing tag throws RuntimeException. Every path that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 for a null tag and for any tag not in InnerLayoutIdLookup. For example,
   * "layout/item_date_picker_today_0" gives ReservationLayouts.itemDatePickerToday, while
   * "layout/item_date_picker_today" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an unknown tag, and unboxing that without this check would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get gives null for a missing key, so ids outside 0 to 17 return null. For example,
   * 16 gives "viewModel" and 18 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Both lookup tables live in nested holder classes, so their static blocks run only on the first
   * access to sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Ids are dense from 0 to 17, so the initial capacity of 18 equals the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "context");
      sKeys.put(2, "eventListener");
      sKeys.put(3, "eventPopup");
      sKeys.put(4, "hint");
      sKeys.put(5, "input");
      sKeys.put(6, "inputFocusChangeListener");
      sKeys.put(7, "inputSelected");
      sKeys.put(8, "isFocusClear");
      sKeys.put(9, "item");
      sKeys.put(10, "label");
      sKeys.put(11, "maxLimit");
      sKeys.put(12, "nickName");
      sKeys.put(13, "onChangePhotoClickListener");
      sKeys.put(14, "onViewPhotoClickListener");
      sKeys.put(15, "profileUrl");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "visibleDropdownButton");
    }
  }

  /**
   * Each key must be the exact string the matching case in getDataBinder accepts. Otherwise a view
   * whose tag is found here would get a layout id and then fail the tag check there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/fragment_reservation_0", ReservationLayouts.fragmentReservation);
      sKeys.put("layout/fragment_reservation_card_list_dialog_0", ReservationLayouts.fragmentReservationCardListDialog);
      sKeys.put("layout/include_current_time_pointer_layout_0", ReservationLayouts.includeCurrentTimePointerLayout);
      sKeys.put("layout/include_time_table_view_layout_0", ReservationLayouts.includeTimeTableViewLayout);
      sKeys.put("layout/item_breaktime_reservation_card_0", ReservationLayouts.itemBreaktimeReservationCard);
      sKeys.put("layout/item_date_picker_other_0", ReservationLayouts.itemDatePickerOther);
      sKeys.put("layout/item_date_picker_today_0", ReservationLayouts.itemDatePickerToday);
      sKeys.put("layout/item_online_reservation_card_0", ReservationLayouts.itemKakaoReservationCard);
      sKeys.put("layout/item_offline_group_reservation_card_0", ReservationLayouts.itemOfflineGroupReservationCard);
      sKeys.put("layout/item_offline_reservation_card_0", ReservationLayouts.itemOfflineReservationCard);
      sKeys.put("layout/item_reservation_card_list_0", ReservationLayouts.itemReservationCardList);
      sKeys.put("layout/item_time_table_0", ReservationLayouts.itemTimeTable);
    }
  }
}
