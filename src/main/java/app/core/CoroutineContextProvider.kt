/*
 * Hands out Dispatchers.IO, looked up lazily on first access.
 */
package app.core

import kotlinx.coroutines.Dispatchers

open class CoroutineContextProvider {
    val dispatcher by lazy { Dispatchers.IO }
}
