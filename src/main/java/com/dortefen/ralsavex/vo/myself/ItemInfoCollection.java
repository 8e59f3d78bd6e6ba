/*
 * Wraps a list of SettingItemInfoVo entries and looks one up by its type string.
 */
package com.dortefen.ralsavex.vo.myself;

import com.dortefen.ralsavex.utils.ListUtils;

import java.util.List;

public class ItemInfoCollection {
    private List<SettingItemInfoVo> itemInfos;

    public List<SettingItemInfoVo> getItemInfos() {
        return itemInfos;
    }

    /**
     * Linear scan that returns the first entry whose type equals the argument and skips null
     * entries; it returns null for an empty list, a null type or no match.
     */
    public SettingItemInfoVo findItemInfoByType(String type) {
        if (ListUtils.isEmpty(itemInfos) || type == null) return null;
        for (SettingItemInfoVo itemInfo : itemInfos) {
            if (itemInfo != null && type.equals(itemInfo.getType())) {
                return itemInfo;
            }
        }
        return null;
    }

    /**
     * Lookup for the REAL_AUTH type, which is null when no entry has that type.
     */
    public SettingItemInfoVo getRealAuthInfoVo() {
        return findItemInfoByType("REAL_AUTH");
    }
}
