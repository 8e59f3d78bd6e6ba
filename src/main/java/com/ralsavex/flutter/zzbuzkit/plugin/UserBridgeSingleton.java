/*
 * Holds the one shared UserPlugin, reached through getInstance().getUserPlugin(). The nested
 * holder class creates the instance on first getInstance call, and class initialisation runs it
 * once.
 */
package com.ralsavex.flutter.zzbuzkit.plugin;

/**
 * Describe: 用户信息桥
 * 单例模式
 */
public class UserBridgeSingleton {
    //禁止外部构造实例
    private UserBridgeSingleton() { }

    private final UserPlugin userPlugin = new UserPlugin();

    //静态内部类实现单例模式
    private static class SingletonHolder {
        private static UserBridgeSingleton instance = new UserBridgeSingleton();
    }

    public static UserBridgeSingleton getInstance() {
        return SingletonHolder.instance;
    }

    public UserPlugin getUserPlugin() {
        return userPlugin;
    }
}
