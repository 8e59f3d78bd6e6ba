/*
 * Category-wall entry with a jump URL, filled by gson.fromJson in the bar and tab group
 * constructors for styles 511 and 513. Whether it shows as text only or with an image depends on
 * imgUrl. When asked, it adds its text to the lego key-value map.
 */
package com.ralsavex.searchfilter.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.Map;
import java.util.Set;

@Keep
public class SearchFilterSystemCateWallJumpItemVo extends SearchFilterViewVo implements SearchFilterViewVo.LegoKeyValueNameProvider {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String imgUrl;
    private String jumpUrl;
    private String text;


    /**
     * The entry is text-only when UtilExport.STRING.isEmpty reports imgUrl as empty.
     */
    public boolean onlyText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61669, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return UtilExport.STRING.isEmpty(imgUrl);
    }

    public String getText() {
        return text;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getUiStyle() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61670, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // For example, an empty imgUrl gives "1" and any non-empty URL gives "0".
        if (onlyText()) {
            return "1";
        } else {
            return "0";
        }
    }

    @Override
    public void loadLegoKeyValueName(String key, Map<String, Set<String>> keyMap, boolean checkValue) {
        if (PatchProxy.proxy(new Object[]{key, keyMap, new Byte(checkValue ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61671, new Class[]{String.class, Map.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // When checkValue is set, nothing is added.
        if (checkValue) {
            return;
        }
        // Adds this entry's text to the set that getLegoValueSet selects from keyMap using the
        // text.
        getLegoValueSet(keyMap, text).add(text);
    }
}
