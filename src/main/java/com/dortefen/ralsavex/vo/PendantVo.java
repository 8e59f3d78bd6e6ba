/*
 * Wraps the ClickableButtonVo for a post button. It has no setter, so postButton stays null unless
 * assigned by field access such as reflection.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class PendantVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 发布按钮
     */
    private ClickableButtonVo postButton;

    public ClickableButtonVo getPostButton() {
        return postButton;
    }

}
