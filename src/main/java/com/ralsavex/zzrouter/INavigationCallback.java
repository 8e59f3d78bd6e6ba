package com.ralsavex.zzrouter;

import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * 单次路由跳转结果的回调，挂在 RouteBus.navigationCallback 上。
 * errorCode is one of the negative router codes (see RouteBus.notifyFailed, app.router.error.RouteErrorCodes).
 */
public interface INavigationCallback {
    void onSuccess(RouteBus routeBus);

    void onFailed(RouteBus routeBus, int errorCode);
}
