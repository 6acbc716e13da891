package app.domain.usecases

import app.core.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base for use cases: run executes on the provider's dispatcher, read at launch time, and
 * the result is delivered back in the launching scope's context.
 */
abstract class UseCase<out Type, in Params>(
  private val coroutineContextProvider: CoroutineContextProvider
) {

  private var job: Job? = null

  abstract suspend fun run(params: Params): Type

  operator fun invoke(
    scope: CoroutineScope,
    params: Params,
    onResult: (Type) -> Unit = {}
  ) {
    // Only the most recent launch is kept; an earlier job stays running but is no longer
    // referenced.
    this@UseCase.job = scope.launch {
      onResult(
        withContext(scope.coroutineContext + coroutineContextProvider.dispatcher) {
          run(params)
        }
      )
    }
  }

  object NoParams
}
