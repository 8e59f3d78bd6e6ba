/*
 * Callback reporting whether a send succeeded, together with the resulting post id.
 */
package com.dortefen.lego.plugin;

/**
 * 提供此接口来定制发送页发送成功与否后各业务的逻辑
 */

public interface ISendResult {
    void onResult(boolean result, String postId);
}
