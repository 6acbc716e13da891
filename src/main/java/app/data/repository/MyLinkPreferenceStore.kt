package app.data.repository

import app.settings2.MyLinkPreferences
import app.repository.Preferences

class MyLinkPreferenceStore(private val myLinkPreference: MyLinkPreferences) : Preferences {
    override fun getMaxHistoriesItem(): Int {
        return myLinkPreference.maxHistoriesItem
    }

    override fun isDatabasePrePopulated(): Boolean {
        return myLinkPreference.prePopulateDatabase
    }

    override fun markDatabasePrePopulated() {
        // Only the pre-populated flag is set; the other preferences stay as they are.
        myLinkPreference.prePopulateDatabase = true
    }

    override fun setMaxHistoriesItem(maxHistoriesItem: Int) {
        myLinkPreference.maxHistoriesItem = maxHistoriesItem
    }

    override fun markIntroShown() {
        myLinkPreference.shownIntro = true
    }

    override fun shouldShowIntro(): Boolean {
        // The preference stores whether the intro was shown, so it is inverted.
        return !myLinkPreference.shownIntro
    }

    override fun getPinLock(): String {
        return myLinkPreference.pinLock
    }

    override fun setPinLock(pin: String) {
        myLinkPreference.pinLock = pin
    }

    override fun isShowLinkImage(): Boolean {
        return myLinkPreference.showLinkImage
    }

    override fun setShowLinkImage(enabled: Boolean) {
        myLinkPreference.showLinkImage = enabled
    }
}
