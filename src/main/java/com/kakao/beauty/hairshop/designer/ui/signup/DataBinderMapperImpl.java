/*
 * Turns three sign-up layout ids into their generated bindings and maps eight binding-variable ids
 * to names. getDataBinder converts a layout id to a local key through layoutIdToKey. It then
 * requires the root view's tag to equal that key's tag string before building SignUpBindingImpl,
 * AgreementItemBindingImpl or AgreementRowBindingImpl. getLayoutId goes from tag back to layout id
 * through SignUpLayoutTagIds, and collectDependencies names four more mappers.
 */
package com.kakao.beauty.hairshop.designer.ui.signup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutIds;

import app.databinding.signup.AgreementItemBindingImpl;
import app.databinding.signup.AgreementRowBindingImpl;
import app.databinding.signup.SignUpBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys 1 to 3 keep 0 free, since SparseIntArray.get returns 0 for a layout id that is not
     * listed.
     */
    private static final SparseIntArray layoutIdToKey = new SparseIntArray(3);

    static {
        layoutIdToKey.put(LayoutIds.signUp, 1);
        layoutIdToKey.put(LayoutIds.agreementItem, 2);
        layoutIdToKey.put(LayoutIds.agreementRow, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Four mappers fill the four slots, and each call creates new instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.designer.ui.common.DataBinderMapperImpl());
        result.add(new com.kakao.beauty.designer.ui.mobile.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 7 give null from SparseArray.get.
        return SignUpBrNames.brNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // For example, LayoutIds.agreementRow gives 3, whose case needs the tag
        // "layout/item_service_clause_header_0" and then builds AgreementRowBindingImpl.
        int localizedLayoutId = layoutIdToKey.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A listed layout whose root has no tag throws rather than returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag strings differ from the LayoutIds field names (signUp against
                    // fragment_sign_up), so the link between them exists only in this switch and
                    // in SignUpLayoutTagIds.
                    if("layout/fragment_sign_up_0".equals(tag)) {
                        return new SignUpBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/item_service_clause_0".equals(tag)) {
                        return new AgreementItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_service_clause is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/item_service_clause_header_0".equals(tag)) {
                        return new AgreementRowBindingImpl(bindingComponent, view);
                    }
                    // The received tag goes into the message so the mismatching value is visible.
                    throw new IllegalArgumentException("The tag for item_service_clause_header is invalid. Received: " + tag);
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
            // Only the first view's tag is checked, and a present tag still ends in null, as no
            // case here builds a binding from several roots.
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = SignUpLayoutTagIds.layoutTagIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    private static class SignUpLayoutTagIds {
        /**
         * Holds the same three tags as the switch, each pointing at the layout id whose case
         * expects it.
         */
        static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(3);
        static {
            layoutTagIds.put("layout/fragment_sign_up_0", LayoutIds.signUp);
            layoutTagIds.put("layout/item_service_clause_0", LayoutIds.agreementItem);
            layoutTagIds.put("layout/item_service_clause_header_0", LayoutIds.agreementRow);
        }
    }
    private static class SignUpBrNames {
        /**
         * Eight entries from 0 to 7, where "viewModel" and "viewmodel" are distinct because
         * lookups are case-sensitive.
         */
        static final SparseArray<String> brNames = new SparseArray<String>(8);
        static {
            brNames.put(0, "_all");
            brNames.put(1, "eventListener");
            brNames.put(2, "eventPopup");
            brNames.put(3, "item");
            brNames.put(4, "mobileverificationviewmodel");
            brNames.put(5, "serviceClause");
            brNames.put(6, "viewModel");
            brNames.put(7, "viewmodel");
        }
    }
}
