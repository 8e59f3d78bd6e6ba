/*
 * Shows the send status icon of an outgoing message. The icon is found once and wired to the
 * adapter's click listener, and on each bind the adapter's updateRightMessageStatusV2 updates it
 * through the getMessageStatus getter.
 */
package com.dortefen.ralsavex.adapter.chat.strategy.tag;

import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.chat.ChatAdapter;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgBase;

public class TagSendStatus extends ITag<ChatMsgBase> implements ChatAdapter.IRightMessageStatus {

    private ZZImageView imgSendStatus;

    public TagSendStatus(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public ZZImageView getMessageStatus() {
        if (Wormhole.check(-1073115817)) {
            Wormhole.hook("21a30ea3aec11025c9e802fe343ac8da");
        }
        return imgSendStatus;
    }

    @Override
    public void onCreateViewHolder(View viewRoot) {
        if (Wormhole.check(-305618935)) {
            Wormhole.hook("3329ff514bc9e74633f545b738a7b4fb");
        }
        imgSendStatus = viewRoot.findViewById(R.id.img_message_status);
        imgSendStatus.setOnClickListener(getAdapter());
    }

    @Override
    public void onBindViewHolder(ChatMsgBase message, int position) {
        if (Wormhole.check(83051369)) {
            Wormhole.hook("9c99d72b61675c7bbb7be5d63d66a9d5");
        }
        // The adapter reaches the icon through getMessageStatus, so onCreateViewHolder must have
        // run before this call.
        getAdapter().updateRightMessageStatusV2(this, message);
        // Stores the position on the icon whose clicks the adapter handles, after the adapter has
        // updated it.
        imgSendStatus.setTag(position);
    }

}
