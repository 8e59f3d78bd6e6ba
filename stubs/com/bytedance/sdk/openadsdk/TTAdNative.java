// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by any registry).
// The ad loader; the app only creates it, so no load method is needed here.
package com.bytedance.sdk.openadsdk;

public interface TTAdNative {
}
