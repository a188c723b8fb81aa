/*
 * Routes ad requests to the banner, interstitial and reward-video classes. sendAds turns a numeric
 * target into an ADS_TYPE, records it and posts it to JniAdsHandler, whose handleMessage maps the
 * same ordinal back to the enum and calls the matching oppen method. adsInit must run first: it
 * sets the shared context, creates that handler and starts loading the reward video. The counters
 * isShowChap and showFullVieo decide which ad the plaque and full-video requests actually show.
 */
package sdk.maneger;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.AW.FillBlock.UnityPlayerActivity;

import java.lang.ref.WeakReference;

public class AdsManager {
	public static Handler handler;
	public static Context context; 

	//接收广告的消息标识
    public static final int MSG_TYPE_ADS = 0;
	
	//广告类型;
	public enum ADS_TYPE{
		ADS_OPEN_BANNER,
		ADS_CLOSE_BANNER,
		ADS_PLAQUE,
		ADS_VIDEO,
		ADS_FIVESTAR,
		ADS_NATIVE,
		ADS_CLOSE_NATIVE,
	}

	public static ADS_TYPE AdsType = ADS_TYPE.ADS_OPEN_BANNER;
	public static int AdsIndex = -1;
	public static int isShowChap = 0;
	public static int showFullVieo = 0;
	public static boolean isShowBanner = true;
	public static boolean isShowVideo = false;

	public static void  adsInit()
    {
        // Requires UnityPlayerActivity.onCreate to have set activity; the handler binds to the
        // calling thread's looper.
        context = UnityPlayerActivity.activity;
        handler = new JniAdsHandler((UnityPlayerActivity) context);
		RewardVideo_AD.loadvidio();
	}

	public static class JniAdsHandler extends Handler {
		/**
		 * The activity is held only weakly, so the handler does not keep it alive.
		 */
		WeakReference<UnityPlayerActivity> mActivity; 
        JniAdsHandler(UnityPlayerActivity activity) { 
            mActivity = new WeakReference<UnityPlayerActivity>(activity); 
        } 
         
        @Override 
        public void handleMessage(Message msg){
			// msg.what is used as an ordinal; a value outside 0 to 6 throws
			// ArrayIndexOutOfBoundsException here.
			switch (ADS_TYPE.values()[msg.what])
			{
				case ADS_OPEN_BANNER:{
					oppenBanner();

					break;
				}
				case ADS_CLOSE_BANNER:{
					oppenCLOSE_BANNER();

					break;
				}
				case ADS_PLAQUE:{
					oppenADS_PLAQUE();

					break;
				}
				case ADS_VIDEO:{
					oppenADS_VIDEO();

					break;
				}
				case ADS_FIVESTAR:{
					Intent intent = new Intent();
					intent.setAction("android.intent.action.VIEW");
					Uri content_url = Uri.parse("market://details?id=" + context.getPackageName());
					intent.setData(content_url);
					try {
						context.startActivity(intent);
					} catch (ActivityNotFoundException e) {
						e.printStackTrace();
					}

					break;
				}
				case ADS_NATIVE:{
					oppenADS_NATIVE();

					break;
				}
				case ADS_CLOSE_NATIVE:{
					oppenADS_CLOSE_NATIVE();

					break;
				}
			}
        }
    }
 
	 public static void playAds()
	 {
	 }

	/**
	 * values()[target] is evaluated before posting, so an out-of-range target throws in the caller
	 * instead of in the handler.
	 */
	public static void sendAds(int target,int num){
		Message msg = new Message();
		msg.what = target;
		AdsType = ADS_TYPE.values()[target];
		AdsIndex = num;
		handler.sendMessage(msg);
	}

	public static void oppenBanner(){
		Log.e("oppenBanner","1");
		 BannerExpressActivity.onShowBanner();
	}
	public static void oppenCLOSE_BANNER(){
		Log.e("oppenCLOSE_BANNER","1");
	}
	/**
	 * Only every third call shows anything, and those calls alternate between the two ads: call 3
	 * shows the banner, call 6 the interstitial, call 9 the banner again; calls 1, 2, 4 and 5 only
	 * log.
	 */
	public static void oppenADS_PLAQUE(){
		Log.e("oppenADS_PLAQUE","1");
		isShowChap ++;
		if(isShowChap % 3 == 0){//每三次切换
			if(isShowBanner == true){
				oppenBanner();
				isShowBanner = false;
			}else{
				InteractionExpressActivity.onShowInterstitial();
				isShowBanner = true;
			}
		}
	}
	public static void oppenADS_VIDEO(){
		Log.e("oppenADS_VIDEO","1");
		RewardVideo_AD.onShowRewardVideo();
	}
	/**
	 * Even-numbered calls show an interstitial and odd-numbered calls show the banner: call 1
	 * banner, call 2 interstitial, call 3 banner.
	 */
	public static void oppenADS_Full_VIDEO(){
		Log.e("oppenADS_fullVIDEO","1");
		showFullVieo ++;
		if(showFullVieo % 2 == 0){
			InteractionExpressActivity.onShowInterstitial();
		}else{
			oppenBanner();
		}
	}
	public static void oppenADS_NATIVE(){
		
	}
	public static void oppenADS_NATIVEBig(){
		
	}
	public static void oppenADS_NATIVEsmall(){
		
	}
	/**
	 * Starts a VIEW intent for a fixed deep-link URI; if no installed app handles the scheme,
	 * ActivityNotFoundException is printed and swallowed.
	 */
	public static void oppenADS_CLOSE_NATIVE(){
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		Uri content_url = Uri.parse("tbopen://m.taobao.com/tbopen/index.html?source=auto&action=ali.open.nav&module=h5&bootImage=0&spm=2014.ugdhh.2200606446343.219402-10614-32768&bc_fl_src=growth_dhh_2200606446343_219402-10614-32768&materialid=219402&h5Url=https%3A%2F%2Fh5.m.taobao.com%2Fbcec%2Fdahanghai-jump.html%3Fspm%3D2014.ugdhh.2200606446343.219402-10614-32768%26bc_fl_src%3Dgrowth_dhh_2200606446343_219402-10614-32768");
		intent.setData(content_url);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Returns false only when the lookup throws NameNotFoundException.
	 */
	public static boolean isPkgInstalled(Context context, String pkgName) {
		PackageInfo packageInfo = null;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return packageInfo != null;
	}

	//本地方法
	public static  native  void doAdsCallback(int adsType, int xy,boolean isRewad);
	public static  native  void setAdsSwitch(int adsType, int index,boolean swit);
	public static  native  void setCPSwitchValue(String data);
	public static  native  void setNativeAdsPos(int adsType, int index);

}
