/*
 * Resolves bindings for the notification screen's list fragment and its two row layouts.
 * getDataBinder maps a layout id to a case number, requires the matching root tag and builds the
 * binding, while getLayoutId maps that tag back to the layout id. The three static tables must
 * list the same three layouts. collectDependencies points lookups for the shared layouts to the
 * common, component and base adapters mappers.
 */
package com.kakao.beauty.designer.ui.notification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.notification.databinding.NotificationItemBinding2;
import app.notification.databinding.NotificationItemBindingImpl;
import app.notification.databinding.NotificationListBindingImpl;

/**
 * Maps the notification list's three layouts to their bindings: the list, the info row and the
 * reservation row.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering from 1 keeps the 0 that SparseIntArray.get returns for an absent key free to mean a
   * layout this mapper does not own.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATION = 1;
  private static final int LAYOUT_ITEMNOTIFICATION = 2;
  private static final int LAYOUT_ITEMRESERVATIONNOTIFICATION = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(NotificationLayouts.notificationList, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(NotificationLayouts.notificationItem, LAYOUT_ITEMNOTIFICATION);
    // The id stored as notificationSettings is paired with the item_reservation_notification tag,
    // here and in InnerLayoutIdLookup, and it builds NotificationItemBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(NotificationLayouts.notificationSettings, LAYOUT_ITEMRESERVATIONNOTIFICATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: notificationList gives 1 and, with the tag layout/fragment_notification_0, a
    // NotificationListBindingImpl, while any other layout id gives 0 and null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Thrown for every claimed layout before its tag is compared, so a missing tag and a wrong
      // tag fail with different exceptions.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new NotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new NotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRESERVATIONNOTIFICATION: {
          if ("layout/item_reservation_notification_0".equals(tag)) {
            return new NotificationItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation_notification is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag not in the table maps to 0, the same answer as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside the five entries convert to null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the three mappers added below, and the caller receives them in the
    // order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    // Listing the common mapper lets lookups that start here also resolve the shared dialog, panel
    // and picker layouts.
    result.add(new com.kakao.beauty.designer.ui.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(NotificationBindingKeys._all, "_all");
      sKeys.put(NotificationBindingKeys.notification, "notification");
      sKeys.put(NotificationBindingKeys.presenter, "presenter");
      sKeys.put(NotificationBindingKeys.selected, "selected");
      sKeys.put(NotificationBindingKeys.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_notification_0", NotificationLayouts.notificationList);
      sKeys.put("layout/item_notification_0", NotificationLayouts.notificationItem);
      sKeys.put("layout/item_reservation_notification_0", NotificationLayouts.notificationSettings);
    }
  }
}
