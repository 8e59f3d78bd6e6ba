package com.ralsavex.zzrouter;

import android.content.Context;

import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * 路由目标：自行完成跳转。
 * The target navigates by itself inside jump; nothing is returned to the router (an IRouteJump).
 */
public interface RouteJumper extends IRouteJump {
    void jump(Context context, RouteBus routeBus);
}
