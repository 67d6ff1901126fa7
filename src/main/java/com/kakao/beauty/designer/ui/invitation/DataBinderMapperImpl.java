/*
 * Maps five invitation layouts to their data-binding classes and back. A layout ID is converted to
 * a local case number 1 to 5, the root view's tag is compared with that layout's expected string,
 * and only an exact match builds the binding. getLayoutId resolves a tag back to the layout ID
 * from InvitationLayouts, convertBrIdToString names binding variable indexes 0 to 7, and
 * collectDependencies lists five other mappers. The tables are static and filled once per class
 * load.
 */
package com.kakao.beauty.designer.ui.invitation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.invitation.databinding.DialogInvitationDenyBinding;
import app.invitation.databinding.FragmentInvitationBinding;
import app.invitation.databinding.InvitationButtonsBinding;
import app.invitation.databinding.InvitationItemBinding;
import app.invitation.databinding.InvitationListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are the layout IDs from InvitationLayouts; values 1 to 5 select a switch case, and any
   * unlisted ID reads back as 0.
   */
  private static final SparseIntArray viewIdToLayoutId = new SparseIntArray(5);

  static {
    viewIdToLayoutId.put(InvitationLayouts.dialogInvitationDenyLayoutId, 1);
    viewIdToLayoutId.put(InvitationLayouts.fragmentInvitationLayoutId, 2);
    viewIdToLayoutId.put(InvitationLayouts.includeInvitationEmptyListLayoutId, 3);
    viewIdToLayoutId.put(InvitationLayouts.includeInvitationListLayoutId, 4);
    viewIdToLayoutId.put(InvitationLayouts.itemInvitationLayoutId, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of five new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.component.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.analytics.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.common.DataBinderMapperImpl());
    result.add(new com.kakao.beauty.designer.ui.settings.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
      View view, int layoutId) {
    // For example includeInvitationListLayoutId gives 4, so a view tagged
    // "layout/include_invitation_list_0" becomes an InvitationListBinding.
    int localizedLayoutId = viewIdToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/dialog_invitation_deny_0".equals(tag)) {
            return new DialogInvitationDenyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invitation_deny is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_invitation_0".equals(tag)) {
            return new FragmentInvitationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invitation is invalid. Received: " + tag);
        }
        case  3: {
          // Case 3 builds InvitationButtonsBinding for the include_invitation_empty_list tag; keep
          // this tag, the lookup table entry and the class together when renaming any of them.
          if ("layout/include_invitation_empty_list_0".equals(tag)) {
            return new InvitationButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_invitation_empty_list is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/include_invitation_list_0".equals(tag)) {
            return new InvitationListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_invitation_list is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_invitation_0".equals(tag)) {
            return new InvitationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invitation is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in viewIdToLayoutId, since every case either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
      View[] views, int layoutId) {
    // A null or empty array returns null before the layout lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewIdToLayoutId.get(layoutId);
    // Known layouts only get their first view's tag checked; no case creates a binding from
    // several views, so null is returned after the check.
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
    // Null and unknown tags both map to 0; "layout/item_invitation_0" maps to
    // itemInvitationLayoutId.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any index outside 0 to 7.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder class, so the table is built lazily on first use by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "eventListener");
      sKeys.put(2, "eventPopup");
      sKeys.put(3, "invitation");
      sKeys.put(4, "item");
      sKeys.put(5, "mobileverificationviewmodel");
      // Indexes 6 and 7 ("viewModel" and "viewmodel") are distinct, case-sensitive entries.
      sKeys.put(6, "viewModel");
      sKeys.put(7, "viewmodel");
    }
  }

  /**
   * Each key must equal the tag string getDataBinder tests for the same layout, or getLayoutId and
   * getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/dialog_invitation_deny_0", InvitationLayouts.dialogInvitationDenyLayoutId);
      sKeys.put("layout/fragment_invitation_0", InvitationLayouts.fragmentInvitationLayoutId);
      sKeys.put("layout/include_invitation_empty_list_0", InvitationLayouts.includeInvitationEmptyListLayoutId);
      sKeys.put("layout/include_invitation_list_0", InvitationLayouts.includeInvitationListLayoutId);
      sKeys.put("layout/item_invitation_0", InvitationLayouts.itemInvitationLayoutId);
    }
  }
}
