/*
 * Parses the reply to MessageLogic.getOfflineMessages, hands the raw message list to the
 * ImControlManager for handling, and reports the count and the last message time and id to the
 * caller.
 */
package com.belnotec.logic;

import com.belnotec.bean.message.GetAllOfflineMessagesResponed;
import com.belnotec.imcontrol.ResponseCallback;
import com.belnotec.imsocket.CSHeader;
import com.belnotec.protocol.ImBase$CProtocolServerResp;
import com.belnotec.protocol.Msg$CMsgGetOfflineMsgResp;

class OfflineMessagesCallback implements ResponseCallback {

    final MessageLogic logic;

    final ResultCallback callback;

    OfflineMessagesCallback(MessageLogic logic, ResultCallback callback) {
        this.logic = logic;
        this.callback = callback;
    }

    @Override
    public void onResponse(int responseCode, int sequence, CSHeader csHeader,
            ImBase$CProtocolServerResp response) {

        if (csHeader == null || response == null) {
            callback.onError(responseCode);
        } else {

            try {
                Msg$CMsgGetOfflineMsgResp cMsgGetOfflineMsgResp = Msg$CMsgGetOfflineMsgResp
                        .parseFrom(response.getProtocolContent());

                GetAllOfflineMessagesResponed getAllOfflineMessagesResponed = new GetAllOfflineMessagesResponed();
                // The count is the number of messages in this reply, and the last time and id go
                // into the entity's start fields.
                getAllOfflineMessagesResponed.setCount(cMsgGetOfflineMsgResp
                        .getMsgsCount());
                getAllOfflineMessagesResponed.setStartTime(cMsgGetOfflineMsgResp
                        .getLastMsgTime());
                getAllOfflineMessagesResponed.setStartID(cMsgGetOfflineMsgResp
                        .getLastMsgId());
                // Messages go to handleOfflineMessages before the caller hears of success; an
                // exception there leads to onError instead.
                logic.imControl.handleOfflineMessages(cMsgGetOfflineMsgResp.getMsgsList());
                callback.onSuccess(getAllOfflineMessagesResponed);

            } catch (Exception e) {
                // Any exception in the try, including one from the caller's onSuccess, ends in
                // onError.
                e.printStackTrace();
                callback.onError(responseCode);
            }

        }

    }
}
