/*
 * Callback that is handed a RequestResult through its single method.
 */
package app.net.callback;

import core.net.result.RequestResult;

/**
 * <p>捕获请求结果</p>
 */

public interface ResponseCallback {
    void onResponse(RequestResult response);
}
