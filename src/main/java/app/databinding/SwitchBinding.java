/*
 * Binds the view_setting_item layout by inflating it directly into a supplied parent and then
 * binding that parent, which becomes rootView. bind needs a SwitchMaterial under R.id.toggle and
 * TextViews under R.id.title and R.id.subtitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velsario.mylinks.R;

public final class SwitchBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view is given to bind; its type is left as plain
   * View so no cast is needed.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final SwitchMaterial toggle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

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

  @NonNull
  public static SwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because parent both receives the inflated views and serves as the root to
    // search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches when given a non-null root, so the layout's views become parent's
    // children before bind searches them.
    inflater.inflate(R.layout.view_setting_item, parent);
    return bind(parent);
  }

  @NonNull
  public static SwitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.toggle;
      SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // No cast here: rootView is stored as the plain View it was given.
      return new SwitchBinding(rootView, toggle, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
