/*
 * Wraps a value with its load state; every state exposes data, which Loading and Error may hold as
 * the last known value.
 */
package app.core

sealed class Resource<out T>(val data: T?) {
    inline fun <Out> map(convert: (T) -> Out): Resource<Out> {
        // Error keeps only the failure, so map drops its lastData.
        return when (this) {
            is Loading -> Loading(convert(this@Resource.data as T))
            is Success -> Success(convert(this@Resource.data as T))
            is Error -> Error(failure)
        }
    }

    data class Loading<out T>(val latestData: T? = null) : Resource<T>(latestData)

    data class Success<out T>(val newData: T) : Resource<T>(newData)

    data class Error<out T>(
        val failure: Failure,
        val lastData: T? = null
    ) : Resource<T>(lastData)
}
