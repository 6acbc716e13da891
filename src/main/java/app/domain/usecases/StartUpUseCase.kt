package app.domain.usecases

import app.core.StateHolder
import app.repository.CategoryDao
import app.repository.LinkDao
import app.repository.Preferences

class StartUpUseCase(
        coroutineContextProvider: StateHolder,
        private val categoryRepo: CategoryDao,
        private val linkRepo: LinkDao,
        private val prefRepo: Preferences
) : UseCase<Unit, UseCase.NoParams>(coroutineContextProvider) {

    /**
     * Unless isFirstLaunch() is set, deletes all categories and resets the preferences.
     * Then deletes the links matching the stored view mode.
     */
    override suspend fun run(params: NoParams) {
        // Categories and preferences are cleared only when this is not the first launch.
        if (!prefRepo.isFirstLaunch()) {
            categoryRepo.deleteAllCategories()
            prefRepo.resetAll()
        }
        // Uses the view mode read after any reset above, so a reset changes which links are
        // deleted.
        linkRepo.deleteLinksByCategory(prefRepo.getViewMode())
    }

}
