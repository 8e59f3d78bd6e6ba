/*
 * Carries a number string with a text prefix and suffix, through plain getters and setters with no
 * checks or formatting; @Keep stops it from being removed or renamed when code is shrunk.
 */
package com.ralsavex.module.community.business.homev2.vo;

import androidx.annotation.Keep;

@Keep
public class CyHomeV2TradeContentVo {

    private String num;
    private String textPrefix;
    private String textsuffix;

    public String getNum() {
        return num;
    }

    public String getTextPrefix() {
        return textPrefix;
    }

    public String getTextsuffix() {
        return textsuffix;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setTextPrefix(String textPrefix) {
        this.textPrefix = textPrefix;
    }

    public void setTextsuffix(String textsuffix) {
        this.textsuffix = textsuffix;
    }
}
