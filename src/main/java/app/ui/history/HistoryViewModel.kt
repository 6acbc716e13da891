/*
 * Loads and clears the link history for the UI; both results land in _histories, which callers
 * observe through histories.
 */
package app.ui.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.Resource
import app.domain.usecases.ClearHistoriesUseCase
import app.domain.usecases.GetHistoriesUseCase
import app.repository.Preferences
import app.domain.usecases.UseCase
import kotlinx.coroutines.CoroutineScope
import com.velsario.mylinks.model.Link

class HistoryViewModel(
    scope: CoroutineScope?,
    private val getHistoriesUseCase: GetHistoriesUseCase,
    private val clearHistoriesUseCase: ClearHistoriesUseCase,
    private val prefRepo: Preferences
) : BaseViewModel(null) {

    val _histories = MutableLiveData<Resource<List<Link>?>>()
    val histories: LiveData<Resource<List<Link>?>> = _histories

    /**
     * The item cap is read from preferences on each call, so a changed setting applies on the next
     * load.
     */
    fun loadHistories() = getHistoriesUseCase(
        viewModelScope, GetHistoriesUseCase.Params(prefRepo.getMaxHistoriesItem()), HistoriesResultHandler(this)
    )

    /**
     * Takes no parameters, unlike loading; the handler alone decides how the result changes
     * _histories.
     */
    fun clearHistories() = clearHistoriesUseCase(viewModelScope, UseCase.NoParams, ClearHistoriesHandler(this))

}
