package com.ralsavex.module.im.common.request;

import com.ralsavex.module.im.vo.message.CheatWarnVo;
import com.ralsavex.util.interf.CompleteCallback;
import com.ralsavex.util.interf.IResult;

import app.net.callback2.RequestNode;
import im.chat.request.CheatWarnRequest;

/**
 * The cheat-warning request of the message center (getcheatwarn), in the form the page builds it:
 * whether notifications are on goes as the auth flag, and the answer (a CheatWarnVo, or null on
 * failure) comes back through a CompleteCallback.
 */
public class CheatWarnApi extends CheatWarnRequest {

    /**
     * Sends "isauth" as 1 when the app's notifications are enabled, else 0.
     */
    public CheatWarnApi setPushEnabled(boolean pushEnabled) {
        setAuth(pushEnabled);
        return this;
    }

    /**
     * Sends the request; a failure or error completes with null. A null callback drops the answer.
     */
    public void send(RequestNode node, final CompleteCallback callback) {
        request(node, new IResult<CheatWarnVo>() {
            @Override
            public void onComplete(CheatWarnVo result) {
                if (callback != null) {
                    callback.onComplete(result);
                }
            }
        });
    }
}
