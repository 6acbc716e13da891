package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a CoordinatorLayout root holding a list, a toolbar and a title.
 */
public final class CoordinatorToolbarListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView title;

  /**
   * Unlike CoordinatorListBinding, which takes the same four arguments, this binding stores the
   * toolbar and exposes it as a field.
   */
  public CoordinatorToolbarListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView list, @NonNull MaterialToolbar toolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.list = list;
    this.toolbar = toolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the CoordinatorLayout root.
    return rootView;
  }
}
