/*
 * Binds the settings layout: a LinearLayout root holding nine SettingItemView rows and a
 * MaterialToolbar. inflate creates the tree and bind looks up item1 through item9 and then
 * toolbar, building the binding only when all ten children are found.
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

public final class SettingsBinding implements ViewBinding {
  /**
   * bind casts rootView to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The nine item fields are distinguished only by ID; all share the SettingItemView type.
   */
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
   * Parameters follow the same order as the lookups in bind, item1 through item9 then toolbar.
   */
  public SettingsBinding(@NonNull LinearLayout rootView, @NonNull SettingItemView item1,
      @NonNull SettingItemView item2, @NonNull SettingItemView item3,
      @NonNull SettingItemView item4, @NonNull SettingItemView item5,
      @NonNull SettingItemView item6, @NonNull SettingItemView item7,
      @NonNull SettingItemView item8, @NonNull SettingItemView item9,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes go unresolved until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the LinearLayout itself, keeping bind's cast valid; inflating
    // with attach true would return parent instead.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The nine rows are checked in numeric order, so with item4 and item7 both absent the error
    // names item4.
    missingId: {
      id = R.id.item1;
      // The SettingItemView cast happens on assignment, so a view of another class under
      // R.id.item1 throws ClassCastException.
      SettingItemView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      SettingItemView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      SettingItemView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      SettingItemView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      SettingItemView item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      SettingItemView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      SettingItemView item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      SettingItemView item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item9;
      SettingItemView item9 = ViewBindings.findChildViewById(rootView, id);
      if (item9 == null) {
        break missingId;
      }

      // The toolbar is checked last; it is reported only when every row is present.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All nine rows share a type, so a swapped argument here would compile and expose the wrong
      // row under a field.
      return new SettingsBinding((LinearLayout) rootView, item1, item2, item3, item4, item5, item6,
          item7, item8, item9, toolbar);
    }
    // Reached with id holding the failing ID; getResourceName gives its full name, such as one
    // ending in id/item9.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
