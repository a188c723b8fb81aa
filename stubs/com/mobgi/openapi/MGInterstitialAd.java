// Stand-in for Mobgi's interstitial ad, which is not served: show calls onShow.
package com.mobgi.openapi;

public class MGInterstitialAd extends MGAd<MGInterstitialAd.InterstitialCallback> {
    public interface InterstitialCallback extends LoadCallback {
        void onLoadFailed(int errorCode, String msg);

        void onShow();

        void onShowFailed(int errorCode, String msg);

        void onClick();

        void onClose();
    }

    MGInterstitialAd(InterstitialCallback callback) {
        super(callback);
    }

    public void show() {
        used();
        callback.onShow();
    }
}
