package sdk.maneger.utils;

import android.content.Context;

/**
 * Screen size helpers for the ad views.
 */
public class Utils {

    /**
     * Pixels to dp by the display's density, rounded.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * The screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
