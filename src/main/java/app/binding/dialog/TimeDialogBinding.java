/*
 * Binds the time dialog layout by view binding. It resolves seven required children by id, plus
 * the ConstraintLayout root, which is exposed both as getRoot and as bottomLayout. bind stops at
 * the first missing view and throws with its resource name. Field names and ids do not match one
 * to one: innerLayout comes from content_layout, firstLabel from title_view and footerLabel from
 * label_view. A layout id change must therefore be mirrored here.
 */
package app.binding.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.common.LayoutIds;
import com.kakao.beauty.designer.ui.common.ViewIds;

public final class TimeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView footerLabel;

  private TimeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout innerLayout,
      @NonNull TextView firstLabel, @NonNull MaterialButton firstButton,
      @NonNull TextView secondLabel, @NonNull MaterialButton secondButton,
      @NonNull TextView thirdLabel, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView footerLabel) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
    this.firstLabel = firstLabel;
    this.firstButton = firstButton;
    this.secondLabel = secondLabel;
    this.secondButton = secondButton;
    this.thirdLabel = thirdLabel;
    this.bottomLayout = bottomLayout;
    this.footerLabel = footerLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards only if attachToParent is
    // set. In that case parent must not be null.
    View root = inflater.inflate(LayoutIds.time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out. For example, a missing
    // second_button leaves id as ViewIds.second_button for the message below, even though the
    // third_label and label_view lookups never ran.
    missingId: {
      id = ViewIds.content_layout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = ViewIds.title_view;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = ViewIds.first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ViewIds.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = ViewIds.second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ViewIds.third_label;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      // No lookup is needed here: the root itself becomes bottomLayout. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout bottomLayout = (ConstraintLayout) rootView;

      id = ViewIds.label_view;
      TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      return new TimeDialogBinding((ConstraintLayout) rootView, innerLayout, firstLabel,
          firstButton, secondLabel, secondButton, thirdLabel, bottomLayout, footerLabel);
    }
    // Resources.getResourceName throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
