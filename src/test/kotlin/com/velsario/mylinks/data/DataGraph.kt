package com.velsario.mylinks.data

import android.content.Context
import androidx.room.Room
import app.core.StateHolder
import app.data.repository.CategoryRepoImpl
import app.data.repository.FileUriStore
import app.data.repository.LinkMetadataHelper
import app.data.repository.LinkRepositoryImpl
import app.data.repository.MyLinkPreferenceStore
import app.data.repository.NetworkHelper
import app.domain.usecases.UseCase
import app.model.CategoryEntity
import app.model.LinkEntity
import app.repository.StringCipher
import app.settings2.MyLinkPreferences
import com.velsario.mylinks.data.local.AppDatabase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment

/** The data layer joined the way the app joins it: Room database, DAO Impls, repositories, stores. */
class DataGraph {
    val context: Context = RuntimeEnvironment.getApplication()
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    val holder = StateHolder()
    val categories = CategoryRepoImpl(db.categoryDao(), context.resources)
    val links = LinkRepositoryImpl(db.linkDao(), db.historyDao())
    val prefs = MyLinkPreferenceStore(MyLinkPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE)))
    val parser = LinkMetadataHelper()
    val files = FileUriStore(context)
    val cipher: StringCipher = NetworkHelper()

    fun category(title: String, created: Long = 0) =
        CategoryEntity(0, "ic_cat_book", title, created, created, 0, false).also { runBlocking { categories.insertCategory(it) } }

    fun link(url: String, catId: Long, title: String? = null, description: String? = null, created: Long = 0) =
        LinkEntity(0, url, null, title, description, created, created, false, catId).also { runBlocking { links.insertLink(it) } }

    /** The app's Application starts Koin for every test; stop it with the database. */
    fun close() {
        db.close()
        stopKoin()
    }
}

/** Runs a use case through its own invoke (on its dispatcher) and waits for the result. */
fun <T, P> UseCase<T, P>.await(params: P): T = runBlocking {
    val result = CompletableDeferred<T>()
    this@await(this, params) { result.complete(it) }
    result.await()
}
