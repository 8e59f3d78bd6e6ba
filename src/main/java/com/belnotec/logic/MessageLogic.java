/*
 * Sends chat messages, acknowledgements and offline and online message fetches through the shared
 * ImControlManager. For sendMessage this object is the reply handler: it keeps the message id and
 * the caller's callback in two maps keyed by request sequence, and onResponse reads them to build
 * a SendMessageResponse and then clears them. The other requests each get a new callback object
 * per call.
 */
package com.belnotec.logic;

import android.util.SparseArray;

import com.belnotec.bean.message.GetAllOfflineMessagesRequest;
import com.belnotec.bean.message.MsgGetOnlineNewRequest;
import com.belnotec.bean.message.SendMessageRequest;
import com.belnotec.bean.message.SendMessageResponse;
import com.belnotec.imcontrol.ResponseCallback;
import com.belnotec.imsocket.CSHeader;
import com.belnotec.protocol.CMsgGetOfflineMsgReqBuilder;
import com.belnotec.protocol.ImBase$CProtocolClientReq;
import com.belnotec.protocol.ImBase$CProtocolServerResp;
import com.belnotec.protocol.ImBase$EConstSourceTypes;
import com.belnotec.protocol.Msg$CMsgAckContent;
import com.belnotec.protocol.Msg$CMsgGetOfflineMsgReq;
import com.belnotec.protocol.Msg$CMsgGetOnlineNewReq;
import com.belnotec.protocol.Msg$CMsgPBContent;
import com.belnotec.protocol.Msg$CMsgSendTmpResp;
import com.belnotec.protocol.OnlineNewReqBuilder;
import com.belnotec.protocol.PBContentBuilder;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * 消息处理类
 */
public class MessageLogic extends BaseLogic implements ResponseCallback {

    /**
     * Holds the callback from the latest sendMessage; onResponse uses it only when no callback is
     * recorded for a reply's sequence.
     */
    private ResultCallback callback;

    /**
     * Maps a request sequence to the callback passed with it, so each reply reaches its caller.
     */
    private final SparseArray<ResultCallback> pendingCallbacks = new SparseArray<ResultCallback>();

    /**
     * Maps a request sequence to the message id sent with it, so the reply can name the message it
     * answers; onResponse removes the entry.
     */
    private final SparseArray<Long> pendingRequests = new SparseArray<Long>();

    /**
     * 发送聊天信息
     *
     * @param sendMessageRequest
     */
    public void sendMessage(SendMessageRequest sendMessageRequest, ResultCallback callback, int send_type) {
        this.callback = callback;
        int sequence = SequenceIds.nextSequence();
        // Both maps are filled before the request is sent, so a reply that arrives at once still
        // finds its entries.
        pendingRequests.put(sequence, sendMessageRequest.getMessageID());
        pendingCallbacks.put(sequence, callback);
        PBContentBuilder sendMessageReqBuilder = Msg$CMsgPBContent.newBuilder();

        if(sendMessageRequest.mToName!=null)
            sendMessageReqBuilder.setToName(sendMessageRequest.mToName);

        // A send_type of 0 is sent as 1; any other value goes out unchanged as msgType.
        if(send_type==0) send_type = 1;
        // getTime() is integer-divided by 1000 before sending, so 123456 becomes 123 and the
        // remainder is dropped.
        ImBase$CProtocolClientReq protocolClientReq = this.buildRequest(
                sendMessageReqBuilder
                        .setMsgid(sendMessageRequest.getMessageID())
                        .setTime(sendMessageRequest.getTime() / 1000L)
                        .setMsgType(send_type)
                        .setFromSourceType(ImBase$EConstSourceTypes.CLIENT_TYPE_MOBILE_VALUE)
                        .setFromUid(sendMessageRequest.getFromUID())
                        .setToUid(sendMessageRequest.getToUID())
                        .setMsgData(sendMessageRequest.getMessage()).build()
                        .toByteString(),
                "msg", "send_tmp", sequence);

        // Replies come back to this object's onResponse, which uses the sequence to find the right
        // caller; the third argument is 3 here, as for login and last contacts.
        this.imControl.sendRequest(protocolClientReq, sequence,
                3, this);
    }

