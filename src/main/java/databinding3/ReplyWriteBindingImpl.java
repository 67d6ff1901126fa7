/*
 * Concrete binding for the reply-writing screen: it maps nine views, ties the submit button's
 * enabled state and click to the view model, and forwards the view model and lifecycle owner into
 * the nested input binding. Changes arrive as bits in dirtyFlags: 0x1 submitEnabled emitted, 0x2
 * included binding changed, 0x4 setViewModel ran, 0x8 full invalidation. executeBindings takes and
 * clears those bits under the lock, updates only the views whose masks they hit, then runs the
 * included binding's own pending work.
 */
package databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.click.ItemClickListener;

public class ReplyWriteBindingImpl extends ReplyWriteBinding implements ItemClickListener.ItemClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
  static {
    // The view in slot 1 contains the include_reply_write layout, whose binding is stored in slot
    // 3.
    INCLUDES.setIncludes(1, new String[] {"include_reply_write"}, new int[] {3}, new int[] {com.kakao.beauty.designer.ui.reply.write.ReplyWriteLayoutIds.includeLayoutId});
  }

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(com.kakao.beauty.designer.ui.reply.write.ReplyWriteViewIds.appBar, 4);
    VIEWS_WITH_IDS.put(com.kakao.beauty.designer.ui.reply.write.ReplyWriteViewIds.toolbar, 5);
    VIEWS_WITH_IDS.put(com.kakao.beauty.designer.ui.reply.write.ReplyWriteViewIds.titleView, 6);
    VIEWS_WITH_IDS.put(com.kakao.beauty.designer.ui.reply.write.ReplyWriteViewIds.divider, 7);
    VIEWS_WITH_IDS.put(com.kakao.beauty.designer.ui.reply.write.ReplyWriteViewIds.contentFrame, 8);
  }

  // views
  @NonNull
  private final MaterialButton submitButton;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener submitClickListener;

  // bit flags of pending rebinds
  private long dirtyFlags = -1;

  public ReplyWriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 to 2 come from view tags, 3 from the include, 4 to 8 from VIEWS_WITH_IDS.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
  }

  private ReplyWriteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 2 matches onFieldChange ids 0 (submitEnabled LiveData) and 1
    // (included binding).
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[8]
        , (ReplyWriteInputBinding) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.submitButton = (com.google.android.material.button.MaterialButton) bindings[2];
    this.submitButton.setTag(null);
    setContainedBinding(this.includeReplyWrite);
    this.scrollView.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.submitClickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    includeReplyWrite.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (includeReplyWrite.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the id in ReplyWriteConstants.maxLength is accepted; any other id returns false and
    // stores nothing.
    if (com.kakao.beauty.designer.ui.reply.write.ReplyWriteConstants.maxLength == variableId) {
      setViewModel((com.kakao.beauty.designer.ui.reply.write.ReplyWriteViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.kakao.beauty.designer.ui.reply.write.ReplyWriteViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.kakao.beauty.designer.ui.reply.write.ReplyWriteConstants.maxLength);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Reached when the observed submitEnabled LiveData emits; bit 0x1 is set only if fieldId
        // equals ReplyWriteConstants.minLength.
        return onChangeSubmitEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeIncludeBinding((ReplyWriteInputBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSubmitEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
    if (fieldId == com.kakao.beauty.designer.ui.reply.write.ReplyWriteConstants.minLength) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeBinding(ReplyWriteInputBinding IncludeBinding, int fieldId) {
    if (fieldId == com.kakao.beauty.designer.ui.reply.write.ReplyWriteConstants.minLength) {
      synchronized (this) {
          // 0x2 is recorded, but no mask in executeBindings tests it; the child is still refreshed
          // by executeBindingsOn on every pass.
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits for the next one.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    com.kakao.beauty.designer.ui.reply.write.ReplyWriteViewModel viewModel = this.viewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
    boolean viewModelSubmitEnabledGetValue = false;

    // 0xd covers a submitEnabled emission (0x1), a new view model (0x4) and full invalidation
    // (0x8); for flags 0x4, 0x4 & 0xd = 0x4, so the LiveData is fetched again.
    if ((dirtyFlags & 0xdL) != 0) {


      if (viewModel != null) {
        // read viewModel.submitEnabled
        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
      }
      // Re-points observation slot 0 at the current LiveData; with a null model it passes null,
      // which drops the old observer.
      updateLiveDataRegistration(0, viewModelSubmitEnabled);


      // safeUnbox turns a null LiveData value into false, so with no model, no LiveData or no
      // value the button ends up disabled.
      if (viewModelSubmitEnabled != null) {
        // read viewModel.submitEnabled.getValue()
        viewModelSubmitEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSubmitEnabled.getValue());
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.submitButton.setEnabled(viewModelSubmitEnabledGetValue);
    }
    // Only on full invalidation: the listener field is final, so attaching it once per
    // invalidation is enough.
    if ((dirtyFlags & 0x8L) != 0) {

      com.kakao.beauty.util.ViewBindingAdapters.setOnSingleClick(this.submitButton, this.submitClickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // 0xc means a new model or full invalidation; the child stores the model and marks itself
      // dirty.
      this.includeReplyWrite.setViewModel(viewModel);
    }
    // Runs the child's pending bindings in this same pass, after it has received the model.
    executeBindingsOn(includeReplyWrite);
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int index, View view) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.kakao.beauty.designer.ui.reply.write.ReplyWriteViewModel viewModel = this.viewModel;



    // A click while no model is set does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.submitReply();
    }
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding observes its own LiveData, so it needs the same owner to receive
    // updates.
    includeReplyWrite.setLifecycleOwner(lifecycleOwner);
  }
}
