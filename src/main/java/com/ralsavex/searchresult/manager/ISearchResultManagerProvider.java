package com.ralsavex.searchresult.manager;

import androidx.annotation.Nullable;

import search.result.core.ActivityBinder;
import search.result.core.FragmentBinder;

/**
 * 模块: 搜索结果页
 * 介绍: 搜索结果页-{@link ActivityBinder} 与 {@link FragmentBinder} 提供者
 *
 */
public interface ISearchResultManagerProvider {
    /**
     * 方法名: getSearchResultActivityManager
     * 介绍: 搜索结果页 {@link ActivityBinder} 获取方法
     *
     * @param clazz 期望获取的 {@link ActivityBinder}
     * @return 获取到的 {@link ActivityBinder}, 获取不到时可能为 null
     */
    @Nullable
    <T extends ActivityBinder> T getSearchResultActivityManager(Class<T> clazz);
    /**
     * 方法名: getSearchResultFragmentManager
     * 介绍: 搜索结果页 {@link FragmentBinder} 获取方法
     *
     * @param clazz 期望获取的 {@link FragmentBinder}
     * @return 获取到的 {@link FragmentBinder}
     */
    <T extends FragmentBinder> T getSearchResultFragmentManager(Class<T> clazz);
}
