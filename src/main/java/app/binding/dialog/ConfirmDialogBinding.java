/*
 * Holds direct references to the confirm dialog's views, found by id, with no binding expressions.
 * inflate creates the layout and hands its root to bind. bind looks up each required child in turn
 * and builds the instance only if all of them exist; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package app.binding.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.common.LayoutIds;
import com.kakao.beauty.designer.ui.common.ViewIds;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final TextView titleText;

  /**
   * This is not a separate child view: bind assigns the root view itself to this field.
   */
  @NonNull
  public final ConstraintLayout buttonRootLayout;

  @NonNull
  public final TextView messageText;

  private ConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull MaterialButton negativeButton,
      @NonNull MaterialButton positiveButton, @NonNull ConstraintLayout buttonRootLayout,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.buttonRootLayout = buttonRootLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root rather than the parent,
    // so bind receives the dialog layout. A given parent still supplies the layout parameters.
    View root = inflater.inflate(LayoutIds.confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips construction and falls through to the error at the
    // end.
    missingId: {
      id = ViewIds.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.negative_button;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = ViewIds.positive_button;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout with no lookup, so a root of any other type throws
      // ClassCastException here.
      ConstraintLayout buttonRootLayout = (ConstraintLayout) rootView;

      id = ViewIds.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new ConfirmDialogBinding((ConstraintLayout) rootView, contentLayout, iconImage,
          titleText, negativeButton, positiveButton, buttonRootLayout, messageText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
