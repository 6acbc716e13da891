/*
 * Creates a `LinkViewModel` for one specific `Link`, which the caller passes in as a definition
 * parameter. The use cases are resolved from the Koin scope.
 */
package app.di.modules

import app.addlink.viewmodel.LinkViewModel
import com.velsario.mylinks.model.Link
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LinkViewModelDefinition : (Scope, DefinitionParameters) -> LinkViewModel {

    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): LinkViewModel {
        // Takes the first definition parameter as the `Link`. Creation fails if the caller passes
        // no parameters or if the first one is not a `Link`.
        val link: Link = parameters.component1()
        // Each use case is resolved by the type of its constructor parameter, and `scope` is
        // always passed as null.
        return LinkViewModel(
            scope = null,
            argsLink = link,
            categoriesUseCase = scope.get(),
            getPrimaryCategoryUseCase = scope.get(),
            checkLinkExistsUseCase = scope.get(),
            saveLinkUseCase = scope.get(),
        )
    }
}
