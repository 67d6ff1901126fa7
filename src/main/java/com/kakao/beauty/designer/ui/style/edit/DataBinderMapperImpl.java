/*
 * Maps layout resource ids and layout tag strings to binding objects for eight layouts of this
 * package, for the Android data binding library. getDataBinder turns an outer layout id into a
 * small local code through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the
 * one tag that layout expects before building the matching binding class. getLayoutId runs the
 * reverse path, from tag string to layout id, and convertBrIdToString turns binding variable ids
 * into names. collectDependencies lists the mappers of other modules so the library can ask them
 * about layouts this one does not know.
 */
package com.kakao.beauty.designer.ui.style.edit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.FragmentContainerBindingImpl;
import databinding.ItemSelectedStyleTagTextBindingImpl;
import databinding.RegisterBindingImpl;
import databinding.StyleEditBindingImpl;
import databinding.StyleEditItemBindingImpl;
import databinding.StyleEditTextBindingImpl;
import databinding.StylePhotoEditBindingImpl;
import databinding.StyleUpdateBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 so that 0, the value SparseIntArray.get returns for a missing key, can
   * mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYSTYLEEDIT = 1;

  private static final int LAYOUT_FRAGMENTSTYLEEDITITEM = 2;

  private static final int LAYOUT_FRAGMENTSTYLEREGISTER = 3;

  private static final int LAYOUT_FRAGMENTSTYLEUPDATE = 4;

  private static final int LAYOUT_INCLUDESTYLEINFOEDIT = 5;

  private static final int LAYOUT_INCLUDESTYLEINTRODUCEEDIT = 6;

  private static final int LAYOUT_INCLUDESTYLEPHOTOEDIT = 7;

  private static final int LAYOUT_ITEMSELCTEDSTYLETAGTEXT = 8;

  /**
   * Keyed by R.layout id and valued by the local codes above; it is filled once in the static
   * block below and sized for its eight entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_style_edit, LAYOUT_ACTIVITYSTYLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_style_edit_item, LAYOUT_FRAGMENTSTYLEEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_style_register, LAYOUT_FRAGMENTSTYLEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_style_update, LAYOUT_FRAGMENTSTYLEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_style_info_edit, LAYOUT_INCLUDESTYLEINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_style_introduce_edit, LAYOUT_INCLUDESTYLEINTRODUCEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_style_photo_edit, LAYOUT_INCLUDESTYLEPHOTOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selcted_style_tag_text, LAYOUT_ITEMSELCTEDSTYLETAGTEXT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id absent from the table, get yields 0, so the method falls through to return
    // null, which tells the caller this mapper does not handle that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is treated as an error rather than a miss,
      // so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with the suffix _0; for example,
      // fragment_style_register with the tag "layout/fragment_style_register_0" yields a
      // RegisterBindingImpl, while any other tag throws IllegalArgumentException naming the layout
      // and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSTYLEEDIT: {
          if ("layout/activity_style_edit_0".equals(tag)) {
            return new FragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_style_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTYLEEDITITEM: {
          if ("layout/fragment_style_edit_item_0".equals(tag)) {
            return new StyleEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_style_edit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTYLEREGISTER: {
          if ("layout/fragment_style_register_0".equals(tag)) {
            return new RegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_style_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTYLEUPDATE: {
          if ("layout/fragment_style_update_0".equals(tag)) {
            return new StyleUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_style_update is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESTYLEINFOEDIT: {
          if ("layout/include_style_info_edit_0".equals(tag)) {
            return new StyleEditItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_style_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESTYLEINTRODUCEEDIT: {
          if ("layout/include_style_introduce_edit_0".equals(tag)) {
            return new StyleEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_style_introduce_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESTYLEPHOTOEDIT: {
          if ("layout/include_style_photo_edit_0".equals(tag)) {
            return new StylePhotoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_style_photo_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELCTEDSTYLETAGTEXT: {
          if ("layout/item_selcted_style_tag_text_0".equals(tag)) {
            return new ItemSelectedStyleTagTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selcted_style_tag_text is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and as in the single-view form a missing tag on a
      // known layout throws.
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
    // A null tag maps to 0, the same value as an unknown tag, without touching the map.
    if (tag == null) {
      return 0;
    }
    // Unboxing a null result would throw, so an unknown tag is turned into 0 first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 6, so callers can receive null here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of fresh mapper instances on each call, in a fixed order: the AndroidX
    // base adapters first, then five module mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.common.ui.image.blur.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.common.ui.image.crop.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.common.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.style.tag.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for binding variable ids 0 to 6; as a nested class it is initialised only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "eventListener");
      sKeys.put(3, "eventPopup");
      sKeys.put(4, "item");
      sKeys.put(5, "styleCategoryCodes");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each of the eight tags maps to its R.layout id,
   * and a tag accepted there must also appear here for getLayoutId to return anything but 0.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_style_edit_0", R.layout.activity_style_edit);
      sKeys.put("layout/fragment_style_edit_item_0", R.layout.fragment_style_edit_item);
      sKeys.put("layout/fragment_style_register_0", R.layout.fragment_style_register);
      sKeys.put("layout/fragment_style_update_0", R.layout.fragment_style_update);
      sKeys.put("layout/include_style_info_edit_0", R.layout.include_style_info_edit);
      sKeys.put("layout/include_style_introduce_edit_0", R.layout.include_style_introduce_edit);
      sKeys.put("layout/include_style_photo_edit_0", R.layout.include_style_photo_edit);
      sKeys.put("layout/item_selcted_style_tag_text_0", R.layout.item_selcted_style_tag_text);
    }
  }
}
