/*
 * Declares the data-binding class for the event popup layout, exposing its title, description,
 * banner image and root container along with a bindable EventPopup model. inflate passes the
 * default binding component to inflateWithComponent, which casts the result of inflateInternal for
 * the event_popup layout. setEventPopup is left to the subclass, which uses it to schedule a
 * rebind.
 */
package app.binding.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.kakao.beauty.designer.ui.common.LayoutIds;
import com.kakao.beauty.model.designer.EventPopup;

public abstract class EventPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ShapeableImageView bannerImage;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Read by the subclass during binding. Assigning this field directly does not refresh the views;
   * setEventPopup does.
   */
  @Bindable
  protected EventPopup eventPopup;

  protected EventPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView descriptionText, ShapeableImageView bannerImage,
      ConstraintLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.bannerImage = bannerImage;
    this.rootContainer = rootContainer;
  }

  @NonNull
  @Deprecated
  public static EventPopupBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EventPopupBinding)inflateInternal(inflater, LayoutIds.event_popup, root, attachToRoot, component);
  }

  @NonNull
  public static EventPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null is accepted; the subclass then binds null values into the views.
   */
  public abstract void setEventPopup(@Nullable EventPopup eventPopup);
}
