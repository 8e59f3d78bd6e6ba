/*
 * Contract for one chat row type: it keeps the ChatAdapter it was built with, creates a row view
 * in onCreateViewHolder, and fills it for a position in onBindViewHolder. T is the holder type the
 * subclass binds.
 */
package com.dortefen.ralsavex.adapter.chat.strategy;

import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.adapter.chat.ChatAdapter;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public abstract class StrategyController<T> {
    /**
     * Set once in the constructor and not reassigned here; it is null if the caller passed null.
     */
    private ChatAdapter mAdapter;

    public StrategyController(ChatAdapter adapter){
        this.mAdapter = adapter;
    }

    /**
     * 返回视图适配器
     */
    public ChatAdapter getAdapter(){
        if(Wormhole.check(-2065497552)){
            Wormhole.hook("c58580b313f1197a388b5dc64163d4fd");
        }

        return this.mAdapter;
    }

    /**
     * 用来设置 view 的内容
     */
    public abstract void onBindViewHolder(T viewHolder, int position);

    /**
     * 用来创建 item 的 View
     * @return  返回创建的 View
     */
    public abstract View onCreateViewHolder(ViewGroup parent);
}
