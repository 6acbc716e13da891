/*
 * Property delegate that stores a Boolean under a fixed key in the SharedPreferences of the owning
 * BasePreferences. While the key is unset, reads return defaultValue, which is false unless given.
 */
package app.links.common.prefs.delegate.types

import app.links.common.prefs.BasePreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanPref(private val key: String, private val defaultValue: Boolean = false) :
    ReadWriteProperty<BasePreferences, Boolean> {

    override fun getValue(thisRef: BasePreferences, property: KProperty<*>): Boolean =
        thisRef.sharedPreferences.getBoolean(key, defaultValue)

    /**
     * apply makes the new value visible to reads at once but writes it to disk asynchronously.
     */
    override fun setValue(thisRef: BasePreferences, property: KProperty<*>, value: Boolean) =
        thisRef.sharedPreferences.edit().putBoolean(key, value).apply()
}
