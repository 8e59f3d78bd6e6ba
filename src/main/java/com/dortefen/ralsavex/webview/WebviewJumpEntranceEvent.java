/*
 * A BaseCallBack subclass that adds one callback string; its accessors keep the m prefix, as
 * getmCallBack and setmCallBack.
 */
package com.dortefen.ralsavex.webview;

import com.dortefen.ralsavex.event.login.callback.BaseCallBack;

/**
 * @Description: 跳转事件
 */

public class WebviewJumpEntranceEvent extends BaseCallBack {

    private String mCallBack;

    public String getmCallBack() {
        return mCallBack;
    }

    public void setmCallBack(String mCallBack) {
        this.mCallBack = mCallBack;
    }
}
