package com.ralsavex.module.im.business.contacts.base;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 联系人的“用户名称”字段的feedback机制
 *
 * @Description 查询用户名称的回调
 */
public interface IUserFeedback {
    /**
     * 加载数据完成，此时本地缓存中还没有数据，需要更新外部状态
     *
     * @param pendingLoadIds          本轮待加载的数据
     * @param startPosition         起始pos
     * @param notifyPositionSize      待通知数量
     */
    void onUserLoadSuccess(@NonNull List<Long> pendingLoadIds, int startPosition, int notifyPositionSize);

    /**
     * 加载数据完成，并且刷新数据
     *
     * @param successPendingLoadIds   本轮加载完成的数据
     * @param startPosition         起始pos
     * @param notifyPositionSize      待通知数量
     */
    void onUserUpdated(@NonNull List<Long> successPendingLoadIds, int startPosition, int notifyPositionSize);

    /**
     * 加载数据失败
     *
     * @param failedUids 加载名字失败的id
     */
    void onUserUpdateFailed(@NonNull List<Long> failedUids);

    /**
     * 加载数据失败
     */
    void onUserLoadFailed();

}
