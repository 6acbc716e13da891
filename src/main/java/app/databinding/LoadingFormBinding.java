package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velsario.mylinks.ui.common.BlockLoadingView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a form with two text inputs, a list, a button, a toolbar and a BlockLoadingView.
 */
public final class LoadingFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlockLoadingView loadingView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only the first TextInputLayout is kept. The second layout and the TextView are accepted but
   * dropped, so no field reaches them.
   */
  public LoadingFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlockLoadingView loadingView, @NonNull Button button,
      @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput,
      @NonNull RecyclerView list, @NonNull TextInputLayout firstLayout,
      @NonNull TextInputLayout secondLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.button = button;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.list = list;
    // The first TextInputLayout is exposed so callers can act on that wrapper; the second input is
    // reachable only through its edit field.
    this.firstLayout = firstLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root ConstraintLayout stored at construction.
    return rootView;
  }
}
