/*
 * Supplies `LinkDao` to Koin by taking it from the shared `AppDatabase` singleton.
 */
package app.di.modules

import com.velsario.mylinks.data.local.AppDatabase
import app.data.dao.LinkDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class LinkDaoDefinition : Function2<Scope, DefinitionParameters, LinkDao> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LinkDao {
        // Because the database is resolved from the scope, every DAO comes from one database
        // instance and not from a new one.
        return scope.get<AppDatabase>().linkDao()
    }

    companion object {
        @JvmField
        val instance = LinkDaoDefinition()
    }
}
