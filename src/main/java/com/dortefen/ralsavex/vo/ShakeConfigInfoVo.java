/*
 * Holds shake configuration: a jump URL, a single page, a page list, a password window object, a
 * type and a window picture address. Every accessor passes its value straight through with no
 * defaults, so each field is null until set.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * @Description: 摇一摇配置
 */

public class ShakeConfigInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String jumpUrl;

    private String page;

    /**
     * getPageList and setPageList hand over the same list reference, so changes made by a caller
     * show up in this object.
     */
    private List<String> pageList;

    private PasswordWinVo passwordWin;

    private String type;

    private String windowPic;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPage() {
        return page;
    }

    public List<String> getPageList() {
        return pageList;
    }

    public PasswordWinVo getPasswordWin() {
        return passwordWin;
    }

    public String getType() {
        return type;
    }

    public String getWindowPic() {
        return windowPic;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageList(List<String> pageList) {
        this.pageList = pageList;
    }

    public void setPasswordWin(PasswordWinVo passwordWin) {
        this.passwordWin = passwordWin;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWindowPic(String windowPic) {
        this.windowPic = windowPic;
    }
}
