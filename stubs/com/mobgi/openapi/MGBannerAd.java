// Stand-in for Mobgi's banner ad, which is not served: show puts a plain solid-coloured view of the
// slot's accepted size (dp) into the container, in place of what it held, then calls onShow.
package com.mobgi.openapi;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.mobgi.ads.api.AdSlot;

public class MGBannerAd extends MGAd<MGBannerAd.BannerAdCallback> {
    public interface BannerAdCallback extends LoadCallback {
        void onLoadFailed(int errorCode, String msg);

        void onShow();

        void onClick();

        void onShowFailed(int errorCode, String msg);

        void onCLose();
    }

    private final Activity activity;
    private final AdSlot slot;

    MGBannerAd(Activity activity, AdSlot slot, BannerAdCallback callback) {
        super(callback);
        this.activity = activity;
        this.slot = slot;
    }

    public void show(ViewGroup container) {
        used();
        float density = activity.getResources().getDisplayMetrics().density;
        View ad = new View(activity);
        ad.setBackgroundColor(Color.rgb(255, 193, 7));
        container.removeAllViews();
        container.addView(ad, new ViewGroup.LayoutParams(Math.round(slot.getWidth() * density),
                Math.round(slot.getHeight() * density)));
        callback.onShow();
    }
}
