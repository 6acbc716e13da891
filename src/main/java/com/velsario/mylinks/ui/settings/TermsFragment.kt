/*
 * Shows the bundled terms page in a WebView beneath a toolbar whose back arrow returns through
 * navigateUp.
 */
package com.velsario.mylinks.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.WebPageBinding
import com.velsario.mylinks.R
import com.velsario.mylinks.ui.base.BaseFragment

/** The terms and conditions, a page shipped in the app's assets. */
class TermsFragment : BaseFragment<WebPageBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        WebPageBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle(R.string.terms_and_conditions)
        binding.toolbar.setNavigationOnClickListener { navController.navigateUp() }
        binding.webView.loadUrl("file:///android_asset/terms.html")
    }
}
