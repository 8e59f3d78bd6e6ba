/*
 * Sends messages to Flutter under a category that each subclass supplies, passing the name and
 * params to the plugin.
 */
package com.ralsavex.flutter.wrapper.plugin;

import app.bridge.flutter.FlutterWrapperPlugin;

import java.util.Map;

public abstract class BaseEventSender  {
    public abstract String getCategory();
    public void send(String name, Map<String, Object> params) {
        FlutterWrapperPlugin.sendMessage(getCategory(), name, params);
    }
}
