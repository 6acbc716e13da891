/*
 * Binds the short_settings layout: a LinearLayout root with two SettingItemView rows and a
 * MaterialToolbar. inflate creates the tree and bind resolves item1, item2 and toolbar in that
 * order, throwing on the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.velsario.mylinks.ui.custom.SettingItemView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velsario.mylinks.R;

public final class ShortSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * item1 and item2 share a type and differ only by the ID each is found under.
   */
  @NonNull
  public final SettingItemView item1;

  @NonNull
  public final SettingItemView item2;

  @NonNull
  public final MaterialToolbar toolbar;

  public ShortSettingsBinding(@NonNull LinearLayout rootView, @NonNull SettingItemView item1,
      @NonNull SettingItemView item2, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the LinearLayout, which bind then casts; any
    // attach happens by addView below.
    View root = inflater.inflate(R.layout.short_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each ID is stored before its search so the error path can name it; with item1 present and
      // item2 absent, id is R.id.item2 on exit.
      id = R.id.item1;
      SettingItemView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      SettingItemView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the three children
      // were found.
      return new ShortSettingsBinding((LinearLayout) rootView, item1, item2, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
