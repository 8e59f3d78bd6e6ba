package com.ralsavex.zzrouter;

import android.content.Context;
import android.content.Intent;

import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * 路由目标自行决定跳转方式（路由表 routeType 1）。
 * RouteBus creates the registered class with its no-argument constructor, injects its
 * RouteParam fields from the route extras, then calls jump. An Intent with a component is
 * started with the route extras merged in; null (or no component) means the jumper has already
 * navigated by itself.
 */
public interface IRouteJumper {
    Intent jump(Context context, RouteBus routeBus);
}
