/*
 * Builds and fills a guide prompt row showing a title and content text above the shared time
 * header. onCreateViewHolder inflates the layout, attaches a GuideViewHolder as the view's tag,
 * and caches the text views and the base header views in it. onBindViewHolder reads the adapter's
 * item and sets the texts and header only when it is a ChatMsgGuide.
 */
package com.dortefen.ralsavex.adapter.chat.strategy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.chat.ChatAdapter;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgGuide;

public class GuideController extends BaseController<GuideController.GuideViewHolder> {
    public GuideController(ChatAdapter adapter) {
        super(adapter);
    }
    @Override
    public void onBindViewHolder(GuideViewHolder holder, int position) {
        if(Wormhole.check(2090153631)){
            Wormhole.hook("4a700b9a3f62d4122cf6a01af34e4c0b");
        }

        Object object = getAdapter().getItem(position);
        // Any other item type leaves the row showing whatever an earlier bind put there.
        if(object instanceof ChatMsgGuide) {
            ChatMsgGuide chatMsgGuide = (ChatMsgGuide) object;
            holder.tvTitle.setText(chatMsgGuide.getTitle());
            holder.tvContent.setText(chatMsgGuide.getContent());
            onBindBaseViewHolder(holder, chatMsgGuide, position);
        }
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        if(Wormhole.check(-571190525)){
            Wormhole.hook("165971c4195829b1b410dee26ccc65ad");
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_middle_long_press_prompt, parent, false);
        GuideViewHolder holder = new GuideViewHolder();
        // The holder is attached before its fields are filled; it is the same object, so the
        // lookups below are still visible through the tag.
        view.setTag(holder);
        holder.tvTitle = (ZZTextView) view.findViewById(R.id.tv_title);
        holder.tvContent = (ZZTextView) view.findViewById(R.id.tv_content);
        onCreateBaseViewHolder(view, holder);
        return view;
    }

    static class GuideViewHolder extends BaseController.BaseViewHolder {
        ZZTextView tvTitle;
        ZZTextView tvContent;
    }
}
