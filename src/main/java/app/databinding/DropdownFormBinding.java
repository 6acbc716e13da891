package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velsario.mylinks.ui.common.BlockLoadingView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a form with a dropdown, two text inputs, a button, a toolbar, a frame and a
 * BlockLoadingView.
 */
public final class DropdownFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final MaterialAutoCompleteTextView dropdown;

  @NonNull
  public final BlockLoadingView loadingView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Sixteen arguments are accepted, but only eight are stored. The guidelines, the three
   * TextInputLayouts and the three text views are dropped, so their state cannot be reached
   * through this binding.
   */
  public DropdownFormBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull MaterialAutoCompleteTextView dropdown, @NonNull BlockLoadingView loadingView,
      @NonNull Button button, @NonNull TextInputEditText firstInput,
      @NonNull TextInputEditText secondInput, @NonNull Guideline startGuide,
      @NonNull Guideline endGuide, @NonNull TextInputLayout firstLayout,
      @NonNull TextInputLayout secondLayout, @NonNull TextInputLayout dropdownLayout,
      @NonNull MaterialToolbar toolbar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView helperText) {
    this.rootView = rootView;
    this.frame = frame;
    // The dropdown field is the inner auto-complete view, not its layout wrapper.
    this.dropdown = dropdown;
    this.loadingView = loadingView;
    this.button = button;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    // Every stored field is final and assigned exactly once here.
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
