/*
 * Data-binding mapper that maps no layouts of its own and lists two dependency mappers. Both
 * getDataBinder overloads return null, getLayoutId returns 0 for every tag, and the only
 * binding-id name it knows is "_all", for id 0.
 */
package com.kakao.beauty.designer.analytics;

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
     * Holds no entries, so get(layoutId) returns the default 0 for any id; 0 <= 0 is true, so both
     * getDataBinder overloads return null.
     */
    private static final SparseIntArray EMPTY_BR_IDS = new SparseIntArray(0);

    /**
     * Nested holder class, so the array is filled only when the holder is first used, on the first
     * convertBrIdToString call.
     */
    private static class BrIdHolder {
        static final SparseArray<String> brIds = new SparseArray<>(1);

        static {
            brIds.put(0, "_all");
        }
    }

    private static class LayoutIdHolder {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Makes new instances on every call: the base-adapters mapper, then the component
        // package's mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (EMPTY_BR_IDS.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0 || EMPTY_BR_IDS.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag and any tag missing from the empty layoutIds map both give 0; for example,
        // "x" makes get return null, so the method returns 0.
        if (tag == null || (tmpVal = LayoutIdHolder.layoutIds.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Id 0 gives "_all"; SparseArray.get returns null for any other id.
        return BrIdHolder.brIds.get(localId);
    }
}
