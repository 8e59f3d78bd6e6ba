/*
 * Decodes a pushed protobuf payload on a background thread and routes it by subcmd. Message
 * notifies are parsed into a content object, attached to a new entity and saved through the
 * dispose object. Ack notifies only tell MessageCache which msgid was acknowledged. Push notifies
 * are saved as system or personal messages according to their message type. A payload that fails
 * to parse is logged and dropped, and an unknown subcmd does nothing.
 */
package com.dortefen.bangbang.im.sdk.core.common;

import android.os.AsyncTask;

import com.belnotec.protocol.Msg$CMsgAckContent;
import com.belnotec.protocol.Msg$CMsgPBContent;
import com.belnotec.protocol.Msg$CPushMsgPBContent;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.dortefen.bangbang.im.sdk.c.SdkLogger;
import com.dortefen.bangbang.im.sdk.core.common.service.MessageCache;
import com.dortefen.bangbang.im.sdk.core.common.manager.MessageNotifyManager;

/**
 * 推送消息处理异步任务
 */
class NotifyDisposeTask extends AsyncTask<Void, Void, Void>{
    private static final String TAG = "IMSDKMessageNotifyDispose";
    final MessageNotifyDispose dispose;
    final String subcmd;
    final ByteString content;
    final String cmd;

    NotifyDisposeTask(MessageNotifyDispose dispose, String cmd, String subCmd, ByteString content) {
        this.dispose = dispose;
        this.cmd = cmd;
        this.subcmd = subCmd;
        this.content = content;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // The entity carries the task's cmd and subcmd to each handler below; its object is set
        // only after a successful parse.
        NotifyEntity entity = new NotifyEntity(cmd, subcmd);
        if("tmp_notify".equals(subcmd) ||
                "notify".equals(subcmd)){
            //消息在对应 subcmd 里面 -- pb
            Msg$CMsgPBContent pb = null;
            try {
                pb = Msg$CMsgPBContent.parseFrom(content);
            } catch (InvalidProtocolBufferException e) {
                // On a parse failure pb stays null, so nothing is saved.
                SdkLogger.info(TAG, "处理消息通知异常：", e);
            }
            if(pb != null){
                entity.setObject(pb);
                dispose.saveMessage(entity);
            }
        }else if("ack_notify".equals(subcmd) ||
                "ack_tmp_notify".equals(subcmd)){
            Msg$CMsgAckContent ackContent = null;
            try {
                ackContent = Msg$CMsgAckContent.parseFrom(content);
            } catch (InvalidProtocolBufferException e) {
                SdkLogger.info(TAG, "处理消息通知异常：", e);
            }
            if(ackContent != null){
                // Ack payloads only pass their msgid to the cache; the entity is not used.
                MessageCache.getInstance().onAckReceived(ackContent.getAckMsgid());
            }
        }else if("push_notify".equals(subcmd)){
            Msg$CPushMsgPBContent pushContent = null;
            try {
                pushContent = Msg$CPushMsgPBContent.parseFrom(content);
            } catch (InvalidProtocolBufferException e) {
                SdkLogger.info(TAG, "处理消息通知异常：", e);
            }
            if(pushContent != null){
                entity.setObject(pushContent);
                // Message types other than 1 and 2 fall through the switch, so the push is parsed
                // but neither stored nor shown.
                switch (pushContent.getMsgType()){
                    case 1:
                        entity.setType(String.valueOf(1));
                        // Type 1 is saved as a system message and gets no push notification here.
                        dispose.saveSystemMessage(entity);
                        break;
                    case 2:
                        entity.setType(String.valueOf(2));
                        // Type 2 reaches the notification bar only when savePersonalMessage
                        // allows it.
                        if(dispose.savePersonalMessage(entity)){
                            MessageNotifyManager.sendPushNotify(dispose.handleSysPersonMsg(entity));
                        }
                        break;
                }
            }
        }
        return null;
    }
}
