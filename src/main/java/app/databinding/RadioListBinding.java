package app.databinding;

import android.view.View;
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
import androidx.viewbinding.ViewBinding;

/**
 * Binds a form with radio buttons, a list, a button, a toolbar and a BlockLoadingView.
 */
public final class RadioListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlockLoadingView loadingView;

  @NonNull
  public final Button button;

  @NonNull
  public final MaterialRadioButton firstRadio;

  @NonNull
  public final MaterialRadioButton secondRadio;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The RadioGroup, both text views and the third radio argument (button3) are not stored.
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
    // firstRadio is the second parameter, button2, and secondRadio is the fourth, button4.
    // Reordering the arguments at a call site changes which buttons these fields refer to.
    this.firstRadio = button2;
    this.secondRadio = button4;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout root.
    return rootView;
  }
}
