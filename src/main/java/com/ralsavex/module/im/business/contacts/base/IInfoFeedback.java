package com.ralsavex.module.im.business.contacts.base;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 联系人的“帖子图片/标题”字段的feedback机制
 */
public interface IInfoFeedback {
    /**
     * 加载数据完成，此时本地缓存中还没有数据，需要更新外部状态
     *
     * @param pendingLoadIds          本轮待加载的数据
     * @param startPosisition         起始pos
     * @param notifyPositionSize      待通知数量
     */
    void onInfoLoadSuccess(@NonNull List<String> pendingLoadIds, int startPosisition, int notifyPositionSize);

    /**
     * 加载数据完成，并且刷新数据
     *
     * @param successPendingLoadIds   本轮加载完成的数据
     * @param startPosisition         起始pos
     * @param notifyPositionSize      待通知数量
     */
    void onInfoUpdated(@NonNull List<String> successPendingLoadIds, int startPosisition, int notifyPositionSize);

    /**
     * 加载数据失败
     */
    void onInfoLoadFailed();

}
