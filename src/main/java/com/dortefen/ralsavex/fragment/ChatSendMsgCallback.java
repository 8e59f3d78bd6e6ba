/*
 * Applies IM send callbacks to messages in the fragment's mDataList, matched by message id. Start
 * and error update a message's status through updateMessageStatus, while success only attaches the
 * server's response text as a notice. Each search runs from the newest item backwards, stops at
 * the first usable match and then redraws the adapter.
 */
package com.dortefen.ralsavex.fragment;

import com.belnotec.protocol.Msg;
import com.belnotec.protocol.Msg$CMsgSendTmpResp;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgCallback;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgException;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ToastUtil;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMessageVo;

class ChatSendMsgCallback implements SendMsgCallback {
    final ChatFragment chatFragment;

    ChatSendMsgCallback(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSendStart(long j) {
        Logger.d(this.chatFragment.TAG, "onSendMsgSuccess " + j);
        updateMessageStatus(j, 3);
    }

    @Override
    public void onSendSuccess(long j, Msg$CMsgSendTmpResp cMsgSendTmpResp) {
        Logger.d(this.chatFragment.TAG, "onReceiveMsgResponse " + j);
        // A non-positive id or a missing response changes nothing.
        if (j > 0 && cMsgSendTmpResp != null) {
            int size = this.chatFragment.mDataList.size() - 1;
            while (size >= 0) {
                ChatMessageVo chatMessageVo = this.chatFragment.mDataList.get(size);
                // A matching id with an empty response message is skipped like a non-match, so the
                // search continues to older items.
                if (chatMessageVo.getMessageId() != j || StringUtils.isEmptyOrNull(cMsgSendTmpResp.getRespMessage())) {
                    size--;
                } else {
                    chatMessageVo.setNoticeContent(cMsgSendTmpResp.getRespMessage());
                    // The notice is set on the in-memory message, then the list is redrawn.
                    this.chatFragment.setDataToAdapter(this.chatFragment.mDataList, this.chatFragment.mIsAtBottom);
                    return;
                }
            }
        }
    }

    @Override
    public void onSendError(long j, SendMsgException sendMsgException) {
        Logger.d(this.chatFragment.TAG, "onSendMsgFailed " + j + " " + sendMsgException);
        // Status 4 is applied before any dialog or toast, and the tracking event is sent for every
        // positive id, whatever the exception.
        if (j > 0) {
            updateMessageStatus(j, 4);
            if (sendMsgException != null) {
                // Code 5 opens the block dialog and code 7 shows a toast. Other codes and a null
                // exception add nothing.
                switch (sendMsgException.getCode()) {
                    case 5:
                        this.chatFragment.showUserBlockDialog();
                        break;
                    case 7:
                        ToastUtil.getInstance().showToast(this.chatFragment.getActivity());
                        break;
                }
            }
            LegoUtils.trackEventWithParams("PAGECHAT", "CHATMSGSENDFAILEDPV", "v0", String.valueOf(j));
        }
    }

    /**
     * Loading progress -1 is set together with the status. If no item has the id, nothing is
     * redrawn; for example, an absent id 42 means no adapter call.
     */
    protected void updateMessageStatus(long j, int i) {
        if (j > 0) {
            int size = this.chatFragment.mDataList.size() - 1;
            while (size >= 0) {
                ChatMessageVo chatMessageVo = this.chatFragment.mDataList.get(size);
                if (chatMessageVo.getMessageId() != j) {
                    size--;
                } else {
                    chatMessageVo.setMessageStatus(i);
                    chatMessageVo.setLoadingProgress(-1.0d);
                    // false is passed, so status changes never move the list to the bottom.
                    this.chatFragment.setDataToAdapter(this.chatFragment.mDataList, false);
                    return;
                }
            }
        }
    }
}
