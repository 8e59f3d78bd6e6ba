/*
 * Downloads the audio file of a received message on a background thread, calling
 * dispose.doLoadAudio with the message's touid and md5 into the given path up to three times. The
 * message gets its path only after a success. The four constructor flags then decide whether it is
 * stored with its conversation, acknowledged and dispatched as an audio notify.
 */
package com.dortefen.bangbang.im.sdk.core.common;

import android.os.AsyncTask;

import com.dortefen.bangbang.im.sdk.c.SdkLogger;
import com.dortefen.bangbang.im.sdk.core.common.manager.MessageNotifyManager;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.manager.ConversationDaoMgr;
import com.dortefen.bangbang.im.sdk.dao.manager.MessageDaoMgr;

/**
 * 下载音频任务
 */
class AudioDownloadTask extends AsyncTask<Void, Void, Void> {

    /**
     * Audio counterpart of ImageDownloadTask, with the same retries, saving and notify order, but
     * using doLoadAudio and sendAudioNotify.
     */
    private static final String TAG = "IMSDKMessageNotifyDispose";
    final MessageNotifyDispose dispose;
    final boolean markUnread;
    final NotifyEntity entity;
    final boolean notifyFriend;
    final Message message;
    final boolean saveToDb;
    final String path;
    final boolean dispatch;

    AudioDownloadTask(MessageNotifyDispose dispose, Message message, String path, boolean saveToDb, boolean markUnread, boolean notifyFriend, NotifyEntity entity, boolean dispatch) {
        this.dispose = dispose;
        this.message = message;
        this.path = path;
        this.saveToDb = saveToDb;
        this.markUnread = markUnread;
        this.notifyFriend = notifyFriend;
        this.entity = entity;
        this.dispatch = dispatch;
    }

    @Override
    protected Void doInBackground(Void... params) {
        boolean result = false;
        // The loop stops at the first true result; after three false results the task ends with
        // nothing saved, acked or dispatched.
        for (int i = 0; i < 3; i++) {// 重试3次
            SdkLogger.debug(TAG, "下载音频第" + (i + 1) + "次");
            result = dispose.doLoadAudio(message.getTouid(), message.getMd5(), this.path);
            if (result) {
                SdkLogger.debug(TAG, "音频下载成功");
                break;
            }
        }
        if (result) {//下载成功
            try {
                SdkLogger.debug(TAG, "保存好友消息");
                // The path is set before saving, so the stored row already points at the
                // downloaded file.
                message.setPath(this.path);

                if (saveToDb) {
                    MessageDaoMgr.getInstance().insertOrReplace(message);
                    // The conversation receives the inverse of markUnread, so markUnread true
                    // passes false.
                    ConversationDaoMgr.getInstance()
                            .updateConversation(message, !markUnread);
                }

                // Order is fixed: save, then sendMessageAck, then sendAudioNotify. A throw at any
                // step skips those after it.
                if (notifyFriend) {
                    dispose.sendMessageAck(entity);
                }
                if (dispatch) {
                    MessageNotifyManager.sendAudioNotify(entity);
                }
            } catch (Exception e) {
                // Any exception from the steps above is only logged with the msgid, and the task
                // still returns normally.
                SdkLogger.error(TAG, "message is exist msgid：" + message.getMsgid() + "\n" + e.getMessage());
            }
        }
        return null;
    }
}
