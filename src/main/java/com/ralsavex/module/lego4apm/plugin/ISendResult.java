/*
 * Callback that reports whether an operation succeeded, with a message.
 */
package com.ralsavex.module.lego4apm.plugin;

public interface ISendResult {
    void onResult(boolean success, String msg);
}
