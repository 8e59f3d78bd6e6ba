package com.dortefen.ralsavex.vo.myself;

import com.dortefen.ralsavex.utils.ListUtils;

import java.util.List;

public class ItemInfoCollection {
    private List<ItemInfo> itemInfos;

    public List<ItemInfo> getItemInfos() {
        return itemInfos;
    }

    public ItemInfo findItemInfoByType(String type) {
        // A null type or empty list gives null.
        if (ListUtils.isEmpty(itemInfos) || type == null) return null;
        // Exact, case-sensitive match. The first matching item wins and null items are skipped.
        for (ItemInfo itemInfo : itemInfos) {
            if (itemInfo != null && type.equals(itemInfo.getType())) {
                return itemInfo;
            }
        }
        return null;
    }

    /**
     * Returns the item whose type is exactly REAL_AUTH, or null when absent.
     */
    public ItemInfo getRealAuthInfoVo() {
        return findItemInfoByType("REAL_AUTH");
    }
}
