/*
 * Prepares chat images for upload and feeds them to a ChatImageUploadUtil, keeping the chat
 * store's message records in step with each stage. compressAndUpload and upload build a
 * ChatImageUploadEntity and pass it to compressImage. On an io thread, compressImage can compress
 * the picture and computes its md5 and size; then, on the main thread, it either reports an error
 * or reports that compression is done and queues the entity. The base listener built in
 * getInstance writes record changes on an io thread, then forwards each event on the main thread
 * to the single listener set with setListener. createImageMessageRequest creates or resends an
 * image message through SendMessageProxy. The getUploadImageStatus overloads classify a message
 * from its url and local files.
 */
package com.dortefen.ralsavex.utils.chat;

import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.CompressUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.video.utils.FileUtils;
import com.dortefen.bangbang.im.sdk.core.chat.ImageSendRequest;
import com.dortefen.bangbang.im.sdk.core.chat.SendMessageProxy;
import com.dortefen.bangbang.im.sdk.core.chat.SendMsgImageParams;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMessageVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgImage;
import com.ralsavex.im.module.data.pb.EZZUserType;
import com.ralsavex.im.sdk.core.ChatSdkManager;
import com.ralsavex.im.sdk.db.entity.ImMessageRecord;

import java.io.File;
import java.util.LinkedList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ChatImageUploadProxy {

    public static final String IMAGE_URL_PREFIX = "zzpic";
    public static final String IMAGE_DIR_P1BIG = "/bangbim/";
    /**
     * Concatenates to "zzpic1.imagecdn.example/bangbim/".
     */
    public static final String IMAGE_URL_DOMAIN = IMAGE_URL_PREFIX + 1 +
            ".imagecdn.example" + IMAGE_DIR_P1BIG;

    /**
     * Status codes returned by getUploadImageStatus. The negative values mean no url yet, and
     * UPLOAD_SUCCESS means a url is present.
     */
    public static final int INVALID_ARUGMENTS = -1;

    public static final int UPLOAD_COMPRESS_FOUND = -2;

    public static final int UPLOAD_SOURCE_FOUND = -3;

    public static final int UPLOAD_FILE_NOT_FOUND = -4;

    public static final int UPLOAD_SUCCESS = 1;

    private static final String TAG = "ChatImageUploadProxy";

    private static ChatImageUploadProxy sInstance;

    private ChatImageUploadUtil.UploadListener mListener;

    private ChatImageUploadUtil.UploadListener mBaseListener;

    private ChatImageUploadUtil mUtil;

    /**
     * Set once the util has been started, so startUpload is called only on the first queued
     * entity.
     */
    private boolean isUploadStarted = false;

    /**
     * The util gets its own empty queue and the base listener. A null baseListener is rejected
     * with a NullPointerException after the util has been built.
     */
    public ChatImageUploadProxy(ChatImageUploadUtil.UploadListener baseListener) {
        LinkedList<ChatImageUploadEntity> queue = new LinkedList<>();
        mUtil = new ChatImageUploadUtil(queue, baseListener, null);
        mBaseListener = baseListener;
        if (mBaseListener == null) {
            throw new NullPointerException(
                    "ChatImageUtils没有设置进度监听器");
        }
    }

    /**
     * Called on the main thread from handleCompressed, after an entity has its md5 and size.
     */
    private void addRequest(ChatImageUploadEntity entity) {
        if (!isUploadStarted) {
            mUtil.startUpload();
            isUploadStarted = true;
        }
        mUtil.addImage(entity);
    }

    /**
     * 图片压缩
     */
    private void compressImage(final ChatImageUploadEntity uploadEntity,
                               final boolean sourceIsCache, final boolean needCompress) {
        Observable.just(uploadEntity).subscribeOn(Schedulers.io()).map(new Func1<Object, ChatImageUploadEntity>() {
            @Override
            public ChatImageUploadEntity call(Object o) {
                return prepareUploadEntity((ChatImageUploadEntity) o);
            }

            // When needCompress is set, compresses localImagePath with 1080 passed for both
            // arguments and uses the resulting file as localPath; if no file comes back, localPath
            // stays as it was. Returning null marks the entity as failed for handleCompressed.
            public ChatImageUploadEntity prepareUploadEntity(ChatImageUploadEntity entity) {
                if (needCompress) {
                    File file = CompressUtils.getCompressedBitmapFileSyc(entity.getLocalImagePath(), 1080.0F, 1080.0F);
                    if (file != null) {
                        entity.setLocalPath(file.getAbsolutePath());
                    }
                }
                if (FileUtil.isFileExist(entity.getLocalPath())) {
                    // The upload endpoint is set only after the local file is confirmed to exist,
                    // together with the md5 and the width and height read from that same file.
                    entity.setUrl("https://upload.imagecdn.example/");
                    String md5 = FileUtils.getMD5(new File(entity.getLocalPath()));
                    entity.setMd5(md5);
                    int[] wh = ImageUtils.getImageWidthHeightByPath(entity.getLocalPath());
                    entity.setWidth(wh[0]);
                    entity.setHeight(wh[1]);
                    // Unless the caller marked the source as cached, the original picture is
                    // deleted when it sits in the app's default cache directory and an md5 was
                    // computed. This happens after compression, so the compressed copy in
                    // localPath is what remains.
                    if (!sourceIsCache) {
                        String dir = AppUtils.getDefaultStorageCacheDir();
                        boolean isCache = FileUtil.isFileInDir(entity.getLocalImagePath(), dir);
                        if (isCache && !StringUtils.isEmpty(entity.getMd5())) {
                            FileUtil.deleteFile(entity.getLocalImagePath());
                        }
                    }
                } else {
                    entity = null;
                }
                return entity;

            }

        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onNext(Object o) {
                handleCompressed((ChatImageUploadEntity) o);
            }

            @Override
            public void onError(Throwable e) {
                // An exception thrown while preparing the entity is reported through the base
                // listener in the same way as a missing file.
                ZLog.w("ChatImage.compressImage", e);
                mBaseListener.onError(uploadEntity);
            }

            @Override
            public void onCompleted() {

            }

            // On success, compression-completed is reported before the entity is queued, so the
            // record update for md5 and size is started before the upload begins.
            public void handleCompressed(ChatImageUploadEntity entity) {
                if (entity == null) {
                    mBaseListener.onError(uploadEntity);
                } else {
                    mBaseListener.onCompressCompleted(uploadEntity);
                    addRequest(uploadEntity);
                }
            }
        });
    }

    /**
     * Lazily creates the instance with a base listener that does the store bookkeeping for every
     * upload event and forwards it to mListener when one is set.
     */
    public static ChatImageUploadProxy getInstance() {
        if (sInstance == null) {
            synchronized (ChatImageUploadProxy.class) {
                if (sInstance == null) {
                    sInstance = new ChatImageUploadProxy(new ChatImageUploadUtil.UploadListener() {

                        @Override
                        public void onError(final ChatImageUploadEntity uploadEntity) {
                            Logger.d(ChatImageUploadProxy.TAG, "listener onError");
                            // The message status is updated on an io thread, and the listener is
                            // notified afterwards on the main thread.
                            Observable.create(new Observable.OnSubscribe<ChatImageUploadEntity>() {

                                @Override
                                public void call(Subscriber<? super ChatImageUploadEntity> sb) {
                                    ChatSdkManager.getInstance()
                                            .updateStatus(uploadEntity.getMsgId(), 2);
                                    sb.onNext(uploadEntity);
                                    sb.onCompleted();
                                }

                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
                                @Override
                                public void call(Object o) {
                                    notifyError((ChatImageUploadEntity) o);
                                }

                                public void notifyError(ChatImageUploadEntity o) {
                                    if (sInstance.mListener != null) {
                                        sInstance.mListener.onError(uploadEntity);
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    ZLog.w("ChatImage.onCompressCompleted", throwable);
                                }
                            });
                            // This trace runs right away, without waiting for the status update
                            // above.
                            LegoUtils.trace("pageChooseImage", "uploadFail", "className", "ChatImageUploadProxy", "uploadNum", "1", "failNum", "1");
                        }

                        @Override
                        public void onSuccess(final ChatImageUploadEntity uploadEntity) {
                            ZLog.d("ChatImageUploadProxy listener listener entity:" + (uploadEntity != null) + " listener:" + (sInstance.mListener != null));
                            if (uploadEntity != null) {
                                Observable.create(new Observable.OnSubscribe<ChatImageUploadEntity>() {

                                    @Override
                                    public void call(Subscriber<? super ChatImageUploadEntity> sb) {
                                        // If no record exists for the msgId, nothing is persisted,
                                        // but success is still reported.
                                        // An image message of the chat page's IM store gets its md5 and url too.
                                        SendMessageProxy.saveUploadedImage(uploadEntity.getMsgId(), uploadEntity.getMd5(), uploadEntity.getDownLoadUrl());
                                        ImMessageRecord record = ChatSdkManager.getInstance().queryRecordByMsgId(uploadEntity.getMsgId());
                                        if (record != null) {
                                            record.setImgUrl(uploadEntity.getDownLoadUrl());
                                            // The record gets the download url and image status 4
                                            // in one updateRecord call.
                                            record.setImgStatus(4);
                                            ChatSdkManager.getInstance().updateRecord(record, false);
                                        }
                                        sb.onNext(uploadEntity);
                                        sb.onCompleted();
                                    }

                                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
                                    @Override
                                    public void call(Object o) {
                                        notifySuccess((ChatImageUploadEntity) o);
                                    }

                                    public void notifySuccess(ChatImageUploadEntity o) {
                                        // With no listener registered, the sender's status for
                                        // this message is updated directly with
                                        // EZZUserType.ZZ_USER_UNKNOWN, in place of the listener's
                                        // onSuccess.
                                        if (sInstance.mListener == null) {
                                            ChatSdkManager.getSender().updateStatus(uploadEntity.getMsgId(), EZZUserType.ZZ_USER_UNKNOWN);
                                        } else {
                                            sInstance.mListener.onSuccess(uploadEntity);
                                        }
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        ZLog.w("ChatImage.onSuccess", throwable);
                                    }
                                });

                            }
                        }

                        @Override
                        public void onStart(ChatImageUploadEntity entity) {
                            Logger.d(ChatImageUploadProxy.TAG, "listener onStart");
                            if (sInstance.mListener != null) {
                                sInstance.mListener.onStart(entity);
                            }
                        }

                        @Override
                        public void onLoadingPercent(ChatImageUploadEntity entity) {
                            // Only the log needs a non-null entity. The event is forwarded to the
                            // listener even when the entity is null.
                            if (entity != null)
                                Logger.d(ChatImageUploadProxy.TAG, "listener onLoadingPercent " + entity.getPer());
                            if (sInstance.mListener != null) {
                                sInstance.mListener.onLoadingPercent(entity);
                            }
                        }

                        @Override
                        public void update(double per) {
                            if (sInstance.mListener != null) {
                                sInstance.mListener.update(per);
                            }
                        }

                        @Override
                        public void startUpload() {
                            if (sInstance.mListener != null) {
                                sInstance.mListener.startUpload();
                            }
                        }

                        @Override
                        public void onUploadNotwifiCancel() {
                            if (sInstance.mListener != null) {
                                sInstance.mListener.onUploadNotwifiCancel();
                            }
                        }

                        @Override
                        public void onCompressStart(ChatImageUploadEntity uploadEntity) {
                            if (sInstance.mListener != null) {
                                sInstance.mListener.onCompressStart(uploadEntity);
                            }
                        }

                        @Override
                        public void onCompressCompleted(final ChatImageUploadEntity uploadEntity) {
                            Logger.d(ChatImageUploadProxy.TAG, "listener onCompressCompleted");
                            Observable.create(new Observable.OnSubscribe<ChatImageUploadEntity>() {

                                @Override
                                public void call(Subscriber<? super ChatImageUploadEntity> sb) {
                                    ImMessageRecord record = ChatSdkManager.getInstance().queryRecordByMsgId(uploadEntity.getMsgId());
                                    if (record != null) {
                                        record.setImgMd5(uploadEntity.getMd5());
                                        record.setImgWidth(uploadEntity.getWidth());
                                        record.setImgHeight(uploadEntity.getHeight());
                                        ChatSdkManager.getInstance().updateRecord(record, false);
                                    }
                                    sb.onNext(uploadEntity);
                                    sb.onCompleted();
                                }
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
                                @Override
                                public void call(Object o) {
                                    notifyCompressCompleted((ChatImageUploadEntity) o);
                                }

                                public void notifyCompressCompleted(ChatImageUploadEntity o) {
                                    if (sInstance.mListener != null) {
                                        sInstance.mListener.onCompressCompleted(uploadEntity);
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    ZLog.w("ChatImage.onCompressCompleted", throwable);
                                }
                            });
                        }

                        @Override
                        public void onComplete() {
                            if (sInstance.mListener != null) {
                                sInstance.mListener.onComplete();
                            }
                        }
                    });
                }
            }
        }
        return sInstance;
    }

    /**
     * 压缩并上传发送的图片
     */
    public void compressAndUpload(long msgId, long toUid, String localPath, boolean needCompress) {
        final ChatImageUploadEntity entity = new ChatImageUploadEntity();
        entity.setMsgId(msgId);
        entity.setToUid(toUid);
        entity.setLocalImagePath(localPath);
        entity.setNeedUpload(true);
        if (mUtil == null) {
            mBaseListener.onError(entity);
        } else {
            compressImage(entity, needCompress, true);
        }
    }

    /**
     * @see getUploadImageStatus(String imgSourcePath,String
     * imgCompressPath,String imgUrl)
     */
    public int getUploadImageStatus(ChatMsgImage msgImage) {
        if (msgImage == null) {
            return INVALID_ARUGMENTS;
        } else {
            return getUploadImageStatus(msgImage.getImgSourcePath(), msgImage.getImgCompressPath(), msgImage.getImgUrl());
        }
    }

    /**
     * The status of a chat page's image message: its local picture and, once uploaded, its url.
     */
    public int getUploadImageStatus(ChatMessageVo message) {
        // No compress path is passed, so the result can only be UPLOAD_SUCCESS,
        // UPLOAD_SOURCE_FOUND, UPLOAD_FILE_NOT_FOUND or INVALID_ARUGMENTS.
        if (message == null) {
            return INVALID_ARUGMENTS;
        }
        return getUploadImageStatus(message.getImagePath(), null, message.getImageUrlLarge());
    }

    /**
     * Stores a new image message from params (the chat page's IM store) and starts uploading its
     * picture; the listener hears the upload, then the page sends the message.
     */
    public void createImageMessageRequest(SendMsgImageParams params) {
        createImageMessageRequest(null, params);
    }

    /**
     * As createImageMessageRequest(params), for message when it is already stored (a resend): its
     * picture is uploaded again unless it already has a url, in which case it is sent at once.
     */
    public void createImageMessageRequest(Message message, SendMsgImageParams params) {
        // A null params does nothing. With no message, one is built from params: the user data is
        // copied into a new map, and the size is read from the image at params' path.
        if (params == null) {
            return;
        }
        Message msg = message;
        if (msg == null) {
            ImageSendRequest request = new ImageSendRequest();
            request.setMsgId(params.getMsgId());
            request.setTime(params.getMsgTime());
            request.setFromUid(params.getFromUid());
            request.setFromName(params.getFromName());
            request.setToUid(params.getToUid());
            request.setToName(params.getToName());
            request.setPath(params.getPath());
            if (params.getUserData() != null) {
                request.setExtras(new java.util.HashMap(params.getUserData()));
            }
            int[] size = ImageUtils.getImageWidthHeightByPath(params.getPath());
            request.setWidth(size[0]);
            request.setHeight(size[1]);
            msg = SendMessageProxy.getInstance().createImageMessage(request);
        } else if (!StringUtils.isEmpty(ChatMessageVo.getImageUrlFromMessage(msg))) {
            SendMessageProxy.getInstance().sendImageMessage(msg.getMsgid());
            return;
        }
        // The path from params wins when it is non-empty; otherwise the stored message's path is
        // used.
        String path = StringUtils.isEmpty(params.getPath()) ? msg.getPath() : params.getPath();
        compressAndUpload(msg.getMsgid(), msg.getTouid(), path, false);
    }

    /**
     * 获取上传图片的状态
     */
    public int getUploadImageStatus(String imgSourcePath,
                                    String imgCompressPath, String imgUrl) {
        // The url takes priority over the files: any non-empty url gives UPLOAD_SUCCESS. Without a
        // url, the compressed file is checked before the source, so an empty url with both files
        // present gives UPLOAD_COMPRESS_FOUND (-2).
        if (StringUtils.isEmpty(imgUrl)) {
            if (FileUtil.isFileExist(imgCompressPath)) {
                return UPLOAD_COMPRESS_FOUND;
            }
            if (FileUtil.isFileExist(imgSourcePath)) {
                return UPLOAD_SOURCE_FOUND;
            }
            return UPLOAD_FILE_NOT_FOUND;
        } else {
            return UPLOAD_SUCCESS;
        }
    }

    /**
     * Clears the listener only when it is the registered instance, so an older caller cannot
     * remove a newer caller's listener.
     */
    public void removeListener(ChatImageUploadUtil.UploadListener listener) {
        if (mListener == listener) {
            mListener = null;
        }
    }

    /**
     * Replaces any previous listener, so only one outside listener gets upload events at a time.
     */
    public void setListener(ChatImageUploadUtil.UploadListener listener) {
        mListener = listener;
    }

    /**
     * 上传本地图片
     */
    public void upload(long msgId, long toUid, String localPath) {
        final ChatImageUploadEntity entity = new ChatImageUploadEntity();
        entity.setMsgId(msgId);
        entity.setToUid(toUid);
        entity.setLocalPath(localPath);
        entity.setNeedUpload(true);
        if (mUtil == null) {
            mBaseListener.onError(entity);
        } else {
            compressImage(entity, true, false);
        }
    }

}
