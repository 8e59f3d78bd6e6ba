/*
 * Holds left and right text plus a tutorial URL, all as public strings.
 */
package com.dortefen.ralsavex.vo;

public class ZTabVideoTipVo {
    public String docLeft;

    public String docRight;

    public String tutorialUrl;
}
