/*
 * Binds the toolbar_form layout: a ConstraintLayout root with a FrameLayout, a Button, a
 * TextInputEditText, two Guidelines, an ImageView, a TextInputLayout and a MaterialToolbar.
 * inflate builds the tree and bind resolves eight child IDs in a fixed order, creating the binding
 * only when all exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velsario.mylinks.R;

public final class ToolbarFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the FrameLayout found under R.id.frame.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Holds the Button found under R.id.button.
   */
  @NonNull
  public final Button btnSave;

  /**
   * Holds the TextInputEditText found under R.id.input.
   */
  @NonNull
  public final TextInputEditText etCatName;

  /**
   * Holds the ImageView found under R.id.icon.
   */
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameter names follow the IDs; the assignments below store them under adContainer, btnSave,
   * etCatName and imgIcon.
   */
  public ToolbarFormBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull Button button, @NonNull TextInputEditText input, @NonNull Guideline guideStart,
      @NonNull Guideline guideEnd, @NonNull ImageView icon, @NonNull TextInputLayout layout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.adContainer = frame;
    this.btnSave = button;
    this.etCatName = input;
    this.imgIcon = icon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the ConstraintLayout root; parent, if given, only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.toolbar_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Order matters only for the error: the first null among frame, button, input, guideStart,
      // guideEnd, icon, layout and toolbar is the ID reported.
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // Both Guidelines and the TextInputLayout under R.id.layout are required for bind to
      // succeed.
      id = R.id.guideStart;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.guideEnd;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      TextInputLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Locals are passed in constructor order; guideStart and guideEnd share a type, so their
      // positions alone keep them apart.
      return new ToolbarFormBinding((ConstraintLayout) rootView, frame, button, input, guideStart,
          guideEnd, icon, layout, toolbar);
    }
    // Example: with R.id.icon absent, five lookups succeed first and the message ends in id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
