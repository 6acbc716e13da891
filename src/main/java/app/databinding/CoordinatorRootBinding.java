package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root CoordinatorLayout.
 */
public final class CoordinatorRootBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  /**
   * The second CoordinatorLayout argument is accepted but never stored, so no field reaches it.
   */
  public CoordinatorRootBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout layout) {
    // getRoot returns this same root.
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
