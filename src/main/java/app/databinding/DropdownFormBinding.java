/*
 * Binds the dropdown_form layout, a ConstraintLayout holding a FrameLayout, a
 * MaterialAutoCompleteTextView, a BlockLoadingView, a Button, two TextInputEditText fields, three
 * TextInputLayouts, two Guidelines, a MaterialToolbar and three TextViews. Both inflate overloads
 * end in bind, which checks fifteen child IDs in a fixed sequence and builds the binding only once
 * every one is found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velsario.mylinks.R;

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
    this.dropdown = dropdown;
    this.loadingView = loadingView;
    this.button = button;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container; the root's layout_ attributes are dropped
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns the ConstraintLayout; passing the
    // parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.dropdown_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order the constructor expects; moving one changes which ID is reported
    // when several are absent, and every ID here is mandatory.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.dropdown;
      // A view under R.id.dropdown of another class fails here with ClassCastException, since the
      // generic result is cast on assignment.
      MaterialAutoCompleteTextView dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.loadingView;
      BlockLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.firstInput;
      TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.secondInput;
      TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      // Both Guidelines must exist for bind to succeed; a layout without startGuide or endGuide
      // throws.
      id = R.id.startGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.endGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      // The three TextInputLayouts are looked up separately from the edit fields; firstInput and
      // firstLayout are distinct IDs and each must be present.
      id = R.id.firstLayout;
      TextInputLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      TextInputLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.dropdownLayout;
      TextInputLayout dropdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropdownLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The three TextViews close the sequence, so they are reported only if every earlier view
      // was found.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.helperText;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      // Argument order must match the constructor's sixteen parameters exactly; the types alone
      // would not catch swapping the three TextViews or the two TextInputEditText fields.
      return new DropdownFormBinding((ConstraintLayout) rootView, frame, dropdown, loadingView,
          button, firstInput, secondInput, startGuide, endGuide, firstLayout, secondLayout,
          dropdownLayout, toolbar, titleText, subtitleText, helperText);
    }
    // Example: if only R.id.helperText is absent, all fourteen earlier lookups succeed, id holds
    // that ID, and the message ends in id/helperText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
