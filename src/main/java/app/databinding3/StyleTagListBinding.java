/*
 * Base binding for the style tag list layout, which has a title TextView and a RecyclerView of
 * tags. It holds four bindable variables that a subclass sets through abstract setters and that
 * the getters return as stored. The static inflate helpers inflate the layout resource and cast
 * the binding the data binding library creates for it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.designer.ui.style.tag.LayoutIds;
import com.kakao.beauty.model.designer.StyleCode;

import java.util.List;

import app.model.StyleTagCategoryItem;
import app.model.StyleTagItemAdapter;
import app.model.StyleTagItemEventListener;

public abstract class StyleTagListBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected StyleTagCategoryItem mTagStyle;

  @Bindable
  protected List<StyleCode> mStyleCodes;
  @Bindable
  protected StyleTagItemEventListener mListener;

  @Bindable
  protected StyleTagItemAdapter mTagsHolder;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It goes straight to
   * ViewDataBinding, and StyleTagListBindingImpl passes 0.
   */
  protected StyleTagListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tagTitle, RecyclerView tagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagTitle = tagTitle;
    this.tagList = tagList;
  }

  // setters
  public abstract void setTagStyle(@Nullable StyleTagCategoryItem tagStyle) ;

  public abstract void setStyleCodes(@Nullable List<StyleCode> styleCodes) ;

  public abstract void setListener(@Nullable StyleTagItemEventListener listener) ;

  public abstract void setTagsHolder(@Nullable StyleTagItemAdapter tagsHolder) ;

  // static methods
  @NonNull
  public static StyleTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which may be null.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StyleTagListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes the binding created for LayoutIds.styleTagList is a StyleTagListBinding,
    // and any other type throws ClassCastException.
    return (StyleTagListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.styleTagList, root, attachToRoot, bindingComponent);
  }

  // views
  @NonNull
  public final TextView tagTitle;
  @NonNull
  public final RecyclerView tagList;

  @Nullable
  public StyleTagCategoryItem getTagStyle() {
    return mTagStyle;
  }

  @Nullable
  public List<StyleCode> getStyleCodes() {
    return mStyleCodes;
  }

  @Nullable
  public StyleTagItemEventListener getListener() {
    return mListener;
  }

  @Nullable
  public StyleTagItemAdapter getTagsHolder() {
    return mTagsHolder;
  }
}
