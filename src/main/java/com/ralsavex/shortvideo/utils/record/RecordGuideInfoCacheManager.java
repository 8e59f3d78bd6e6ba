/*
 * Keeps pop-up and publish info for the pre-recording guides in a process-wide instance that is
 * created on the first getInstance call. Clearing the stored publish info runs a store deletion on
 * an io thread through an empty stream, so the caller returns at once without waiting.
 */
package com.ralsavex.shortvideo.utils.record;

import com.ralsavex.shortvideo.vo.ShortVideoInfoWithPublish;
import com.ralsavex.shortvideo.vo.ShortVideoPopWithRecordVo;

import storage.db.AppInfoStore;

import rx.internal.operators.OperatorDoOnSubscribe;

import rx.Observable;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Summary: 专门对拍摄之前几个导航提示进行缓存的地方
 */

public class RecordGuideInfoCacheManager {
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    public ShortVideoPopWithRecordVo popInfo;
    public static RecordGuideInfoCacheManager instance;
    public ShortVideoInfoWithPublish publishInfo;

    public static RecordGuideInfoCacheManager getInstance() {
        if (null == instance) {
            instance = new RecordGuideInfoCacheManager();
        }
        return instance;
    }

    public interface ILoadRecordGuideInfoListener {
        /**
         * 录制缓存的一些信息
         */
        void loadRecordGuideNotify(ShortVideoPopWithRecordVo info, ShortVideoInfoWithPublish publishInfo);
    }

    public void clearPublishInfo() {
        // 在 io 线程删除缓存的发布信息
        Observable observable = Observable.empty();
        observable.lift(new OperatorDoOnSubscribe<>(new Action0() {
            @Override
            public void call() {
                // Runs when the empty stream is subscribed, on the io thread chosen by
                // subscribeOn, before the stream completes; subscribe() attaches no handlers.
                AppInfoStore.getInstance().delete("shortVideoPublishInfo");
            }
        })).subscribeOn(Schedulers.io()).subscribe();
    }
}
