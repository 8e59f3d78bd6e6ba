/*
 * Process-wide static defaults for the IM socket: candidate hosts and ports, a public enable flag
 * and the SDK callback options.
 */
package com.ralsavex.im.sdk.config;

import com.meituan.robust.ChangeQuickRedirect;

import im.sdk.options.SdkOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 一些系统级别的配置参数
 */
public class SDKConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 默认socket网络请求地址，支持多个。
     */
    public static final List<String> hosts = new ArrayList<String>(){
        {
            add("socket.example");
            add("203.0.113.10");
        }
    };

    /**
     * 默认socket端口请求地址，支持多个。
     */
    public static final List<Integer> ports = new ArrayList<Integer>(){
        {
            add(443);
            add(80);
        }
    };

    /**
     * 对外支持设置
     */
    public static boolean enabled = false;

    /**
     * im-sdk回调事件监听
     */
    public static SdkOptions listener;
}
