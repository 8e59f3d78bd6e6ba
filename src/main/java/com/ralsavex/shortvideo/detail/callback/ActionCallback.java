package com.ralsavex.shortvideo.detail.callback;

/**
 * 说明：动作执行结果回调。
 * <p>
 * result : 动作的结果
 * message : 提示信息
 * extra : 其他信息
 */
public interface ActionCallback {
    /**
     * All three values are strings. No fixed set of result values is defined here.
     */
    void onActionResult(String result, String message, String extra);
}
