package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a MaterialCardView with two image buttons, an image and three text views.
 */
public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView detail;

  /**
   * The two Guideline arguments are not stored. The field named root is the inner
   * ConstraintLayout, not the view returned by getRoot.
   */
  public CardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton firstButton, @NonNull ImageButton secondButton,
      @NonNull ConstraintLayout root, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull ImageView image, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull TextView detail) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    // This root differs from rootView; callers that want the card itself must use rootView or
    // getRoot.
    this.root = root;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.detail = detail;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the MaterialCardView, not the inner root layout.
    return rootView;
  }
}
