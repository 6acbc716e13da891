package com.velsario.mylinks.data

import app.core.Resource
import app.domain.usecases.DeleteCategoryUseCase
import app.domain.usecases.GetCategoriesUseCase
import app.domain.usecases.SaveCategoryUseCase
import app.domain.usecases.StartUpUseCase
import app.domain.usecases.UseCase
import app.model.CategoryEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryDataTest {
    private val g = DataGraph()

    @After
    fun tearDown() = g.close()

    private fun all() = (GetCategoriesUseCase(g.holder, g.categories).await(UseCase.NoParams) as Resource.Success).newData

    @Test
    fun saveStoresNewCategoryAndRefusesTakenTitle() {
        val save = SaveCategoryUseCase(g.holder, g.categories)
        assertTrue(save.await(CategoryEntity(0, "ic_cat_book", "Books", 0, 0, 0, false)) is Resource.Success)
        val stored = all().single()
        assertEquals("Books" to "ic_cat_book", stored.title to stored.icon)
        assertTrue(stored.createdTime > 0)

        assertTrue(save.await(CategoryEntity(0, "ic_cat_music", "Books", 0, 0, 0, false)) is Resource.Error)
        assertEquals(1, all().size)

        // the category itself may keep its title when edited
        assertTrue(save.await(stored.copy(icon = "ic_cat_music")) is Resource.Success)
        assertEquals("ic_cat_music", all().single().icon)
    }

    @Test
    fun listIsNewestFirstWithLinkCounts() {
        val old = g.category("Old", created = 1)
        val new = g.category("New", created = 2)
        g.link("https://a.test", old.id)
        g.link("https://b.test", old.id)
        g.link("https://c.test", new.id)
        assertEquals(listOf("New" to 1, "Old" to 2), all().map { it.title to it.linkCount })
    }

    @Test
    fun deleteRemovesCategoryAndItsLinks() {
        val gone = g.category("Gone")
        val kept = g.category("Kept")
        g.link("https://a.test", gone.id)
        g.link("https://b.test", kept.id)
        DeleteCategoryUseCase(g.holder, g.categories).await(gone.id)
        assertEquals(listOf("Kept"), all().map { it.title })
        runBlocking {
            assertTrue(g.links.getLinksByCategoryId(gone.id).isEmpty())
            assertEquals(1, g.links.getLinksByCategoryId(kept.id).size)
        }
    }

    @Test
    fun startUpInsertsPrimaryCategoryOnce() {
        val startUp = StartUpUseCase(g.holder, g.categories, g.links, g.prefs)
        startUp.await(UseCase.NoParams)
        startUp.await(UseCase.NoParams)
        val primary = all().single()
        assertEquals("Uncategorized", primary.title)
        assertEquals("ic_unknown", primary.icon)
        assertTrue(primary.isPrimary)
        assertEquals(primary.id, runBlocking { g.categories.getPrimaryCategory() }?.id)
    }
}
