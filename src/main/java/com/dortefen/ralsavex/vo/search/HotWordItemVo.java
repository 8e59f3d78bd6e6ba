/*
 * Holds one hot search word as four read-only strings: a display word, a request word, a jump link
 * and an sf value, none of which has a setter.
 */
package com.dortefen.ralsavex.vo.search;

import com.meituan.robust.ChangeQuickRedirect;

public class HotWordItemVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    private String jumpUrl;

    private String requestWord;

    private String sf;

    private String showWord;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getRequestWord() {
        return requestWord;
    }

    public String getSf() {
        return sf;
    }

    public String getShowWord() {
        return showWord;
    }

}
