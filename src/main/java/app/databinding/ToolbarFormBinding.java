package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a screen with a toolbar, a frame, a button, a text input and an icon under a
 * ConstraintLayout root.
 */
public final class ToolbarFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final Button button;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The two Guideline arguments and the TextInputLayout are accepted but not stored. Callers must
   * still pass them, so any change to the parameter list has to update every call site.
   */
  public ToolbarFormBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull Button button, @NonNull TextInputEditText input, @NonNull Guideline guideStart,
      @NonNull Guideline guideEnd, @NonNull ImageView icon, @NonNull TextInputLayout layout,
      @NonNull MaterialToolbar toolbar) {
    // The stored references are final and are never reassigned after construction.
    this.rootView = rootView;
    this.frame = frame;
    this.button = button;
    this.input = input;
    this.icon = icon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
