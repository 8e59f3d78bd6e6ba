/*
 * Holds component-wide settings in static fields. init fills them in from the host, and the order
 * fragments and request classes read them later.
 */
package com.ralsavex.checkorder.config;

import android.content.Context;

import com.ralsavex.checkorder.listener.AddressChangeListener;

/**
 * 组件通用配置
 */
public class AppConfig
{
    private static boolean DEBUG = false;

    /**
     * 返回是否为debug模式。
     */
    public static boolean debug()
    {
        return DEBUG;
    }

    /**
     * Defaults to CHECK until init sets it.
     */
    public static HostApp hostApp = HostApp.CHECK;
    /**
     * Joined to request paths with no separator in between, so it should end with a slash.
     */
    public static String baseUrl;

    public static String appName;

    public static AddressChangeListener listener;

    private static Context sContext;


    public static void init(Context application, HostApp hostApp, String host, String appName, AddressChangeListener listener)
    {
        AppConfig.sContext = application;
        AppConfig.hostApp = hostApp;
        AppConfig.baseUrl = host;
        AppConfig.appName = appName;
        AppConfig.listener = listener;
    }

    public static Context getContext()
    {
        return sContext;
    }
}
