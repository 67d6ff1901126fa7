/*
 * Connects the data binding library to six profile layouts. A static table turns each layout
 * resource id into a local code from 1 to 6. getDataBinder uses that code, checks the root view's
 * tag string and builds the matching binding class. getLayoutId maps a tag string back to its
 * layout id, and convertBrIdToString maps a binding-variable id to its name. collectDependencies
 * names the mappers of other modules and of the library's base adapters.
 */
package com.kakao.beauty.designer.ui.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ContainerBindingImpl;
import app.databinding.ProfileAvatarBindingImpl;
import app.databinding.ProfileEditBinding;
import app.databinding.ProfileEditBindingImpl;
import app.databinding.ProfileInfoBindingImpl;
import app.databinding.ProfileTitleBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are local codes 1 to 6. SparseIntArray.get returns 0
   * for a missing key, so 0 means the layout is not one of these and the codes start at 1.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(6);

  static {
    layoutCodes.put(ProfileLayoutIds.activityProfile, 1);
    layoutCodes.put(ProfileLayoutIds.fragmentProfile, 2);
    layoutCodes.put(ProfileLayoutIds.includeProfileEditInputLayout, 3);
    layoutCodes.put(ProfileLayoutIds.includeProfileInputLayout, 4);
    layoutCodes.put(ProfileLayoutIds.includeProfilePhotoLayout, 5);
    layoutCodes.put(ProfileLayoutIds.layoutProfileCard, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call holding six mappers, and the capacity of 6 matches the six
    // adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.common.ui.image.crop.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.common.ui.image.viewer.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.analytics.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, ProfileLayoutIds.fragmentProfile gives 2 and case 2 is taken. An id absent from
    // layoutCodes gives 0, skips the block and returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view of each layout must carry its "layout/<name>_0" tag. A missing tag throws
      // RuntimeException, and a tag naming another layout throws IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Binding class names do not follow the layout names, so each tag string and class here
          // must be kept in step with layoutCodes and InnerLayoutIdLookup when a layout is added
          // or renamed.
          if("layout/activity_profile_0".equals(tag)) {
            return new ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_profile_0".equals(tag)) {
            return new ProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/include_profile_edit_input_layout_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_profile_edit_input_layout is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/include_profile_input_layout_0".equals(tag)) {
            return new ProfileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_profile_input_layout is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/include_profile_photo_layout_0".equals(tag)) {
            return new ProfileAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_profile_photo_layout is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/layout_profile_card_0".equals(tag)) {
            return new ProfileTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in layoutCodes, because every stored code is 1 to 6 and each
    // of those cases either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup. For a known layout only views[0] has its
    // tag checked, and the method still returns null for every layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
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
    // A null tag and an unknown tag both give 0. For example, "layout/fragment_profile_0" gives
    // ProfileLayoutIds.fragmentProfile.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 17.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds binding-variable names by id. Id 0 is "_all" and ids 1 to 17 follow in alphabetical
   * order of name. As a static nested class it is initialised only when convertBrIdToString first
   * reads it.
   */
  private static class InnerBrLookup {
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
   * Reverse of the tag checks in getDataBinder. Its strings must match those exactly, or
   * getLayoutId returns 0 for a layout that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_profile_0", ProfileLayoutIds.activityProfile);
      sKeys.put("layout/fragment_profile_0", ProfileLayoutIds.fragmentProfile);
      sKeys.put("layout/include_profile_edit_input_layout_0", ProfileLayoutIds.includeProfileEditInputLayout);
      sKeys.put("layout/include_profile_input_layout_0", ProfileLayoutIds.includeProfileInputLayout);
      sKeys.put("layout/include_profile_photo_layout_0", ProfileLayoutIds.includeProfilePhotoLayout);
      sKeys.put("layout/layout_profile_card_0", ProfileLayoutIds.layoutProfileCard);
    }
  }
}
