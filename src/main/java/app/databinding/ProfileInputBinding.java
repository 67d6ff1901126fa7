package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.profile.FocusChangeListener;

/**
 * Base binding for an input row with a label, an edit field and an action view. Each bindable
 * field has an abstract setter.
 */
public abstract class ProfileInputBinding extends ViewDataBinding {
  @NonNull
  public final View actionView;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final TextView labelView;

  @Bindable
  protected String title;

  @Bindable
  protected String inputText;

  @Bindable
  protected String hint;

  @Bindable
  protected Boolean errorVisible;

  @Bindable
  protected FocusChangeListener item;

  @Bindable
  protected Integer maxLength;

  @Bindable
  protected Boolean editable;

  protected ProfileInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionView, AppCompatEditText inputField, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.inputField = inputField;
    this.labelView = labelView;
  }

  public abstract void setTitle(@Nullable String title);

  /**
   * Returns the stored field, not the edit field's live text. It stays null until setInputText is
   * called, and the parent binding reads it when the inputText property changes.
   */
  @Nullable
  public String getInputText() {
    return inputText;
  }

  public abstract void setInputText(@Nullable String input);

  public abstract void setHint(@Nullable String hint);

  public abstract void setErrorVisible(@Nullable Boolean errorVisible);

  public abstract void setItem(@Nullable FocusChangeListener item);

  public abstract void setMaxLength(@Nullable Integer maxLength);

  public abstract void setEditable(@Nullable Boolean editable);
}
