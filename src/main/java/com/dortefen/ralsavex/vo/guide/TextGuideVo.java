/*
 * Holds one guide text string, readable only through its getter.
 */
package com.dortefen.ralsavex.vo.guide;

public class TextGuideVo {

    /**
     * 引导文案
     */
    private String textGuide;

    public String getTextGuide() {
        return textGuide;
    }
}
