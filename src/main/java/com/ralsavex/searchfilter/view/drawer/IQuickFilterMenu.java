package com.ralsavex.searchfilter.view.drawer;

/**
 * 快捷筛栏接口
 */
public interface IQuickFilterMenu {
    /**
     * 数据发生改变后刷新视图
     */
    void refreshView();

    /**
     * 重置状态
     */
    void reset();

    /**
     * 将视图恢复上次搜索情况
     */
    void setToOrigin();
}
