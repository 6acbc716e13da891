package app.links.common.prefs

import android.content.SharedPreferences

/**
 * Base of the app's preference classes; the delegates in delegate.types read and write through it.
 */
abstract class BasePreferences(val sharedPreferences: SharedPreferences)
