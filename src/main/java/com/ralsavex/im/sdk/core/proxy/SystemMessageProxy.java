package com.ralsavex.im.sdk.core.proxy;

import com.ralsavex.im.sdk.db.bean.SystemMessageVo;
import com.ralsavex.im.sdk.core.proxy.callback.ResponseCallback;

import java.util.List;

public abstract class SystemMessageProxy {
    private final String TAG = this.getClass().getSimpleName();

    /**
     * 加载系统消息
     * @param messageId 消息id
     * @param lastMsgId 最后一条系统消息id
     * @param count 查询数量
     * @param callback 回调方法
     */
    public abstract void loadMessages(long messageId, long lastMsgId, int count, ResponseCallback<List<SystemMessageVo>> callback);

    /**
     * 批量删除系统消息
     * @param systemMessageIds 删除系统消息id集合
     */
    public abstract void deleteMessages(List<Long> systemMessageIds);

    /**
     * 清理所有的系统消息
     */
    public abstract void clearAll();


}
