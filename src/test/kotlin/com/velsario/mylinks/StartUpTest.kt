/*
 * Checks that the app's Koin modules can build every listed use case and view model.
 * GlobalContext.get() throws unless Koin is already running, so the test relies on the application
 * that Robolectric creates having started it. Classes without parameters are resolved directly.
 * Classes whose definitions take injected values are resolved with a parameter list built for
 * them.
 */
package com.velsario.mylinks

import android.net.Uri
import app.addlink.viewmodel.LinkViewModel
import app.category.details.CategoryDetailsViewModel
import app.domain.usecases.CheckLinkExistsUseCase
import app.domain.usecases.ClearHistoriesUseCase
import app.domain.usecases.DeleteCategoryUseCase
import app.domain.usecases.DeleteLinkUseCase
import app.domain.usecases.ExportDataUseCase
import app.domain.usecases.GetCategoriesUseCase
import app.domain.usecases.GetPrimaryCategoryUseCase
import app.domain.usecases.GetFavouriteLinksUseCase
import app.domain.usecases.GetHistoriesUseCase
import app.domain.usecases.GetLinksUseCase
import app.domain.usecases.GetPinUseCase
import app.domain.usecases.ImportDataUseCase
import app.domain.usecases.ImportEncryptedUseCase
import app.domain.usecases.ParseLinkUseCase
import app.domain.usecases.VerifyPinUseCase
import app.domain.usecases.SaveCategoryUseCase
import app.domain.usecases.SaveLinkUseCase
import app.domain.usecases.SavePinUseCase
import app.domain.usecases.SearchLinksUseCase
import app.domain.usecases.StartUpUseCase
import app.domain.usecases.ToggleLinkFavouriteUseCase
import app.domain.usecases.UpdateLinkAccessTimeUseCase
import app.favourites.FavouriteLinksViewModel
import app.links.search.LinkSearchViewModel
import app.links.viewmodel.MainViewModel
import app.settings.SettingsViewModel
import app.settings.transfer.ExportDataViewModel
import app.settings.transfer.ImportDataViewModel
import app.ui.category.CategoryViewModel
import app.ui.history.HistoryViewModel
import app.ui.settings.pinlock.PinChangeViewModel
import app.ui.settings.pinlock.PinLockViewModel
import com.velsario.mylinks.model.Category
import com.velsario.mylinks.model.Link
import com.velsario.mylinks.ui.settings.pinlock.PinLockMode
import keystore.FakeAndroidKeyStore
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    /**
     * Koin is global; stopping it lets the next test's application start it again, since startKoin
     * throws when Koin is already running.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun everyViewModelAndUseCaseResolvesFromTheAppModules() {
        // Installed before the first get, because resolving a definition builds its instance and
        // its dependencies.
        FakeAndroidKeyStore.install()
        val koin = GlobalContext.get()
        @Suppress("UNCHECKED_CAST")
        val useCases = listOf<KClass<*>>(
            CheckLinkExistsUseCase::class, ClearHistoriesUseCase::class, DeleteCategoryUseCase::class,
            DeleteLinkUseCase::class, ExportDataUseCase::class, GetCategoriesUseCase::class,
            GetPrimaryCategoryUseCase::class, GetFavouriteLinksUseCase::class, GetHistoriesUseCase::class,
            GetLinksUseCase::class, GetPinUseCase::class, ImportDataUseCase::class, ImportEncryptedUseCase::class,
            ParseLinkUseCase::class, VerifyPinUseCase::class, SaveCategoryUseCase::class, SaveLinkUseCase::class,
            SavePinUseCase::class, SearchLinksUseCase::class, StartUpUseCase::class,
            ToggleLinkFavouriteUseCase::class, UpdateLinkAccessTimeUseCase::class,
            MainViewModel::class, CategoryViewModel::class, FavouriteLinksViewModel::class,
            HistoryViewModel::class, LinkSearchViewModel::class, SettingsViewModel::class,
            PinChangeViewModel::class, ExportDataViewModel::class
        )
        // The cast is needed because get takes a KClass of a concrete type. A missing definition
        // makes get throw, so the test fails there before assertNotNull; the class name is the
        // failure message.
        for (type in useCases) assertNotNull(type.simpleName, koin.get<Any>(type as KClass<Any>, null, null))
        // Two CategoryViewModel classes from different packages appear, one in each list. This map
        // is keyed by KClass, so it keeps its own entry apart from the other.
        @Suppress("UNCHECKED_CAST")
        val withParameters = mapOf<KClass<*>, org.koin.core.parameter.DefinitionParameters>(
            app.category.CategoryViewModel::class to parametersOf(null),
            CategoryDetailsViewModel::class to parametersOf(Category(1, "ic_unknown", "A")),
            LinkViewModel::class to parametersOf(Link()),
            PinLockViewModel::class to parametersOf(PinLockMode.Auth),
            ImportDataViewModel::class to parametersOf(Uri.parse("file:///nothing"), "secret")
        )
        for ((type, parameters) in withParameters) {
            // The lambda returns the same prepared parameters each time Koin asks for them.
            assertNotNull(type.simpleName, koin.get<Any>(type as KClass<Any>, null) { parameters })
        }
    }
}
