package app.di.modules

import app.domain.usecases.*
import org.koin.dsl.module

// Use cases; a new instance is created on every request
val viewModelModule = module {
    // Each get() is resolved by type from the loaded modules, so argument order must match the
    // constructor's parameter types.
    factory(definition = SyncRepositoryDefinition)
    factory(definition = ThemeStoreDefinition.instance)
    factory(definition = PreferenceStoreDefinition.instance)
    factory {
        ParseLinkUseCase(
            get(),
            get()
        )
    }
    factory { ToggleLinkFavouriteUseCase(get(), get()) }
    factory { UpdateLinkAccessTimeUseCase(get(), get()) }
    factory { GetHistoriesUseCase(get(), get()) }
    factory(definition = LinkDaoDefinition2)
    factory(definition = ReminderRepositoryDefinition.instance)
    factory(definition = FolderRepositoryDefinition)
    factory(definition = ImportServiceDefinition.instance)
    factory {
        StartUpUseCase(
            get(),
            get(),
            get(),
            get()
        )
    }
    factory(definition = CategoryRepositoryDefinition2)
    factory(definition = SearchServiceDefinition.instance)
    factory(definition = LinkMapperDefinition)
    factory(definition = TagRepositoryDefinition.instance)
    factory(definition = LinkRepositoryDefinition.instance)
    factory(definition = CategoryRepositoryDefinition.instance)
    factory(definition = ExportServiceDefinition.instance)
    factory(definition = LinkRepositoryDefinition2)
    factory(definition = SettingsStoreDefinition.instance)
    factory(definition = ImportDefinition)
}
