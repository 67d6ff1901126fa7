/*
 * Binds the image frame layout through view binding. bind finds an icon, a frame and a label by id
 * under a ConstraintLayout root, and inflate builds the layout and hands it to bind. A missing
 * view stops binding with a NullPointerException that names it.
 */
package app.binding.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kakao.beauty.designer.ui.common.LayoutIds;
import com.kakao.beauty.designer.ui.common.ViewIds;

public final class ImageFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView labelView;

  private ImageFrameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView labelView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.frameLayout = frameLayout;
    this.containerLayout = containerLayout;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only provides layout params. The view is attached explicitly
    // afterwards, and only when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(LayoutIds.image_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFrameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out while id holds the id being searched. For example, a layout
    // without label_view fails with that id's resource name.
    missingId: {
      id = ViewIds.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root serves as containerLayout with no lookup, so id is left unchanged before the
      // label check.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = ViewIds.label_view;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      return new ImageFrameBinding((ConstraintLayout) rootView, iconView, frameLayout,
          containerLayout, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
