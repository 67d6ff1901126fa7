/*
 * Resolves which generated binding class wraps an inflated root view of the shared dialog, panel,
 * picker and web page layouts. getDataBinder turns the layout resource id into a local case number
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root's tag before it constructs the binding;
 * getLayoutId runs the reverse path, from tag to layout id. convertBrIdToString names variable ids
 * from BindingVariables, and collectDependencies lists the mappers whose layouts this one does not
 * cover. The static tables are filled once, at class initialization, and are only read afterwards.
 */
package com.kakao.beauty.designer.ui.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.dialog.BottomSheetSelectDialogBindingImpl;
import app.binding.dialog.ButtonPanelBindingImpl;
import app.binding.dialog.EventPopupBindingImpl;
import app.binding.dialog.LottieAnimationBindingImpl;
import app.binding.dialog.SelectDialogItemBinding;
import app.binding.dialog.TimePickerBindingImpl;
import app.binding.dialog.TimePickerBindingImpl2;
import app.binding.dialog.WebPageBinding;

/**
 * Binding lookup for the shared data-bound layouts (dialogs, panels, pickers and the web page);
 * unknown layouts give null, and mismatched tags throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as a layout it does not own.
   */
  private static final int LAYOUT_BOTTOMSHEETSELECTDIALOG = 1;

  private static final int LAYOUT_BUTTONPANEL = 2;

  private static final int LAYOUT_EVENTPOPUP = 3;

  private static final int LAYOUT_LOTTIEANIMATION = 4;

  private static final int LAYOUT_SELECTDIALOG = 5;

  private static final int LAYOUT_SELECTTIMEITEM = 6;

  private static final int LAYOUT_TIMEPICKER = 7;

  private static final int LAYOUT_WEBVIEW = 8;

  /**
   * Keys are layout resource ids and values are 1-based local case numbers; 0 means not ours.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bottom_sheet_select_dialog, LAYOUT_BOTTOMSHEETSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.button_panel, LAYOUT_BUTTONPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.event_popup, LAYOUT_EVENTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.lottie_animation, LAYOUT_LOTTIEANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.selectDialog, LAYOUT_SELECTDIALOG);
    // LayoutIds.timePicker is the select_time_item layout, so this entry selects
    // TimePickerBindingImpl2; the time_picker layout is the next entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.timePicker, LAYOUT_SELECTTIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.time_picker, LAYOUT_TIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.web_view, LAYOUT_WEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LayoutIds.web_view maps to 8 and reaches the WebPageBinding case, while a
    // layout from another module maps to 0 and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked before the switch, so every claimed layout fails the same way when its root
      // carries no tag.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_BOTTOMSHEETSELECTDIALOG: {
          // A claimed layout whose root tag differs throws IllegalArgumentException rather than
          // returning null, so the exception ends the lookup.
          if ("layout/bottom_sheet_select_dialog_0".equals(tag)) {
            return new BottomSheetSelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_select_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_BUTTONPANEL: {
          if ("layout/button_panel_0".equals(tag)) {
            return new ButtonPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_panel is invalid. Received: " + tag);
        }
        case LAYOUT_EVENTPOPUP: {
          if ("layout/event_popup_0".equals(tag)) {
            return new EventPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_popup is invalid. Received: " + tag);
        }
        case LAYOUT_LOTTIEANIMATION: {
          if ("layout/lottie_animation_0".equals(tag)) {
            return new LottieAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottie_animation is invalid. Received: " + tag);
        }
        case LAYOUT_SELECTDIALOG: {
          if ("layout/select_dialog_0".equals(tag)) {
            return new SelectDialogItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for select_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_SELECTTIMEITEM: {
          if ("layout/select_time_item_0".equals(tag)) {
            return new TimePickerBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for select_time_item is invalid. Received: " + tag);
        }
        case LAYOUT_TIMEPICKER: {
          if ("layout/time_picker_0".equals(tag)) {
            return new TimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for time_picker is invalid. Received: " + tag);
        }
        case LAYOUT_WEBVIEW: {
          if ("layout/web_view_0".equals(tag)) {
            return new WebPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table or any tag is read.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read; a missing tag throws, and every other path ends in
      // null.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of these layouts has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/web_view_0" yields LayoutIds.web_view, and an unknown tag gives 0, the same
    // value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, and restartListener resolves to
    // "viewModel" because it shares id 29.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters mapper and the component module's mapper, whose layouts this mapper
    // returns null for.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Nested holder classes are initialized on first use, so this table is built only when
     * convertBrIdToString first runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(BindingVariables._all, "_all");
      // The constant named listener is stored under the layout variable name eventListener, so
      // lookups by its id return that name.
      sKeys.put(BindingVariables.listener, "eventListener");
      sKeys.put(BindingVariables.eventPopup, "eventPopup");
      sKeys.put(BindingVariables.item, "item");
      sKeys.put(BindingVariables.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Must mirror INTERNAL_LAYOUT_ID_LOOKUP and the tag checks in getDataBinder; a tag added to
     * one of them but not the others breaks the round trip from tag to binding.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/bottom_sheet_select_dialog_0", LayoutIds.bottom_sheet_select_dialog);
      sKeys.put("layout/button_panel_0", LayoutIds.button_panel);
      sKeys.put("layout/event_popup_0", LayoutIds.event_popup);
      sKeys.put("layout/lottie_animation_0", LayoutIds.lottie_animation);
      sKeys.put("layout/select_dialog_0", LayoutIds.selectDialog);
      sKeys.put("layout/select_time_item_0", LayoutIds.timePicker);
      sKeys.put("layout/time_picker_0", LayoutIds.time_picker);
      sKeys.put("layout/web_view_0", LayoutIds.web_view);
    }
  }
}
