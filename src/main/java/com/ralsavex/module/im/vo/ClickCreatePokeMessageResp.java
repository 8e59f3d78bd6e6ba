/*
 * Carries the reply to creating a poke (greeting) card: the card's id, its content and a toast
 * text, each read-only through a getter.
 */
package com.ralsavex.module.im.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class ClickCreatePokeMessageResp {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 打招呼card id
     */
    private String pokeId;

    /**
     * 打招呼card内容
     */
    private String pokeContent;

    /**
     * 窗口toast
     */
    private String toast;

    public String getPokeId() {
        return pokeId;
    }

    public String getPokeContent() {
        return pokeContent;
    }

    public String getToast() {
        return toast;
    }
}
