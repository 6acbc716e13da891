/*
 * Checks search, favourites and history against seeded links, switching tabs through the bottom
 * navigation view. Search text is typed into the field and results are awaited after each change.
 * Favourites and history show R.id.tvCat in place of the list when they have nothing to show.
 * History order and length depend on the order links are opened and on the maximum stored in
 * Preferences before start.
 */
package com.velsario.mylinks

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.repository.LinkRepository
import app.repository.Preferences
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Search, favourites and history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class ListJobsTest {
    private val app = AppHarness()

    @After
    fun tearDown() = app.finish()

    private fun rowTitles() = app.rowTitles()

    /** The screen's own "not found" label; the rows have title views too. */
    private fun notFound(): TextView = (app.fragment.requireView() as android.view.ViewGroup).let { root ->
        (0 until root.childCount).map { root.getChildAt(it) }.single { it.id == R.id.title } as TextView
    }

    /**
     * Setting selectedItemId acts like tapping that tab.
     */
    private fun tab(id: Int) {
        app.activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = id
        app.settle()
    }

    @Test
    fun searchMatchesTitlesAndNotesOnEachKeystroke() {
        val web = app.category("Web", created = 1)
        app.link("https://k.test", web.id, "Kotlin guide", created = 1)
        app.link("https://j.test", web.id, "Java", created = 2)
        app.link("https://n.test", web.id, "Notes", created = 3)
        app.start()
        app.click(R.id.card)
        val input = app.view<TextInputEditText>(R.id.searchInput)
        input.setText("a")
        // Only Java holds an 'a' in its title. Notes and Kotlin guide match through the "about …"
        // note AppHarness.link gives each link. A set is compared because order is not checked
        // here.
        app.waitFor("results for a") { rowTitles().toSet() == setOf("Java", "Notes", "Kotlin guide") }
        // The lower-case "kotlin g" finds Kotlin guide, so matching ignores case.
        input.setText("kotlin g")
        app.waitFor("results for kotlin g") { rowTitles() == listOf("Kotlin guide") }
        assertFalse(notFound().isShown)
        input.setText("about Notes") // the note of the third link
        app.waitFor("results for its note") { rowTitles() == listOf("Notes") }
        input.setText("nothing like it")
        app.waitFor("not found") { notFound().isShown }
        assertEquals("No matching links", notFound().text.toString())
        app.waitFor("no rows") { rowTitles().isEmpty() }
    }

    @Test
    fun favouritesListTheFavouriteLinksOrShowTheEmptyText() {
        val web = app.category("Web", created = 1)
        app.start()
        tab(R.id.favouriteFragment)
        assertEquals(R.id.favouriteFragment, app.destination)
        assertTrue(app.view<View>(R.id.tvCat).isShown)
        assertFalse(app.view<View>(R.id.list).isShown)

        tab(R.id.homeFragment)
        // Links are seeded while Home is shown, and reopening the tab makes the favourites screen
        // load them.
        app.link("https://a.test", web.id, "A", created = 1, favourite = true)
        app.link("https://b.test", web.id, "B", created = 2)
        app.link("https://c.test", web.id, "C", created = 3, favourite = true)
        tab(R.id.favouriteFragment)
        app.waitFor("the favourites") { rowTitles().toSet() == setOf("A", "C") }
        assertFalse(app.view<View>(R.id.tvCat).isShown)
    }

    @Test
    fun historyShowsOpenedLinksNewestFirstUpToTheMaxAndClears() {
        // With a maximum of 2, opening A, C and then B should leave only the latest two, B then C.
        app.get<Preferences>().setMaxHistoriesItem(2)
        val web = app.category("Web", created = 1)
        for ((i, title) in listOf("A", "B", "C").withIndex()) app.link("https://$title.test", web.id, title, created = i + 1L)
        app.start()
        app.openCategory("Web")
        app.waitFor("the links") { rowTitles().size == 3 }
        for (title in listOf("A", "C", "B")) {
            app.click(app.row(title).findViewById<View>(R.id.root))
            Thread.sleep(5) // history rows are keyed by their access time
        }
        app.activity.onBackPressed(); app.settle()
        tab(R.id.historyFragment)
        app.waitFor("the history") { rowTitles() == listOf("B", "C") }

        // Clear runs from the toolbar menu, and the empty text then takes the list's place.
        app.view<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_clear, 0)
        app.waitFor("an empty history") { app.view<View>(R.id.tvCat).isShown }
        assertFalse(app.view<View>(R.id.list).isShown)
        assertEquals("clearing keeps the links", 3, runBlocking { app.get<LinkRepository>().getLinksByCategoryId(web.id) }.size)
    }
}
