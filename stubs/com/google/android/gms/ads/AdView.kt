// Stand-in (stubs/): the ads SDK's banner view. It records what it is given and loads nothing; no network.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var unitId: String? = null
        private set
    var size: AdSize? = null
        private set
    var request: AdRequest? = null
        private set

    fun setAdUnitId(adUnitId: String) {
        unitId = adUnitId
    }

    fun setAdSize(adSize: AdSize) {
        size = adSize
    }

    /**
     * Only records the request; the SDK's AdView fetches and shows an ad.
     */
    fun loadAd(adRequest: AdRequest) {
        request = adRequest
    }
}
