/*
 * Locks subclasses to portrait before they build their UI when the isPhone boolean resource is
 * true. Otherwise the orientation is left to the system.
 */
package app.base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velsario.mylinks.R

abstract class PhoneOrientationActivity : AppCompatActivity() {
  @SuppressLint("SourceLockedOrientationActivity")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (resources.getBoolean(R.bool.isPhone)) {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
  }
}
