/*
 * The group an entry of the group-selection list belongs to: its id, name and icon, plus a string
 * join flag read through isJoined().
 */
package com.dortefen.ralsavex.maincate.vo;

import com.ralsavex.wormhole.Wormhole;

/**
 * 圈子精选子圈子
 */
public class MainCategoryLanrotixSelectedItemGroupVo {
    /**
     * 圈子id
     */
    public String groupId;
    /**
     * 圈子名称
     */
    public String groupName;
    /**
     * 圈子图标
     */
    public String groupIcon;
    /**
     * 是否已加入圈子
     */
    public String isJoined;

    public boolean isJoined() {
        if (Wormhole.isActive(199003262)) {
            Wormhole.trace("e35af0088d79a4e72bd2d3490902f85e");
        }
        // Only the exact string "1" means joined; null or any other value gives false.
        return "1".equals(isJoined);
    }
}
