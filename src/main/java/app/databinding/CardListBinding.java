package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a list inside a card, together with a floating action button and an image button.
 */
public final class CardListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final CardView card;

  @NonNull
  public final RecyclerView list;

  /**
   * All five arguments are stored. The card and the list are separate fields, so callers can
   * change the card without going through the list.
   */
  public CardListBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull ImageButton button, @NonNull CardView card, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.fab = fab;
    this.button = button;
    this.card = card;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout root stored at construction.
    return rootView;
  }
}
