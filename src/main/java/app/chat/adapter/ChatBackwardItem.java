/*
 * Gives the risk-tip adapter item a chat-backward name without adding behaviour.
 */
package app.chat.adapter;

import chat.risk.prompt.RiskTipAdapterItem;

import com.ralsavex.module.im.business.chat.ChatAdapter;

public class ChatBackwardItem extends RiskTipAdapterItem {

    public ChatBackwardItem(ChatAdapter adapter) {
        super(adapter);
    }
}
