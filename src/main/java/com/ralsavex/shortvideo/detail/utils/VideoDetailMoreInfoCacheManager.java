/*
 * Loads a VideoDetailMoreInfoVo from a stored JSON string on an RxJava io thread and hands it to a
 * listener on the Android main thread. getInstance gives one shared manager. Its detailMoreInfo
 * field caches the parsed value across loads, and the listener receives it after both success and
 * failure. In each method, a supported PatchProxy result replaces the body.
 */
package com.ralsavex.shortvideo.detail.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.shortvideo.detail.vo.VideoDetailMoreInfoVo;

import storage.db.AppInfoStore;
import app.util.impl.UtilRegistry;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class VideoDetailMoreInfoCacheManager {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared instance, created lazily on the first getInstance call.
     */
    public static VideoDetailMoreInfoCacheManager instance;

    /**
     * Written by initDetailMoreInfo on an io thread and read by the subscriber on the main thread;
     * stays null until a parse returns a non-null object.
     */
    public VideoDetailMoreInfoVo detailMoreInfo;

    public static VideoDetailMoreInfoCacheManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 87143, new Class[0], VideoDetailMoreInfoCacheManager.class);
        if (result.isSupported) {
            return (VideoDetailMoreInfoCacheManager) result.result;
        }
        // Created only when no instance exists, so later calls return the same object and its
        // cached detailMoreInfo.
        if (instance == null) {
            instance = new VideoDetailMoreInfoCacheManager();
        }
        return instance;
    }

    /**
     * Returns at once; the listener is called later on the main thread, and a null listener is
     * skipped.
     */
    public void loadVideoDetailMoreInfo(ILoadVideoDetailMoreInfoListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 87144, new Class[]{ILoadVideoDetailMoreInfoListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The emitted empty string only triggers the map step, whose value is ignored; the step
        // returns true after loading unless a PatchProxy result is supported first.
        Observable.just("").map(new Func1<String, Boolean>() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public Boolean call(String s) {
                        PatchProxyResult bridgeResult = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 87152, new Class[]{Object.class}, Object.class);
                        if (bridgeResult.isSupported) {
                            return (Boolean) bridgeResult.result;
                        }
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 87151, new Class[]{String.class}, Boolean.class);
                        if (result.isSupported) {
                            return (Boolean) result.result;
                        }
                        // Brackets the load; if initDetailMoreInfo throws, sufRunMethod is skipped
                        // and RxJava routes the exception to onError.
                        NBSRunnableInstrumentation.preRunMethod(this);
                        initDetailMoreInfo();
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        return true;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    // A failure still notifies the listener with whatever detailMoreInfo holds,
                    // which is null if no parse has succeeded yet.
                    @Override
                    public void onError(Throwable e) {
                        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 87148, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (listener == null) return;
                        listener.loadVideoDetailMoreNotify(detailMoreInfo);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (PatchProxy.proxy(new Object[]{aBoolean}, this, changeQuickRedirect, false, 87150, new Class[]{Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Either of the two PatchProxy checks can end the call before the listener
                        // gets the cached value.
                        if (PatchProxy.proxy(new Object[]{aBoolean}, this, changeQuickRedirect, false, 87149, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (listener == null) return;
                        listener.loadVideoDetailMoreNotify(detailMoreInfo);
                    }
                });
    }

    private void initDetailMoreInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87145, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Once a value is cached, the storage read and parse are skipped; a null result from
        // fromJson leaves the field null, so the next load tries again.
        if (detailMoreInfo != null) return;
        // Parses the string stored under the key "VideoDetailMoreInfoVo" with the registered Gson
        // utility.
        detailMoreInfo = UtilRegistry.getGsonUtil().fromJson(AppInfoStore.getInstance().getValue2("VideoDetailMoreInfoVo"), VideoDetailMoreInfoVo.class);
    }

    /**
     * Called on the main thread from both onNext and onError, so the value passed in may be null.
     */
    public interface ILoadVideoDetailMoreInfoListener {
        /**
         * 加载详情视频更多信息回调到UI
         *
         * @param detailMoreInfoData 视频详情数据
         */
        void loadVideoDetailMoreNotify(VideoDetailMoreInfoVo detailMoreInfoData);
    }
}
