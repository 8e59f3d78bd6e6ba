/*
 * Holds a bubble's text, picture and size, with width and height kept as strings and turned into
 * ints only when read. A patch installed through the PatchProxy hook can replace either getter's
 * result.
 */
package com.dortefen.ralsavex.vo.order;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class SecurityEntranceBubbleVo {
    private String content;
    private String width;
    private String height;
    private String pic;

    public String getPic() {
        return pic;
    }

    public String getContent() {
        return content;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Parses the stored width string. Null, blank or non-numeric text such as "12px" makes
     * parseInt throw, and the method then returns 0, so callers must treat 0 as an unknown size.
     */
    public int getWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33752, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        try {
            return Integer.parseInt(this.width);
        } catch (Exception unused) {
            return 0;
        }
    }

    /**
     * Same parse-or-zero rule as getWidth, applied to height: "48" gives 48, null gives 0.
     */
    public int getHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33751, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        try {
            return Integer.parseInt(this.height);
        } catch (Exception unused) {
            return 0;
        }
    }
}
