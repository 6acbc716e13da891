package app.repository

interface Preferences {
    fun isShowLinkImage(): Boolean
    fun setShowLinkImage(value: Boolean)

    fun getPinLock(): String
    fun setPinLock(pin: String)

    fun isDatabasePrePopulated(): Boolean
    fun markDatabasePrePopulated()

    /**
     * The most history rows kept, a plain Int with no valid values defined here.
     */
    fun getMaxHistoriesItem(): Int
    fun setMaxHistoriesItem(maxHistoriesItem: Int)


    fun markIntroShown()

    fun shouldShowIntro(): Boolean
}
