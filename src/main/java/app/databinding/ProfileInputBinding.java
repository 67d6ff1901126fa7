/*
 * Declares the shared base for an included input layout: three view references fixed at
 * construction, plus bindable title, input text, hint, error visibility, focus listener, max
 * length and editable fields that subclasses set through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.profile.FocusChangeListener;

public abstract class ProfileInputBinding extends ViewDataBinding {
  @NonNull
  public final View profileInputField;

  @NonNull
  public final AppCompatEditText profileInputText;

  @NonNull
  public final TextView profileInputTitle;

  @Bindable
  protected String mTitle;

  /**
   * The value getInputText returns; the edit screen's inverse listeners read it to copy typed text
   * into the view model.
   */
  @Bindable
  protected String mInputText;

  @Bindable
  protected String mHint;

  @Bindable
  protected Boolean mErrorVisible;

  @Bindable
  protected FocusChangeListener mItem;

  @Bindable
  protected Integer mMaxLength;

  @Bindable
  protected Boolean mEditable;

  protected ProfileInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View profileInputField, AppCompatEditText profileInputText, TextView profileInputTitle) {
    // _localFieldCount is passed through to ViewDataBinding, which sizes its observer slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.profileInputField = profileInputField;
    this.profileInputText = profileInputText;
    this.profileInputTitle = profileInputTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getInputText() {
    return mInputText;
  }

  public abstract void setInputText(@Nullable String input);

  public abstract void setHint(@Nullable String hint);

  public abstract void setErrorVisible(@Nullable Boolean errorVisible);

  public abstract void setItem(@Nullable FocusChangeListener item);

  public abstract void setMaxLength(@Nullable Integer maxLength);

  public abstract void setEditable(@Nullable Boolean editable);
}
