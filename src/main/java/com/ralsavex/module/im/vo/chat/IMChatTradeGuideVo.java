/*
 * Carries a trade guide card shown in a private chat: a title in content, a summary in
 * abstractInfo, a keyword and a jump link. It has no logic, and InfoSimpleDetailResp.transform
 * passes the same object on to ChatGoodsVo.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Description : 私聊交易指南Vo
 */
@Keep
public class IMChatTradeGuideVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 指南的概述
     */
    private String abstractInfo;
    /**
     * 指南的标题
     */
    private String content;
    /**
     * 跳转链接
     */
    private String jumpUrl;
    /**
     * 指南的关键字
     */
    private String keyword;

    public String getAbstractInfo() {
        return abstractInfo;
    }

    /**
     * content holds the guide's title, not its body, as the field comment states.
     */
    public String getContent() {
        return content;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setAbstractInfo(String abstractInfo) {
        this.abstractInfo = abstractInfo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
