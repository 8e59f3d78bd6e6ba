package com.ralsavex.searchresult.manager.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 模块: 搜索结果页
 * 介绍: 可感知 attach 到 {@link RecyclerView} 及从其分离的接口
 *
 */
public interface IAttachToRecyclerView {
    /**
     * 方法名: onAttachedToRecyclerView
     * 介绍: 附着到 {@link RecyclerView} 上
     *
     * @param recyclerView 对应的 {@link RecyclerView}
     */
    void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView);
    /**
     * 方法名: onDetachedFromRecyclerView
     * 介绍: 从 attach 的 {@link RecyclerView} 分离出来
     *
     * @param recyclerView 对应的 {@link RecyclerView}
     */
    void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView);
}
