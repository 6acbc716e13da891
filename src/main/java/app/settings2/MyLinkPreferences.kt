/*
 * Exposes app settings as properties stored in SharedPreferences through delegates, each under a
 * short key. maxHistoriesItem defaults to 200 and showLinkImage to true.
 */
package app.settings2

import android.content.SharedPreferences
import app.links.common.prefs.BasePreferences
import app.links.common.prefs.delegate.types.BooleanPref
import app.links.common.prefs.delegate.types.IntPref
import app.links.common.prefs.delegate.types.StringPref

class MyLinkPreferences(sharedPreferences: SharedPreferences) : BasePreferences(sharedPreferences) {
    var pinLock by StringPref("ml_pl")
    var shownIntro by BooleanPref("ml_si")
    var prePopulateDatabase by BooleanPref("ml_ppd")
    var maxHistoriesItem by IntPref("ml_mhi", 200)
    var showLinkImage by BooleanPref("ml_sli", true)
}
