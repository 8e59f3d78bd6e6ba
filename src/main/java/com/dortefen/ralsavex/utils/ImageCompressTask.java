/*
 * Compresses one chat image on an AsyncTask worker, then on the main thread records the result and
 * passes the entity to the uploader. The execute arguments are the entity followed by either a
 * send request or a stored message. A request leads to createImageMessage and a message leads to
 * updateImageContent. When no md5 comes back, the uploader's callback gets onError instead of an
 * upload.
 */
package com.dortefen.ralsavex.utils;

import android.os.AsyncTask;

import com.dortefen.bangbang.im.sdk.core.chat.ImageSendRequest;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.util.ChatImageUtils;
import com.dortefen.ralsavex.log.Logger;

// 参数依次为: ImageUploadEntity, ImageSendRequest, Message
class ImageCompressTask extends AsyncTask {

    ImageUploadEntity entity;
    ImageSendRequest chatMessage;
    Message message;
    final ChatImageUploader uploader;
    /**
     * True when only a Message was given. It selects the branch in onCompressFinished and keeps
     * the source file from being deleted.
     */
    boolean fromMessage = false;

    ImageCompressTask(ChatImageUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // Runs off the main thread; the returned md5 is passed to onPostExecute.
        return compress(params);
    }

    @Override
    protected void onPostExecute(Object result) {
        String md5 = (String) result;
        onCompressFinished(md5);
    }

    @Override
    protected void onPreExecute() {
        // Called on the thread that calls execute, before compress runs.
        uploader.callback.onCompressStart(entity);
    }

    protected String compress(Object... params) {
        String md5 = null;
        try {
            entity = (ImageUploadEntity) params[0];
            chatMessage = (ImageSendRequest) params[1];
            message = (Message) params[2];
            fromMessage = ((chatMessage == null) && (message != null));
        } catch (Exception e) {
            return md5;
        }
        if (entity == null) {
            return md5;
        }
        // result[0] is taken as the md5 and result[1] as an Integer size for the upload URL. A
        // null result leaves the entity unchanged and returns a null md5.
        Object[] result = ChatImageUtils.compressChatImage(entity.getSourcePath(), 80, 800, 800);
        int space = 0;
        if (result != null) {
            try {
                md5 = (String) result[0];
                space = ((Integer) result[1]).intValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            entity.setMd5(md5);
            // compressedMd5 receives the local compressed-image path derived from the md5, and
            // compressedPath receives the upload URL.
            entity.setCompressedMd5(ChatImageUtils.getChatImagePath(md5));
            entity.setCompressedPath(ChatImageUtils.buildUploadUrl(entity.getMsgId(), md5, space));
            // A source file is deleted only for a send request, only when it lies in the app temp
            // dir, and only after compression produced an md5.
            if (!fromMessage && FileUtil.isFileInDir(entity.getSourcePath(), AppUtils.getTempDir()) && !StringUtils.isEmptyOrNull(md5)) {
                FileUtil.deleteFile(entity.getSourcePath());
            }
        }
        return md5;
    }

    protected void onCompressFinished(String md5) {
        if (entity == null) {
            Logger.log("ChatImageUploadProxy", "CompressOnPostExecute entity == null");
            return;
        }
        Logger.log("ChatImageUploadProxy", "CompressOnPostExecute " + entity.getMd5() + " " + entity.getCompressedMd5() + " " + entity.getCompressedPath());
        if (fromMessage) {
            if (StringUtils.isEmptyOrNull(entity.getMd5())) {
                uploader.callback.onError(entity);
            } else if (message != null) {
                 message.setMd5(entity.getMd5());
                 message.setPath(entity.getCompressedMd5());
                 int [] s = ImageUtils.getImageWidthHeightByPath(message.getPath());
                    // Non-positive sizes fall back to 200; for example, {0, 640} becomes {200,
                    // 640}.
                    s[0] = s[0] > 0? s[0]: 200;
                    s[1] = s[1] > 0? s[1]: 200;
                    uploader.updateMessageHelper.updateImageContent(message, s);
                uploader.callback.onCompressCompleted(entity);
                uploader.enqueue(entity);
            }
        } else if (StringUtils.isEmptyOrNull(entity.getMd5())) {
                // The message record is still created before the error is reported.
                uploader.updateMessageHelper.createImageMessage(chatMessage);
                uploader.callback.onError(entity);
        } else if (chatMessage != null) {
            chatMessage.setMd5(entity.getMd5());
            chatMessage.setPath(entity.getCompressedMd5());
            int [] s = ImageUtils.getImageWidthHeightByPath(chatMessage.getPath());
            chatMessage.setWidth(s[0] > 0? s[0]: 200);
            chatMessage.setHeight(s[1] > 0? s[1]: 200);
            uploader.updateMessageHelper.createImageMessage(chatMessage);
            uploader.callback.onCompressCompleted(entity);
            uploader.enqueue(entity);
        }
    }
}
