/*
 * Abstract binding for the reply input form. It holds final references to twelve views: the
 * author, date, rating, title, status, count and guide TextViews, the reply EditText, the attach
 * image and three dividers, plus the bindable viewModel. The containing reply-writing binding gets
 * it from its include slot and hands it the model through setViewModel, which the subclass
 * implements to mark itself dirty and rebind.
 */
package databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.reply.write.ReplyWriteViewModel;

public abstract class ReplyWriteInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView replyStatusText;

  @NonNull
  public final EditText replyEditText;

  @NonNull
  public final ImageView attachImage;

  @NonNull
  public final TextView textCountText;

  @NonNull
  public final TextView guideText;

  /**
   * Written by setViewModel; read on every rebind and by the reply text watcher.
   */
  @Bindable
  protected ReplyWriteViewModel viewModel;

  protected ReplyWriteInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorText, TextView dateText, View topDivider, TextView ratingText,
      View middleDivider, View bottomDivider, TextView titleText, TextView replyStatusText,
      EditText replyEditText, ImageView attachImage, TextView textCountText, TextView guideText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    this.dateText = dateText;
    this.topDivider = topDivider;
    this.ratingText = ratingText;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.titleText = titleText;
    this.replyStatusText = replyStatusText;
    this.replyEditText = replyEditText;
    this.attachImage = attachImage;
    this.textCountText = textCountText;
    this.guideText = guideText;
  }

  public abstract void setViewModel(@Nullable ReplyWriteViewModel viewModel);
}
