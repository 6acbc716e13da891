package com.velsario.mylinks.data

import android.net.Uri
import app.core.Resource
import app.domain.usecases.ExportDataUseCase
import app.domain.usecases.GetCategoriesUseCase
import app.domain.usecases.ImportDataUseCase
import app.domain.usecases.ImportEncryptedUseCase
import app.domain.usecases.UseCase
import app.model.CategoryEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransferDataTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val g = DataGraph()

    @After
    fun tearDown() = g.close()

    private fun all() = (GetCategoriesUseCase(g.holder, g.categories).await(UseCase.NoParams) as Resource.Success).newData

    /** Web (2 links) and News (1 link) exported to a file with the password "secret"; the database is then emptied. */
    private fun exportedFile(): String {
        val web = g.category("Web", created = 1)
        val news = g.category("News", created = 2)
        g.link("http://127.0.0.1:1/a", web.id, title = "A")
        g.link("http://127.0.0.1:1/b", web.id, title = "B")
        g.link("http://127.0.0.1:1/n", news.id, title = "N")
        val file = Uri.fromFile(tmp.newFile("links.export")).toString()
        val result = ExportDataUseCase(g.holder, g.links, g.parser, g.files, g.cipher)
            .await(ExportDataUseCase.Params("secret", file, all()))
        assertTrue(result is Resource.Success)
        runBlocking { all().forEach { g.categories.deleteCategory(it.id) } }
        return file
    }

    private fun read(file: String, password: String) =
        ImportEncryptedUseCase(g.holder, g.files, g.parser, g.cipher).await(ImportEncryptedUseCase.Params(password, file))

    private fun import(categories: List<CategoryEntity>, mode: Int) =
        ImportDataUseCase(g.holder, g.categories, g.links, g.parser).await(ImportDataUseCase.Params(categories, mode))

    private fun summary() = all().map { c -> c.title to runBlocking { g.links.getLinksByCategoryId(c.id) }.map { it.title }.sortedBy { it } }
        .sortedBy { it.toString() }

    @Test
    fun exportThenImportGivesBackCategoriesAndLinks() {
        val file = exportedFile()
        assertFalse(tmp.root.resolve("links.export").readText().contains("Web"))
        val parsed = (read(file, "secret") as Resource.Success).newData
        assertEquals(listOf("News", "Web"), parsed.map { it.title }.sorted())
        import(parsed, 1)
        assertEquals(listOf("News" to listOf("N"), "Web" to listOf("A", "B")), summary())
    }

    @Test
    fun wrongPasswordGivesError() {
        val file = exportedFile()
        assertTrue(read(file, "wrong") is Resource.Error)
        assertTrue(all().isEmpty())
    }

    @Test
    fun modeOneAddsAllAsNewModeThreeMergesSameTitle() {
        val file = exportedFile()
        val web = g.category("Web")
        g.link("http://127.0.0.1:1/w", web.id, title = "W")

        import((read(file, "secret") as Resource.Success).newData, 3)
        assertEquals(listOf("News" to listOf("N"), "Web" to listOf("A", "B", "W")), summary())

        import((read(file, "secret") as Resource.Success).newData, 1)
        assertEquals(
            listOf("News" to listOf("N"), "News" to listOf("N"), "Web" to listOf("A", "B", "W"), "Web" to listOf("A", "B")),
            summary()
        )
    }
}
