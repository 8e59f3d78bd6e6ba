/*
 * Holds related group-chat data: a list of ChatGroupData and a list of LabelData, each of which
 * pairs a user id with an IMLabelVo label. The fields are public and also exposed through getters,
 * so they can be read or replaced directly.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 聊天群关联数据
 */
@Keep
public class GroupRelateInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<ChatGroupData> groupData;
    //群内用户角色标签
    public List<LabelData> labelData;

    /**
     * 群聊标签数据
     */
    @Keep
    public static class LabelData {
        public static ChangeQuickRedirect changeQuickRedirect;
        //用户id
        public String uid;
        //标签数据
        public IMLabelVo labelPosition;

        public IMLabelVo getLabelPosition() {
            return labelPosition;
        }

        public String getUid() {
            return uid;
        }
    }

    public List<ChatGroupData> getGroupData() {
        return groupData;
    }

    public List<LabelData> getLabelData() {
        return labelData;
    }
}
