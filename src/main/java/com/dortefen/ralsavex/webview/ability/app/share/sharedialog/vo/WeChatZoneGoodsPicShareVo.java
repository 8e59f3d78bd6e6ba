/*
 * WeChat Moments goods picture card, code 21; its poster is checked by GoodsPosterParam's own
 * rules.
 */
package com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo;

import androidx.annotation.Keep;

@Keep
public class WeChatZoneGoodsPicShareVo extends BaseShareVo {
    private GoodsPosterParam goodsPosterParam;
}
