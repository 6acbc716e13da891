/*
 * Builds the Koin module that registers the app's view models so screens can obtain them by type.
 * Some entries are added by calling Module extension functions, and others by passing a definition
 * object to viewModel. Both kinds run inside the same module block when AppModuleHolder is first
 * accessed.
 */
package app.di.modules

import app.links.viewmodel.MainViewModel
import app.addlink.viewmodel.LinkViewModel
import app.ui.category.CategoryViewModel
import app.category.details.CategoryDetailsViewModel
import app.favourites.FavouriteLinksViewModel
import app.ui.history.HistoryViewModel
import app.links.search.LinkSearchViewModel
import app.settings.SettingsViewModel
import app.ui.settings.pinlock.PinChangeViewModel
import app.ui.settings.pinlock.PinLockViewModel
import app.settings.transfer.ExportDataViewModel
import app.settings.transfer.ImportDataViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModuleHolder {

    val appModule: Module = module {
        mainViewModelDefinition()

        categoryViewModelDefinition()

        // Each direct viewModel entry passes qualifier = null, so it is looked up by its type
        // alone. override = false keeps a later definition of the same type from silently
        // replacing it.
        viewModel<CategoryViewModel>(
            qualifier = null, override = false,
            definition = HomeViewModelDefinition,
        )


        viewModel<CategoryDetailsViewModel>(
            qualifier = null, override = false,
            definition = CategoryDetailsViewModelDefinition,
        )

        viewModel<LinkViewModel>(
            qualifier = null, override = false,
            definition = LinkViewModelDefinition,
        )

        viewModel<LinkSearchViewModel>(
            qualifier = null, override = false,
            definition = LinkSearchViewModelDefinition,
        )

        viewModel<FavouriteLinksViewModel>(
            qualifier = null, override = false,
            definition = FavouriteLinksViewModelDefinition,
        )

        viewModel<HistoryViewModel>(
            qualifier = null, override = false,
            definition = HistoryViewModelDefinition,
        )

        viewModel<PinLockViewModel>(
            qualifier = null, override = false,
            definition = PinLockViewModelDefinition,
        )

        // The definitions from here on are declared in their own files as Module extensions.
        settingsViewModelDefinition()

        pinChangeViewModelDefinition()

        exportDataViewModelDefinition()

        importDataViewModelDefinition()
    }
}
