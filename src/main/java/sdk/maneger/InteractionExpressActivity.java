/*
 * Shows interstitial ads through MGAds on request and provides the same screen-size helpers as the
 * banner class. onShowInterstitial obtains a new interstitial for POS_ID_INTERSTITIAL, stores it
 * in mInterstitialAd and loads it. Its callback shows the ad once it loads and only logs every
 * other event. AdsManager calls it from its plaque and full-video alternation rules.
 */
package sdk.maneger;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.AW.FillBlock.UnityPlayerActivity;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mobgi.openapi.MGAds;
import com.mobgi.openapi.MGInterstitialAd;

public class InteractionExpressActivity  {

    public static Button mCreativeButton;
    public static TTNativeExpressAd mTTAd;
    public static MGInterstitialAd mInterstitialAd;

    public static TTAdNative mTTAdNative;
    public static View bannerView;
    public static boolean Isshow = true;
    public static int SelectID = 0;
    public static void SelectID(){
    }
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) UnityPlayerActivity.activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) UnityPlayerActivity.activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }
    /**
     * Each call obtains a new ad and shows it as soon as it loads. A second call before the first
     * load finishes replaces mInterstitialAd, but each callback checks and shows its own ad.
     */
    public static void  onShowInterstitial() {
        // A one-element array lets the anonymous callback reach the ad that interstitialObtain is
        // still creating, because a local captured by the callback must be effectively final.
        final MGInterstitialAd[] ad = new MGInterstitialAd[1];
        mInterstitialAd = ad[0] = MGAds.creator().interstitialObtain(UnityPlayerActivity.activity, Constants.POS_ID_INTERSTITIAL, new MGInterstitialAd.InterstitialCallback() {
            @Override
            public void onLoaded() {
                Log.d("AdSlotEventListener", "onLoaded: ");
                if (ad[0].isValid()) {
                    ad[0].show();
                }
            }

            @Override
            public void onLoadFailed(int errorCode, String msg) {
                String erromsg = "errorCode=" + errorCode + " msg=" + msg;
                Log.d("AdSlotEventListener", "onLoadedFailed: " + erromsg);
            }

            @Override
            public void onShow() {
                Log.d("AdSlotEventListener", "onShow: ");
            }

            @Override
            public void onShowFailed(int errorCode, String msg) {
                String erromsg = "errorCode=" + errorCode + " msg=" + msg;
                Log.d("AdSlotEventListener", "onShowFailed: " + erromsg);
            }

            @Override
            public void onClick() {
                Log.d("AdSlotEventListener", "onClick: ");
            }

            @Override
            public void onClose() {
                Log.d("AdSlotEventListener", "onClose: ");
            }
        });
        // Called on the field that was assigned the new ad just above, so it loads that ad.
        mInterstitialAd.load();

    }


    public static void init() {

    }

}
