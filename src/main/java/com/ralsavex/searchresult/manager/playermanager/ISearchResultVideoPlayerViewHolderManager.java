package com.ralsavex.searchresult.manager.playermanager;

import com.ralsavex.searchresult.manager.adapter.IAttachToRecyclerView;
import com.ralsavex.searchresult.manager.adapter.IViewAttachToWindow;

/**
 * 模块: 搜索结果页
 * 介绍: 视频播放状态管理器
 *
 */
public interface ISearchResultVideoPlayerViewHolderManager extends IAttachToRecyclerView, IViewAttachToWindow {
    /**
     * 方法名: requestStartPlay
     * 介绍: 请求开始播放
     */
    void requestStartPlay();

    /**
     * 方法名: setUserVisibleHint
     * 介绍: 页面对用户可见性变化时调用
     */
    void setUserVisibleHint(boolean userVisible);

    /**
     * 方法名: destroy
     * 介绍: 销毁并释放播放器
     */
    void destroy();
}
