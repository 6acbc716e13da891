/*
 * Exercises the link form, the actions on a link row and text shared into the app. A local
 * PageServer serves the link pages, so the app's metadata fetch gets known og: values. Each test
 * owns a harness and a server, and tearDown closes both. links reads the repository for stored
 * state, while rows and rowTitles read the screen. Dialogs and popup menus are reached through
 * Robolectric shadows that return the latest one shown, so each lookup must follow the action that
 * opens it. Started activities are read from the activity's shadow, and the intent under test is
 * taken from their EXTRA_INTENT.
 */
package com.velsario.mylinks

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.repository.LinkRepository
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** The link form, link row actions and a link shared to the app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class LinkJobsTest {
    private val app = AppHarness()
    /**
     * The server starts at construction on a free port, and url() builds addresses on that port.
     */
    private val pages = PageServer()

    @After
    fun tearDown() {
        app.finish()
        pages.close()
    }

    private fun rows() = app.rows()

    private fun rowTitles() = app.rowTitles()

    private fun links(catId: Long) = runBlocking { app.get<LinkRepository>().getLinksByCategoryId(catId) }

    private fun saveEnabled() = app.view<View>(R.id.button).isEnabled

    /**
     * This reads the latest dialog, so it must be called after the dialog has appeared.
     */
    private fun positiveButton() =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)

    @Test
    fun newLinkFromDetailsIsSavedWithThePagesMetadata() {
        val reading = app.category("Reading", created = 1)
        // This link gives details one row before the save, so the wait below counts two.
        app.link(pages.url("older"), reading.id, "Older", created = 1)
        app.start()
        app.openCategory("Reading")
        app.click(R.id.fab)
        assertEquals("New link", app.view<MaterialToolbar>(R.id.toolbar).title)
        app.waitFor("the category") { app.view<TextView>(R.id.dropdown).text.toString() == "Reading" }
        assertFalse(saveEnabled())
        // Only the URL and note are typed. The title and preview image are expected to come from
        // the served page's og tags.
        app.view<TextInputEditText>(R.id.firstInput).setText(pages.url("guide"))
        app.view<TextInputEditText>(R.id.secondInput).setText("my note")
        app.settle()
        app.click(R.id.button)
        app.waitFor("back in details") { app.destination == R.id.categoryDetailsFragment && rows().size == 2 }
        assertEquals("Link saved", ShadowToast.getTextOfLatestToast())
        // Title of guide is the og:title that PageServer serves for the path guide.
        assertEquals("Title of guide", rowTitles().first())
        val saved = links(reading.id).first { it.url == pages.url("guide") }
        // The typed note is stored as the description in place of the page's og:description. The
        // preview URL is the og:image.
        assertEquals(listOf("Title of guide", pages.url("img/guide.png"), "my note"), listOf(saved.title, saved.previewUrl, saved.description))
    }

    @Test
    fun saveNeedsAKnownCategoryAndAChange() {
        val reading = app.category("Reading", created = 1)
        app.link(pages.url("one"), reading.id, "One", created = 1)
        app.start()
        app.openCategory("Reading")
        // A row's secondButton opens its popup menu, and the edit item is then run on the latest
        // popup.
        app.click(rows().single().findViewById<View>(R.id.secondButton))
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.menu_edit, 0)
        // The wait also needs the dropdown to be filled, which shows the form has loaded the link.
        app.waitFor("the link form") { app.destination == R.id.linkFragment && app.view<TextView>(R.id.dropdown).text.isNotEmpty() }
        assertEquals("Edit link", app.view<MaterialToolbar>(R.id.toolbar).title)
        assertFalse("nothing changed yet", saveEnabled())
        app.view<TextInputEditText>(R.id.secondInput).setText("changed")
        app.settle()
        assertTrue(saveEnabled())
        // A text that names no category disables save, even though the note has changed.
        app.view<TextView>(R.id.dropdown).text = "No such category"
        app.settle()
        assertFalse("no category chosen", saveEnabled())
        app.view<TextView>(R.id.dropdown).text = "Reading"
        app.settle()
        app.click(R.id.button) // the link keeps its own URL: no question
        app.waitFor("back in details") { app.destination == R.id.categoryDetailsFragment }
        assertEquals(listOf("changed"), links(reading.id).map { it.description })
        // The row's subtitle shows the note. It updates after the store does, so it gets a
        // separate wait.
        app.waitFor("the row showing the new note") { rows().single().findViewById<TextView>(R.id.subtitle).text == "changed" }
    }

    @Test
    fun aUrlAnotherLinkHasAsksBeforeSaving() {
        val reading = app.category("Reading", created = 1)
        app.link(pages.url("same"), reading.id, "Same", created = 1)
        app.start()
        app.openCategory("Reading")
        app.click(R.id.fab)
        app.waitFor("the category") { app.view<TextView>(R.id.dropdown).text.toString() == "Reading" }
        // This is the seeded link's URL, so save asks a question instead of saving, and the store
        // still holds one link.
        app.view<TextInputEditText>(R.id.firstInput).setText(pages.url("same"))
        app.click(R.id.button)
        app.waitFor("the question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val question = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("A link with this URL already exists. Save it anyway?", question.text.toString())
        assertEquals(1, links(reading.id).size)
        // Confirming saves the duplicate, leaving two links with the same URL.
        app.click(positiveButton())
        app.waitFor("both links") { links(reading.id).size == 2 }
    }

    @Test
    fun rowActionsOpenShareCopyFavouriteAndDelete() {
        val reading = app.category("Reading", created = 1)
        app.link(pages.url("a"), reading.id, "A", created = 1)
        app.link(pages.url("b"), reading.id, "B", created = 2)
        app.start()
        app.openCategory("Reading")
        assertEquals(listOf("B", "A"), rowTitles())
        val shadow = shadowOf(app.activity)

        // Tapping a row's root starts an ACTION_VIEW for its URL. The access is then stored
        // asynchronously, so it is awaited rather than asserted.
        app.click(rows()[1].findViewById<View>(R.id.root))
        val open = shadow.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW to pages.url("a"), open.action to open.dataString)
        app.waitFor("the access recorded") { links(reading.id).first { it.title == "A" }.lastAccessTime > 1 }

        // This opens a row's popup menu and runs one item. By created order, row 0 is B and row 1
        // is A.
        fun menu(row: Int, item: Int) {
            app.click(rows()[row].findViewById<View>(R.id.secondButton))
            ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(item, 0)
            app.settle()
        }
        menu(0, R.id.menu_share)
        val share = shadow.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to pages.url("b"), share.action to share.getStringExtra(Intent.EXTRA_TEXT))

        menu(0, R.id.menu_copy)
        val clipboard = app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(pages.url("b"), clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Link copied", ShadowToast.getTextOfLatestToast())

        // firstButton toggles the favourite, and its selected state follows the stored flag.
        app.click(rows()[0].findViewById<View>(R.id.firstButton))
        app.waitFor("the favourite stored") { links(reading.id).first { it.title == "B" }.isFavourite }
        assertTrue(rows()[0].findViewById<View>(R.id.firstButton).isSelected)
        app.click(rows()[0].findViewById<View>(R.id.firstButton))
        app.waitFor("the favourite removed") { !links(reading.id).first { it.title == "B" }.isFavourite }

        // This deletes A in row 1, confirmed through the dialog.
        menu(1, R.id.menu_delete)
        app.click(positiveButton())
        app.waitFor("the link gone") { links(reading.id).map { it.title } == listOf("B") }
        assertEquals(listOf("B"), rowTitles())
    }

    @Test
    fun aSharedTextOpensTheFormWithItsFirstLinkOrSaysItHasNone() {
        // The shared text holds two URLs, and the form is expected to take only the first.
        val shared = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "Look at ${pages.url("shared")} and ${pages.url("other")}")
        app.start(shared)
        app.waitFor("the link form") { app.destination == R.id.linkFragment }
        assertEquals(pages.url("shared"), app.view<TextInputEditText>(R.id.firstInput).text.toString())
        // With no category context, the form picks the primary category.
        app.waitFor("the primary category") { app.view<TextView>(R.id.dropdown).text.toString() == "Uncategorized" }
        app.click(R.id.button)
        app.waitFor("saved") { app.destination == R.id.homeFragment }

        // newIntent delivers a second share to the running activity. Its text holds no URL, so a
        // toast is shown and Home stays.
        app.controller.newIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "no link here"))
        app.settle()
        assertEquals("The shared text holds no link", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.homeFragment, app.destination)
    }
}
