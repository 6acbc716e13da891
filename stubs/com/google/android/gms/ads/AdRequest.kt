// Stand-in (stubs/): the ads SDK's AdRequest and its Builder. No ads are fetched.
package com.google.android.gms.ads

class AdRequest(val builder: Builder) {
    class Builder {
        fun build() = AdRequest(this)
    }
}
