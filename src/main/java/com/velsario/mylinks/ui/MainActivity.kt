/*
 * Hosts the navigation graph and ties the bottom bar to it, hiding the bar away from the three
 * top-level screens. The activity-scoped MainViewModel drives two reactions: canOpenLock pushes
 * the PIN screen, and linkResult opens the add-link form or toasts when shared text holds no link.
 * Intro and share handling run only on a fresh start, so recreation does not repeat them; later
 * shares arrive through onNewIntent.
 */
package com.velsario.mylinks.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.base.PhoneOrientationActivity
import app.core.Resource
import app.databinding.BottomNavBinding
import app.links.viewmodel.MainViewModel
import app.nav.actions.ActionAddLink
import app.nav.actions.ActionPinLock
import app.repository.Preferences
import com.velsario.mylinks.R
import com.velsario.mylinks.model.Link
import com.velsario.mylinks.ui.settings.pinlock.PinLockMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher: the one nav host with Home, Favourites and History in the bottom navigation. It asks
 * for the PIN while one is set and not yet entered, shows the guide on the first launch and opens
 * the link form for a link shared to the app.
 */
class MainActivity : PhoneOrientationActivity() {

    private val viewModel: MainViewModel by viewModel()
    private val preferences: Preferences by inject()
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = BottomNavBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws if the mainNavHostFragment container holds no NavHostFragment.
        navController = (supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment).navController
        NavigationUI.setupWithNavController(binding.bottomNav, navController)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.bottomNav.isVisible = destination.id in TOP_LEVEL
        }

        viewModel.canOpenLock.observe(this) { locked ->
            if (locked == true && navController.currentDestination?.id != R.id.pinLockFragment) {
                navController.navigate(ActionPinLock(PinLockMode.Auth, REQUEST_UNLOCK))
            }
        }
        viewModel.linkResult.observe(this) { result ->
            if (result is Resource.Success && !result.data.isNullOrEmpty()) {
                navController.navigate(ActionAddLink(Link(url = result.data)))
            } else if (result is Resource.Error) {
                Toast.makeText(this, R.string.no_link_in_text, Toast.LENGTH_SHORT).show()
            }
        }
        // savedInstanceState is null only on a fresh start, so recreation after rotation neither
        // reopens the guide nor replays the launch intent.
        if (savedInstanceState == null) {
            if (preferences.shouldShowIntro()) {
                navController.navigate(R.id.action_guide)
                preferences.markIntroShown() // the guide shows once
            }
            handleShare(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleShare(intent)
    }

    private fun handleShare(intent: Intent?) {
        // Only plain-text sends are handled; any other intent, a normal launcher start included,
        // is ignored, and a missing EXTRA_TEXT skips extraction.
        if (intent?.action == Intent.ACTION_SEND && intent.type == "text/plain") {
            intent.getStringExtra(Intent.EXTRA_TEXT)?.let(viewModel::extractLink)
        }
    }

    companion object {
        const val REQUEST_UNLOCK = 100
        /**
         * The destinations where the bottom bar stays visible.
         */
        private val TOP_LEVEL = setOf(R.id.homeFragment, R.id.favouriteFragment, R.id.historyFragment)
    }
}
