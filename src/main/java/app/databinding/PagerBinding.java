package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.velsario.mylinks.ui.custom.SlideIndicatorView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a ViewPager2 with a slide indicator, three text views and a divider view.
 */
public final class PagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final SlideIndicatorView indicator;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ViewPager2 pager;

  /**
   * The Barrier argument is not stored. The divider is typed as a plain View, so nothing about its
   * class is assumed.
   */
  public PagerBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View divider, @NonNull SlideIndicatorView indicator, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull ViewPager2 pager) {
    // Every stored reference is final and assigned exactly once.
    this.rootView = rootView;
    this.divider = divider;
    this.indicator = indicator;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout root.
    return rootView;
  }
}
