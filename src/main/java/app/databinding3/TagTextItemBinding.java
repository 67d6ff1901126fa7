/*
 * Abstract binding for a tag text layout with one TextView and a bindable tag item. Callers
 * inflate it through the static methods and set the item through setTagItem, which
 * TagTextItemBindingImpl implements by showing the item's label with a leading "#".
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.StyleTagItem;

import com.kakao.beauty.designer.ui.style.tag.LayoutIds;

public abstract class TagTextItemBinding extends ViewDataBinding {
  /**
   * Exposed by getTagItem and written by the subclass's setTagItem.
   */
  @Bindable
  protected StyleTagItem mTagItem;

  @NonNull
  public final TextView textView;

  protected TagTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setTagItem(@Nullable StyleTagItem TagItem);

  @NonNull
  public static TagTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TagTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates the tag text layout id and returns its binding; it is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<TagTextItemBinding>inflateInternal(inflater, LayoutIds.tagTextItem, root, attachToRoot, _bindingComponent);
  }

  @Nullable
  public StyleTagItem getTagItem() {
    return mTagItem;
  }
}
