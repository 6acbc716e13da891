package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsario.mylinks.ui.custom.SquareCardView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a SquareCardView, and it holds an image, a title and a subtitle.
 */
public final class SquareCardBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * All four references are stored unchanged; getRoot returns the card as a plain View.
   */
  public SquareCardBinding(@NonNull SquareCardView rootView, @NonNull ImageView image,
      @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the SquareCardView root.
    return rootView;
  }
}
