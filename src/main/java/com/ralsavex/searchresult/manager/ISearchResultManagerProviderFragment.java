package com.ralsavex.searchresult.manager;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * 模块: 搜索结果页
 * 介绍: 搜索结果页 Fragment 侧的 manager 提供者
 *
 */
public interface ISearchResultManagerProviderFragment extends ISearchResultManagerProvider {
    /**
     * 方法名: getContext
     * 介绍: 获取上下文
     *
     * @return 获取到的上下文, 可能为 null
     */
    @Nullable
    Context getContext();
}
