/*
 * Koin definition that builds the category repository from one dependency resolved from the scope
 * and the Resources of the Context registered there.
 */
package app.di.modules

import android.content.Context
import app.data.repository.CategoryRepoImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class CategoryRepoDefinition : Function2<Scope, DefinitionParameters, CategoryRepoImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CategoryRepoImpl {
        // The first get is resolved by the type of the constructor's first parameter.
        return CategoryRepoImpl(scope.get(), scope.get<Context>().resources)
    }

    companion object {
        @JvmField
        val instance = CategoryRepoDefinition()
    }
}
