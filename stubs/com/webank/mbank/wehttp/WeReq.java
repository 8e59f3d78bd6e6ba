// Stand-in for WeHttp (com.webank.mbank.wehttp, the face-verify SDK's http client, not served by
// any registry): one http request, and the callback that hears how it went.
package com.webank.mbank.wehttp;

import java.io.IOException;

public interface WeReq {

    /** Hears one request: onStart, then onSuccess or onFailed, then onFinish. */
    interface WeCallback<T> {
        void onStart(WeReq weReq);

        void onSuccess(WeReq weReq, T result);

        void onFailed(WeReq weReq, int errorType, int code, String msg, IOException e);

        void onFinish();
    }
}
