/*
 * Wraps the coordinator_root layout, a CoordinatorLayout root that must contain a nested
 * CoordinatorLayout under R.id.layout; bind checks for that child before casting the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velsario.mylinks.R;

public final class CoordinatorRootBinding implements ViewBinding {
  /**
   * The outer CoordinatorLayout, the same view getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout root;

  public CoordinatorRootBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout layout) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CoordinatorRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoordinatorRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coordinator_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorRootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The nested view is searched among descendants only, so the root's own ID never satisfies
      // this lookup even if it is R.id.layout.
      id = R.id.layout;
      CoordinatorLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root cast happens after the child check, so an absent child is reported first; a root
      // that is not a CoordinatorLayout throws ClassCastException.
      return new CoordinatorRootBinding((CoordinatorLayout) rootView, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
