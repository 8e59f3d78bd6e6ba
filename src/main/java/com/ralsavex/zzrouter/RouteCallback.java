package com.ralsavex.zzrouter;

/**
 * 单次路由跳转结果的回调（INavigationCallback 的另一个名字），由 RouteBus.setCallback 挂到
 * RouteBus.navigationCallback 上。
 */
public interface RouteCallback extends INavigationCallback {
}
