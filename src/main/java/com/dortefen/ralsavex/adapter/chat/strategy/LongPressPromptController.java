/*
 * Builds and fills the chat list row that shows a long-press prompt with a title and a content
 * text. onCreateViewHolder inflates the row layout, stores a LongPressPromptViewHolder in the
 * view's tag, fills its two text fields and hands both to the base class. onBindViewHolder later
 * reads the adapter item at the given position and copies its title and content into that holder.
 */
package com.dortefen.ralsavex.adapter.chat.strategy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.chat.ChatAdapter;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.chat.adapter.ChatLongPressPromptVo;

/**
 * 长按提示文案
 */

public class LongPressPromptController extends BaseController<LongPressPromptController.LongPressPromptViewHolder> {
    public LongPressPromptController(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        // When the check passes, the arguments go to Wormhole.hook first, and the method still
        // goes on to build the row afterwards.
        if (Wormhole.check(1708376748)) {
            Wormhole.hook("c60ef9eae8a38e9abc2c83752c57fc77", parent);
        }
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_middle_long_press_prompt, parent, false);
        LongPressPromptViewHolder viewHolder = new LongPressPromptViewHolder();
        // Storing the holder in the view's tag lets the holder be found again from the returned
        // view.
        inflate.setTag(viewHolder);
        viewHolder.tvTitle = (ZZTextView) inflate.findViewById(R.id.tv_title);
        viewHolder.tvContent = (ZZTextView) inflate.findViewById(R.id.tv_content);
        onCreateBaseViewHolder(inflate, viewHolder);
        return inflate;
    }

    @Override
    public void onBindViewHolder(LongPressPromptViewHolder holder, int positoin) {
        if (Wormhole.check(1902702272)) {
            Wormhole.hook("d0acfe4f16783121131b75807871dafc", holder, positoin);
        }
        Object item = getAdapter().getItem(positoin);
        // Items of any other type skip both the text update and the base binding, so a recycled
        // row keeps the texts it showed before.
        if (item instanceof ChatLongPressPromptVo) {
            ChatLongPressPromptVo chatLongPressPromptVo = (ChatLongPressPromptVo) item;
            holder.tvTitle.setText(chatLongPressPromptVo.getMessageTitle());
            holder.tvContent.setText(chatLongPressPromptVo.getMessageContent());
            onBindBaseViewHolder(holder, chatLongPressPromptVo, positoin);
        }
    }

    static class LongPressPromptViewHolder extends BaseController.BaseViewHolder {
        ZZTextView tvTitle;
        ZZTextView tvContent;
    }
}
