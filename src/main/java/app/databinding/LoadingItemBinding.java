package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.velsario.mylinks.ui.custom.LoadingView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes a plain View root and a title.
 */
public final class LoadingItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView title;

  /**
   * The LoadingView argument is accepted but never stored, so the loading view cannot be reached
   * through this binding.
   */
  public LoadingItemBinding(@NonNull View rootView, @NonNull LoadingView view,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root View given at construction.
    return rootView;
  }
}
