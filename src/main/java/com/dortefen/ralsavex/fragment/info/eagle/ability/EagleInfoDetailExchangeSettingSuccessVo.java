package com.dortefen.ralsavex.fragment.info.eagle.ability;

import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;

/**
 * The dialog shown after the exchange setting of a goods was saved: title, content and the text
 * of its share button, and whether it is to be shown at all.
 */
public class EagleInfoDetailExchangeSettingSuccessVo extends InvokeParam {
    public String title;
    public String content;
    public String shareBtn;
    public boolean needShow;

    public boolean isNeedShow() {
        return needShow;
    }
}
