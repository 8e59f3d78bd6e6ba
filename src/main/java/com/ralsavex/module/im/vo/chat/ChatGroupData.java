/*
 * Plain holder for a chat group's id, name, image and description, filled through public fields
 * and read through getters; ChatGoodsVo carries one in its groupData field.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 群组数据
 */
@Keep
public class ChatGroupData {

    public static ChangeQuickRedirect changeQuickRedirect;
    public String groupId;
    public String groupName;
    public String groupImg;
    public String groupDes;

    public ChatGroupData() {

    }

    public String getGroupDesc() {
        return groupDes;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupImg() {
        return groupImg;
    }

    public String getGroupName() {
        return groupName;
    }
}
