/*
 * Describes a button through its text, a style string, a jump type and the parameter passed with
 * the jump, all read through getters.
 */
package com.dortefen.ralsavex.vo.jump;

public class JumpButtonVo {

    /**
     * 按钮参数
     */
    private String jumpParam;

    /**
     * 按钮文案
     */
    private String content;

    /**
     * Style is kept as a free-form string.
     */
    private String style;

    /**
     * 跳转方式
     */
    private String jumpType;

    public String getJumpParam() {
        return jumpParam;
    }

    public String getContent() {
        return content;
    }

    public String getStyle() {
        return style;
    }

    public String getJumpType() {
        return jumpType;
    }
}
