/*
 * Read-only carrier of a warning's title, target URL and icon; the package-private fields have no
 * setters, so only code in this package or reflective binding can fill them.
 */
package com.dortefen.ralsavex.vo.message;

public class CheatWarnVo {
    String title;
    String goUrl;
    String icon;

    public String getGoUrl() {
        return goUrl;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

}
