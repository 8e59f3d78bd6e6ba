/*
 * Makes a paged list re-query its first page each time the fragment resumes or becomes visible,
 * instead of loading through loadData. reload calls requestData, which asks onRequestData for page
 * 1 with pageSize, and when refreshOnShow is set the busy state is turned on first. The fragment
 * registers with EventManager in onCreate and unregisters in onDestroy, so it receives bus events
 * between those two calls.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;

/**
 * 此类可以自动根据页面情况执行带刷新的查询，且可以事件通知刷新
 */
public class BaseRefreshFragment<V> extends BaseListFragment<V> {
    /**
     * 是否需要重新刷新
     */
    protected boolean shouldRefresh = true;

    /**
     * 当显示出本fragment时，是否需要强制出现loading
     */
    protected boolean refreshOnShow = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册可以响应刷新事件
        EventManager.register2(this);
    }

    @Override
    protected void loadData() {
        // 什么都不做
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (shouldRefresh) {
                if (refreshOnShow) {
                    setOnBusy(true);
                }
                reload();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldRefresh) {
            if (refreshOnShow) {
                setOnBusy(true);
            }
            reload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消事件监听
        EventManager.unregister2(this);
    }

    @Override
    protected void requestData() {
        onRequestData(1, pageSize);
    }

    protected void reload() {
        requestData();
    }

    /**
     * 根据分页查询的情况分析是否还有必要继续查询
     */
    @Override
    protected void onDataEvent(QueryPagedEvent event) {
        super.onDataEvent(event);
        if (event.getPageNum() == 1) {//第一页的时候，根据是否有数据的情况，决定是否需要每次都刷新
            // A first page with a total of 0 or 1 turns off later automatic reloads. For example,
            // total 1 stops onResume and onHiddenChanged from reloading, while total 5, or any
            // page after the first, leaves shouldRefresh as it is.
            switch (event.getTotal()) {
                case 0:
                case 1:
                    shouldRefresh = false;
            }
        }
    }
}