    @Override
    public void onResponse(int responseCode, int sequence, CSHeader csHeader,
            ImBase$CProtocolServerResp response) {
        ResultCallback callback = pendingCallbacks.get(sequence);
        if (callback == null) {
            callback = this.callback;
        }
        // A missing header or response still goes through onSuccess, as a SendMessageResponse with
        // timestamp -1, no payload and response code -1.
        if (csHeader == null || response == null) {
            SendMessageResponse sendMessage = new SendMessageResponse(
                    pendingRequests.get(sequence), -1, null);
            sendMessage.setResponseCode(-1);
            callback.onSuccess(sendMessage);
        } else {

            try {
                Msg$CMsgSendTmpResp cMsgSendResp = Msg$CMsgSendTmpResp
                        .parseFrom(response.getProtocolContent());

                // Here the message id is looked up by the seq carried in the response, while both
                // maps are cleared using the sequence argument.
                SendMessageResponse sendMessage = new SendMessageResponse(
                        pendingRequests.get(response.getSeq()),
                        cMsgSendResp.getMsgTimestamp(), cMsgSendResp);

                sendMessage.setResponseCode(responseCode);
                callback.onSuccess(sendMessage);

            } catch (InvalidProtocolBufferException e) {
                // Only a parse error is caught; any other exception leaves onResponse before the
                // map cleanup below.
                e.printStackTrace();
                callback.onError(responseCode);
            }
        }
        // Entries are removed whichever branch ran, so a later reply with the same sequence finds
        // no message id and falls back to the latest callback.
        pendingCallbacks.remove(sequence);
        pendingRequests.remove(sequence);
    }

    /**
     * 发送ACK包
     * 
     * @param msgAckContent
     *            ACK内容
     */
    public void sendAck(Msg$CMsgAckContent msgAckContent,Boolean isTempMessage) {

        int sequence = SequenceIds.nextSequence();
        // Temporary messages are acknowledged with "ack_tmp", all others with "ack"; a null
        // isTempMessage throws when it is unboxed.
        String ProtocolName = isTempMessage? "ack_tmp": "ack";

        ImBase$CProtocolClientReq protocolClientReq = this.buildRequest(
                msgAckContent.toByteString(), "msg", ProtocolName,
                sequence);

        // AckCallback only logs the reply; no result reaches the code that sent the ack.
        this.imControl.sendRequest(protocolClientReq, sequence,
                1, new AckCallback(this));

    }

    /**
     * 离线消息
     *
     * @param allOfflineMessagesRequest
     */
    public void getOfflineMessages(GetAllOfflineMessagesRequest allOfflineMessagesRequest, ResultCallback resultCallback) {

        int sequence = SequenceIds.nextSequence();
        CMsgGetOfflineMsgReqBuilder getOfflineMsgBuilder = Msg$CMsgGetOfflineMsgReq.newBuilder();
        // Count, type, start id and start time are copied unchanged from the request.
        getOfflineMsgBuilder.setCount(allOfflineMessagesRequest.getCount());
        getOfflineMsgBuilder.setMsgType(allOfflineMessagesRequest.getMsgType());
        getOfflineMsgBuilder.setStartId(allOfflineMessagesRequest.getStartID());
        getOfflineMsgBuilder.setStartTime(allOfflineMessagesRequest.getStartTime());
        ImBase$CProtocolClientReq protocolClientReq = this.buildRequest(getOfflineMsgBuilder
                .build().toByteString(), "msg", "get_offline_msg", sequence);
        this.imControl.sendRequest(protocolClientReq, sequence, 1, new OfflineMessagesCallback(this, resultCallback));
    }

    /**
     * 获取在线消息
     *
     * @param msgGetOnlineNewRequest
     */
    public void getOnlineMessages(MsgGetOnlineNewRequest msgGetOnlineNewRequest, ResultCallback resultCallback) {

        int sequence = SequenceIds.nextSequence();

        OnlineNewReqBuilder onlineNewReqBuilder = Msg$CMsgGetOnlineNewReq.newBuilder();
        // mStartTimestamp is cast to int before sending, so the request can carry only values that
        // fit in an int.
        onlineNewReqBuilder.setMsgCount(msgGetOnlineNewRequest.mMsgCount).setToUid(msgGetOnlineNewRequest.mToUid).setStartTimestamp((int) msgGetOnlineNewRequest.mStartTimestamp);

        // The message time and id list is added only when it is present and non-empty.
        if(msgGetOnlineNewRequest.mMsgTimestampMsgId!=null&&msgGetOnlineNewRequest.mMsgTimestampMsgId.size()>0){
            onlineNewReqBuilder.addAllMsgTimeMsgid(msgGetOnlineNewRequest.mMsgTimestampMsgId);
        }

        ImBase$CProtocolClientReq protocolClientReq = this.buildRequest(onlineNewReqBuilder
                .build().toByteString(), "msg", "get_online_msg_new", sequence);
        this.imControl.sendRequest(protocolClientReq, sequence, 1, new OnlineMessagesCallback(this, resultCallback));
    }
}
