/*
 * Serializable holder of a service window's title, content, icon, button title and URL. The fields
 * are public and also exposed through getters but have no setters, so they are filled by direct
 * assignment or deserialization.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class ServiceWindow implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed version id, so serialized instances stay readable as long as the field set remains
     * compatible.
     */
    private static final long serialVersionUID = 376337231777080976L;
    public String serviceWinBtnTitle;
    public String serviceWinContent;
    public String serviceWinIcon;
    public String serviceWinTitle;
    public String serviceWinUrl;

    public String getServiceWinBtnTitle() {
        return this.serviceWinBtnTitle;
    }

    public String getServiceWinContent() {
        return this.serviceWinContent;
    }

    public String getServiceWinIcon() {
        return this.serviceWinIcon;
    }

    public String getServiceWinTitle() {
        return this.serviceWinTitle;
    }

    public String getServiceWinUrl() {
        return this.serviceWinUrl;
    }
}
