package app.di.modules

import app.addlink.viewmodel.LinkViewModel
import com.velsario.mylinks.model.Link
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LinkViewModelDefinition : (Scope, DefinitionParameters) -> LinkViewModel {

    override operator fun invoke(p1: Scope, p2: DefinitionParameters): LinkViewModel {
        // The caller must pass a Link as the first parameter; nothing else is read from it.
        val link: Link = p2.component1()
        // Two category use cases are resolved by type, so each needs its own registration to stay
        // distinct.
        return LinkViewModel(
            scope = null,
            argsLink = link,
            categoriesUseCase = p1.get(),
            getPrimaryCategoryUseCase = p1.get(),
            checkLinkExistsUseCase = p1.get(),
            saveLinkUseCase = p1.get(),
        )
    }
}
