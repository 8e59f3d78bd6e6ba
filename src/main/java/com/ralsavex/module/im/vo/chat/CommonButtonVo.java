package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

/**
 * The goods' common action button as the server sends it (InfoSimpleDetailResp's commonButton,
 * carried on ChatGoodsVo): the text shown and the page a tap opens.
 */
@Keep
public class CommonButtonVo {
    private String text;
    private String jumpUrl;

    public String getText() {
        return text;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
