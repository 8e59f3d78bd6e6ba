package app.module.common.im.chat.support;

import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.SystemMsg;
import com.dortefen.ralsavex.utils.PushMessageUtils;

import app.module.message.receiver.MessageReceiver;

/**
 * The signed-in session's receiver of live IM messages (made by LoginInfo, kept in
 * ChatSupportManager.messageReceiver): a message that arrives live, not from the offline backlog,
 * plays the notification sound when the screen in front lets pushes notify. Counts are kept by the
 * IM listeners, not here.
 */
public class ImMessageReceiver extends MessageReceiver {

    private static void onLiveMessage(String type, boolean isOffline) {
        if (!isOffline && PushMessageUtils.shouldNotify()) {
            PushMessageUtils.playNotificationSound(type);
        }
    }

    @Override
    public void onTextMsgReceiver(Message message, boolean isOffline) {
        onLiveMessage("zz004_local", isOffline);
    }

    @Override
    public void onImageReceiver(Message message, boolean isOffline) {
        onLiveMessage("zz004_local", isOffline);
    }

    @Override
    public void onVideoReceiver(Message message, boolean isOffline) {
        onLiveMessage("zz004_local", isOffline);
    }

    @Override
    public void onAudioReceiver(Message message, boolean isOffline) {
        onLiveMessage("zz004_local", isOffline);
    }

    @Override
    public void onPushReceiver(SystemMsg pushMsg, boolean isOffline) {
        onLiveMessage("zz001", isOffline);
    }

    @Override
    public void onBeenRead(long msgId, long toId) {
    }
}
