package com.velsario.mylinks

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.model.CategoryEntity
import app.model.LinkEntity
import app.repository.CategoryRepo
import app.repository.LinkRepository
import app.repository.Preferences
import com.google.android.material.appbar.MaterialToolbar
import com.velsario.mylinks.ui.MainActivity
import keystore.FakeAndroidKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Drives the app from its launcher activity, the way a user does, under Robolectric. */
class AppHarness {
    init {
        FakeAndroidKeyStore.install() // the device's keystore, which Robolectric lacks
    }

    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    /**
     * This resolves from the global Koin context, which finish stops. Use it only between start
     * and finish.
     */
    inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /** Starts the launcher activity; unless asked to keep it, the first-launch guide is skipped. */
    fun start(intent: Intent? = null, skipGuide: Boolean = true): AppHarness {
        // Marked before the activity is built, so its first screen already sees the guide as
        // shown.
        if (skipGuide) get<Preferences>().markIntroShown()
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return this
    }

    /** Lets the use cases (on the IO dispatcher) finish and their results reach the main thread. */
    fun settle(rounds: Int = 12) = repeat(rounds) {
        ShadowLooper.idleMainLooper()
        // The sleep gives IO threads time to finish. 12 rounds sleep about 300 ms in all.
        Thread.sleep(25)
    }

    fun waitFor(what: String, condition: () -> Boolean) {
        // 200 rounds of one settle each means about 5 s before the final check fails.
        repeat(200) {
            // A condition that throws, for example a view not there yet during navigation, counts
            // as false.
            if (runCatching(condition).getOrDefault(false)) return
            settle(1)
        }
        assertTrue("timed out waiting for $what; on screen: ${texts()}", runCatching(condition).getOrDefault(false))
    }

    /**
     * The nav host's primary navigation fragment is the shown screen. !! fails if there is none.
     */
    val fragment: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    val destination: Int get() = (fragment.parentFragment as NavHostFragment).navController.currentDestination!!.id

    /**
     * Ids missing from the fragment's view are looked up in the whole activity.
     */
    fun <T : View> view(id: Int): T = fragment.requireView().findViewById<T>(id)
        ?: activity.findViewById(id)

    fun click(id: Int) = click(view<View>(id))

    fun click(view: View) {
        // Fails instead of tapping a hidden or disabled view, which a user could not tap.
        assertTrue("not clickable: $view", view.isShown && view.isEnabled)
        view.performClick()
        settle()
    }

    /** The first shown view whose text is exactly this. */
    fun withText(text: String, root: View = activity.window.decorView): View? = when {
        // Hidden subtrees are skipped, so a hidden view with the same text never matches.
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(text, root.getChildAt(it)) }
        else -> null
    }

    fun clickText(text: String) = click(withText(text) ?: error("no \"$text\" on screen: ${texts()}"))

    /** The rows a list shows, leaving out rows on their way out. */
    fun rows(list: RecyclerView = view(R.id.list)): List<View> = (0 until list.childCount).map { list.getChildAt(it) }
        .filter { list.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }

    fun rowTitles(list: RecyclerView = view(R.id.list)) = rows(list).map { it.findViewById<TextView>(R.id.title).text.toString() }

    /**
     * Throws unless exactly one listed row has this title.
     */
    fun row(title: String): View = rows().single { it.findViewById<TextView>(R.id.title).text == title }

    fun texts(root: View = activity.window.decorView): List<String> = when {
        !root.isShown -> emptyList()
        // Blank texts are left out so the timeout message lists only readable text.
        root is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * This inserts through the repository without the UI, passing created for both time fields.
     */
    fun category(title: String, created: Long) = CategoryEntity(0, "ic_cat_book", title, created, created, 0, false)
        .also { runBlocking { get<CategoryRepo>().insertCategory(it) } }

    fun link(url: String, catId: Long, title: String, created: Long, favourite: Boolean = false) =
        LinkEntity(0, url, null, title, "about $title", created, created, favourite, catId)
            .also { runBlocking { get<LinkRepository>().insertLink(it) } }

    /** Closes the app and starts it again from the launcher, as a later launch does. */
    fun relaunch() {
        // Koin is not stopped here, so the next launch sees the same stored data and preferences.
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
    }

    /** Taps a category on Home and waits for its details. */
    fun openCategory(title: String) {
        click(row(title))
        waitFor("details of $title") {
            destination == R.id.categoryDetailsFragment && view<MaterialToolbar>(R.id.toolbar).title == title
        }
    }

    fun finish() {
        controller.pause().stop().destroy()
        // Stopping Koin lets the next test's app start a new context.
        stopKoin()
    }
}
