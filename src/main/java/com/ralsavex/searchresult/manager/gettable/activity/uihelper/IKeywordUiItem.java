package com.ralsavex.searchresult.manager.gettable.activity.uihelper;

import androidx.annotation.Nullable;

/**
 * 模块: 搜索结果页
 * 介绍: 搜索词展示项的接口, 提供类型、文字和排序
 *
 */
public interface IKeywordUiItem {
    /**
     * Known return values of getItemType(). Each implementation decides which one it returns.
     */
    int TYPE_CATE_WALL = 1;
    int TYPE_FEED_WORD = 2;

    /**
     * 方法名: getItemType
     * 介绍: 获取当前 item 指定的类型
     *
     * @return 当前 item 的类型
     */
    int getItemType();

    /**
     * 方法名: getText
     * 介绍: 获取要展示的文字
     *
     * @return 要展示的词
     */
    @Nullable
    String getText();

    /**
     * 方法名: getOrder
     * 介绍: 获取排序
     *
     * @return 当前节点的顺序
     */
    long getOrder();
}
