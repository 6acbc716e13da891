package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a row made of a switch and two text views, with the root typed as a plain View.
 */
public final class SwitchBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SwitchMaterial toggle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * All four references are stored unchanged; the constructor does not check that toggle, title
   * and subtitle sit inside the root view.
   */
  public SwitchBinding(@NonNull View rootView, @NonNull SwitchMaterial toggle,
      @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.toggle = toggle;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
