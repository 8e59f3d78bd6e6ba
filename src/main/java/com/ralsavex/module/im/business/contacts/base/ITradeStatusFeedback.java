package com.ralsavex.module.im.business.contacts.base;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 联系人的“交易状态”字段的feedback机制
 *
 * @Description 查询交易状态的回调
 */
public interface ITradeStatusFeedback {
    /**
     * 加载数据完成，此时本地缓存中还没有数据，需要更新外部状态
     *
     * @param pendingLoadIds          本轮待加载的数据
     * @param startPosisition         起始pos
     * @param notifyPositionSize      待通知数量
     */
    void onTradeStatusLoadSuccess(@NonNull List<Long> pendingLoadIds, int startPosisition, int notifyPositionSize);

    /**
     * 加载数据完成，并且刷新数据
     *
     * @param successPendingLoadIds   本轮加载完成的数据
     * @param startPosisition         起始pos
     * @param notifyPositionSize      待通知数量
     */
    void onTradeStatusUpdated(@NonNull List<Long> successPendingLoadIds, int startPosisition, int notifyPositionSize);

    /**
     * 加载数据失败
     *
     * @param failedUids 加载失败的id
     */
    void onTradeStatusUpdateFailed(@NonNull List<Long> failedUids);

    /**
     * 加载数据失败
     */
    void onTradeStatusLoadFailed();

}
