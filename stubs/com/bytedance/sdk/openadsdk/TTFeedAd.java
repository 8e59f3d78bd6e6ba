// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by any registry).
package com.bytedance.sdk.openadsdk;

/** A native ad shown in a feed. */
public interface TTFeedAd extends TTNativeAd {
}
