/*
 * Loads and shows the banner ad through MGAds, and provides screen-size helpers based on
 * UnityPlayerActivity.activity. onShowBanner builds an AdSlot, obtains a banner with a callback
 * and loads it. When the load succeeds, the callback adds a shared container to the top centre of
 * the activity once and shows the ad in it if the ad is still valid. The other callbacks only log
 * and call showToast, whose posted runnable does nothing.
 */
package sdk.maneger;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.AW.FillBlock.UnityPlayerActivity;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mobgi.ads.api.AdSlot;
import com.mobgi.core.helper.MainThreadScheduler;
import com.mobgi.openapi.MGAds;
import com.mobgi.openapi.MGBannerAd;

import sdk.maneger.utils.Utils;

public class BannerExpressActivity  {

    /**
     * Created on the first successful load and then reused, so later banners go into the same
     * container and do not stack new views.
     */
    public static RelativeLayout mBannerContainerLayout;
    public static Button mCreativeButton;
    public static ViewGroup container;
    public static MGBannerAd mBannerAd;

    public static long startTime = 0;

    public static boolean mHasShowDownloadActive = false;
    public static View bannerView;
    public static TTAdNative mTTAdNative;
    public static TTNativeExpressAd mTTAd;
    public static boolean Isshow = true;

    public static void selctId(){
    }
    /**
     * Width in pixels of the default display; activity must already be set.
     */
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
    public static void  onShowBanner() {
        // Each call builds a new slot and banner, and the width goes through Utils.px2dp with a
        // fixed height of 50.
        AdSlot bannerAdSlot = new AdSlot.Builder()
                .setBlockId(Constants.POS_ID_BANNER)
                .setExpressViewAcceptedSize(Utils.px2dp(UnityPlayerActivity.activity, Utils.getScreenWidth(UnityPlayerActivity.activity)), 50)
                .build();

                // The callback reads the static mBannerAd, so if a second call replaces it before
                // this load completes, the check and show below act on the newer ad.
                mBannerAd = MGAds.creator().bannerObtain(UnityPlayerActivity.activity, bannerAdSlot, new MGBannerAd.BannerAdCallback() {
                    @Override
                    public void onLoaded() {
                        Log.d("AdSlotEventListener", "onLoaded: ");
                        showToast("Load Successful");
                        //先创建一个容器，用来添加view
                        if (mBannerContainerLayout == null) {
                            mBannerContainerLayout = new RelativeLayout(UnityPlayerActivity.activity);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                            UnityPlayerActivity.activity.addContentView(mBannerContainerLayout, params);
                        }
                        if (mBannerAd.isValid()) {
                            mBannerAd.show(mBannerContainerLayout);
                        }
                    }

                    @Override
                    public void onLoadFailed(int errorCode, String msg) {
                        Log.v("AdSlotEventListener", "onLoadFailed:  " + errorCode + " " + msg);
                        showToast("onLoadFailed" + " [" + "errorCode=" + errorCode + ", msg=" + msg + "]");
                    }

                    @Override
                    public void onShow() {
                        Log.d("AdSlotEventListener", "onShow: ");
                    }

                    @Override
                    public void onClick() {
                        Log.d("AdSlotEventListener", "onClick: ");
                        showToast("ad be click");
                    }

                    @Override
                    public void onShowFailed(int errorCode, String msg) {
                        Log.v("AdSlotEventListener", "onShowFailed:  " + errorCode + " " + msg);
                        showToast("onShowFailed" + " [" + "errorCode=" + errorCode + ", msg=" + msg + "]");
                    }

                    @Override
                    public void onCLose() {
                        Log.d("AdSlotEventListener", "onCLose: ");
                        showToast("ad close");
                    }

                });
                mBannerAd.load();
    }

    /**
     * Posts to the UI thread through MainThreadScheduler, but the runnable is empty, so msg is
     * never displayed.
     */
    public static void showToast(String msg) {
        MainThreadScheduler.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public static void init() {

    }

    public static void bindAdListener(TTNativeExpressAd ad) {

    }
}
