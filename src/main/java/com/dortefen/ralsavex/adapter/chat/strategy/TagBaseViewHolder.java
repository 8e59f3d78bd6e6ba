/*
 * Keeps an ordered list of ITag parts and forwards create and bind calls to each of them, so a
 * row's content comes entirely from its tags. Tags must be added before onCreateViewHolder, and
 * binding walks them in the same insertion order.
 */
package com.dortefen.ralsavex.adapter.chat.strategy;

import android.view.View;

import com.dortefen.ralsavex.adapter.chat.strategy.tag.ITag;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgBase;

import java.util.ArrayList;
import java.util.List;

public class TagBaseViewHolder extends BaseController.BaseViewHolder {
    /**
     * Duplicates are not filtered, so a tag added twice is created and bound twice.
     */
    private List<ITag> tags = new ArrayList<>();

    public void addTag(ITag tag) {
        if(Wormhole.check(508395292)){
            Wormhole.hook("9f62c72f96683f929ecf37dbf46ab129");
        }

        tags.add(tag);
    }

    public void onBindViewHolder(ChatMsgBase msg, int position) {
        if(Wormhole.check(1569117303)){
            Wormhole.hook("cdca4f185f341196208ef47ed7623af2");
        }

        // A null message, which getItem returns for a mismatched type, skips every tag.
        if(msg != null) {
            for (ITag tag : tags) {
                tag.onBindViewHolder(msg, position);
            }
        }
    }

    public void onCreateViewHolder(View view) {
        if(Wormhole.check(-757356881)){
            Wormhole.hook("4b56093bb0d350cd8c6d78c9b68d6a1e");
        }

        // A tag added after this call never has its views looked up.
        for (ITag tag : tags) {
            tag.onCreateViewHolder(view);
        }
    }
}
