/*
 * Property delegate that stores an Int under a fixed key in the owner's SharedPreferences. While
 * the key is unset, reads return defaultValue, which is 0 unless given.
 */
package app.links.common.prefs.delegate.types

import app.links.common.prefs.BasePreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IntPref(private val key: String, private val defaultValue: Int = 0) :
    ReadWriteProperty<BasePreferences, Int> {

    override fun getValue(thisRef: BasePreferences, property: KProperty<*>): Int =
        thisRef.sharedPreferences.getInt(key, defaultValue)

    /**
     * apply updates the in-memory value immediately and writes it to disk in the background.
     */
    override fun setValue(thisRef: BasePreferences, property: KProperty<*>, value: Int) =
        thisRef.sharedPreferences.edit().putInt(key, value).apply()
}
