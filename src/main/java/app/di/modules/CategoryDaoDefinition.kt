/*
 * Koin definition that returns the category DAO of the AppDatabase resolved from the calling
 * scope. The shared instance field gives modules one definition object to register.
 */
package app.di.modules

import com.velsario.mylinks.data.local.AppDatabase
import app.data.dao.CategoryDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class CategoryDaoDefinition : Function2<Scope, DefinitionParameters, CategoryDao> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CategoryDao {
        // Koin throws here if no AppDatabase is registered.
        return scope.get<AppDatabase>().categoryDao()
    }

    companion object {
        @JvmField
        val instance = CategoryDaoDefinition()
    }
}
