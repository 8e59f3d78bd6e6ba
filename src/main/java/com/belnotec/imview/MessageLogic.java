/*
 * Handles chat messages over the IM protocol: sending messages, acknowledging received ones,
 * fetching offline and new online messages, and marking or querying read status. Each request
 * method takes a sequence number from GenerateSeq, serializes its protobuf payload, wraps it with
 * getProtocolClientReq and passes it to the control manager with a callback. Sends use this object
 * as the shared callback and remember message ids by sequence in mSeqMap. The other requests use
 * anonymous callbacks that parse the reply and report to the listener passed in.
 */
package com.belnotec.imview;

import com.belnotec.protocol.ImBase$CProtocolClientReq;
import com.belnotec.protocol.ImBase$CProtocolServerResp;
import com.belnotec.protocol.ImBase$EConstSourceTypes;
import com.belnotec.protocol.Msg$CMsgAckContent;
import com.belnotec.protocol.Msg$CZZGetReadedMsgReq;
import com.belnotec.protocol.Msg$CZZGetReadedMsgResp;
import com.belnotec.protocol.Msg$CZZMsgReadedReq;
import com.belnotec.protocol.Msg$CZZMsgReadedResp;
import com.belnotec.protocol.Msg$CMsgGetOfflineMsgResp;
import com.belnotec.protocol.Msg$CMsgPBContent;
import com.belnotec.protocol.Msg$COnlineMsgDataNew;
import com.belnotec.protocol.CMsgGetOfflineMsgReqBuilder;
import com.belnotec.protocol.CMsgGetOnlineNewResp;
import com.belnotec.protocol.Msg$CMsgGetOfflineMsgReq;
import com.belnotec.protocol.Msg$CMsgGetOnlineNewReq;
import com.belnotec.protocol.Msg$CMsgSendTmpResp;
import com.belnotec.protocol.OnlineNewReqBuilder;
import com.belnotec.protocol.PBContentBuilder;
import android.util.Log;
import android.util.SparseArray;

import com.belnotec.bean.message.GetAllOfflineMessagesRequest;
import com.belnotec.bean.message.GetAllOfflineMessagesResponed;
import com.belnotec.bean.message.GetMessageReadRequest;
import com.belnotec.bean.message.GetMessageReadResponse;
import com.belnotec.bean.message.MsgGetOnlineNewRequest;
import com.belnotec.bean.message.MsgGetOnlineNewResponse;
import com.belnotec.bean.message.OnlineMsgDataNew;
import com.belnotec.bean.message.SendMessageRequest;
import com.belnotec.bean.message.SendMessageResponse;
import com.belnotec.bean.message.SetMessageReadRequest;
import com.belnotec.imcontrol.IControlCallbackLinstener;
import com.belnotec.imsocket.CSHeader;
import com.belnotec.protocol.ImBase;
import com.belnotec.protocol.Msg;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

public class MessageLogic extends BaseLogic implements IControlCallbackLinstener {
    /**
     * Maps a request sequence number to the message id it was sent with, so a send response can be
     * tied back to its message. Entries are added in sendMessage and removed when responseCallback
     * handles that sequence.
     */
    private final SparseArray<Long> mSeqMap = new SparseArray<>();
    /**
     * Replaced by every sendMessage call and used by responseCallback for all send results.
     */
    private IMLogicCallbackListener mSendListener;
    private IMLogicCallbackListener mAckListener;

    public MessageLogic() {
        super();
    }

    public void sendMessage(SendMessageRequest req, IMLogicCallbackListener listener) {
        // Message type 0 here becomes type 1 in the three-argument overload.
        sendMessage(req, listener, 0);
    }

    public void sendMessage(SendMessageRequest msgReq, IMLogicCallbackListener listener, int msgType) {
        mSendListener = listener;

        int seq = GenerateSeq.getSeq();
        // Stored before the request goes out, so responseCallback can look the id up by sequence.
        mSeqMap.put(seq, msgReq.getMessageID());

        PBContentBuilder msgBuilder = Msg$CMsgPBContent.newBuilder();
        // The recipient name is optional and left unset when null.
        if (msgReq.mToName != null) {
            msgBuilder.setToName(msgReq.mToName);
        }

        // Zero means the default: 0 becomes 1, while any other value, such as 2, is sent
        // unchanged.
        msgType = msgType == 0 ? 1 : msgType;//默认类型为1
        // The request time is divided by 1000 before it goes into the time field, and the source
        // type is always marked as mobile.
        Msg$CMsgPBContent req = msgBuilder.setMsgid(msgReq.getMessageID())
                .setTime(msgReq.getTime() / 1000).setMsgType(msgType)
                .setFromSourceType(ImBase$EConstSourceTypes.CLIENT_TYPE_MOBILE_VALUE)
                .setFromUid(msgReq.getFromUID())
                .setToUid(msgReq.getToUID())
                .setMsgData(msgReq.getMessage()).build();

        ImBase$CProtocolClientReq clientReq = getProtocolClientReq(req.toByteString(), "msg", "send_tmp", seq);
        // This object is the callback, so the reply lands in responseCallback below.
        mControl.sendCommon(clientReq, seq, 3, this);
    }

