/*
 * Property delegate that stores a String under a fixed key in the owner's SharedPreferences. While
 * the key is unset, reads return defaultValue, which is empty unless given.
 */
package app.links.common.prefs.delegate.types

import app.links.common.prefs.BasePreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringPref(private val key: String, private val defaultValue: String = "") :
    ReadWriteProperty<BasePreferences, String> {

    /**
     * getString's result is nullable, so the elvis falls back to defaultValue and the property is
     * never null.
     */
    override fun getValue(thisRef: BasePreferences, property: KProperty<*>): String =
        thisRef.sharedPreferences.getString(key, defaultValue) ?: defaultValue

    override fun setValue(thisRef: BasePreferences, property: KProperty<*>, value: String) =
        thisRef.sharedPreferences.edit().putString(key, value).apply()
}
