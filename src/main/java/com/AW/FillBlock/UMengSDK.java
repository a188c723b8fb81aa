/*
 * Reports app sessions to UMeng analytics through UnityPlayerActivity.activity: init configures
 * the SDK for phones, and onResume and onPause hand that same activity to MobclickAgent's session
 * calls.
 */
package com.AW.FillBlock;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * UMeng statistics for UnityPlayerActivity.activity, which must be set before init.
 */
public class UMengSDK {

    /**
     * appKey
     */
    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    /**
     * 渠道
     */
    public static final String CHANNEL = "YOUR_CHANNEL";

    public static void init(){
        // The last argument, the push secret, is passed as null.
        UMConfigure.init(UnityPlayerActivity.activity, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
    public static void onResume(){
        MobclickAgent.onResume(UnityPlayerActivity.activity);
    }
    public static void onPause(){
        MobclickAgent.onPause(UnityPlayerActivity.activity);
    }
}
