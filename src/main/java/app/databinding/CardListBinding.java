/*
 * Binds the card_list layout, a ConstraintLayout root with a FloatingActionButton fab, an
 * ImageButton button, a CardView card and a RecyclerView list. inflate builds the tree and hands
 * it to bind, which resolves the four IDs in the order fab, button, card, list and returns the
 * binding only once all are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velsario.mylinks.R;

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
    return rootView;
  }

  @NonNull
  public static CardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the inflated ConstraintLayout; were true passed
    // here, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fab;
      // The local's type comes from the generic return of findChildViewById, so a view under
      // R.id.fab that is not a FloatingActionButton fails with ClassCastException at this
      // assignment rather than with the missing-ID error.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.button;
      ImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast of rootView happens only after all four lookups, so a missing child is reported
      // before a wrong root type.
      return new CardListBinding((ConstraintLayout) rootView, fab, button, card, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
