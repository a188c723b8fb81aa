// Stand-in for Mobgi's ad SDK, which is not served: runs a Runnable on the main thread.
package com.mobgi.core.helper;

import com.didi.virtualapk.utils.RunUtil;

public class MainThreadScheduler {
    public static void runOnUiThread(Runnable runnable) {
        RunUtil.runOnUiThread(runnable);
    }
}
