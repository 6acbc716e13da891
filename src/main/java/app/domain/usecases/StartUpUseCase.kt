package app.domain.usecases

import app.core.CoroutineContextProvider
import app.repository.CategoryRepo
import app.repository.LinkRepository
import app.repository.Preferences

class StartUpUseCase(
        coroutineContextProvider: CoroutineContextProvider,
        private val categoryRepo: CategoryRepo,
        private val linkRepo: LinkRepository,
        private val prefRepo: Preferences
) : UseCase<Unit, UseCase.NoParams>(coroutineContextProvider) {

    /**
     * Unless isDatabasePrePopulated() is set, inserts the primary category and sets that flag.
     * Then trims the history to the stored max history count.
     */
    override suspend fun run(params: NoParams) {
        // The primary category is inserted once per install.
        if (!prefRepo.isDatabasePrePopulated()) {
            categoryRepo.insertPrimaryCategory()
            prefRepo.markDatabasePrePopulated()
        }
        linkRepo.trimHistories(prefRepo.getMaxHistoriesItem())
    }

}
