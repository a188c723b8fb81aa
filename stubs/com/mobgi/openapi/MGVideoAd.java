// Stand-in for Mobgi's rewarded video ad, which is not served: show plays it through at once,
// calling onPlay, onReward(true) and onClose.
package com.mobgi.openapi;

public class MGVideoAd extends MGAd<MGVideoAd.VideoCallback> {
    public interface VideoCallback extends LoadCallback {
        void onPlay();

        void onClick();

        void onClose();

        void onReward(boolean rewardValue);

        void onLoadedFailed(int errorCode, String msg);

        void onPlayFailed(int errorCode, String msg);
    }

    MGVideoAd(VideoCallback callback) {
        super(callback);
    }

    public void show() {
        used();
        callback.onPlay();
        callback.onReward(true);
        callback.onClose();
    }
}
