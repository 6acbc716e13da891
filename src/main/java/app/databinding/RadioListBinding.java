/*
 * Binds the radio_list layout: a ConstraintLayout root with a BlockLoadingView, a Button, a
 * RadioGroup, three MaterialRadioButtons, a RecyclerView, a MaterialToolbar and two text views.
 * inflate creates the tree and bind resolves ten child IDs in order, failing on the first that is
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.velsario.mylinks.ui.common.BlockLoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velsario.mylinks.R;

public final class RadioListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlockLoadingView loadingView;

  @NonNull
  public final Button button;

  /**
   * Receives the view found under R.id.firstRadio, passed to the constructor as button2.
   */
  @NonNull
  public final MaterialRadioButton firstRadio;

  /**
   * Receives the view found under R.id.secondRadio, passed to the constructor as button4.
   */
  @NonNull
  public final MaterialRadioButton secondRadio;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameter names differ from the IDs: button2, button3 and button4 take the views found under
   * R.id.firstRadio, R.id.button3 and R.id.secondRadio, in that order.
   */
  public RadioListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlockLoadingView loadingView, @NonNull Button button,
      @NonNull RadioGroup radioGroup, @NonNull MaterialRadioButton button2,
      @NonNull MaterialRadioButton button3, @NonNull MaterialRadioButton button4,
      @NonNull RecyclerView list, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView text, @NonNull TextView text2) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.button = button;
    this.firstRadio = button2;
    this.secondRadio = button4;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated ConstraintLayout; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.radio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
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

      // The RadioGroup and all three radio buttons are mandatory; a layout lacking any of them
      // fails bind.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.firstRadio;
      MaterialRadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      // Looked up between the two exposed radio buttons, so its absence is reported before
      // R.id.secondRadio.
      id = R.id.button3;
      MaterialRadioButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.secondRadio;
      MaterialRadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Typed as MaterialTextView here while R.id.text2 is a plain TextView; a mismatched class
      // under either ID throws ClassCastException on assignment.
      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The three MaterialRadioButtons share a type, so their positions here alone decide which
      // becomes firstRadio and which secondRadio.
      return new RadioListBinding((ConstraintLayout) rootView, loadingView, button, radioGroup,
          firstRadio, button3, secondRadio, list, toolbar, text, text2);
    }
    // id is left at the first absent ID, for example R.id.radioGroup when the loading view and
    // button exist but the group does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
