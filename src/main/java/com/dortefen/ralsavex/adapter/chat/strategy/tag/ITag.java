package com.dortefen.ralsavex.adapter.chat.strategy.tag;

import android.view.View;

import com.dortefen.ralsavex.adapter.chat.ChatAdapter;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgBase;

/**
 * One part of a chat row (time header, avatar, image, send status...). A row holder keeps a list of
 * tags and hands each the row view on create and the message on bind.
 */
public abstract class ITag<T extends ChatMsgBase> {

    private final ChatAdapter adapter;

    public ITag(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    public ChatAdapter getAdapter() {
        return adapter;
    }

    public abstract void onCreateViewHolder(View viewRoot);

    public abstract void onBindViewHolder(T message, int position);
}
