/*
 * Koin module that registers the domain use cases as factories. It mixes lambdas that call
 * constructors directly with prebuilt definitions: object definitions are passed as they are, and
 * class definitions through their shared instance field. Each get() is resolved by constructor
 * parameter type when the use case is requested.
 */
package app.di.modules

import app.domain.usecases.*
import org.koin.dsl.module

// Use cases; a new instance is created on every request
val useCaseModule = module {
    // Registration order does not matter here, because each definition resolves its dependencies
    // only when it is invoked. A missing dependency surfaces only on the first request for the use
    // case that needs it.
    factory(definition = SavePinUseCaseDefinition)
    factory(definition = GetCategoriesUseCaseDefinition.instance)
    factory(definition = GetLinksUseCaseDefinition.instance)
    factory {
        ParseLinkUseCase(
            get(),
            get()
        )
    }
    factory { ToggleLinkFavouriteUseCase(get(), get()) }
    factory { UpdateLinkAccessTimeUseCase(get(), get()) }
    factory { GetHistoriesUseCase(get(), get()) }
    factory(definition = ClearHistoriesUseCaseDefinition)
    factory(definition = SaveLinkUseCaseDefinition.instance)
    factory(definition = SaveCategoryUseCaseDefinition)
    factory(definition = DeleteCategoryUseCaseDefinition.instance)
    factory {
        StartUpUseCase(
            get(),
            get(),
            get(),
            get()
        )
    }
    factory(definition = VerifyPinUseCaseDefinition)
    factory(definition = DeleteLinkUseCaseDefinition.instance)
    factory(definition = GetPrimaryCategoryUseCaseDefinition)
    factory(definition = ImportDataUseCaseDefinition.instance)
    factory(definition = ExportDataUseCaseDefinition.instance)
    factory(definition = ImportEncryptedUseCaseDefinition.instance)
    factory(definition = CheckLinkExistsUseCaseDefinition.instance)
    factory(definition = GetFavouriteLinksUseCaseDefinition)
    factory(definition = SearchLinksUseCaseDefinition.instance)
    factory(definition = GetPinUseCaseDefinition)
}