    /**
     * Handles replies to sendMessage only; the message id is recovered from mSeqMap so the
     * listener learns which message the result belongs to.
     */
    @Override
    public void responseCallback(int responseCode, int seq, CSHeader header, ImBase$CProtocolServerResp resp) {
        // On failure the timestamp is reported as -1 with no ack, and the map entry is looked up
        // and removed by the seq passed in.
        if (header == null || resp == null) { // fail !
            SendMessageResponse response = new SendMessageResponse(mSeqMap.get(seq), -1, null);
            mSeqMap.remove(seq);
            response.setResponseCode(responseCode);
            mSendListener.responseCallback(response);
        } else { // success
            Msg$CMsgSendTmpResp msgAck;
            try {
                // On success the entry is looked up by the sequence the server echoed in resp, and
                // the timestamp and ack parsed from the reply are passed along with the id.
                msgAck = Msg$CMsgSendTmpResp.parseFrom(resp.getProtocolContent());
                SendMessageResponse response = new SendMessageResponse(mSeqMap.get(resp.getSeq()), msgAck.getMsgTimestamp(), msgAck);
                response.setResponseCode(responseCode);
                mSendListener.responseCallback(response);
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
                mSendListener.responseErrorCodeCallback(responseCode);
            }
            mSeqMap.remove(resp.getSeq());
        }
    }

    public void sendMessageAck(Msg$CMsgAckContent ackContent, Boolean isTmp) {
        int seq = GenerateSeq.getSeq();
        // isTmp selects the ack_tmp or ack sub-command; a null Boolean throws NullPointerException
        // on unboxing.
        String subCmd = isTmp ? "ack_tmp" : "ack";
        ImBase$CProtocolClientReq clientReq = getProtocolClientReq(ackContent.toByteString(), "msg", subCmd, seq);
        // The result is only logged; callers are not told whether the ack succeeded.
        mControl.sendCommon(clientReq, seq, 1, new IControlCallbackLinstener() {

            @Override
            public void responseCallback(int responseCode, int seq,
                                         CSHeader header, ImBase$CProtocolServerResp resp) {

                if (header == null || resp == null) {
                    Log.d(mTag, "ack 失败");
                    return;
                }
                Log.d(mTag, "ack 成功");
            }
        });
    }

    /**
     * Fetches one batch of offline messages starting from the request's start id and start time.
     */
    public void getAllOfflineMessages(GetAllOfflineMessagesRequest getAllOfflineMessagesRequest, final IMLogicCallbackListener listener) {
        int seq = GenerateSeq.getSeq();
        CMsgGetOfflineMsgReqBuilder offlineMsgReqBuilder = Msg$CMsgGetOfflineMsgReq.newBuilder();
        offlineMsgReqBuilder.setCount(getAllOfflineMessagesRequest.getCount());
        offlineMsgReqBuilder.setMsgType(getAllOfflineMessagesRequest.getMsgType());
        offlineMsgReqBuilder.setStartId(getAllOfflineMessagesRequest.getStartID());
        offlineMsgReqBuilder.setStartTime(getAllOfflineMessagesRequest.getStartTime());

        ImBase$CProtocolClientReq req = getProtocolClientReq(offlineMsgReqBuilder.build().toByteString(), "msg", "get_offline_msg", seq);
        mControl.sendCommon(req, seq, 1, new IControlCallbackLinstener() {

            @Override
            public void responseCallback(int responseCode, int seq,
                                         CSHeader header, ImBase$CProtocolServerResp resp) {

                if (header == null || resp == null) {
                    listener.responseErrorCodeCallback(responseCode);
                    return;
                }
                Msg$CMsgGetOfflineMsgResp offlineMsgResp = null;
                try {
                    // Parsed messages go to the control manager first. The listener then gets only
                    // the count and the last message's time and id, set in the same start time and
                    // start id fields the request reads.
                    offlineMsgResp = Msg$CMsgGetOfflineMsgResp.parseFrom(resp.getProtocolContent());
                    GetAllOfflineMessagesResponed respond = new GetAllOfflineMessagesResponed();
                    respond.setCount(offlineMsgResp.getMsgsCount());
                    respond.setStartTime(offlineMsgResp.getLastMsgTime());
                    respond.setStartID(offlineMsgResp.getLastMsgId());

                    mControl.onReceiveOfflineMessages(offlineMsgResp.getMsgsList());

                    listener.responseCallback(respond);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.responseErrorCodeCallback(responseCode);
                }

            }
        });
    }

