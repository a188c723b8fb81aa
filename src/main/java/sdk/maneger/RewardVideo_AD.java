/*
 * Keeps a reward-video ad loaded and tells Unity when a viewer earns the reward. loadvidio, called
 * from AdsManager.adsInit, creates mVideoAd with its callback and starts the first load.
 * onShowRewardVideo plays the ad if it is ready and otherwise starts another load. After each
 * close and each reward callback it loads again, so a video is already being prepared for the next
 * request.
 */
package sdk.maneger;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.AW.FillBlock.UnityPlayerActivity;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.didi.virtualapk.utils.RunUtil;
import com.mobgi.openapi.MGAds;
import com.mobgi.openapi.MGVideoAd;
import com.unity3d.player.UnityPlayer;

public class RewardVideo_AD {
    public static Context mContext;
    public static Button mButtonDownload;
    public static RelativeLayout mBannerContainer;
    public  static  MGVideoAd mVideoAd ;
    public static TTRewardVideoAd mttRewardVideoAd;
    public static TTAdNative mTTAdNative;
    public static int SelectID = 0;
    /**
     * mVideoAd stays null until this runs, and onShowRewardVideo dereferences it, so adsInit must
     * come first.
     */
    public static void loadvidio(){
        //创建广告位
        mVideoAd = MGAds.creator().videoObtain(UnityPlayerActivity.activity, Constants.POS_ID_REWARD_VIDEO, new MGVideoAd.VideoCallback() {
            @Override
            public void onPlay() {
                Log.d("AdSlotEventListener", "onPlay: ");
            }

            @Override
            public void onClick() {
                Log.d("AdSlotEventListener", "onClick: ");
                showToast("ad be clicked");
            }

            @Override
            public void onClose() {
                Log.d("AdSlotEventListener", "onClose: ");
                // Reloading here starts preparing the next video as soon as the viewer closes this
                // one.
                mVideoAd.load();
            }

            @Override
            public void onReward(boolean rewardValue) {
                Log.d("AdSlotEventListener", "onReward: " + rewardValue);
                showToast("can give reward: " + rewardValue);
                // Only a true rewardValue sends "adsuccess9" to HelpfulAdsManager; a false one
                // still reloads below.
                if (rewardValue) {
                    UnityPlayer.UnitySendMessage("HelpfulAdsManager","adsuccess9","");
                }
                mVideoAd.load();
            }

            @Override
            public void onLoaded() {
                Log.d("AdSlotEventListener", "onLoaded: ");
                showToast("load video");
            }

            @Override
            public void onLoadedFailed(int errorCode, String msg) {
                String erromsg = "errorCode=" + errorCode + " msg=" + msg;
                Log.d("AdSlotEventListener", "onLoadedFailed: " + erromsg);
                showToast(erromsg);
            }

            @Override
            public void onPlayFailed(int errorCode, String msg) {
                String erromsg = "errorCode=" + errorCode + " msg=" + msg;
                Log.d("AdSlotEventListener", "onPlayFailed: " + erromsg);
                showToast(erromsg);
            }
        });
        mVideoAd.load();

    }

    public static void load(String SDKID){

    }
    /**
     * Posts to the UI thread through RunUtil, but the runnable is empty, so msg is never shown.
     */
    public static void showToast(final String msg) {
        RunUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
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
    public static void onShowRewardVideo() {
        // Unity hears of success from onReward, once a video has been watched.
        if (mVideoAd.isValid()) {
            mVideoAd.show();
        }else{
            // When no video is ready, this only starts a load and shows nothing, so the caller has
            // to request again later.
            mVideoAd.load();
        }
    }

    public static void SelectIDLoad(){

    }

    public static void init(){

    }

    public static void showvido(){

    }
}
