package app.di.modules

import app.domain.usecases.GetCategoriesUseCase2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LinkMapperDefinition : (Scope, DefinitionParameters) -> GetCategoriesUseCase2 {
    /**
     * Both dependencies come from the scope; passed parameters are not read.
     */
    override operator fun invoke(p1: Scope, p2: DefinitionParameters): GetCategoriesUseCase2 {
        return GetCategoriesUseCase2(
            coroutineContextProvider = p1.get(),
            categoryRepo = p1.get()
        )
    }
}
