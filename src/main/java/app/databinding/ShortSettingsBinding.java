package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.velsario.mylinks.ui.custom.SettingItemView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds two SettingItemView rows and a toolbar under a LinearLayout root.
 */
public final class ShortSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingItemView item1;

  @NonNull
  public final SettingItemView item2;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Both items share one type, so passing them in swapped order still compiles but switches which
   * field refers to which row.
   */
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
    // Returns the LinearLayout root.
    return rootView;
  }
}
