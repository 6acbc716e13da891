/*
 * Drives the first-launch guide and the PIN screens through AppHarness, tapping them as a user
 * does, then checks the resulting destinations, texts and stored preferences. Each test gets its
 * own harness from a field. tearDown destroys the activity and stops Koin, so no test sees another
 * test's activity or dependency graph. PIN entry goes through enter, which turns each character
 * into a keypad click, and message reads the PIN screen's status line. When a test needs the app
 * to launch in a given state, such as with a stored PIN, it writes Preferences before start.
 */
package com.velsario.mylinks

import android.widget.TextView
import app.repository.CategoryRepo
import app.repository.Preferences
import com.velsario.mylinks.ui.custom.SlideIndicatorView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The guide, PIN unlock and PIN settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class GuideAndPinJobsTest {
    private val app = AppHarness()

    @After
    fun tearDown() = app.finish()

    /**
     * The list is indexed by digit value, so digits[3] is R.id.btn3, and enter depends on this
     * order.
     */
    private val digits = listOf(R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9)

    /**
     * The character minus '0' gives the digit, so '7' picks btn7. The PINs passed here are digits
     * only. Each click settles, so every key press is handled before the next one.
     */
    private fun enter(pin: String) = pin.forEach { app.click(digits[it - '0']) }

    private fun message() = app.view<TextView>(R.id.tvMessage).text.toString()

    @Test
    fun guidePagesLeadToHomeAndShowOnlyOnce() {
        app.start(skipGuide = false)
        assertNotNull(app.withText("Keep your links"))
        val indicator = app.view<SlideIndicatorView>(R.id.indicator)
        // The indicator counts dots from 1. This checks three pages, with the first one current;
        // the next page makes it 2.
        assertEquals(3 to 1, indicator.count to indicator.currentDot)
        app.clickText("Next")
        app.waitFor("page 2") { app.withText("Find them fast") != null }
        assertEquals(2, indicator.currentDot)
        app.clickText("Next")
        app.waitFor("page 3") { app.withText("Keep them private") != null }
        // withText only finds shown views, so null means the Next button is hidden or gone on the
        // last page.
        assertNull("no next on the last page", app.withText("Next"))
        app.clickText("Start")
        app.waitFor("home") { app.destination == R.id.homeFragment }

        // Neither start nor relaunch marked the guide as shown here. Landing on Home after
        // relaunch therefore shows that finishing the guide was stored.
        app.relaunch()
        assertEquals(R.id.homeFragment, app.destination)
        val categories = runBlocking { app.get<CategoryRepo>().getAllCategories() }
        // The test seeded no categories, so a single Uncategorized row shows that the second
        // launch did not insert the primary category again.
        assertEquals("the primary category is made once", listOf("Uncategorized" to "ic_unknown"), categories.map { it.title to it.icon })
    }

    @Test
    fun skipLeavesTheGuideForHome() {
        app.start(skipGuide = false)
        app.clickText("Skip")
        app.waitFor("home") { app.destination == R.id.homeFragment }
    }

    @Test
    fun setPinAsksForItBlocksBackAndRefusesAWrongOne() {
        // The PIN is stored before start, so the first screen is the unlock screen rather than
        // Home.
        app.get<Preferences>().setPinLock("2468")
        app.start()
        app.waitFor("the PIN screen") { app.destination == R.id.pinLockFragment }
        assertEquals("Unlock", app.view<TextView>(R.id.tvTitle).text.toString())
        // Back is pressed on the activity itself. The destination staying on the PIN screen shows
        // that back is swallowed there.
        app.activity.onBackPressed(); app.settle()
        assertEquals(R.id.pinLockFragment, app.destination)

        enter("1357")
        app.waitFor("the refusal") { message() == "PIN does not match" }
        assertEquals(R.id.pinLockFragment, app.destination)
        // Clearing resets both the entered digits and the message back to the prompt.
        app.click(R.id.btnClear)
        assertEquals("Enter your PIN", message())
        enter("2468")
        app.waitFor("home") { app.destination == R.id.homeFragment }
        assertNotNull(app.withText("Uncategorized"))
    }

    /**
     * R.id.button on Home opens settings, and while no PIN is set, item1 there starts the set-PIN
     * flow.
     */
    private fun openPinRow() {
        app.click(R.id.button) // settings
        app.click(R.id.item1)
    }

    @Test
    fun pinIsCreatedChangedAndRemovedFromSettings() {
        app.start()
        openPinRow()
        assertEquals(R.id.pinLockFragment, app.destination)
        assertEquals("Set PIN", app.view<TextView>(R.id.tvTitle).text.toString())
        // The second entry is the confirmation, so 1111 followed by 2222 is a mismatch that keeps
        // the flow on this screen.
        enter("1111")
        assertEquals("Confirm your PIN", message())
        enter("2222")
        assertEquals("PIN does not match", message())
        app.click(R.id.btnClear)
        // Two equal entries, one to set and one to confirm, end the flow back in settings.
        enter("1234"); enter("1234")
        app.waitFor("settings again") { app.destination == R.id.settingsFragment }
        assertEquals("PIN is set", ShadowToast.getTextOfLatestToast())
        assertEquals("1234", app.get<Preferences>().getPinLock())

        // With a PIN stored, the same row now opens the PIN settings screen instead of the set
        // flow.
        app.click(R.id.item1)
        assertEquals(R.id.settingPinLockFragment, app.destination)
        app.click(R.id.item1) // change PIN
        assertEquals("Enter your new PIN", message())
        enter("5678"); enter("5678")
        app.waitFor("settings again") { app.destination == R.id.settingsFragment }
        assertEquals("PIN is changed", ShadowToast.getTextOfLatestToast())
        assertEquals("5678", app.get<Preferences>().getPinLock())

        app.click(R.id.item1)
        app.click(R.id.item2) // remove PIN
        app.waitFor("settings again") { app.destination == R.id.settingsFragment }
        // After removal the stored PIN reads back empty, and the relaunch below goes straight to
        // Home.
        assertEquals("", app.get<Preferences>().getPinLock())
        app.relaunch()
        assertEquals("no PIN asked any more", R.id.homeFragment, app.destination)
    }
}
