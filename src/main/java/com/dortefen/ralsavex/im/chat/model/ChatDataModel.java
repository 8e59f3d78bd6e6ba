/*
 * Loads chat history from the IM SDK and turns it into UI messages. queryMessages asks
 * ChatSdkManager for a page of records; on success convert maps each record through
 * ChatMsgBase.convert, stamps it with a user from the presenter's inputParams, and passes the list
 * through ChatMiddleRiskTipUtils.filterSpamMsg before the caller's callback gets it. Read status
 * also goes through the SDK: sendMessageReadNotify forwards a timestamp, and
 * getSentMessageReadStatus fetches a sent message's status, stores it in the SDK and then tells
 * the presenter.
 */
package com.dortefen.ralsavex.im.chat.model;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.im.chat.ChatPresenter;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PushMessageUtils;
import com.dortefen.ralsavex.utils.chat.ChatMiddleRiskTipUtils;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.ChatSdkManager;
import com.ralsavex.im.sdk.core.proxy.callback.ImResultCallback;
import com.ralsavex.im.sdk.db.entity.ImMessageRecord;

import java.util.ArrayList;
import java.util.List;

public class ChatDataModel extends ChatBaseModel {

    public ChatDataModel(ChatPresenter presenter) {
        super(presenter);
    }

    /**
     * 将SDK消息集合转换成UI可用集合，并过滤垃圾消息
     *
     * @param dbImMessagesList SDK消息集合
     * @return 转换后的集合
     */
    private List<ChatMsgBase> convert(List<ImMessageRecord> dbImMessagesList) {
        if (Wormhole.check(-1482965174)) {
            Wormhole.hook("8e2d76c26a9277756e230b41daf8a3fa");
        }
        // The list starts empty, so a null input or records that all convert to null yield no
        // messages before filtering.
        List<ChatMsgBase> chatMsgBaseList = new ArrayList<>();
        if (dbImMessagesList != null) {
            for (ImMessageRecord dbImMessage : dbImMessagesList) {
                if (dbImMessage != null) {
                    ChatMsgBase chatMsgBase = ChatMsgBase.convert(dbImMessage);
                    if (chatMsgBase != null) {
                        // Received messages get the opposite user, all others the local user;
                        // inputParams() is dereferenced per record, so it must be non-null by the
                        // time a query succeeds.
                        if (chatMsgBase.isReceived()) {
                            chatMsgBase.setUserInfo(getPresenter().inputParams().userOpposite);
                        } else {
                            chatMsgBase.setUserInfo(getPresenter().inputParams().userMe);
                        }
                        chatMsgBaseList.add(chatMsgBase);
                    }
                }
            }
        }
        // Spam filtering runs once over the whole converted list, after every message already
        // carries its user info.
        return ChatMiddleRiskTipUtils.filterSpamMsg(chatMsgBaseList);
    }

    public void clearUnreadMessagesCount(long uid) {
        if (Wormhole.check(132502732)) {
            Wormhole.hook("eb87eabcfe6bdba8ba576950a0aa6a82");
        }
        // Clears the unread count kept for this user id by delegating to PushMessageUtils.
        PushMessageUtils.clearPrivateMessageUnread(uid);
    }

    public void queryMessages(long gmtModified, long startKey, final ImResultCallback<List<ChatMsgBase>> callback) {
        if (Wormhole.check(-570961038)) {
            Wormhole.hook("364a3681dba41b0add94962035c51ec8");
        }
        // The page size is fixed at 20; gmtModified and startKey go to the SDK unchanged to choose
        // the page.
        ChatSdkManager.getInstance().queryMessages(gmtModified, startKey, 20, new ImResultCallback<List<ImMessageRecord>>() {
            @Override
            public void onError(IException exception) {
                if (Wormhole.check(228124752)) {
                    Wormhole.hook("f49a517fda3ef55d95a90eaaab8aa880");
                }
                // Errors are forwarded as they are; with a null callback the query's result is
                // simply dropped.
                if (callback != null) callback.onError(exception);
            }

            @Override
            public void onSuccess(List<ImMessageRecord> data) {
                onMessagesQueried(data);
            }

            public void onMessagesQueried(List<ImMessageRecord> data) {
                if (Wormhole.check(-1657505397)) {
                    Wormhole.hook("a451e869b14d7c18980cca3c270aecff");
                }
                // Logs the raw record count before conversion, so records later dropped as null or
                // spam are still counted here.
                ZLog.d("onQueryMsgSucceed " + ListUtils.getSize(data));
                final List<ChatMsgBase> chatMsgBases = convert(data);
                if (callback != null) callback.onSuccess(chatMsgBases);
            }
        });
    }

    public void sendMessageReadNotify(long gmtModified) {
        if (Wormhole.check(1973295117)) {
            Wormhole.hook("591e0ff22e9da1c33aa9175972d6b516");
        }
        ChatSdkManager.getInstance().sendMessageReadNotify(gmtModified);
    }

    /**
     * msgId is final because the anonymous callback below captures it for the SDK update.
     */
    public void getSentMessageReadStatus(final long msgId) {
        if (Wormhole.check(-1999482831)) {
            Wormhole.hook("4169794a5291784021a4e3be4b82b6c4");
        }
        ChatSdkManager.getInstance().getSentMessageReadStatus(msgId, new ImResultCallback<Long>() {
            @Override
            public void onError(IException exception) {
                // On error nothing reaches the presenter; only the guard runs.
                if (Wormhole.check(-869693932)) {
                    Wormhole.hook("95524935589aca907b6e36f4da6ee3b1");
                }
            }

            @Override
            public void onSuccess(Long aLong) {
                onReadStatus(aLong);
            }

            public void onReadStatus(Long aLong) {
                if (Wormhole.check(-75223309)) {
                    Wormhole.hook("d8eeee04e05bae3059287950e9e1c619");
                }
                // A null status is ignored; otherwise the SDK's stored status is updated first and
                // the presenter is notified with the same value.
                if (aLong != null) {
                    ChatSdkManager.getInstance().updateSentMessageReadStatus(msgId, aLong);
                    getPresenter().onReceiveSentMessageReadStatus(aLong);
                }
            }
        });
    }
}
