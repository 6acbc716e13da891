/*
 * Builds the app's single Room database, named "mylinks", from the Context held in the Koin graph.
 */
package app.di.modules

import android.content.Context
import androidx.room.Room
import com.velsario.mylinks.data.local.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class DatabaseDefinition : Function2<Scope, DefinitionParameters, AppDatabase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppDatabase {
        // Because of `fallbackToDestructiveMigration`, a schema version change with no migration
        // drops and recreates the tables, so all stored data is lost.
        return Room.databaseBuilder(scope.get<Context>(), AppDatabase::class.java, "mylinks").fallbackToDestructiveMigration().build()
    }

    companion object {
        @JvmField
        val instance = DatabaseDefinition()
    }
}
