/*
 * Binds the search_list layout, a ConstraintLayout root with a TextInputEditText, a RecyclerView,
 * a MaterialToolbar and a TextView. bind finds them under R.id.searchInput, R.id.list,
 * R.id.toolbar and R.id.title and stores them in fields with different names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velsario.mylinks.R;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.searchInput.
   */
  @NonNull
  public final TextInputEditText etSearch;

  /**
   * Holds the RecyclerView found under R.id.list.
   */
  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds the TextView found under R.id.title.
   */
  @NonNull
  public final TextView tvNotFound;

  /**
   * Maps searchInput, list and title to etSearch, rvSearchResult and tvNotFound; toolbar keeps its
   * name.
   */
  public SearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText searchInput, @NonNull RecyclerView list,
      @NonNull MaterialToolbar toolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.etSearch = searchInput;
    this.rvSearchResult = list;
    this.toolbar = toolbar;
    this.tvNotFound = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so this call returns the ConstraintLayout; a null parent is allowed only
    // while attachToParent is false.
    View root = inflater.inflate(R.layout.search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The search field is checked first, so it is the ID reported when it and any later view are
      // absent.
      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Root cast and construction run only after all four lookups succeed.
      return new SearchListBinding((ConstraintLayout) rootView, searchInput, list, toolbar, title);
    }
    // The message names the absent resource, for example one ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
