/*
 * An event that carries one string payload through a getter and a setter.
 */
package com.dortefen.ralsavex.webview;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class WebViewSingleTaskEvent extends BaseEvent {


    private String ObjectString;

    public String getObjectString() {
        return ObjectString;
    }

    public void setObjectString(String objectString) {
        ObjectString = objectString;
    }
}
