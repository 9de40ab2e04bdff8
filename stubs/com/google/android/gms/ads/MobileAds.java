// Stand-in (ad SDK, not served): com.google.android.gms.ads.MobileAds; no network, reports an empty status once.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context, o2.b_2 listener) {
        listener.a(new o2.a_2());
    }
}
