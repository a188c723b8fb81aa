// Stand-in for Mobgi's ad SDK, which is not served: hands out the three ad kinds.
package com.mobgi.openapi;

import android.app.Activity;

import com.mobgi.ads.api.AdSlot;

public class MGAds {
    public static MGAds creator() {
        return new MGAds();
    }

    public MGBannerAd bannerObtain(Activity activity, AdSlot slot, MGBannerAd.BannerAdCallback callback) {
        return new MGBannerAd(activity, slot, callback);
    }

    public MGInterstitialAd interstitialObtain(Activity activity, String blockId, MGInterstitialAd.InterstitialCallback callback) {
        return new MGInterstitialAd(callback);
    }

    public MGVideoAd videoObtain(Activity activity, String blockId, MGVideoAd.VideoCallback callback) {
        return new MGVideoAd(callback);
    }
}
