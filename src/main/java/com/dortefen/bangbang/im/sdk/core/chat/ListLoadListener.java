package com.dortefen.bangbang.im.sdk.core.chat;

import java.util.List;

/**
 * 会话列表，加载监听
 */
public interface ListLoadListener {

    /**
     * 加载失败
     * @param errorCode 错误码
     */
    void onListError(int errorCode);

    /**
     * 加载成功
     * @param resultEntity1
     */
    @SuppressWarnings("unchecked")
    void onListLoaded(List resultEntity1);
}
