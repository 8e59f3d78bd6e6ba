/*
 * Chat group description, id, image and name, readable only through getters.
 */
package com.dortefen.ralsavex.vo.chat;

public class ChatGroupData {
     String groupDes;
     String groupId;
     String groupImg;
     String groupName;

    /**
     * Reads the field named groupDes.
     */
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
