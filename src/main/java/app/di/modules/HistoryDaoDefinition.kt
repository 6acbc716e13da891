package app.di.modules

import com.velsario.mylinks.data.local.AppDatabase
import app.data.dao.HistoryDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Plain function object for Koin; AppDatabase must be bound before a HistoryDao is requested.
 */
internal class HistoryDaoDefinition : Function2<Scope, DefinitionParameters, HistoryDao> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HistoryDao {
        // Returns a HistoryDao taken from the AppDatabase singleton, so it shares that database
        // instance.
        return scope.get<AppDatabase>().historyDao()
    }

    /**
     * Shared stateless instance used for module registration.
     */
    companion object {
        @JvmField
        val instance = HistoryDaoDefinition()
    }
}
