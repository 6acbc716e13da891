package app.data.repository

import app.data.preferences.MyLinkPreferences
import app.repository.Preferences

class MyLinkPreferenceStore(private val myLinkPreference: MyLinkPreferences) : Preferences {
    override fun getViewMode(): Int {
        return myLinkPreference.viewMode
    }

    override fun isFirstLaunch(): Boolean {
        return myLinkPreference.firstLaunch
    }

    override fun resetAll() {
        // Only the first-launch flag is reset; view mode, language, theme and sync stay as they
        // are.
        myLinkPreference.firstLaunch = true
    }

    override fun setViewMode(viewMode: Int) {
        myLinkPreference.viewMode = viewMode
    }

    override fun clearCache() {
        // Clearing the cache only turns sync off here.
        myLinkPreference.syncDisabled = true
    }

    override fun isSyncEnabled(): Boolean {
        // The preference stores the disabled state, so it is inverted.
        return !myLinkPreference.syncDisabled
    }

    override fun getLanguage(): String {
        return myLinkPreference.language
    }

    /**
     * The value passed as pin is stored as the language.
     */
    override fun setLanguage(pin: String) {
        myLinkPreference.language = pin
    }

    override fun isDarkTheme(): Boolean {
        return myLinkPreference.darkTheme
    }

    override fun setDarkTheme(enabled: Boolean) {
        myLinkPreference.darkTheme = enabled
    }
}
