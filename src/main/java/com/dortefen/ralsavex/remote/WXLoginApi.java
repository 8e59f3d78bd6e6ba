package com.dortefen.ralsavex.remote;

import android.os.Build;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.dao.WXInfo;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.login.AccountVo;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * Signs in again with a WeChat account stored on the device (WXInfo): the same "login" request the
 * login screen sends for WeChat (platform type 2), as an Observable. It emits the account once and
 * completes; a refused login emits null (so callers can filter it), a network error ends in
 * onError.
 */
public class WXLoginApi {

    /** WeChat's platform type in the login request. */
    private static final int PLATFORM_WECHAT = 2;

    /** The request is sent when subscribed. */
    public Observable<AccountVo> loginObservable(final WXInfo user) {
        return Observable.create(new Observable.OnSubscribe<AccountVo>() {
            @Override
            public void call(final Subscriber<? super AccountVo> subscriber) {
                RequestQueue requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
                requestQueue.add(ZZStringRequest.getRequest(Config.HTTPS_SERVER_URL + "login", buildParams(user),
                        new ZZStringResponse<AccountVo>(AccountVo.class) {
                            @Override
                            public void onSuccess(AccountVo accountVo) {
                                deliver(subscriber, accountVo);
                            }

                            @Override
                            public void onFail(String response) {
                                deliver(subscriber, null);
                            }

                            @Override
                            public void onError(VolleyError volleyError) {
                                if (!subscriber.isUnsubscribed()) {
                                    subscriber.onError(volleyError);
                                }
                            }
                        }, requestQueue, null));
            }
        });
    }

    private static void deliver(Subscriber<? super AccountVo> subscriber, AccountVo accountVo) {
        if (subscriber.isUnsubscribed()) {
            return;
        }
        subscriber.onNext(accountVo);
        subscriber.onCompleted();
    }

    private static Map<String, String> buildParams(WXInfo user) {
        Map<String, String> params = new HashMap<>();
        params.put("openId", user.getOpenID());
        params.put("unionId", user.getUnionID());
        params.put("type", String.valueOf(PLATFORM_WECHAT));
        params.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        params.put("city", user.getCity());
        params.put("deviceToken", AndroidUtil.getDeviceID());
        params.put("sign", AppUtils.getSingInfo());
        params.put("accessToken", user.getAccessToken());
        params.put("refreshToken", user.getRefreshToken());
        params.put("channel", AppUtils.getChannel());
        return params;
    }
}
