package com.ralsavex.publish.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.publish.vo.UserPunishVo;

/**
 * 用户发布类的处罚dialog的帮助类
 */
public class PublishSpamDialogHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    // 处罚vo
    public UserPunishVo punishVo;
    // dialog的回调
    public OnPublishFailDialogCallBack callBack;

    /**
     * callBack is not set here; callers assign the public field, and it may stay null.
     */
    public PublishSpamDialogHelper(UserPunishVo punishVo) {
        this.punishVo = punishVo;
    }

    /**
     * 发布失败dialog的回调
     */
    public interface OnPublishFailDialogCallBack{
        void publish();
    }
}
