/*
 * Robolectric tests that drive the settings screen through an AppHarness. The harness seeds the
 * repositories, starts the activity, clicks rows and answers dialogs. The tests then check
 * preferences, started intents, WebView URLs and stored data. exportThroughTheScreen builds two
 * categories with three links and exports them to a temporary file; the three import tests start
 * from it and compare per-category link counts. Each test ends with app.finish in tearDown.
 */
package com.velsario.mylinks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.model.LinkEntity
import app.repository.CategoryRepo
import app.repository.LinkRepository
import app.repository.Preferences
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.velsario.mylinks.ui.custom.SettingItemView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Settings, export and import. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class SettingsJobsTest {
    /**
     * A fresh folder for each test. The export picker is answered with links.txt in this folder,
     * and the first import test reads the same file back by path.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    private val app = AppHarness()

    @After
    fun tearDown() = app.finish()

    private fun row(id: Int) = app.view<SettingItemView>(id)

    private fun summary(id: Int) = row(id).findViewById<TextView>(R.id.title).text.toString()

    private fun openSettings() = app.click(R.id.button)

    /** The dialog the settings screen shows for a value: type it and press OK. */
    private fun answerDialog(value: String) {
        // single() throws when there is no DialogFragment or more than one, so an answer never
        // goes to the wrong dialog; requireView throws if the dialog has no view yet.
        val dialog = app.fragment.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
        dialog.findViewById<TextInputEditText>(R.id.inputField).setText(value)
        app.click(dialog.findViewById<View>(R.id.secondButton))
    }

    /**
     * The limit of 100 is far above the three links these tests insert, so the whole history comes
     * back.
     */
    private fun histories() = runBlocking { app.get<LinkRepository>().getHistories(100) }

    @Test
    fun settingsRowsChangeAndOpenWhatTheySay() {
        val web = app.category("Web", created = 1)
        for (i in 1..3) runBlocking {
            app.get<LinkRepository>().insertLink(LinkEntity(0, "https://$i.test", "https://$i.test/p.png", "L$i", null, 1, 1, false, web.id))
        }
        // Access times are set in list order with increasing nanoTime values, so the last ids are
        // the newest. If the ids are [a, b, c], the check at the relaunch expects [c, b].
        val ids = runBlocking { app.get<LinkRepository>().getLinksByCategoryId(web.id) }.map { it.id }
        for (id in ids) runBlocking { app.get<LinkRepository>().updateAccessTime(id, System.nanoTime()) }
        app.start()
        openSettings()
        // Before any change the maximum row shows 200, and the version row shows 1.0.2.
        assertEquals("200", summary(R.id.item4))
        assertEquals("1.0.2", summary(R.id.item6))
        app.click(R.id.item4)
        // Typing 2 and pressing OK updates both the row's text and the stored preference.
        answerDialog("2")
        assertEquals("2", summary(R.id.item4))
        assertEquals(2, app.get<Preferences>().getMaxHistoriesItem())

        val toggle = row(R.id.item5).findViewById<SwitchMaterial>(R.id.toggle)
        assertTrue(toggle.isChecked)
        app.click(toggle)
        assertFalse(app.get<Preferences>().isShowLinkImage())

        app.click(R.id.item7)
        // The row starts a chooser, and the mail intent is read from its EXTRA_INTENT. The !!
        // fails the test if the chooser carries none.
        val mail = shadowOf(app.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO to "mailto:support@example.com", mail.action to mail.dataString)
        app.click(R.id.item8)
        assertEquals(R.id.privacyFragment, app.destination)
        assertEquals("file:///android_asset/privacy.html", shadowOf(app.view<WebView>(R.id.webView)).lastLoadedUrl)
        assertTrue(app.activity.assets.open("privacy.html").reader().readText().contains("Privacy policy"))
        // Back returns to settings so the next row is clickable again.
        app.activity.onBackPressed(); app.settle()
        app.click(R.id.item9)
        assertEquals("file:///android_asset/terms.html", shadowOf(app.view<WebView>(R.id.webView)).lastLoadedUrl)

        // the next start trims the history to the new maximum, and lists show no previews
        assertEquals(3, histories().size)
        // The maximum of 2 applies only on the next start; until then all three histories remain,
        // as the assertion above shows.
        app.relaunch()
        app.waitFor("the history trimmed to its newest two") { histories().map { it.id } == ids.takeLast(2).reversed() }
        app.openCategory("Web")
        app.waitFor("the links") { app.rows().size == 3 }
        // The preview switch was turned off above, so row images are hidden.
        val rowImage = app.rows()[0].findViewById<View>(R.id.image)
        assertEquals(View.GONE, rowImage.visibility)
    }

    private fun checkBoxes(): List<android.widget.CheckBox> = app.rows().map { it.findViewById(R.id.checkBox) }

    /**
     * Sorting by the pair's string gives a fixed order and keeps duplicate titles together. For
     * example, "(News, 1)" sorts before "(Uncategorized, 0)", which sorts before "(Web, 2)".
     */
    private fun linkCounts() = runBlocking { app.get<CategoryRepo>().getAllCategories() }.map { it.title to it.linkCount }.sortedBy { it.toString() }

    /** Exports Web (two links) and News to a file with the password "secret" through the export screen. */
    private fun exportThroughTheScreen(): Uri {
        val web = app.category("Web", created = 2)
        val news = app.category("News", created = 3)
        app.link("http://127.0.0.1:1/a", web.id, "A", created = 1)
        app.link("http://127.0.0.1:1/b", web.id, "B", created = 2)
        app.link("http://127.0.0.1:1/n", news.id, "N", created = 3)
        app.start()
        openSettings()
        app.click(R.id.item2)
        // Three rows: Uncategorized, Web and News.
        app.waitFor("the categories") { checkBoxes().size == 3 }
        assertTrue("every category starts picked", checkBoxes().all { it.isChecked })
        app.click(checkBoxes().first()) // leave out Uncategorized
        app.view<TextInputEditText>(R.id.firstInput).setText("secret")
        // The passwords differ only in letter case, and that is enough to keep the export button
        // disabled.
        app.view<TextInputEditText>(R.id.secondInput).setText("secreT")
        app.settle()
        assertFalse("the passwords differ", app.view<View>(R.id.button).isEnabled)
        app.view<TextInputEditText>(R.id.secondInput).setText("secret")
        app.settle()
        app.click(R.id.button)
        // The returned value holds the intent the screen launched; receiveResult answers it as if
        // the user had chosen the temporary file.
        val pick = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.intent.action)
        val file = Uri.fromFile(tmp.newFile("links.txt"))
        shadowOf(app.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(file))
        app.waitFor("the screen closed") { app.destination == R.id.settingsFragment }
        assertEquals("Data exported", ShadowToast.getTextOfLatestToast())
        return file
    }

    /** Answers the import row's file picker with this file, then the password dialog. */
    private fun importFile(file: Uri, password: String) {
        app.click(R.id.item3)
        val pick = shadowOf(app.activity).nextStartedActivityForResult
        // The open-document intent is wrapped in a chooser, so its action is read from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        shadowOf(app.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(file))
        app.settle()
        answerDialog(password)
    }

    @Test
    fun exportWritesTheChosenCategoriesEncryptedAndImportReadsThemBack() {
        val file = exportThroughTheScreen()
        // The file is neither empty nor holds the plain title Web, which shows its content is not
        // written as readable text.
        val content = tmp.root.resolve("links.txt").readText()
        assertFalse(content.isBlank() || content.contains("Web"))

        importFile(file, "secret")
        assertEquals(R.id.importDataFragment, app.destination)
        // Only Web and News were exported, so the file lists two categories.
        app.waitFor("the file's categories") { checkBoxes().size == 2 }
        // Every category starts picked, so this click leaves News out. The result keeps a single
        // News with its one link, while Web is added a second time with its two links.
        app.click(checkBoxes().single { (it.parent as View).findViewById<TextView>(R.id.title).text == "News" })
        app.click(R.id.button) // the first choice: each picked category is added as a new one
        app.waitFor("the screen closed") { app.destination == R.id.settingsFragment }
        assertEquals(listOf("News" to 1, "Uncategorized" to 0, "Web" to 2, "Web" to 2), linkCounts())
    }

    @Test
    fun importMergesIntoTheSameTitleWithTheSecondChoice() {
        val file = exportThroughTheScreen()
        // News is deleted before the import, so the merge choice must add it again as a new
        // category.
        runBlocking { app.get<CategoryRepo>().deleteCategory(app.get<CategoryRepo>().findCategoryByTitle("News")!!.id) }
        importFile(file, "secret")
        app.waitFor("the file's categories") { checkBoxes().size == 2 }
        app.click(R.id.secondRadio)
        app.click(R.id.button) // Web merges into Web; News, now missing, is added
        app.waitFor("the screen closed") { app.destination == R.id.settingsFragment }
        // Web holds 4 links: its own 2 plus the 2 merged from the file; News comes back with its
        // 1.
        assertEquals(listOf("News" to 1, "Uncategorized" to 0, "Web" to 4), linkCounts())
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndStoresNothing() {
        val file = exportThroughTheScreen()
        importFile(file, "wrong")
        // After the wrong password the screen still returns to settings; the counts below match
        // the export's data exactly.
        app.waitFor("the screen closed") { app.destination == R.id.settingsFragment }
        assertEquals("The file could not be read with this password", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("News" to 1, "Uncategorized" to 0, "Web" to 2), linkCounts())
    }
}
