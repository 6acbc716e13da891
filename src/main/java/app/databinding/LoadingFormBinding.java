/*
 * Binds the loading_form layout: a ConstraintLayout root with a BlockLoadingView, a Button, two
 * TextInputEditText fields, a RecyclerView, two TextInputLayouts, a MaterialToolbar and a
 * TextView. inflate builds the tree and hands it to bind, which checks nine child IDs in order and
 * builds the binding only when all are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velsario.mylinks.ui.common.BlockLoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velsario.mylinks.R;

public final class LoadingFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlockLoadingView loadingView;

  @NonNull
  public final Button button;

  /**
   * Found under R.id.firstInput; distinct from firstLayout, which is a separate TextInputLayout
   * ID.
   */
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
    this.firstLayout = firstLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are not resolved until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout; a requested attach
    // happens by addView just after.
    View root = inflater.inflate(R.layout.loading_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labeled block replaces nested ifs: each failed lookup breaks out with id already set, and
    // the block can only be left by that break or by the return at its end.
    missingId: {
      id = R.id.loadingView;
      // The lookup's result type comes from the assignment, so a view under R.id.loadingView of
      // another class throws ClassCastException here.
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

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      TextInputLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      // R.id.secondLayout and R.id.text are required by bind as well, so a layout lacking either
      // fails with the missing-ID error.
      id = R.id.secondLayout;
      TextInputLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Argument order must match the constructor: firstInput and secondInput share a type, as do
      // the two TextInputLayouts, so a swap would compile.
      return new LoadingFormBinding((ConstraintLayout) rootView, loadingView, button, firstInput,
          secondInput, list, firstLayout, secondLayout, toolbar, text);
    }
    // Example: a layout lacking both R.id.list and R.id.toolbar reports list, since it is searched
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
