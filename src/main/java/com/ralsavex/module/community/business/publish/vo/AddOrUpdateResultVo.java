/*
 * Carries the result of adding or updating a post: the post id, a toast text, a jump URL and
 * punishment dialog data. The three strings are public fields that also have getters, while
 * alertWinInfo is private and can only be read through its getter.
 */
package com.ralsavex.module.community.business.publish.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.vo.UserPunishVo;

/**
 * Business description: 发帖结果
 *
 */
@Keep
public class AddOrUpdateResultVo {
    /**
     * Static hook that the Robust hot-patch library fills when a patch for this class is applied.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 弹框数据
     */
    private UserPunishVo alertWinInfo;
    /**
     * 跳转链接
     */
    public String jumpUrl;
    /**
     * 提示文案
     */
    public String toast;
    /**
     * 帖子id
     */
    public String postId;

    public UserPunishVo getAlertWinInfo() {
        return alertWinInfo;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPostId() {
        return postId;
    }

    public String getToast() {
        return toast;
    }
}
