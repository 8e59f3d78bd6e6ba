/*
 * Callback contract for incoming chat messages by kind (text, image, video, audio), push system
 * messages and read receipts. Each incoming callback carries a flag for offline delivery.
 */
package com.dortefen.bangbang.im.sdk.core.common.receiver;

import com.dortefen.bangbang.im.sdk.core.common.manager.BaseNotifyManager;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.SystemMsg;

public interface MessageReceiver extends BaseNotifyManager.BaseReceiver{
    void onTextMsgReceiver(Message message, boolean isOffline);
    void onImageReceiver(Message message, boolean isOffline);
    void onVideoReceiver(Message message, boolean isOffline);
    void onPushReceiver(SystemMsg pushMsg, boolean isOffline);
    void onBeenRead(long msgId, long toId);
    void onAudioReceiver(Message message, boolean isOffline);
}
