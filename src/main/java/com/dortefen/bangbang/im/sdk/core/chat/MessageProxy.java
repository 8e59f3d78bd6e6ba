/*
 * Handles message read state in three independent calls. setMsgBeenRead updates local rows through
 * MessageDao. sendReadMsgNotify tells the server a conversation was read and ignores the reply.
 * getMsgReadStatus asks the server for read status and hands the result to a listener held weakly.
 * None of the three reads state left by another.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import com.belnotec.bean.BaseCallbackEntity;
import com.belnotec.bean.message.GetMessageReadRequest;
import com.belnotec.bean.message.GetMessageReadResponse;
import com.belnotec.bean.message.SetMessageReadRequest;
import com.belnotec.imview.IMLogicCallbackListener;
import com.belnotec.imview.IMLogicManager;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.MessageDao;
import com.dortefen.bangbang.im.sdk.dao.manager.IMUserDaoMgr;

import java.lang.ref.WeakReference;
import java.util.List;

public class MessageProxy {
    /**
     * 将聊聊中时间早于读取的消息记录都置为已读
     * @param fromuid 查询用户id
     * @param time 时间
     */
    public static void setMsgBeenRead(long fromuid, long time) {
        // If getMessageDao throws, the stack trace is printed and no rows change.
        MessageDao messageDao = null;
        try {
            messageDao = IMUserDaoMgr.getInstance().getMessageDao();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (messageDao != null) {

            // Selects rows for this touid whose Reserve3 equals 1000001 and whose Time is at most
            // the given time. lt(time + 1) makes the bound inclusive: with time 500, a row at 500
            // is included and a row at 501 is not.
            List<Message> messageListR = messageDao
                    .queryBuilder().where(MessageDao.Properties.Touid.eq(fromuid),
                            MessageDao.Properties.Reserve3.eq(1000001),
                            MessageDao.Properties.Time.lt(time + 1)).list();

            if (messageListR != null) {
                for (Message messageR : messageListR) {
                    // Reserve3 is changed to 1000002 on each matched row, and updateInTx then
                    // writes the whole batch in one transaction.
                    messageR.setReserve3(String.valueOf(1000002));
                }
                messageDao.updateInTx(messageListR);
            }

        }
    }

    /**
     * 发送消息已读请求
     * @param uid uid
     */
    public static void sendReadMsgNotify(long uid) {
        SetMessageReadRequest setMessageReadRequest = new SetMessageReadRequest();
        setMessageReadRequest.setToUid(uid);
        // Both callbacks are empty, so the caller learns nothing about the outcome of the request.
        IMLogicManager.getInstance().messageLogic.setMessageRead(setMessageReadRequest, new IMLogicCallbackListener() {
            @Override
            public void responseErrorCodeCallback(int i) {
                // 可不处理
            }

            @Override
            public void responseCallback(BaseCallbackEntity baseCallbackEntity) {
                // 可不处理
            }
        });
    }

    public interface GetReadStatusListener {
        void onSuccess(GetMessageReadResponse response);

        void onFail();
    }

    public static void getMsgReadStatus(long uid, final GetReadStatusListener listener) {
        GetMessageReadRequest getMessageReadRequest = new GetMessageReadRequest();
        getMessageReadRequest.setToUid(uid);

        // Held weakly, so a pending request does not keep the listener reachable. If the listener
        // has been collected by the time the reply arrives, no callback runs.
        final WeakReference weakListener = new WeakReference(listener);
        IMLogicManager.getInstance().messageLogic.getMessageReadStatus(getMessageReadRequest, new IMLogicCallbackListener() {
            @Override
            public void responseErrorCodeCallback(int i) {
                if (weakListener.get() != null) {
                    ((GetReadStatusListener) weakListener.get()).onFail();
                }
            }

            @Override
            public void responseCallback(BaseCallbackEntity baseCallbackEntity) {
                // A response of any other type is reported through onFail. The error-code path
                // reports through onFail as well.
                if (baseCallbackEntity instanceof GetMessageReadResponse && weakListener.get() != null) {
                    ((GetReadStatusListener) weakListener.get()).onSuccess((GetMessageReadResponse) baseCallbackEntity);
                } else if (weakListener.get() != null) {
                    ((GetReadStatusListener) weakListener.get()).onFail();
                }
            }
        });
    }
}
