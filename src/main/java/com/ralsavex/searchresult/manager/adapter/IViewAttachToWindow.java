package com.ralsavex.searchresult.manager.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 模块: 搜索结果页
 * 介绍: 可感知 {@link RecyclerView.ViewHolder} 附着到 window 和从 window 分离的接口
 *
 */
public interface IViewAttachToWindow {
    /**
     * 方法名: onViewAttachedToWindow
     * 介绍: 当 {@link RecyclerView.ViewHolder#itemView} 附着到 window 时调用
     *
     * @param holder 相应的 {@link RecyclerView.ViewHolder}
     */
    void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder);
    /**
     * 方法名: onViewDetachedFromWindow
     * 介绍: 当 {@link RecyclerView.ViewHolder#itemView} 从 window 分离时调用
     *
     * @param holder 相应的 {@link RecyclerView.ViewHolder}
     */
    void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder);
}
