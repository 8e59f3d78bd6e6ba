/*
 * Parses the reply to MessageLogic.getOnlineMessages into a MsgGetOnlineNewResponse whose
 * chatDatas list holds the message id, sender uid, content and timestamp of each message.
 */
package com.belnotec.logic;

import com.belnotec.bean.message.OnlineMsgDataNew;
import com.belnotec.bean.message.MsgGetOnlineNewResponse;
import com.belnotec.imcontrol.ResponseCallback;
import com.belnotec.imsocket.CSHeader;
import com.belnotec.protocol.ImBase$CProtocolServerResp;
import com.belnotec.protocol.CMsgGetOnlineNewResp;
import com.belnotec.protocol.Msg$COnlineMsgDataNew;

import java.util.ArrayList;
import java.util.List;

class OnlineMessagesCallback implements ResponseCallback {

    final MessageLogic logic;

    final ResultCallback callback;

    OnlineMessagesCallback(MessageLogic logic, ResultCallback callback) {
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
                CMsgGetOnlineNewResp cMsgGetOnlineNewResp = CMsgGetOnlineNewResp
                        .parseFrom(response.getProtocolContent());

                List<Msg$COnlineMsgDataNew> msgDataNews = cMsgGetOnlineNewResp.getMsgDataList();
                MsgGetOnlineNewResponse msgGetOnlineNewResponse = new MsgGetOnlineNewResponse();

                // With no messages the entity is still delivered, but neither its response code
                // nor chatDatas is set, so callers see the entity's defaults.
                if (msgDataNews != null && msgDataNews.size() > 0) {
                    msgGetOnlineNewResponse.setResponseCode(responseCode);

                    List<OnlineMsgDataNew> chatDatas = new ArrayList<OnlineMsgDataNew>();
                    for (Msg$COnlineMsgDataNew data : msgDataNews) {
                        // One OnlineMsgDataNew per message, kept in the order the server sent them.
                        OnlineMsgDataNew chatData = new OnlineMsgDataNew(data.getMsgId(), data.getFromUid(), data.getMsgContent(), data.getTimestamp());
                        chatDatas.add(chatData);
                    }
                    msgGetOnlineNewResponse.chatDatas = chatDatas;

                }
                // Reached for both empty and non-empty replies; only missing data or an exception
                // leads to onError.
                callback.onSuccess(msgGetOnlineNewResponse);
            } catch (Exception e) {
                e.printStackTrace();
                // Exceptions from the caller's onSuccess are caught too, so one request can see
                // both onSuccess and onError.
                callback.onError(responseCode);
            }

        }

    }
}
