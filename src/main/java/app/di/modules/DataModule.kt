/*
 * Registers the Room database and three DAOs as Koin singletons that are created lazily on first
 * request rather than at startup. Each DAO definition pulls the shared `AppDatabase` from this
 * same module.
 */
package app.di.modules

import app.data.dao.CategoryDao
import app.data.dao.LinkDao
import app.data.dao.HistoryDao
import com.velsario.mylinks.data.local.AppDatabase
import org.koin.dsl.module

internal object DataModule {
    internal val module = module(createdAtStart = false, override = false) {
        // With `override = false`, a second definition for the same type is rejected instead of
        // replacing this one.
        single<AppDatabase>(override = false, definition = DatabaseDefinition.instance)
        single<CategoryDao>(override = false, definition = CategoryDaoDefinition.instance)
        single<LinkDao>(override = false, definition = LinkDaoDefinition.instance)
        single<HistoryDao>(override = false, definition = HistoryDaoDefinition.instance)
    }
}
