/*
 * Resolves seven review layouts to their generated binding classes and maps nine binding-variable
 * ids to names. A layout id becomes a local key from 1 to 7 through layoutIdToKey. The key picks a
 * switch case, which builds its binding only if the root view's tag equals that layout's expected
 * tag string. getLayoutId gives the reverse lookup from tag to layout id through
 * ReviewLayoutTagIds, and collectDependencies supplies seven other mappers. A layout missing from
 * layoutIdToKey is never built here, whatever its tag.
 */
package com.kakao.beauty.hairshop.designer.ui.review;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.ids.LayoutIds;

import app.review.binding.ItemCountBindingImpl;
import app.review.binding.PhotoTextBindingImpl;
import app.review.binding.ReviewBindingImpl;
import app.review.binding.ReviewItemBindingImpl;
import app.review.binding.ReviewItemBindingImpl2;
import app.review.binding.ReviewReplyBindingImpl;
import app.review.binding.ReviewSummaryBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys 1 through 7 leave 0 free to mean "unknown", because SparseIntArray.get returns 0 for a
     * layout id it does not hold.
     */
    private static final SparseIntArray layoutIdToKey = new SparseIntArray(7);

    static {
        layoutIdToKey.put(LayoutIds.fragment_review, 1);
        layoutIdToKey.put(LayoutIds.include_review_photos, 2);
        layoutIdToKey.put(LayoutIds.include_review_reply, 3);
        layoutIdToKey.put(LayoutIds.item_review_blind, 4);
        layoutIdToKey.put(LayoutIds.item_review_empty, 5);
        layoutIdToKey.put(LayoutIds.item_review_header, 6);
        layoutIdToKey.put(LayoutIds.item_review_normal, 7);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Seven mappers fill the seven slots, and each call creates new instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.common.ui.image.viewer.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.designer.analytics.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.designer.ui.common.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.designer.ui.main.share.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.designer.ui.reply.write.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 8 give null from SparseArray.get.
        return ReviewBrNames.brNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // For example, LayoutIds.item_review_header gives 6, and case 6 expects
        // "layout/item_review_header_0" and builds ItemCountBindingImpl. An unlisted layout id
        // gives 0 and reaches the final return null.
        int localizedLayoutId = layoutIdToKey.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // The binding class for each layout is fixed by this switch and not by the
                // layout's name: include_review_photos builds ReviewItemBindingImpl, while
                // item_review_normal builds ReviewItemBindingImpl2.
                case  1: {
                    if("layout/fragment_review_0".equals(tag)) {
                        return new ReviewBindingImpl(bindingComponent, view);
                    }
                    // The received tag is appended to the message, so the mismatching value shows
                    // up in the exception.
                    throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/include_review_photos_0".equals(tag)) {
                        return new ReviewItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_review_photos is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/include_review_reply_0".equals(tag)) {
                        return new ReviewReplyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_review_reply is invalid. Received: " + tag);
                }
                // Case 4 builds ReviewSummaryBindingImpl only for the exact tag
                // "layout/item_review_blind_0".
                case  4: {
                    if("layout/item_review_blind_0".equals(tag)) {
                        return new ReviewSummaryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_review_blind is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/item_review_empty_0".equals(tag)) {
                        return new PhotoTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_review_empty is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/item_review_header_0".equals(tag)) {
                        return new ItemCountBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_review_header is invalid. Received: " + tag);
                }
                // Case 7 is the last key in layoutIdToKey, so the switch covers every key from 1
                // to 7.
                case  7: {
                    if("layout/item_review_normal_0".equals(tag)) {
                        return new ReviewItemBindingImpl2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_review_normal is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId) {
        // A null or empty array returns null before the layout lookup.
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToKey.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only view[0] is checked, and a present tag still leads to null, since no case here
            // handles bindings with several roots.
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = ReviewLayoutTagIds.layoutTagIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    private static class ReviewLayoutTagIds {
        /**
         * These strings must match the tags tested in getDataBinder character for character, or
         * the round trip from tag to layout id to binding fails.
         */
        static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(7);
        static {
            layoutTagIds.put("layout/fragment_review_0", LayoutIds.fragment_review);
            layoutTagIds.put("layout/include_review_photos_0", LayoutIds.include_review_photos);
            layoutTagIds.put("layout/include_review_reply_0", LayoutIds.include_review_reply);
            layoutTagIds.put("layout/item_review_blind_0", LayoutIds.item_review_blind);
            layoutTagIds.put("layout/item_review_empty_0", LayoutIds.item_review_empty);
            layoutTagIds.put("layout/item_review_header_0", LayoutIds.item_review_header);
            layoutTagIds.put("layout/item_review_normal_0", LayoutIds.item_review_normal);
        }
    }
    private static class ReviewBrNames {
        /**
         * "viewModel" and "viewmodel" are separate entries at 7 and 8, because the names are
         * case-sensitive.
         */
        static final SparseArray<String> brNames = new SparseArray<String>(9);
        static {
            brNames.put(0, "_all");
            brNames.put(1, "count");
            brNames.put(2, "eventListener");
            brNames.put(3, "eventPopup");
            brNames.put(4, "item");
            brNames.put(5, "reply");
            brNames.put(6, "review");
            brNames.put(7, "viewModel");
            brNames.put(8, "viewmodel");
        }
    }
}
