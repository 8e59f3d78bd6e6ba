/*
 * Describes one entry of a service information window: titles, descriptions, notice text, button
 * label, icons and several URLs, all as strings. Two predicates classify the entry. isYanjiService
 * checks winType, and isZPlusType checks zzPlusType. Both first consult Robust's PatchProxy and
 * use a patched result when it is supported. Unlike ChrisOrderSingleServiceVo, which tests
 * serviceId, this class classifies by winType, and serviceId here is only stored and returned.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ChrisServiceWindowItemVo {
    /**
     * 普通服务
     */
    public static final String TYPE_NORMAL = "1";
    /**
     * 验机服务
     */
    public static final String TYPE_YANJI = "2";
    public static ChangeQuickRedirect changeQuickRedirect;

    private String helpUrl;
    private String highJumpIcon;
    private String lowJumpIcon;
    private String scheduleUrl;
    private String serviceIconRight;
    /**
     * Stored and returned only. No method in this class classifies by it.
     */
    private String serviceId;
    private String serviceWinBtnTitle;
    private String serviceWinContent;
    private String serviceWinDesc;
    private String serviceWinNextDesc;
    private String serviceWinNotice;
    private String serviceWinTitle;
    private String serviceWinUrl;
    /**
     * Meant to hold TYPE_NORMAL or TYPE_YANJI. Any other value, including null, makes
     * isYanjiService false, the same outcome as TYPE_NORMAL.
     */
    private String winType;
    /**
     * No getter or setter in this class touches this field, and isZPlusType is its only reader
     * here.
     */
    private String zzPlusType;

    public String getHelpUrl() {
        return this.helpUrl;
    }

    public String getHighJumpIcon() {
        return this.highJumpIcon;
    }

    public String getLowJumpIcon() {
        return this.lowJumpIcon;
    }

    public String getScheduleUrl() {
        return this.scheduleUrl;
    }

    public String getServiceIconRight() {
        return this.serviceIconRight;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public String getServiceWinBtnTitle() {
        return this.serviceWinBtnTitle;
    }

    public String getServiceWinContent() {
        return this.serviceWinContent;
    }

    public String getServiceWinDesc() {
        return this.serviceWinDesc;
    }

    public String getServiceWinNextDesc() {
        return this.serviceWinNextDesc;
    }

    public String getServiceWinNotice() {
        return this.serviceWinNotice;
    }

    public String getServiceWinTitle() {
        return this.serviceWinTitle;
    }

    public String getServiceWinUrl() {
        return this.serviceWinUrl;
    }

    public String getWinType() {
        return winType;
    }

    public boolean isYanjiService() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33432, new Class[0], Boolean.TYPE);
        // Compares winType with the literal "2", the same value as TYPE_YANJI rather than a
        // reference to it. Changing the constant alone would not change this test. A null winType
        // gives false.
        return result.isSupported ? ((Boolean) result.result).booleanValue() : "2".equals(this.winType);
    }

    public boolean isZPlusType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33431, new Class[0], Boolean.TYPE);
        // Only the exact string "1" marks the entry as Z+. Null, empty or any other value gives
        // false, including when the field was never assigned.
        return result.isSupported ? ((Boolean) result.result).booleanValue() : "1".equals(this.zzPlusType);
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    public void setHighJumpIcon(String highJumpIcon) {
        this.highJumpIcon = highJumpIcon;
    }

    public void setLowJumpIcon(String lowJumpIcon) {
        this.lowJumpIcon = lowJumpIcon;
    }

    public void setScheduleUrl(String scheduleUrl) {
        this.scheduleUrl = scheduleUrl;
    }

    public void setServiceIconRight(String serviceIconRight) {
        this.serviceIconRight = serviceIconRight;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceWinBtnTitle(String serviceWinBtnTitle) {
        this.serviceWinBtnTitle = serviceWinBtnTitle;
    }

    public void setServiceWinContent(String serviceWinContent) {
        this.serviceWinContent = serviceWinContent;
    }

    public void setServiceWinDesc(String serviceWinDesc) {
        this.serviceWinDesc = serviceWinDesc;
    }

    public void setServiceWinNextDesc(String serviceWinNextDesc) {
        this.serviceWinNextDesc = serviceWinNextDesc;
    }

    public void setServiceWinNotice(String serviceWinNotice) {
        this.serviceWinNotice = serviceWinNotice;
    }

    public void setServiceWinTitle(String serviceWinTitle) {
        this.serviceWinTitle = serviceWinTitle;
    }

    public void setServiceWinUrl(String serviceWinUrl) {
        this.serviceWinUrl = serviceWinUrl;
    }

    public void setWinType(String winType) {
        this.winType = winType;
    }
}
