/*
 * WeChat friend link card data; it has no code in ShareDialogItem's map, so its hints get a null
 * type.
 */
package com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo;

import androidx.annotation.Keep;

@Keep
public class WeChatFriendLinkShareVo extends BaseShareVo {
    private String title;

    private String imgUrl;

    private String content;
}
