package com.ralsavex.shortvideo.utils.publish;

import com.ralsavex.base.bean.VideoInfo;
import com.ralsavex.shortvideo.utils.VideoFileUtils;
import com.ralsavex.shortvideo.vo.ShortVideoInfoWithPublish;
import com.ralsavex.shortvideo.vo.ShortVideoPopWithRecordVo;
import com.ralsavex.storagelibrary.store.AppInfoStore;
import com.ralsavex.util.impl.ServiceRegistry;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Process-wide holder for the pending publish draft and the record pop info, both stored as json
 * in AppInfoStore.
 */
public class PublishInfoCache {

    /**
     * Cached video publish information.
     */
    private ShortVideoInfoWithPublish publishInfo;
    /**
     * Cached record pop information.
     */
    private ShortVideoPopWithRecordVo popRecord;

    private PublishInfoCache() {
    }

    private static PublishInfoCache instance;

    /**
     * Publish info helper.
     *
     * @return instance of current class
     */
    public static PublishInfoCache getInstance() {
        if (instance == null) {
            instance = new PublishInfoCache();
        }
        return instance;
    }

    /**
     * Loads the record pop info and the publish info into the local variables,
     * then passes them to the callback on the main thread.
     *
     * @param callback result holder
     */
    public void loadPendingPublish(final PublishCallback callback) {
        // Both fields are filled before the callback runs, and the callback always gets the fields
        // on the main thread.
        Observable.just("")
                .map(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String s) {
                        // popRecord is read from storage only while it is null, whereas
                        // publishInfo is reread on every call.
                        loadPopRecord();
                        loadPublishInfo();
                        return true;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    public void handleResult(Boolean result) {
                        if (callback != null) {
                            callback.onLoaded(popRecord, publishInfo);
                        }
                    }

                    @Override
                    public void onNext(Object result) {
                        handleResult((Boolean) result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the callback still fires, with whatever the fields hold,
                        // possibly null or an earlier value.
                        if (callback != null) {
                            callback.onLoaded(popRecord, publishInfo);
                        }
                    }
                });
    }

    /**
     * Loads the record pop info from local storage if it is not loaded yet.
     */
    private synchronized void loadPopRecord() {
        // A value set by savePopRecord wins over storage until it is set back to null.
        if (popRecord != null) {
            return;
        }
        String record = AppInfoStore.getInstance().queryValue("ShortVideoPopWithRecordVo");
        popRecord = ServiceRegistry.getJsonUtils().fromJson(record, ShortVideoPopWithRecordVo.class);
    }

    /**
     * Saves the record pop info to the local storage.
     *
     * @param vo data to save
     */
    public void savePopRecord(final ShortVideoPopWithRecordVo vo) {
        // Memory is updated at once so a load started before the write finishes still sees vo. A
        // write is skipped once a newer save has replaced vo, so storage keeps the newest record.
        // A write failure is caught and reported as false, and the subscriber ignores that result.
        synchronized (this) {
            this.popRecord = vo;
        }
        Observable.just(vo).map(new Func1<ShortVideoPopWithRecordVo, Boolean>() {
            @Override
            public Boolean call(ShortVideoPopWithRecordVo popWithRecordVo) {
                boolean result = true;
                synchronized (PublishInfoCache.this) {
                    if (popRecord != vo) {
                        return result;
                    }
                    try {
                        AppInfoStore.getInstance().saveAppInfo("ShortVideoPopWithRecordVo",
                                ServiceRegistry.getJsonUtils().toJson(vo));
                    } catch (Throwable e) {
                        result = false;
                        e.printStackTrace();
                    }
                }
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    public void handleResult(Boolean result) {

                    }

                    @Override
                    public void onNext(Object result) {
                        handleResult((Boolean) result);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    /**
     * Loads the video publish information from local storage.
     * <br>Sets it to {@code null} when the video file or the cover file is missing.
     */
    private void loadPublishInfo() {
        String json = AppInfoStore.getInstance().queryValue("shortVideoPublishInfo");
        publishInfo = ServiceRegistry.getJsonUtils().fromJson(json, ShortVideoInfoWithPublish.class);
        // A draft whose video or cover file is gone is dropped, so callers never get one pointing
        // at missing files.
        if (!isPublishValid(this.publishInfo)) {
            publishInfo = null;
        }
    }

    /**
     * Removes the stored video publish information from local storage.
     */
    public void clear() {
        // Only the stored draft is removed; the field stays until the next loadPublishInfo
        // reassigns it.
        Observable.empty().doOnCompleted(new rx.functions.Action0() {
            @Override
            public void call() {
                AppInfoStore.getInstance().deleteAppInfo("shortVideoPublishInfo");
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    private boolean isPublishValid(ShortVideoInfoWithPublish publish) {
        // Both the video file and the cover file must exist; a null draft or null video counts as
        // invalid.
        if (publish != null && publish.getVideo() != null) {
            VideoInfo videoInfo = publish.getVideo();
            boolean exists = VideoFileUtils.isFileExist(videoInfo.getVideoFile());
            exists = exists && VideoFileUtils.isFileExist(videoInfo.getCoverFile());
            return exists;
        }
        return false;
    }

    public interface PublishCallback {
        void onLoaded(ShortVideoPopWithRecordVo popRecord, ShortVideoInfoWithPublish publishInfo);
    }

}
