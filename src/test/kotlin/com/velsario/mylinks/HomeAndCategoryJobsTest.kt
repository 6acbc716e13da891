/*
 * Seeds categories and links through the repositories, starts the app, and checks Home's category
 * list, the category form with its icon picker, the category details screen, and the banner ads in
 * form and details layouts. Seeding happens before start, so the first list load already holds the
 * data. Larger created values are shown first. rows and titles come from AppHarness, which reads
 * the current fragment's R.id.list. categoriesInDb reads the repository directly, so checks on
 * stored state do not depend on what the screen shows.
 */
package com.velsario.mylinks

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.repository.CategoryRepo
import app.repository.LinkRepository
import com.google.android.gms.ads.AdView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Home, category create / edit, category details and banner ads. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class HomeAndCategoryJobsTest {
    private val app = AppHarness()

    @After
    fun tearDown() = app.finish()

    private fun rows() = app.rows()

    private fun titles() = app.rowTitles()



    @Test
    fun homeListsCategoriesNewestFirstAndOpensEachPlace() {
        // Reading has the smaller created value and holds both links, so it should sort last and
        // show a count of two.
        val older = app.category("Reading", created = 1)
        app.category("Music", created = 2)
        app.link("https://a.test", older.id, "A", created = 1)
        app.link("https://b.test", older.id, "B", created = 2)
        app.start()

        // the primary category is made at the first start, so it is the newest
        assertEquals(listOf("Uncategorized", "Music", "Reading"), titles())
        // Subtitles follow row order: the two empty categories come first, then Reading with its
        // two links.
        assertEquals(listOf("No links", "No links", "2 links"), rows().map { it.findViewById<TextView>(R.id.subtitle).text.toString() })
        // The row's image view must hold a drawable for the seeded icon name.
        assertNotNull(rows()[2].findViewById<ImageView>(R.id.image).drawable)

        // By the order checked above, rows()[2] is Reading.
        app.click(rows()[2])
        assertEquals(R.id.categoryDetailsFragment, app.destination)
        assertEquals("Reading", app.view<MaterialToolbar>(R.id.toolbar).title)
        app.activity.onBackPressed(); app.settle()

        // From Home, the card opens search, R.id.button opens settings and the fab opens the
        // new-category form. Back returns to Home between these steps.
        app.click(R.id.card)
        assertEquals(R.id.searchResultFragment, app.destination)
        app.activity.onBackPressed(); app.settle()
        app.click(R.id.button)
        assertEquals(R.id.settingsFragment, app.destination)
        app.activity.onBackPressed(); app.settle()
        app.click(R.id.fab)
        assertEquals(R.id.categoryFragment, app.destination)
    }

    private fun categoriesInDb() = runBlocking { app.get<CategoryRepo>().getAllCategories() }

    /**
     * This is true only when the container's first child is an AdView. An empty container makes
     * getChildAt return null, so the check is false.
     */
    private fun bannerIn(container: Int) = app.view<android.view.ViewGroup>(container).getChildAt(0) is AdView

    @Test
    fun newCategoryNeedsTitleAndPickedIconThenShowsOnHome() {
        app.category("Music", created = 1)
        app.start()
        app.click(R.id.fab)
        assertEquals("New category", app.view<MaterialToolbar>(R.id.toolbar).title)
        assertTrue(bannerIn(R.id.frame))
        // Save starts disabled and stays disabled while only a title is typed.
        assertFalse(app.view<View>(R.id.button).isEnabled)
        app.view<TextInputEditText>(R.id.input).setText("Travel")
        app.settle()
        assertFalse("no icon yet", app.view<View>(R.id.button).isEnabled)

        app.click(R.id.icon)
        assertEquals(R.id.iconSelectorFragment, app.destination)
        assertTrue(bannerIn(R.id.frame))
        val grid = app.view<RecyclerView>(R.id.list)
        // The picker offers 42 icons. Cell 7 is tapped below, and after saving the stored icon
        // must be ic_cat_beach.
        assertEquals(42, grid.adapter!!.itemCount)
        // Tapping a cell's container picks that icon and returns to the form.
        app.click(grid.getChildAt(7).findViewById<View>(R.id.container))
        app.waitFor("the form again") { app.destination == R.id.categoryFragment }
        assertTrue(app.view<View>(R.id.button).isEnabled)

        app.click(R.id.button)
        // The wait also needs the new title to be first, because the list reload can land after
        // the navigation.
        app.waitFor("home, the new category first") { app.destination == R.id.homeFragment && titles().firstOrNull() == "Travel" }
        assertEquals("ic_cat_beach", categoriesInDb().single { it.title == "Travel" }.icon)
    }

    @Test
    fun aTitleAnotherCategoryHasIsNotSaved() {
        app.category("Music", created = 1)
        app.start()
        app.click(R.id.fab)
        app.view<TextInputEditText>(R.id.input).setText("Music")
        app.click(R.id.icon)
        app.click(app.view<RecyclerView>(R.id.list).getChildAt(0).findViewById<View>(R.id.container))
        // The title clashes with the seeded Music, so saving is refused. The form stays open with
        // its input, and the store still holds one Music.
        app.click(R.id.button)
        assertEquals(R.id.categoryFragment, app.destination)
        assertEquals("Music", app.view<TextInputEditText>(R.id.input).text.toString())
        assertEquals(1, categoriesInDb().count { it.title == "Music" })
    }

    private fun toolbar() = app.view<MaterialToolbar>(R.id.toolbar)

    @Test
    fun detailsListLinksNewestFirstAddsEditsAndDeletes() {
        val reading = app.category("Reading", created = 1)
        val music = app.category("Music", created = 2)
        app.link("https://m.test", music.id, "Kept", created = 1)
        app.link("https://a.test", reading.id, "Old", created = 1)
        app.link("https://b.test", reading.id, "New", created = 2)
        app.start()
        app.openCategory("Reading")
        assertEquals(listOf("New", "Old"), titles())
        assertTrue(app.view<View>(R.id.title).isShown) // the hint shows while there are links
        assertTrue(bannerIn(R.id.frame))

        // The fab in details opens the link form, and the dropdown is filled with the current
        // category.
        app.click(R.id.fab)
        assertEquals(R.id.linkFragment, app.destination)
        // The dropdown fills after its data loads, so the test waits for it rather than reading it
        // at once.
        app.waitFor("the category in the form") {
            app.view<TextView>(R.id.dropdown).text.toString() == "Reading"
        }
        assertTrue(bannerIn(R.id.frame))
        app.activity.onBackPressed(); app.settle()

        // Menu items are run through the toolbar's menu directly, then settled.
        toolbar().menu.performIdentifierAction(R.id.menu_edit, 0); app.settle()
        assertEquals(R.id.categoryFragment, app.destination)
        assertEquals("Edit category", toolbar().title)
        assertEquals("Reading", app.view<TextInputEditText>(R.id.input).text.toString())
        app.click(R.id.button) // its own title is no clash
        app.waitFor("details again") { app.destination == R.id.categoryDetailsFragment }
        toolbar().menu.performIdentifierAction(R.id.menu_edit, 0); app.settle()
        // A new title renames the category, and the details toolbar shows it after saving.
        app.view<TextInputEditText>(R.id.input).setText("Books")
        app.click(R.id.button)
        app.waitFor("details again") { app.destination == R.id.categoryDetailsFragment }
        assertEquals("Books", toolbar().title)

        // Delete asks first, and the positive button of the latest AlertDialog confirms it.
        toolbar().menu.performIdentifierAction(R.id.menu_delete, 0); app.settle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        app.click(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        app.waitFor("home") { app.destination == R.id.homeFragment }
        // Deleting Reading removes its links as well, while Music and its link stay.
        assertEquals(listOf("Uncategorized", "Music"), categoriesInDb().map { it.title })
        assertTrue(runBlocking { app.get<LinkRepository>().getLinksByCategoryId(reading.id) }.isEmpty())
        assertEquals(listOf("Kept"), runBlocking { app.get<LinkRepository>().getLinksByCategoryId(music.id) }.map { it.title })
    }

    @Test
    fun thePrimaryCategoryHasNoMenu() {
        app.category("Music", created = 1)
        app.start()
        app.openCategory("Uncategorized")
        // The primary category's details have no menu items, while other categories get two, the
        // edit and delete used above.
        assertEquals(0, toolbar().menu.size())
        openCategoryBack()
        app.openCategory("Music")
        assertEquals(2, toolbar().menu.size())
    }

    /**
     * This also waits for rows, since Home's list can reload after navigating back.
     */
    private fun openCategoryBack() {
        app.activity.onBackPressed()
        app.waitFor("home") { app.destination == R.id.homeFragment && rows().isNotEmpty() }
    }
}
