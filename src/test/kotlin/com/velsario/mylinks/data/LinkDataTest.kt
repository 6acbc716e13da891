package com.velsario.mylinks.data

import app.core.Resource
import app.domain.usecases.CheckLinkExistsUseCase
import app.domain.usecases.DeleteLinkUseCase
import app.domain.usecases.GetFavouriteLinksUseCase
import app.domain.usecases.GetLinksUseCase
import app.domain.usecases.SaveLinkUseCase
import app.domain.usecases.SearchLinksUseCase
import app.domain.usecases.ToggleLinkFavouriteUseCase
import app.model.LinkEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinkDataTest {
    private val g = DataGraph()
    private val cat = g.category("Web")

    @After
    fun tearDown() = g.close()

    private fun linksOf(catId: Long) = (GetLinksUseCase(g.holder, g.links).await(catId) as Resource.Success).newData

    @Test
    fun newLinkIsStoredAndEditedOneUpdated() {
        // the metadata fetch of an unreachable address fails quietly and the link is still saved
        val save = SaveLinkUseCase(g.holder, g.links, g.parser)
        save.await(LinkEntity(0, "http://127.0.0.1:1/a", null, null, "first", 0, 0, false, cat.id))
        save.await(LinkEntity(0, "http://127.0.0.1:1/b", null, null, "second", 0, 0, false, cat.id))
        val stored = linksOf(cat.id)
        assertEquals(2, stored.size)
        assertTrue(stored.all { it.createdTime > 0 })

        val edited = stored.first { it.description == "first" }.copy(description = "changed")
        save.await(edited)
        assertEquals(setOf("changed", "second"), linksOf(cat.id).map { it.description }.toSet())

        DeleteLinkUseCase(g.holder, g.links).await(edited.id)
        assertEquals(listOf("second"), linksOf(cat.id).map { it.description })
    }

    @Test
    fun linksOfCategoryComeNewestFirst() {
        g.link("https://old.test", cat.id, created = 1)
        g.link("https://new.test", cat.id, created = 2)
        assertEquals(listOf("https://new.test", "https://old.test"), linksOf(cat.id).map { it.url })
    }

    @Test
    fun existingUrlIsSeenForAnotherLinkOnly() {
        g.link("https://same.test", cat.id)
        val own = linksOf(cat.id).single()
        val check = CheckLinkExistsUseCase(g.holder, g.links)
        assertTrue(check.await(LinkEntity(0, "https://same.test", null, null, null, 0, 0, false, cat.id)))
        assertFalse(check.await(own))
        assertFalse(check.await(LinkEntity(0, "https://other.test", null, null, null, 0, 0, false, cat.id)))
    }

    @Test
    fun searchMatchesTitleOrDescription() {
        g.link("https://a.test", cat.id, title = "Kotlin guide")
        g.link("https://b.test", cat.id, description = "all about kotlin")
        g.link("https://c.test", cat.id, title = "Java", description = "coffee")
        val found = (SearchLinksUseCase(g.holder, g.links).await(SearchLinksUseCase.Params("kotlin")) as Resource.Success).newData
        assertEquals(setOf("https://a.test", "https://b.test"), found.map { it.url }.toSet())
    }

    @Test
    fun favouriteOnAndOffIsWhatFavouritesReturn() {
        g.link("https://a.test", cat.id)
        g.link("https://b.test", cat.id)
        val (a, b) = linksOf(cat.id).sortedBy { it.url }
        val toggle = ToggleLinkFavouriteUseCase(g.holder, g.links)
        val favourites = GetFavouriteLinksUseCase(g.holder, g.links)
        toggle.await(ToggleLinkFavouriteUseCase.Param(a.id, true))
        toggle.await(ToggleLinkFavouriteUseCase.Param(b.id, true))
        toggle.await(ToggleLinkFavouriteUseCase.Param(a.id, false))
        val result = (favourites.await(10) as Resource.Success).newData
        assertEquals(listOf("https://b.test"), result.map { it.url })
        assertTrue(result.single().isFavourite)
    }
}
