// Stand-in (stubs/): the ads SDK's AdSize, only what BannerAdLoader uses. No ads are fetched.
package com.google.android.gms.ads

class AdSize(val width: Int, val height: Int) {
    /** Set by BannerAdLoader on every size it builds. */
    @JvmField
    var d: Boolean = false

    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)
    }
}
