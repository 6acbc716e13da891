package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.velsario.mylinks.ui.custom.SettingItemView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds nine SettingItemView rows and a toolbar under a LinearLayout root.
 */
public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingItemView item1;

  @NonNull
  public final SettingItemView item2;

  @NonNull
  public final SettingItemView item3;

  @NonNull
  public final SettingItemView item4;

  @NonNull
  public final SettingItemView item5;

  @NonNull
  public final SettingItemView item6;

  @NonNull
  public final SettingItemView item7;

  @NonNull
  public final SettingItemView item8;

  @NonNull
  public final SettingItemView item9;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The items are numbered by parameter position. Swapping arguments at a call site changes which
   * row each itemN field refers to, and the compiler does not catch it because all nine share one
   * type.
   */
  public SettingsBinding(@NonNull LinearLayout rootView, @NonNull SettingItemView item1,
      @NonNull SettingItemView item2, @NonNull SettingItemView item3,
      @NonNull SettingItemView item4, @NonNull SettingItemView item5,
      @NonNull SettingItemView item6, @NonNull SettingItemView item7,
      @NonNull SettingItemView item8, @NonNull SettingItemView item9,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    // Each itemN field is assigned from the itemN parameter of the same number.
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout root.
    return rootView;
  }
}
