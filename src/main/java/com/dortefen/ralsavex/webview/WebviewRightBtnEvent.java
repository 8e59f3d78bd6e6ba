package com.dortefen.ralsavex.webview;

import com.dortefen.ralsavex.event.login.callback.BaseCallBack;

/**
 * @Description: 跳转事件（右侧按钮）
 */
public class WebviewRightBtnEvent extends BaseCallBack {
}
