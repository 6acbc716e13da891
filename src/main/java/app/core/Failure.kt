/*
 * Closed set of failure kinds carried by Resource.Error; the objects each mark a category, while
 * the data classes add an export message or a string resource.
 */
package app.core

import androidx.annotation.StringRes

sealed class Failure {
    // Network Exceptions
    object NetworkFailure : Failure()
    object DataFailure : Failure()
    // Timeout
    object TimeoutFailure : Failure()
    object ParseFailure: Failure()

    object GenericFailure : Failure()

    object StorageFailure: Failure()


    data class ErrorExportFile(val message: String?): Failure()

    data class MessageFailure(@StringRes val messageRes: Int = 0) : Failure()
}
