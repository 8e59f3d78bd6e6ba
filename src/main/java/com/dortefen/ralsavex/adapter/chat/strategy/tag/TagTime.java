/*
 * Shows or hides the time header above a chat message. The adapter's shouldDisplayMessageTime
 * decides this for each position, and DateUtils formats the message time.
 */
package com.dortefen.ralsavex.adapter.chat.strategy.tag;

import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.chat.ChatAdapter;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DateUtils;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgBase;

public class TagTime extends ITag {

    private ZZTextView tvMessageTime;
    private View layoutMessageTime;

    public TagTime(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void onCreateViewHolder(View viewRoot) {
        if (Wormhole.check(376028563)) {
            Wormhole.hook("989a79e3c43ba9e8163d0dc2d2d9b612");
        }
        layoutMessageTime = viewRoot.findViewById(R.id.layout_message_time);
        tvMessageTime = viewRoot.findViewById(R.id.tv_message_time);
    }

    @Override
    public void onBindViewHolder(ChatMsgBase message, int position) {
        if (Wormhole.check(-1767454496)) {
            Wormhole.hook("fa6efb3ce1d05a4e7714a3a9056ea852");
        }
        // Both branches set the visibility, because a recycled row may still be showing the header
        // from its earlier message.
        if (getAdapter().shouldDisplayMessageTime(position)) {
            // The text is set on tvMessageTime while the visibility is set on layoutMessageTime,
            // both found in onCreateViewHolder.
            tvMessageTime.setText(DateUtils.getAbsoluteTimeWithRelativeDate(message.getTime()));
            layoutMessageTime.setVisibility(View.VISIBLE);
        } else {
            layoutMessageTime.setVisibility(View.GONE);
        }
    }
}
