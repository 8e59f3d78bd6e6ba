/*
 * Holds a single guide text string, read and replaced through a plain getter and setter with no
 * checks.
 */
package com.dortefen.ralsavex.vo.muying;

import com.meituan.robust.ChangeQuickRedirect;

public class MomentHintVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String textGuide;


    public String getTextGuide() {
        return textGuide;
    }

    public void setTextGuide(String textGuide) {
        this.textGuide = textGuide;
    }

}
