/*
 * Entry point for sending chat images. It turns a send request or a stored message into an
 * ImageUploadEntity and feeds it to one shared UploadQueue. For stored messages it uses md5, path
 * and upload flag to decide whether to compress, only upload, or report at once. Compression runs
 * in ImageCompressTask, which calls back into enqueue. Queue events reach ChatImageUploadProxy as
 * callback, which passes them on to the listener set with setListener.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.bangbang.im.sdk.core.chat.ChatProxy;
import com.dortefen.bangbang.im.sdk.core.chat.ImageSendRequest;
import com.dortefen.bangbang.im.sdk.core.chat.SendMessageProxy;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.util.ChatImageUtils;
import com.dortefen.ralsavex.vo.ChatMessageVo;

import java.io.File;
import java.util.LinkedList;

/**
 * 上传图片的服务类，调用此类上传聊天图片.
 * 上传图片的md5有以下三个状态:
 *  1. 没有md5
 *  2. md5指向已上传完成（对整个图片上传）的版本
 *  3. md5指向已上传完成（单独上传的chatImage）的版本
 */

public class ChatImageUploader {

    /**
     * A null FragmentManager is passed, so UploadQueue.checkNetworkWarning shows no dialog for
     * this queue. A null callback throws only after the queue and proxies have been built.
     */
    public ChatImageUploader(ImageUploadListener callback) {
        this.callback = callback;
        // 初始化
        LinkedList<ImageUploadEntity> uploadQueue = new LinkedList<>();
        queue = new UploadQueue(uploadQueue, callback, null);
        this.chatStore = new ChatProxy();
        updateMessageHelper = new SendMessageProxy();
        if (this.callback == null) {
            throw new NullPointerException("ChatImageUtils没有设置进度监听器");
        }
    }

    /**
     * Double-checked locking. It relies on instance being volatile so that other threads,
     * including ChatImageUploadProxy, see a fully built uploader.
     */
    public static ChatImageUploader getInstance() {
        if (instance == null) {
            synchronized (ChatImageUploader.class) {
                if (instance == null) {
                    instance = new ChatImageUploader(new ChatImageUploadProxy());
                }
            }
        }
        return instance;
    }

    public void setListener(ImageUploadListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        listener = null;
    }

    /**
     * 真正进行消息更新列表的类
     */
    SendMessageProxy updateMessageHelper;

    /**
     * Outer listener set by setListener and cleared by clearListener. It may be null, so
     * ChatImageUploadProxy checks it before each forward.
     */
    ImageUploadListener listener;
    // 上传队列的回调
    ImageUploadListener callback;
    /**
     * Used by ChatImageUploadProxy to update a stored message's status and reserve2.
     */
    ChatProxy chatStore;
    static volatile ChatImageUploader instance;

    private UploadQueue queue;
    /**
     * Set after the queue is started for the first time. Later restarts happen inside
     * UploadQueue.enqueue.
     */
    private boolean started = false;

    public void uploadChatMessage(ImageSendRequest request) {
        if (request == null) {
            return;
        }
        ImageUploadEntity entity = new ImageUploadEntity();
        // toUserId carries the message id and msgId carries the recipient uid.
        // ChatImageUploadProxy keys its message updates on the first, and buildUploadUrl is given
        // the second.
        entity.setToUserId(request.getMsgId());
        entity.setMsgId(request.getToUid());
        entity.setSourcePath(request.getPath());
        if (queue == null) {
            callback.onError(entity);
        } else {
            // A new request is always compressed before upload. ImageCompressTask creates the
            // message record and enqueues the entity once it has an md5.
            new ImageCompressTask(this).execute(entity, request, null);
        }
    }

    public void uploadMessage(Message msg) {
        if (msg == null) {
            return;
        }
        ImageUploadEntity entity = new ImageUploadEntity();
        entity.setToUserId(msg.getMsgid());
        entity.setMsgId(msg.getTouid());
        entity.setSourcePath(msg.getPath());
        entity.setMd5(msg.getMd5());
        if (queue == null) {
            callback.onError(entity);
        } else {
            // Cases follow resolveState. Cases 21 and 22 report success at once without uploading,
            // 31 reuses the already compressed file, 1 compresses first, and every other code is
            // reported through onError.
            int ret = getMessageState(msg);
            switch (ret) {
                case 21:
                    entity.setCompressedMd5(msg.getPath());
                    callback.onSuccess(entity);
                    break;
                case 22:
                    callback.onSuccess(entity);
                    break;
                case 31:
                    // The file length is cast to int for the upload URL; for example, a
                    // 150000-byte file gives space 150000.
                    int space = (int) new File(msg.getPath()).length();
                    entity.setCompressedPath(ChatImageUtils.buildUploadUrl(msg.getTouid(), msg.getMd5(), space));
                    entity.setCompressedMd5(msg.getPath());
                    enqueue(entity);
                    break;
                case 1:
                    new ImageCompressTask(this).execute(entity, null, msg);
                    break;
                default:
                    callback.onError(entity);
            }
        }
    }

    public int getVoState(ChatMessageVo cmv) {
        if (cmv == null) {
            return -21;
        }
        return resolveState(cmv.getMd5(), cmv.getImagePath(), cmv.getFileUploadFlag());
    }

    public int getMessageState(Message msg) {
        if (msg == null) {
            return -21;
        }
        return resolveState(msg.getMd5(), msg.getPath(), msg.getReserve2());
    }


    // 1: 无md5, 原图存在; 21/22: 已上传完成, 图片存在/不存在; 31: 已压缩, 待上传; 负数: 无法上传
    public int resolveState(String md5, String messagePath, String fileUploadFlag) {
        // This is computed before md5 is tested, so getChatImagePath is also called when md5 is
        // empty or null.
        String expectedUploadedPath = ChatImageUtils.getChatImagePath(md5);
        // Checks run in this order, so the upload flag wins over a path match. For example, md5
        // set, flag "upload_finished" and the file missing gives 22. With md5 set, no flag, and
        // messagePath equal to the expected chat image path with that file present, the result is
        // 31.
        if (StringUtils.isEmptyOrNull(md5)) {
            if (FileUtil.isFileExist(messagePath)) {
                return 1;
            } else {
                return -1;
            }
        } else if (StringUtils.isEqual(fileUploadFlag, "upload_finished")) {
            if (FileUtil.isFileExist(messagePath)) {
                return 21;
            } else {
                return 22;
            }
        } else if (StringUtils.isEqual(messagePath, expectedUploadedPath) && FileUtil.isFileExist(expectedUploadedPath)) {
            return 31;
        } else {
            return -2;
        }
    }

    void enqueue(ImageUploadEntity entity) {
        // The first enqueue starts the queue while nothing is pending, so UploadQueue resets
        // itself to stopped. queue.enqueue then sees stopped and launches a worker for this
        // entity.
        if (!started) {
            queue.start();
            started = true;
        }
        queue.enqueue(entity);
    }



}
