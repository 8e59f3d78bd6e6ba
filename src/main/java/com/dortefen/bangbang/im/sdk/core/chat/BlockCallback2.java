package com.dortefen.bangbang.im.sdk.core.chat;

import com.belnotec.bean.user.BlockableUser;

/**
 * @aim 更新屏蔽回调
 */
public interface BlockCallback2 {
    /**
     * 更新屏蔽失败
     */
    public abstract void updateBlockFail(BlockableUser blockUser, String message);
    /**
     * 更新屏蔽成功
     */
    public abstract void updateBlockSuccess(BlockableUser blockUser);
}
