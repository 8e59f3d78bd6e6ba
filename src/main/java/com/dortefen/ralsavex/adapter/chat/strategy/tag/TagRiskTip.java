/*
 * Binds a notice line on the left side of the chat by handing itself to the adapter as an
 * ILeftMessageNotice, whose two getters expose the text view and its layout found in
 * onCreateViewHolder. The adapter's updateLeftMessageNotice decides the text and visibility, so
 * these views must be looked up before any bind.
 */
package com.dortefen.ralsavex.adapter.chat.strategy.tag;

import android.text.method.LinkMovementMethod;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.chat.ChatAdapter;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgBase;

@Deprecated
public class TagRiskTip extends ITag implements ChatAdapter.ILeftMessageNotice {

    private ZZTextView tvMessageNotice;
    private View layoutMessageNotice;

    public TagRiskTip(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public ZZTextView getMessageNotice() {
        if (Wormhole.check(1459199794)) {
            Wormhole.hook("819f8cccc1b4f12229538aa9c68ac843");
        }
        return tvMessageNotice;
    }

    @Override
    public View getMessageNoticeLayout() {
        if (Wormhole.check(1265792124)) {
            Wormhole.hook("74c7298b3bb94a59315d2cf0355d0dc9");
        }
        return layoutMessageNotice;
    }

    @Override
    public void onCreateViewHolder(View viewRoot) {
        if (Wormhole.check(2112424377)) {
            Wormhole.hook("7a7e17b48b43510af5d74400537dd81c");
        }
        tvMessageNotice = viewRoot.findViewById(R.id.tv_message_notice);
        layoutMessageNotice = viewRoot.findViewById(R.id.layout_message_notice);
        // LinkMovementMethod makes link spans in the notice text respond to taps.
        tvMessageNotice.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onBindViewHolder(ChatMsgBase message, int position) {
        if (Wormhole.check(-966244649)) {
            Wormhole.hook("ef536839fb97dd43d25b359f3211fc5f");
        }
        // Passes this holder together with the message and its position; the adapter reads the
        // views back through the two getters.
        getAdapter().updateLeftMessageNotice(this, message, position);
    }
}