    public void getNewChatMsg(MsgGetOnlineNewRequest msgReq, final IMLogicCallbackListener listener) {
        int seq = GenerateSeq.getSeq();

        OnlineNewReqBuilder reqBuilder = Msg$CMsgGetOnlineNewReq.newBuilder();
        reqBuilder
                .setMsgCount(msgReq.mMsgCount)
                .setToUid(msgReq.mToUid)
                .setStartTimestamp((int) msgReq.mStartTimestamp);


        // The mMsgTimestampMsgId entries are added only when the list is non-null and non-empty;
        // otherwise that field is left empty.
        if (msgReq.mMsgTimestampMsgId != null && msgReq.mMsgTimestampMsgId.size() > 0) {
            reqBuilder.addAllMsgTimeMsgid(msgReq.mMsgTimestampMsgId);
        }

        ImBase$CProtocolClientReq req = getProtocolClientReq(reqBuilder.build().toByteString(), "msg", "get_online_msg_new", seq);
        mControl.sendCommon(req, seq, 1, new IControlCallbackLinstener() {

            @Override
            public void responseCallback(int responseCode, int seq,
                                         CSHeader header, ImBase$CProtocolServerResp resp) {

                if (header == null || resp == null) {

                    listener.responseErrorCodeCallback(responseCode);
                    return;
                }
                CMsgGetOnlineNewResp respProto = null;
                List<OnlineMsgDataNew> chatDatas = null;
                try {
                    respProto = CMsgGetOnlineNewResp.parseFrom(resp.getProtocolContent());
                    List<Msg$COnlineMsgDataNew> protoChatDatas = respProto.getMsgDataList();

                    MsgGetOnlineNewResponse main = new MsgGetOnlineNewResponse();

                    // With an empty list the listener still gets a response object, but neither
                    // its response code nor chatDatas is set.
                    if (protoChatDatas != null && protoChatDatas.size() > 0) {
                        main.setResponseCode(responseCode);

                        chatDatas = new ArrayList<>();
                        // Each protobuf entry is copied into an OnlineMsgDataNew, keeping id,
                        // sender uid, content and timestamp in the server's order.
                        for (Msg$COnlineMsgDataNew con : protoChatDatas) {
                            OnlineMsgDataNew chatData = new OnlineMsgDataNew(
                                    con.getMsgId(), con.getFromUid(), con.getMsgContent(), con.getTimestamp());
                            chatDatas.add(chatData);
                        }
                        main.chatDatas = chatDatas;
                    }

                    listener.responseCallback(main);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.responseErrorCodeCallback(responseCode);
                }
            }
        });
    }

    /**
     * Sends the request's toUid to the server under zzmsg/msg_readed; nothing else from the
     * request is sent.
     */
    public void setMessageRead(SetMessageReadRequest msgRead, final IMLogicCallbackListener listener) {
        int seq = GenerateSeq.getSeq();
        Msg$CZZMsgReadedReq.Builder readerBuilder = Msg$CZZMsgReadedReq.newBuilder();
        readerBuilder.setToUid(msgRead.getToUid());
        ImBase$CProtocolClientReq req = getProtocolClientReq(readerBuilder.build().toByteString(), "zzmsg", "msg_readed", seq);
        mControl.sendCommon(req, seq, 1, new IControlCallbackLinstener() {

            @Override
            public void responseCallback(int responseCode, int seq,
                                         CSHeader header, ImBase$CProtocolServerResp resp) {

                if (header == null || resp == null) {

                    listener.responseErrorCodeCallback(responseCode);
                    return;
                }

                // respProto stays null when parsing fails, and that null selects the error path
                // below.
                Msg$CZZMsgReadedResp respProto = null;
                try {
                    respProto = Msg$CZZMsgReadedResp.parseFrom(resp.getProtocolContent());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (respProto == null) {
                    listener.responseErrorCodeCallback(responseCode);
                } else {
                    // Success carries no data, so the listener receives null.
                    listener.responseCallback(null);
                }
            }
        });
    }

    /**
     * Asks the server for the read time tied to the request's toUid, under zzmsg/get_msg_readed.
     */
    public void getMessageReadStatus(final GetMessageReadRequest msgReq, final IMLogicCallbackListener listener) {
        int seq = GenerateSeq.getSeq();

        Msg$CZZGetReadedMsgReq.Builder builder = Msg$CZZGetReadedMsgReq.newBuilder();
        builder.setToUid(msgReq.getToUid());
        ImBase$CProtocolClientReq req = getProtocolClientReq(builder.build().toByteString(), "zzmsg", "get_msg_readed", seq);
        mControl.sendCommon(req, seq, 1, new IControlCallbackLinstener() {

            @Override
            public void responseCallback(int responseCode, int seq,
                                         CSHeader header, ImBase$CProtocolServerResp resp) {

                if (header == null || resp == null) {

                    listener.responseErrorCodeCallback(responseCode);
                    return;
                }

                Msg$CZZGetReadedMsgResp respProto = null;
                try {
                    respProto = Msg$CZZGetReadedMsgResp.parseFrom(resp.getProtocolContent());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (respProto == null) {
                    listener.responseErrorCodeCallback(responseCode);
                } else {
                    // The read time comes from the reply, while the uid is copied from the
                    // original request captured by the callback.
                    GetMessageReadResponse response = new GetMessageReadResponse();
                    response.setMsgTime(respProto.getReadTime());
                    response.setToUid(msgReq.getToUid());
                    listener.responseCallback(response);
                }
            }
        });
    }
}
