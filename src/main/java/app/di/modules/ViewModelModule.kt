package app.di.modules

import app.domain.usecases.*
import org.koin.dsl.module

// Use cases; a new instance is created on every request
val viewModelModule = module {
    // Each get() is resolved by type from the loaded modules, so argument order must match the
    // constructor's parameter types.
    factory { SavePrefUseCase(get()) }
    factory { GetCategoriesUseCase(get()) }
    factory { GetLinksUseCase(get()) }
    factory {
        ParseLinkUseCase(
            get(),
            get()
        )
    }
    factory { FetchLinkUseCase(get(), get()) }
    factory { ToggleLinkFavouriteUseCase(get(), get()) }
    factory { UpdateLinkAccessTimeUseCase(get(), get()) }
    factory { GetHistoriesUseCase(get(), get()) }
    factory { ClearHistoriesUseCase(get(), get()) }
    factory { SaveLinkUseCase(get(), get()) }
    // Four dependencies are resolved here; adding a constructor parameter needs another get() or
    // startup resolution fails.
    factory { SaveCategoryUseCase(get(), get(), get(), get()) }
    factory { DeleteCategoryUseCase(get(), get()) }
    factory {
        StartUpUseCase(
            get(),
            get()
        )
    }
    factory { PrefCheckUseCase(get(), get()) }
    factory { DeleteLinkUseCase(get(), get()) }
    factory {
        GetCategoriesUseCase2(
            get(),
            get()
        )
    }
    factory { ImportDataUseCase(get(), get()) }
    factory { ExportDataUseCase(get(), get()) }
    factory { ImportEncryptedUseCase(get(), get()) }
    factory { RestoreLastModifiedTimeUseCase(get(), get()) }
    factory { CheckLinkExistsUseCase(get(), get()) }
    factory { ShareLinkUseCase(get(), get()) }
}
