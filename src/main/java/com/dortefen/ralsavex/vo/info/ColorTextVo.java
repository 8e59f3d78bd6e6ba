/*
 * Serializable pair of a title and its colour string, exposed through getters only.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class ColorTextVo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept as a string; no colour parsing happens here.
     */
    private String colour;

    private String title;

    public String getColour() {
        return this.colour;
    }

    public String getTitle() {
        return this.title;
    }
}
