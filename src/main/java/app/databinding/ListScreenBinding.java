package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a list screen: a toolbar, a title, a frame, a RecyclerView and a floating action button.
 */
public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView title;

  /**
   * Every argument is stored unchanged. The constructor takes no ownership of adapters or
   * listeners, which callers attach later.
   */
  public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull FloatingActionButton fab, @NonNull RecyclerView list,
      @NonNull MaterialToolbar toolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.frame = frame;
    this.fab = fab;
    this.list = list;
    this.toolbar = toolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout root given at construction.
    return rootView;
  }
}
