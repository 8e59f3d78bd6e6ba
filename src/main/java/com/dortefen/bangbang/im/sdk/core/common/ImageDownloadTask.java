/*
 * Downloads the picture of a received message on a background thread, calling
 * dispose.doLoadPicture with the message's touid and md5 up to three times. On success the message
 * gets the path. Then, as the flags choose, it is stored with its conversation, acknowledged to
 * the sender through sendMessageAck and dispatched as an image notify, in that order.
 */
package com.dortefen.bangbang.im.sdk.core.common;

import android.os.AsyncTask;

import com.dortefen.bangbang.im.sdk.c.SdkLogger;
import com.dortefen.bangbang.im.sdk.core.common.manager.MessageNotifyManager;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.manager.ConversationDaoMgr;
import com.dortefen.bangbang.im.sdk.dao.manager.MessageDaoMgr;

/**
 * 下载图片任务
 */
class ImageDownloadTask extends AsyncTask<Void, Void, Void> {

    private static final String TAG = "IMSDKMessageNotifyDispose";
    final MessageNotifyDispose dispose;
    final boolean markUnread;
    final NotifyEntity entity;
    final boolean notifyFriend;
    final Message message;
    final boolean saveToDb;
    final String path;
    final boolean dispatch;

    ImageDownloadTask(MessageNotifyDispose dispose, Message message, String path, boolean saveToDb, boolean markUnread, boolean notifyFriend, NotifyEntity entity, boolean dispatch) {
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
        boolean downloadSuccess = false;
        // Retries stop at the first success; if all three attempts fail, no later step runs and
        // the message keeps its old path.
        for (int i = 0; i < 3; i++) {// 重试3次
            SdkLogger.debug(TAG, "下载图片第" + (i + 1) + "次");
            downloadSuccess = dispose.doLoadPicture(message.getTouid(), message.getMd5(), this.path);
            if (downloadSuccess) {
                SdkLogger.debug(TAG, "图片下载成功");
                break;
            }
        }

        if (downloadSuccess) {//下载成功
            try {
                SdkLogger.debug(TAG, "保存好友消息");
                message.setPath(this.path);

                if (saveToDb) {
                    MessageDaoMgr.getInstance().insertOrReplace(message);
                    ConversationDaoMgr.getInstance()
                            .updateConversation(message, !markUnread);
                }

                if (notifyFriend) {
                    dispose.sendMessageAck(entity);
                }
                if (dispatch) {
                    MessageNotifyManager.sendImageNotify(entity);
                }

            } catch (Exception e) {
                // A throw in saving, ack or notify skips the later steps and is only logged,
                // labelled with the message id.
                SdkLogger.error(TAG, "message is exist msgid：" + message.getMsgid() + "\n" + e.getMessage());
            }
        }
        return null;
    }
}
