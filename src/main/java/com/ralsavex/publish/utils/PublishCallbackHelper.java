package com.ralsavex.publish.utils;

import com.ralsavex.util.interf.CompleteCallback;

import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;

/**
 * The entry check of the pack-sale publish page: whether the user is logged in, asked of
 * mainApp/loginInfo/isLogin as CheckLoginBaseActivity.checkLogin asks it. A null answer counts
 * as not logged in.
 */
public class PublishCallbackHelper {

    public static void check(final CompleteCallback<Boolean> callback) {
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "mainApp";
        request.target = "loginInfo";
        request.action = "isLogin";
        request.enqueue(new ApiCallback(Boolean.class) {
            @Override
            public void onResult(int requestId, Object result) {
                if (callback != null) {
                    callback.onComplete(Boolean.TRUE.equals(result));
                }
            }
        });
    }
}
