/*
 * Shows the bundled privacy page in a WebView beneath a toolbar whose back arrow returns through
 * navigateUp.
 */
package com.velsario.mylinks.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.WebBinding
import com.velsario.mylinks.R
import com.velsario.mylinks.ui.base.BaseFragment

/** The privacy policy, a page shipped in the app's assets. */
class PrivacyFragment : BaseFragment<WebBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        WebBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle(R.string.privacy_policy)
        binding.toolbar.setNavigationOnClickListener { navController.navigateUp() }
        binding.webView.loadUrl("file:///android_asset/privacy.html")
    }
}
