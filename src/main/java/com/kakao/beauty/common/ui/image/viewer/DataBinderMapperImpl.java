/*
 * Maps data-binding layout IDs and view tags to binding classes for the image viewer's two
 * layouts. A layout ID is first turned into a local constant through layoutIds, then the view's
 * tag is compared with the expected tag string before the matching binding is built. Reverse
 * lookups from tag to layout ID and from BR ID to name sit in holder classes loaded on first use.
 */
package com.kakao.beauty.common.ui.image.viewer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import imageviewer.binding.ImageViewerBindingImpl;
import imageviewer.binding.PhotoViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 1;

  private static final int LAYOUT_ITEMPHOTOVIEW = 2;

  /**
   * Unmapped IDs read as 0 from SparseIntArray, which is why the local constants start at 1 and
   * the lookups test for greater than 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(ImageViewerLayouts.activityImageViewerLayout, LAYOUT_ACTIVITYIMAGEVIEWER);
    layoutIds.put(ImageViewerLayouts.itemPhotoViewLayout, LAYOUT_ITEMPHOTOVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMAGEVIEWER: {
          // Example: activityImageViewerLayout maps to 1, so a view tagged
          // layout/activity_image_viewer_0 yields ImageViewerBindingImpl; any other tag throws.
          if ("layout/activity_image_viewer_0".equals(tag)) {
            return new ImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOVIEW: {
          if ("layout/item_photo_view_0".equals(tag)) {
            return new PhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_view is invalid. Received: " + tag);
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
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // This overload never builds a binding, so even a mapped ID with a tagged first view returns
      // null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same value used for unmapped layout IDs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ID 0 is mapped; other IDs return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_image_viewer_0", ImageViewerLayouts.activityImageViewerLayout);
      sKeys.put("layout/item_photo_view_0", ImageViewerLayouts.itemPhotoViewLayout);
    }
  }
}
