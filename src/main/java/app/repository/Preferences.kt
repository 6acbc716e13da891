package app.repository

interface Preferences {
    fun isDarkTheme(): Boolean
    fun setDarkTheme(value: Boolean)

    fun getLanguage(): String
    fun setLanguage(language: String)

    fun isFirstLaunch(): Boolean
    fun resetAll()

    /**
     * The view mode is a plain Int, with no valid values defined here.
     */
    fun getViewMode(): Int
    fun setViewMode(mode: Int)


    fun clearCache()

    fun isSyncEnabled(): Boolean
}
