/*
 * Maps this module's layouts to data binding classes and lists the binding mappers of the modules
 * it depends on. getDataBinder converts a layout resource id through layoutIds into a local
 * constant. It then checks the root view's tag before it builds ActivityLauncherBindingImpl or
 * ActivityMainBindingImpl, and returns null for layouts it does not know. getLayoutId maps a tag
 * back to a resource id, and convertBrIdToString names binding variables by number. Every table is
 * static and is filled once in a static initializer.
 */
package com.kakao.beauty.hairshop.designer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.activity.ActivityLauncherBindingImpl;
import app.databinding.activity.ActivityMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants must be above zero, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYLAUNCHER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  /**
   * Keyed by layout resource id and valued by the local constants; the capacity of 2 matches the
   * two entries.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 31 matches the 31 mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(31);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.common.ui.image.blur.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.common.ui.image.crop.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.common.ui.image.viewer.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.analytics.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.account.sleep.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.common.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.home.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.invitation.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.main.share.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.mobile.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.notice.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.notice.detail.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.notification.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.permission.guide.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.profile.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.reply.write.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.reservation.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.reservation.detail.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.reservation.request.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.settings.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.style.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.style.edit.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.style.photo.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.style.photo.picker.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.style.tag.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.designer.ui.launch.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.designer.ui.more.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.designer.ui.review.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.hairshop.designer.ui.signup.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, so this yields 0, the if is skipped and
    // the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal the exact string the binding expects; any other tag throws instead of
      // binding the wrong view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null. The switch below lists no cases, so a known layout id with
    // a tagged first view also returns null, while an untagged first view still throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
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
    // A null tag gets 0, the same result as an unknown tag, and 0 means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagIds.idsByTag.get(tag);
    // The null check comes before unboxing, so unknown tags give 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0–31.
    String id = BrIdNames.namesById.get(localId);
    return id;
  }

  /**
   * A nested holder, so the tag map is filled only when getLayoutId first touches it, by Java's
   * lazy class initialization.
   */
  private static class LayoutTagIds {
    final static HashMap<String, Integer> idsByTag = new HashMap<>(2);

    static {
      idsByTag.put("layout/activity_launcher_0", R.layout.activity_launcher);
      idsByTag.put("layout/activity_main_0", R.layout.activity_main);
    }
  }

  private static class BrIdNames {
    /**
     * Ids 0–31 follow the alphabetical order of the names. They are numbered for this module only:
     * "context" is 3 here but 1 in the launch mapper, so an id means something only to the mapper
     * that issued it.
     */
    final static SparseArray<String> namesById = new SparseArray<>(32);

    static {
      namesById.put(0, "_all");
      namesById.put(1, "adapter");
      namesById.put(2, "checked");
      namesById.put(3, "context");
      namesById.put(4, "count");
      namesById.put(5, "eventListener");
      namesById.put(6, "eventPopup");
      namesById.put(7, "hasMultiShop");
      namesById.put(8, "hint");
      namesById.put(9, "input");
      namesById.put(10, "inputFocusChangeListener");
      namesById.put(11, "inputSelected");
      namesById.put(12, "invitation");
      namesById.put(13, "isFocusClear");
      namesById.put(14, "isVisible");
      namesById.put(15, "item");
      namesById.put(16, "label");
      namesById.put(17, "maxLimit");
      namesById.put(18, "mobileverificationviewmodel");
      namesById.put(19, "nickName");
      namesById.put(20, "notice");
      namesById.put(21, "onChangePhotoClickListener");
      namesById.put(22, "onViewPhotoClickListener");
      namesById.put(23, "profileUrl");
      namesById.put(24, "reply");
      namesById.put(25, "review");
      namesById.put(26, "serviceClause");
      namesById.put(27, "styleCategoryCodes");
      namesById.put(28, "styleCount");
      namesById.put(29, "viewModel");
      namesById.put(30, "viewmodel");
      namesById.put(31, "visibleDropdownButton");
    }
  }
}
