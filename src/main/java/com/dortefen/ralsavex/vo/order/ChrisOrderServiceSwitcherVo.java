/*
 * Models an on/off service switch whose flags arrive as "1"/"0" strings and are read back as
 * booleans. Each boolean getter first asks Robust's PatchProxy for a patched implementation and
 * returns that result when it is supported. Otherwise it compares the stored string with "1". The
 * operate and selection setters turn booleans into "1" or "0", while displayType and defaultValue
 * are stored exactly as given.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ChrisOrderServiceSwitcherVo {
    public static final String DISPLAY = "1";
    /**
     * 不展示
     */
    public static final String NOT_DISPLAY = "0";

    /**
     * These share their values with DISPLAY and NOT_DISPLAY but name the codes stored in
     * defaultValue.
     */
    public static final String SELECTED = "1";
    public static final String UNSELECTED = "0";
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 可操作与否
     */
    private String operate;
    /**
     * 功能是否显示
     */
    private String displayType;
    /**
     * 默认是否选中
     */
    private String defaultValue;

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getDisplayType() {
        return displayType;
    }

    public boolean isOperate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33424, new Class[0], Boolean.TYPE);
        // Anything other than exactly "1", including null or an empty string, reads as not
        // operable.
        return result.isSupported ? ((Boolean) result.result).booleanValue() : "1".equals(this.operate);
    }

    public boolean isSelected() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33426, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return "1".equals(this.defaultValue);
    }

    public boolean isVisible() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33425, new Class[0], Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : "1".equals(this.displayType);
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public void setOperate(boolean operate) {
        this.operate = operate ? "1" : "0";
    }

    /**
     * Writes the same field that getDefaultValue and isSelected read, so choosing a selection
     * replaces the received default value.
     */
    public void setSelected(boolean selected) {
        this.defaultValue = selected ? "1" : "0";
    }
}
