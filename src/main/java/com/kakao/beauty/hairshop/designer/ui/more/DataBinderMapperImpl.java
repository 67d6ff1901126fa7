/*
 * Maps one layout to its generated binding object, and binding-variable ids to their names. A
 * layout id is first turned into a local key through layoutIdToKey. getDataBinder then checks the
 * root view's tag and builds a MoreFragmentBinding only when the tag matches exactly. getLayoutId
 * runs the other way, from tag to layout id, and collectDependencies lists six further mappers for
 * layouts this one does not handle.
 */
package com.kakao.beauty.hairshop.designer.ui.more;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import moreids.LayoutIds;
import app.ui.binding.MoreFragmentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local keys start at 1 so that the 0 SparseIntArray.get returns for an unknown layout id can
     * mean "not handled here".
     */
    private static final SparseIntArray layoutIdToKey = new SparseIntArray(1);

    static {
        layoutIdToKey.put(LayoutIds.fragment_more, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six mappers added below, and each call creates new
        // instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.designer.ui.common.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.designer.ui.etc.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.designer.ui.main.share.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.designer.ui.profile.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 17 give null, because SparseArray.get returns null for a missing key.
        return MoreBrNames.brNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // For example, LayoutIds.fragment_more gives 1, while any other layout id gives 0 and
        // falls through to return null.
        int localizedLayoutId = layoutIdToKey.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A handled layout whose root has no tag throws rather than returning null, so this
            // case is kept apart from an unknown layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Only the exact string "layout/fragment_more_0" is accepted; any other
                    // non-null tag for this layout throws.
                    if("layout/fragment_more_0".equals(tag)) {
                        return new MoreFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId) {
        // A null or empty array returns null before any lookup.
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToKey.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and even when it is present the method still
            // returns null, since no case here builds a binding from several roots.
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag missing from the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = MoreLayoutTagIds.layoutTagIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    private static class MoreLayoutTagIds {
        /**
         * Holds the reverse of the check in getDataBinder: the tag string mapped to its layout id.
         */
        static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(1);
        static {
            layoutTagIds.put("layout/fragment_more_0", LayoutIds.fragment_more);
        }
    }
    private static class MoreBrNames {
        /**
         * Ids 0 to 17 are filled in order, with "_all" at 0.
         */
        static final SparseArray<String> brNames = new SparseArray<String>(18);
        static {
            brNames.put(0, "_all");
            brNames.put(1, "context");
            brNames.put(2, "eventListener");
            brNames.put(3, "eventPopup");
            brNames.put(4, "hint");
            brNames.put(5, "input");
            brNames.put(6, "inputFocusChangeListener");
            brNames.put(7, "inputSelected");
            brNames.put(8, "isFocusClear");
            brNames.put(9, "item");
            brNames.put(10, "label");
            brNames.put(11, "maxLimit");
            brNames.put(12, "nickName");
            brNames.put(13, "onChangePhotoClickListener");
            brNames.put(14, "onViewPhotoClickListener");
            brNames.put(15, "profileUrl");
            brNames.put(16, "viewModel");
            brNames.put(17, "visibleDropdownButton");
        }
    }
}
