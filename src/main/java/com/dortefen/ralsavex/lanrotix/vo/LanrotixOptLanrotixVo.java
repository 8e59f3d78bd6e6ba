package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.vo.LanrotixMenuItem;

/**
 * A group the operation can target, as an item of the group operation dialog: the id is the
 * group id, the text its name.
 */
public class LanrotixOptLanrotixVo extends LanrotixMenuItem {

    private String groupid;
    private String groupName;

    @Override
    public String getId() {
        return groupid;
    }

    @Override
    public String getText() {
        return groupName;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
