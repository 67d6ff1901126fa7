/*
 * Builds data-binding objects for two mobile-verification layouts and maps tags and
 * binding-variable ids back to ints and names. layoutIdToIndex turns a resource id from LayoutIds
 * into a small index. getDataBinder switches on that index and checks the root view's tag before
 * constructing the binding. getLayoutId runs the reverse path, from a tag string to a resource id.
 */
package com.kakao.beauty.designer.ui.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indexes start at 1 because layoutIdToIndex.get returns 0 for unknown ids, and getDataBinder
     * treats 0 as not handled.
     */
    private static final int LAYOUT_FRAGMENTMOBILEVERIFICATION = 1;

    private static final int LAYOUT_ITEMMOBILEVERIFICATION = 2;

    private static final SparseIntArray layoutIdToIndex = new SparseIntArray(2);

    static {
        // If both LayoutIds values were equal, the second put would replace the first, and
        // fragment layouts would be resolved as index 2.
        layoutIdToIndex.put(LayoutIds.fragmentLayoutId, LAYOUT_FRAGMENTMOBILEVERIFICATION);
        layoutIdToIndex.put(LayoutIds.itemLayoutId, LAYOUT_ITEMMOBILEVERIFICATION);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.designer.ui.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int id = layoutIdToIndex.get(layoutId);
        if(id > 0) {
            // A mapped layout must carry a tag: a null tag throws RuntimeException, while an
            // unexpected tag reaches the IllegalArgumentException in its case.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: layoutId equal to LayoutIds.itemLayoutId gives index 2. With tag
            // "layout/item_mobile_verification_0" it returns a
            // MobileVerificationContentBindingImpl; the same layout with the fragment tag throws.
            switch(id) {
                case LAYOUT_FRAGMENTMOBILEVERIFICATION: {
                    if ("layout/fragment_mobile_verification_0".equals(tag)) {
                        return new app.ui.verification.MobileVerificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mobile_verification is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMOBILEVERIFICATION: {
                    if ("layout/item_mobile_verification_0".equals(tag)) {
                        return new app.ui.verification.MobileVerificationContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mobile_verification is invalid. Received: " + tag);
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
        int id = layoutIdToIndex.get(layoutId);
        // Checks the first view's tag for mapped layouts but builds no binding, so it returns null
        // whenever it does not throw.
        if(id > 0) {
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
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "eventListener");
            sKeys.put(2, "eventPopup");
            sKeys.put(3, "item");
            sKeys.put(4, "viewModel");
            // Id 5 holds a lower-case name distinct from id 4; each is returned exactly as stored.
            sKeys.put(5, "viewmodel");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            // These strings match the tags getDataBinder compares, so
            // getLayoutId("layout/item_mobile_verification_0") yields LayoutIds.itemLayoutId, and
            // any other tag yields 0.
            sKeys.put("layout/fragment_mobile_verification_0", LayoutIds.fragmentLayoutId);
            sKeys.put("layout/item_mobile_verification_0", LayoutIds.itemLayoutId);
        }
    }
}
