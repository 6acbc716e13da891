package app.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope as defaultViewModelScope

/**
 * A null scope makes coroutines run in the lifecycle-bound scope, which is cancelled when the
 * ViewModel is cleared.
 */
abstract class BaseViewModel(private val scope: CoroutineScope?) : ViewModel() {
  val viewModelScope: CoroutineScope
    get() {
      // Falls back to the scope tied to this ViewModel's lifecycle.
      return scope ?: defaultViewModelScope
    }
}
