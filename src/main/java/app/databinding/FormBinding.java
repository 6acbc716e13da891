package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a form: a root ConstraintLayout, two buttons, a text input and a label.
 */
public final class FormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextView label;

  /**
   * The TextInputLayout argument is not kept; only the inner edit field is exposed, so hint or
   * error state must be reached through other means.
   */
  public FormBinding(@NonNull ConstraintLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull TextInputEditText inputField,
      @NonNull TextInputLayout inputLayout, @NonNull TextView label) {
    // Every stored reference is final and set exactly once here.
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.inputField = inputField;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
