/*
 * Maps layout ids and layout tag strings to ViewDataBinding objects for six style-tag layouts, for
 * the data binding runtime. A static SparseIntArray turns each LayoutIds value into a private
 * index from 1 to 6. getDataBinder switches on that index, checks the root view's tag string and
 * builds the matching binding. getLayoutId does the reverse, from a tag string to a LayoutIds
 * value, and convertBrIdToString turns binding-variable ids into names. collectDependencies lists
 * three mappers from other packages for layouts not known here.
 */
package com.kakao.beauty.designer.ui.style.tag;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding3.StyleTagBindingImpl;
import app.databinding3.StyleTagFragmentBindingImpl;
import app.databinding3.StyleTagItemBinding2;
import app.databinding3.StyleTagItemBindingImpl;
import app.databinding3.StyleTagListBindingImpl;
import app.databinding3.TagTextItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYSTYLETAG = 1;
    private static final int LAYOUT_FRAGMENTSTYLETAG = 2;
    private static final int LAYOUT_ITEMCOLORSTYLETAG = 3;
    private static final int LAYOUT_ITEMSELECTEDSTYLETAG = 4;
    private static final int LAYOUT_ITEMSTYLETAG = 5;
    private static final int LAYOUT_ITEMSTYLETAGCATEGORY = 6;
    /**
     * Keyed by LayoutIds value; a missing key reads back as 0, which is why the private indices
     * start at 1 and 0 can mean an unknown layout.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        // Each LayoutIds field gets one private index, so adding a layout means adding an index
        // constant here, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activityStyleTag, LAYOUT_ACTIVITYSTYLETAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragmentStyleTag, LAYOUT_FRAGMENTSTYLETAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemColorStyleTag, LAYOUT_ITEMCOLORSTYLETAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemSelectedStyleTag, LAYOUT_ITEMSELECTEDSTYLETAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemStyleTag, LAYOUT_ITEMSTYLETAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itemStyleTagCategory, LAYOUT_ITEMSTYLETAGCATEGORY);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds new mapper instances instead of reusing earlier ones.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.designer.ui.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids not registered, so an id of 4 gives "item" while 7
        // gives null.
        String localizedName = InnerBrLookup.sKeys.get(localId);
        return localizedName;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id not registered in the static block reads as 0 here and falls through to the
        // null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Bindings are matched by tag string, so an untagged root view throws instead of
            // producing a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYSTYLETAG: {
                    // The tag must equal this exact string; any other value for a known layout
                    // throws IllegalArgumentException naming the tag it received.
                    if ("layout/activity_style_tag_0".equals(tag)) {
                        return new StyleTagFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_style_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTYLETAG: {
                    if ("layout/fragment_style_tag_0".equals(tag)) {
                        return new StyleTagBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_style_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOLORSTYLETAG: {
                    if ("layout/item_color_style_tag_0".equals(tag)) {
                        return new StyleTagItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_color_style_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELECTEDSTYLETAG: {
                    if ("layout/item_selected_style_tag_0".equals(tag)) {
                        return new TagTextItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_selected_style_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTYLETAG: {
                    if ("layout/item_style_tag_0".equals(tag)) {
                        return new StyleTagItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_style_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTYLETAGCATEGORY: {
                    if ("layout/item_style_tag_category_0".equals(tag)) {
                        return new StyleTagListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_style_tag_category is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids outside this mapper's six.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns before the lookup, so views[0] is only read when at least
        // one view exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // No merged layouts here; only the tag of the first view is checked.
            final Object tag = views[0].getTag();
            // An untagged first view throws, while a tagged one falls through to the null return.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the HashMap is consulted.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // An unknown tag gets null from the map, which is reported as 0 instead of being unboxed,
        // matching the value used for unknown layouts elsewhere.
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class InnerBrLookup {
        /**
         * Binding-variable names indexed by id from 0 to 6, with id 0 holding "_all".
         */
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

    private static class InnerLayoutIdLookup {
        /**
         * Maps tag strings to LayoutIds values. Its keys must stay identical to the strings
         * compared in getDataBinder, or getLayoutId and getDataBinder would disagree about a
         * layout.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/activity_style_tag_0", LayoutIds.activityStyleTag);
            sKeys.put("layout/fragment_style_tag_0", LayoutIds.fragmentStyleTag);
            sKeys.put("layout/item_color_style_tag_0", LayoutIds.itemColorStyleTag);
            sKeys.put("layout/item_selected_style_tag_0", LayoutIds.itemSelectedStyleTag);
            sKeys.put("layout/item_style_tag_0", LayoutIds.itemStyleTag);
            sKeys.put("layout/item_style_tag_category_0", LayoutIds.itemStyleTagCategory);
        }
    }
}
