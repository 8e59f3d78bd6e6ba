package com.ralsavex.module.im.common.utils;

import com.ralsavex.util.interf.CompleteCallback;
import com.ralsavex.util.interf.IResult;

import app.im.chat.support.FollowWechatManager;
import app.net.callback2.RequestNode;

/**
 * Asks whether the user follows the official WeChat account. The check itself is
 * FollowWechatManager's; pageFrom names the asking page in its log ("1": the message center).
 */
public class WechatSubscribeHelper {

    private static final WechatSubscribeHelper INSTANCE = new WechatSubscribeHelper();

    public static WechatSubscribeHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Completes with Boolean.TRUE when the account is followed; not followed, a failure or an
     * error give Boolean.FALSE.
     */
    public void checkFollowStatus(RequestNode node, final CompleteCallback callback, String pageFrom) {
        FollowWechatManager.getInstance().sendFollowRequest(node, new IResult<Boolean>() {
            @Override
            public void onComplete(Boolean followed) {
                if (callback != null) {
                    callback.onComplete(Boolean.TRUE.equals(followed));
                }
            }
        }, pageFrom);
    }
}
