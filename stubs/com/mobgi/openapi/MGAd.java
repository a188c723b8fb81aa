// Stand-in for Mobgi's ad SDK, which is not served: what its three ad kinds share. load answers
// onLoaded later on the main thread, as an ad network does; the ad is valid from then until shown.
package com.mobgi.openapi;

import android.os.Handler;
import android.os.Looper;

abstract class MGAd<C extends MGAd.LoadCallback> {
    interface LoadCallback {
        void onLoaded();
    }

    final C callback;
    private boolean valid;

    MGAd(C callback) {
        this.callback = callback;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                valid = true;
                callback.onLoaded();
            }
        });
    }

    public boolean isValid() {
        return valid;
    }

    /** Called by show: a shown ad is used up. */
    void used() {
        valid = false;
    }
}
