/*
 * Shows a quick-hint reply, choosing the text and the label by direction and reply type. A
 * received reply shows its text and adds a label only when the reply is not a text type. A sent
 * text reply adds a label only when replyAuto is set. A sent non-text reply wraps its text in a
 * seller format string and hides the label.
 */
package app.chat.adapter.binder;

import android.view.View;
import android.widget.TextView;

import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.emojicon.EmojiconTextView;

import app.activity.tracker.StringRes2;
import app.activity.tracker.ViewIds;
import app.im.chat.poke.QuickHintReplyMsg;
import app.util.impl.UtilRegistry;

public class QuickHintReplyHolder extends BaseChatHolder {

    public EmojiconTextView content;
    public TextView replyTypeView;

    public QuickHintReplyHolder(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void initViews(View view) {
        content = view.findViewById(ViewIds.tv_message_content);
        replyTypeView = view.findViewById(ViewIds.tv_quick_hint_reply_type);
    }

    @Override
    public void bindMessage(ChatMsgBase chatMsgBase, int position) {
        QuickHintReplyMsg quickHintReplyMsg = (QuickHintReplyMsg) chatMsgBase;
        // A null message returns early, leaving whatever the reused holder showed before.
        if (quickHintReplyMsg == null) {
            return;
        }

        // Every branch sets the visibility of replyTypeView explicitly, because a reused holder
        // may still show a label from another message.
        if (quickHintReplyMsg.isReceived()) {
            content.setText(quickHintReplyMsg.getQuickHintReplyText2());
            if (quickHintReplyMsg.isTextReplyType()) {
                replyTypeView.setVisibility(View.GONE);
            } else {
                replyTypeView.setVisibility(View.VISIBLE);
                replyTypeView.setText(StringRes2.quick_hint_reply_second_buyer);
            }
        } else {
            if (quickHintReplyMsg.isTextReplyType()) {
                content.setText(quickHintReplyMsg.getQuickHintReplyText2());
                if (quickHintReplyMsg.replyAuto) {
                    replyTypeView.setVisibility(View.VISIBLE);
                    replyTypeView.setText(StringRes2.quick_hint_reply_first_seller);
                } else {
                    replyTypeView.setVisibility(View.GONE);
                }
            } else {
                // The reply text is passed as the format argument of the seller auto-reply string.
                content.setText(UtilRegistry.getAppUtil().getStringById(StringRes2.auto_reply_seller_format, quickHintReplyMsg.getQuickHintReplyText2()));
                replyTypeView.setVisibility(View.GONE);
            }

        }

    }
}
