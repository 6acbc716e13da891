package com.velsario.mylinks.data

import app.core.Resource
import app.domain.usecases.ClearHistoriesUseCase
import app.domain.usecases.GetHistoriesUseCase
import app.domain.usecases.GetLinksUseCase
import app.domain.usecases.StartUpUseCase
import app.domain.usecases.UpdateLinkAccessTimeUseCase
import app.domain.usecases.UseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryDataTest {
    private val g = DataGraph()
    private val cat = g.category("Web")

    @After
    fun tearDown() = g.close()

    private fun histories() =
        (GetHistoriesUseCase(g.holder, g.links).await(GetHistoriesUseCase.Params(100)) as Resource.Success).newData.map { it.url }

    private fun openAll(vararg urls: String) {
        val links = (GetLinksUseCase(g.holder, g.links).await(cat.id) as Resource.Success).newData
        for (url in urls) {
            UpdateLinkAccessTimeUseCase(g.holder, g.links).await(UpdateLinkAccessTimeUseCase.Params(links.first { it.url == url }.id))
            Thread.sleep(2) // history rows are keyed by their access time
        }
    }

    @Test
    fun openingLinksRecordsThemNewestFirst() {
        g.link("https://a.test", cat.id)
        g.link("https://b.test", cat.id)
        openAll("https://a.test", "https://b.test")
        assertEquals(listOf("https://b.test", "https://a.test"), histories())
        val a = (GetLinksUseCase(g.holder, g.links).await(cat.id) as Resource.Success).newData.first { it.url == "https://a.test" }
        assertTrue(a.lastAccessTime > 0)
    }

    @Test
    fun startUpTrimsToMaxHistoryAndClearKeepsLinks() {
        for (c in "abc") g.link("https://$c.test", cat.id)
        openAll("https://a.test", "https://b.test", "https://c.test")
        g.prefs.setViewMode(2)
        StartUpUseCase(g.holder, g.categories, g.links, g.prefs).await(UseCase.NoParams)
        assertEquals(listOf("https://c.test", "https://b.test"), histories())

        ClearHistoriesUseCase(g.holder, g.links).await(UseCase.NoParams)
        assertEquals(emptyList<String>(), histories())
        assertEquals(3, (GetLinksUseCase(g.holder, g.links).await(cat.id) as Resource.Success).newData.size)
    }
}
