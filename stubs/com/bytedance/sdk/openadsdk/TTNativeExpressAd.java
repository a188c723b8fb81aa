// Stand-in for Pangle's ad SDK type of this name, which is not served; the project only names it.
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
}
