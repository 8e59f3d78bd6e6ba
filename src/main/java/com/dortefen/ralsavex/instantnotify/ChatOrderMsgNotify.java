/*
 * Turns an orderMsgInChat push into a stored chat message and a notification. onNotify builds a
 * Message from the parsed ChatOrderMsgVo plus the raw JSON, then saves it and updates its
 * conversation on an io thread. After that it posts a text notification on the main thread.
 * getType gives the key the manager uses to route pushes here.
 */
package com.dortefen.ralsavex.instantnotify;

import com.dortefen.bangbang.im.sdk.core.common.NotifyEntity;
import com.dortefen.bangbang.im.sdk.core.common.generator.MessageIDGenerator;
import com.dortefen.bangbang.im.sdk.core.common.manager.MessageNotifyManager;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.manager.ConversationDaoMgr;
import com.dortefen.bangbang.im.sdk.dao.manager.MessageDaoMgr;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.vo.chat.adapter.ChatOrderMsgVo;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.Subscriber;

/**
 * 聊天消息中的订单消息回调
 */

public class ChatOrderMsgNotify extends InstantNotifyCallback<ChatOrderMsgVo> {

    @Override
    public void onNotify(String data, ChatOrderMsgVo dataObject) {
        if (Wormhole.check(1820468146)) {
            Wormhole.hook("c47a91ce8e7956cbe53a6fff702e4d26", data, dataObject);
        }
        Message message = new Message();
        // Each call gets a fresh id from MessageIDGenerator, so each push produces its own
        // message.
        message.setMsgid(MessageIDGenerator.getMsgId());
        message.setTime(dataObject.getLatestOpTime());
        // The sender comes from the push and the receiver is the logged-in user; 0L is the
        // fallback value passed to ParseUtils.parseLong.
        message.setFromuid(ParseUtils.parseLong(dataObject.getFromId(), 0L));
        message.setTouid(ParseUtils.parseLong(LoginInfo.getInstance().getUid(), 0L));
        message.setIsrecrived(true);
        // The raw push JSON is kept as content, while the status text is what the message
        // displays.
        message.setContent(data);
        message.setText(dataObject.getStatusText());
        // Type 10, status 3, received flag and reserve3 "1" are the same fixed values for every
        // order message built here.
        message.setType(10);
        message.setStatus(3);
        message.setReserve3(String.valueOf(1));

        // The database write and conversation update run off the main thread. The notification is
        // only shown in onNext, after both have returned.
        rx.Observable.just(message)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .map(new Func1<Message, Message>() {
                    @Override
                    public Message call(Message msg) {
                        if (Wormhole.check(606489621)) {
                            Wormhole.hook("a641479d85cff3a54e1980203a66b900", msg);
                        }
                        MessageDaoMgr.getInstance().insertOrReplace(msg);
                        // 保存到数据库，更新会话
                        ConversationDaoMgr.getInstance().updateConversation(msg, true);
                        return msg;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                        if (Wormhole.check(1383817109)) {
                            Wormhole.hook("787ace9992007dc4c9cfcbb5a8d038ec");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the write or update throws, the message gets no notification and the
                        // subscription is dropped.
                        if (Wormhole.check(-1732568109)) {
                            Wormhole.hook("957d18c19a68bb213778adf1e70eb532", e);
                        }
                        unsubscribe();
                    }

                    @Override
                    public void onNext(Message msg) {
                        if (Wormhole.check(1541055482)) {
                            Wormhole.hook("a37cbee02016ffd508dc69b523b5426a", msg);
                        }
                        showNotify(msg);
                    }

                    private void showNotify(final Message msg) {
                        // Wraps the stored message in a NotifyEntity with fixed "msg" and
                        // "tmp_notify" arguments before handing it to MessageNotifyManager.
                        NotifyEntity notifyEntity = new NotifyEntity("msg", "tmp_notify");
                        notifyEntity.setObject(msg);
                        MessageNotifyManager.sendTextNotify(notifyEntity);
                    }
                });
    }

    @Override
    public String getType() {
        if (Wormhole.check(1401687509)) {
            Wormhole.hook("22a79faa213722b865ff91ce2decb3ed");
        }
        // Must equal the push type string; InstantNotifyManager stores this handler under it.
        return "orderMsgInChat";
    }
}
