/*
 * Carries one quick-chat item through message generation: a failure resets it to initial and
 * refreshes the panel's list.
 */
package info.detail.bottom;

import androidx.annotation.NonNull;

import com.dortefen.ralsavex.vo.info.QuickChatInfoVo;
import com.ralsavex.module.im.business.selectContacts.ISendMsgFeedback;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

public class QuickChatSendCallback implements ISendMsgFeedback {
    public final QuickChatPanel owner;
    public final QuickChatInfoVo chatInfo;

    public QuickChatSendCallback(QuickChatPanel owner, QuickChatInfoVo chatInfo) {
        this.owner = owner;
        this.chatInfo = chatInfo;
    }

    @Override
    public void onMsgGeneratedFail() {
        if (chatInfo != null) {
            chatInfo.setStatus(QuickChatInfoVo.CODE_DIALOGUE_INITIAL);
            owner.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMsgGeneratedSuccess(@NonNull ChatMsgBase chatMsg) {
        // On success the client id is stored as text, the form QuickChatPanel.updateSendStatus
        // compares against when IM send results arrive.
        if (chatInfo != null) {
            chatInfo.setMsgId(String.valueOf(chatMsg.getClientId()));
        }
    }

}
