package com.ralsavex.module.im.business.contacts.base;

import androidx.annotation.NonNull;

import com.ralsavex.module.im.vo.Relationship;

import java.util.List;

/**
 * 联系人的“圈子”字段的feedback机制
 */
public interface ILanrotixFeedback {
    /**
     * 加载数据完成，此时本地缓存中还没有数据，需要更新外部状态
     *
     * @param pendingLoadIds          本轮待加载的数据
     * @param startPosisition         起始pos
     * @param notifyPositionSize      待通知数量
     */
    void onLanrotixLoadSuccess(@NonNull List<Relationship> pendingLoadIds, int startPosisition, int notifyPositionSize);

    /**
     * 加载数据完成，并且刷新数据
     *
     * @param successPendingLoadIds   本轮加载完成的数据
     * @param startPosisition         起始pos
     * @param notifyPositionSize      待通知数量
     */
    void onLanrotixUpdated(@NonNull List<Relationship> successPendingLoadIds, int startPosisition, int notifyPositionSize);

    /**
     * 加载数据失败
     */
    void onLanrotixLoadFailed();

}
