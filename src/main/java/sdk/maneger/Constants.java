/*
 * Holds the ad placement ids and the app key for the ad classes, plus a log tag.
 * BannerExpressActivity, InteractionExpressActivity and RewardVideo_AD read the banner,
 * interstitial and reward-video ids when they create their ads.
 */
package sdk.maneger;

/**
 * 常量
 */
public final class Constants {

    /**
     * 常用于日志输出
     */
    public static final String TAG = "Mobgi";

    /**
     * 开屏广告
     */
    public static final String POS_ID_SPLASH = "YOUR_SPLASH_POS_ID";
    /**
     * 原生广告
     */
    public static final String POS_ID_NATIVE = "YOUR_NATIVE_POS_ID";
    /**
     * Banner模版广告位
     */
    public static final String POS_ID_BANNER = "YOUR_BANNER_POS_ID";
    /**
     * Unlike the other ids, this one and POS_ID_FIXED_NATIVE are not final, so they can be
     * reassigned at runtime.
     */
    public static String POS_ID_EXPRESS_NATIVE = "YOUR_EXPRESS_NATIVE_POS_ID";
    /**
     * Banner自渲染广告位
     */
    public static String POS_ID_FIXED_NATIVE = "YOUR_FIXED_NATIVE_POS_ID";

    /**
     * 信息流广告
     */
    public static final String POS_ID_FEED_AD = "YOUR_FEED_AD_POS_ID";

    /**
     * 插屏广告位标识
     */
    public static final String POS_ID_INTERSTITIAL = "YOUR_INTERSTITIAL_POS_ID";
    /**
     * 激励视频广告位
     */
    public static final String POS_ID_REWARD_VIDEO = "YOUR_REWARD_VIDEO_POS_ID";

    /**
     * appKey
     */
    public static final String APP_KEY = "YOUR_APP_KEY";
}
