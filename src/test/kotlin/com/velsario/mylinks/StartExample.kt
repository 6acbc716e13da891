package com.velsario.mylinks

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velsario.mylinks.ui.MainActivity
import keystore.FakeAndroidKeyStore
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The start command (see README): starts the launcher activity the way the device would, twice (a
 * fresh install, then a later launch), printing the texts on screen and writing a screenshot of each.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {
    @Test
    fun start() {
        FakeAndroidKeyStore.install() // the device's keystore, which Robolectric lacks
        launch("target/guide.png") // a fresh install opens on the guide
        launch("target/screen.png") // every later launch opens on Home
        // The app starts Koin on launch; stopping it lets a later test's app start it again.
        stopKoin()
    }

    private fun launch(screenshot: String) {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // About a second of idling, so background loads can post their results before the texts
        // and screenshot are taken.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        val root = controller.get().window.decorView
        println("--- $screenshot")
        texts(root).forEach(::println)
        // Needs the laid-out size from setup(); createBitmap throws on a width or height of 0.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Fails if the target folder does not exist.
        File(screenshot).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        controller.pause().stop().destroy()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
