/*
 * Builds an adaptive-size banner ad view and loads it into the given container, replacing whatever
 * the container held. The ad width comes from the container's measured width, or the full screen
 * width when the container has not been laid out yet, converted to dp. The height is scaled from
 * that width, capped by the screen height, and never drops below 50 dp. When the screen height
 * can't be read, the fixed standard banner size is used instead.
 */
package app.ads

import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.ViewGroup
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

object BannerAdLoader {
  @JvmStatic
  fun loadBanner(container: ViewGroup) {
    var width = container.width
    if (width == 0) {
      width = Resources.getSystem().displayMetrics.widthPixels
    }

    val context = container.context
    // Pixels to dp, truncated: 1080 px at density 3.0 gives 360 dp.
    val adWidth = (width / Resources.getSystem().displayMetrics.density).toInt()

    // Screen height in dp for the current orientation, or -1 when it can't be read.
    var screenHeight = -1
    if (context != null) {
      val resources: Resources? = (context.applicationContext ?: context).resources
      val displayMetrics: DisplayMetrics? = resources?.displayMetrics
      if (resources != null && displayMetrics != null) {
        val configuration: Configuration? = resources.configuration
        if (configuration != null) {
          val orientation = configuration.orientation
          screenHeight = if (orientation == orientation) {
            Math.round(displayMetrics.heightPixels / displayMetrics.density)
          } else {
            Math.round(displayMetrics.widthPixels / displayMetrics.density)
          }
        }
      }
    }

    val adSize: AdSize
    if (screenHeight == -1) {
      adSize = AdSize.BANNER
    } else {
      // The cap is 15% of screen height, but never more than 90 dp: 640 dp gives 96, capped to 90.
      val maxHeight = Math.min(90, Math.round(screenHeight * 0.15f))
      // For a 360 dp width the last branch applies: 360 / 320 * 50 = 56.25, rounded to 56, then
      // kept between 50 and the cap.
      val scaledHeight = when {
        adWidth > 655 -> Math.round(adWidth / 728.0f * 90.0f)
        adWidth > 632 -> 81
        adWidth > 526 -> Math.round(adWidth / 468.0f * 60.0f)
        adWidth > 432 -> 68
        else -> Math.round(adWidth / 320.0f * 50.0f)
      }
      adSize = AdSize(adWidth, Math.max(Math.min(scaledHeight, maxHeight), 50))
    }
    adSize.d = true

    val adView = AdView(container.context)
    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
    adView.setAdSize(adSize)

    val adRequest = AdRequest.Builder().build()
    // Clearing first leaves the new ad view as the container's only child.
    container.removeAllViews()
    container.addView(adView)
    adView.loadAd(adRequest)
  }
}
