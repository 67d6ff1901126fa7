/*
 * Declares the notice row binding type. The title and date texts are fixed fields. The item and
 * event listener are bindable variables; a subclass supplies their setters, and the getters return
 * the stored fields. inflate creates the binding from item_notice through ViewDataBinding with the
 * default binding component.
 */
package app.notice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.notice.NoticeItemListener;
import com.kakao.beauty.designer.ui.notice.NoticeLayoutIds;

import model.Notice;

/**
 * Binding of item_notice: one notice row with its title and date; a tap goes to the listener.
 */
public abstract class NoticeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView titleText;

  /**
   * Receives the notice of a tapped row; while it is null, NoticeItemBindingImpl ignores taps.
   */
  @Bindable
  protected NoticeItemListener mEventListener;

  /**
   * The notice shown in this row; its title and display date fill the two texts.
   */
  @Bindable
  protected Notice mItem;

  /**
   * NoticeItemBindingImpl passes the date text from slot 2 and the title from slot 1.
   */
  protected NoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.titleText = titleText;
  }

  public abstract void setEventListener(@Nullable NoticeItemListener eventListener);

  @Nullable
  public NoticeItemListener getEventListener() {
    return mEventListener;
  }

  public abstract void setItem(@Nullable Notice item);

  @Nullable
  public Notice getItem() {
    return mItem;
  }

  @NonNull
  public static NoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_notice and returns the binding built for it, cast to this type.
    return ViewDataBinding.<NoticeItemBinding>inflateInternal(inflater, NoticeLayoutIds.itemNoticeLayout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
