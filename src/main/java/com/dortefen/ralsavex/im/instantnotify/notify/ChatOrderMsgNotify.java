/*
 * Turns an order-status push into a chat message record. onNotify builds an ImMessageRecord from
 * the parsed ChatMsgOrder, using the raw JSON as its data and the status text as its content. It
 * saves the record through ChatSdkManager on an IO thread. Then, on the main thread, it updates
 * the record and tells ChatListNotifier that the chat list changed. If the save fails, the error
 * is logged and the update and notification are skipped.
 */
package com.dortefen.ralsavex.im.instantnotify.notify;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.im.instantnotify.InstantNotifyCallback;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgOrder;
import com.ralsavex.im.sdk.core.ChatSdkManager;
import com.ralsavex.im.sdk.core.data.cache.ChatListNotifier;

import com.ralsavex.im.sdk.core.util.FileNameHelper;
import com.ralsavex.im.sdk.db.entity.ImMessageRecord;

import android.util.Log;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ChatOrderMsgNotify extends InstantNotifyCallback<ChatMsgOrder> {
    @Override
    public String getType() {
        if (Wormhole.check(-1955294809)) {
            Wormhole.hook("7d8dbacf521bdb871014da1670610713");
        }
        // Must match the type string that arrives with the push, because InstantNotifyManager
        // routes by this value.
        return "orderMsgInChat";
    }

    @Override
    public void onNotify(String jsonString, ChatMsgOrder value) {
        if (Wormhole.check(-355140939)) {
            Wormhole.hook("1562f60e6118e01dc9afe55147f00c9b");
        }

        ImMessageRecord record = new ImMessageRecord();
        record.setFromUserId(ParseUtils.parseLong(value.getFromId(), 0L));
        // Stamped with the device clock at the moment the notification is handled.
        record.setTime(System.currentTimeMillis());
        // A new id is generated for each notification rather than taken from the payload.
        record.setMsgId(FileNameHelper.getMsgId());
        record.setType(101);
        record.setRawData(jsonString);
        record.setVisible(true);
        record.setTextContent(value.getStatusText());
        record.setInfoId(value.getInfoId());
        record.setSendStatus(1);

        Observable
                .just(record)
                .subscribeOn(Schedulers.io())
                .map(new Func1<ImMessageRecord, ImMessageRecord>() {
                    @Override
                    public ImMessageRecord call(ImMessageRecord record) {
                        if (Wormhole.check(588942845)) {
                            Wormhole.hook("b130b6330e2945750bfbe7f1e0287b72");
                        }
                        // The save runs on the IO scheduler. If it throws, onNext is skipped and
                        // onError logs the failure.
                        ChatSdkManager.getInstance().saveRecord(record, true);

                        return record;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ImMessageRecord>() {
                    @Override
                    public void onCompleted() {
                        if (Wormhole.check(-513350381)) {
                            Wormhole.hook("e9327994e2970c5eaf07417344bc511d");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (Wormhole.check(1768346678)) {
                            Wormhole.hook("1d69f4829ec902b14dbda3edaaf54b38");
                        }
                        Log.e("ChatOrderMsgNotify", "Saving order message record failed", e);
                    }

                    @Override
                    public void onNext(ImMessageRecord record) {
                        if (Wormhole.check(-378307647)) {
                            Wormhole.hook("044430f5b0626a5cc3543677865fa284");
                        }
                        // Runs on the main thread only after a successful save. The chat list is
                        // notified after the record update.
                        ChatSdkManager.getInstance().updateRecord(record, true);
                        ChatListNotifier.getInstance().notifyChanged();
                    }
                });


    }
}
