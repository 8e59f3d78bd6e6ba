/*
 * Holds two lists of label strings for a chat user, one for the nickname and one for the identity.
 * They are filled only by deserialization since there are no setters, and either list may be null
 * when absent.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class IMLabelVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    // 昵称标签列表
    private List<String> nicknameIdLabels;
    // 身份标签列表
    private List<String> userIdLabels;

    public List<String> getNicknameIdLabels() {
        return nicknameIdLabels;
    }

    public List<String> getUserIdLabels() {
        return userIdLabels;
    }
}
