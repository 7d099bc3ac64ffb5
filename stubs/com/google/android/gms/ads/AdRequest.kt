// Stand-in for AdMob's ad request (no ad SDK is served here).
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
