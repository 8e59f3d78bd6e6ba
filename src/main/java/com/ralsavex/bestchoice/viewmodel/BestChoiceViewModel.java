/*
 * Loads the best-choice home content and passes results and navigation requests to the screen
 * through LiveData fields. bestChoiceHomeRequest is the entry point. An initial load first shows
 * the file-cached copy if one exists, then calls realBestChoiceHomeRequest and tells it whether
 * the screen still has nothing to show; a refresh goes straight to the network. Successful initial
 * loads publish the content, rewrite the cache and report on the init channel, while refreshes and
 * failures behind content already shown report on the refresh channel. The jump methods only check
 * the target URL and then post it.
 */
package com.ralsavex.bestchoice.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.bestchoice.request.IBestChoiceService;
import com.ralsavex.bestchoice.vo.BestChoiceHomeVo;
import com.ralsavex.bestchoice.vo.CardInfoVo;
import com.ralsavex.bestchoice.vo.HeadInfoVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.storagelibrary.file.ZZFileStorage;
import com.ralsavex.util.interf.IResult;

import app.holder2.ValueHolder;
import app.storage.callback.FileCache2;
import network.callback.NetworkHolder;

import java.io.File;

public class BestChoiceViewModel extends ViewModel {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Key under which initial home responses are cached and read back.
     */
    private static final String REQUEST_NAME = "getbestchoicehome";

    /**
     * Receives each home object to show, from cache or network, with its init flag set.
     */
    public final MutableLiveData<BestChoiceHomeVo> mBestChoiceHomeVoAction = new MutableLiveData<>();

    /**
     * Carries null when the initial load has content to show, and an error message when it ended
     * with nothing shown.
     */
    public final MutableLiveData<ValueHolder<String>> mInitLoadCompletedAction = new MutableLiveData<>();

    public final MutableLiveData<ValueHolder<Boolean>> mJumpSearchAction = new MutableLiveData<>();

    public final MutableLiveData<ValueHolder<String>> mJumpPageByUrlAction = new MutableLiveData<>();

    /**
     * Carries null after a successful refresh, and an error message for a failed refresh or a
     * failed request behind cached content.
     */
    public final MutableLiveData<String> mRefreshLoadCompletedAction = new MutableLiveData<>();

    public BestChoiceViewModel() {

    }

    /**
     * 获取缓存
     */
    private void loadCache(final IResult<BestChoiceHomeVo> callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 39281, new Class[]{IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no callback there is nothing to deliver to, so no read is made.
        if (callback == null) {
            return;
        }
        FileCache2.obtain(UtilExport.APP.getApplicationContext()).read(REQUEST_NAME, new ZZFileStorage.FileStorageReadCallback() {
            @Override
            public void fileReadCompleted(String s, File file) {
                if (PatchProxy.proxy(new Object[]{s, file}, this, changeQuickRedirect, false, 39289, new Class[]{String.class, File.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Empty or absent cached text gives null, which the caller treats as a cache miss.
                BestChoiceHomeVo bestChoiceHomeVo = UtilExport.STRING.isNullOrEmpty(s, true) ? null : com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(s, BestChoiceHomeVo.class);
                callback.onComplete(bestChoiceHomeVo);
            }
        });
    }

    /**
     * 存缓存
     */
    private void storeCache(BestChoiceHomeVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 39282, new Class[]{BestChoiceHomeVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null responses are never written.
        if (vo != null) {
            FileCache2.obtain(UtilExport.APP.getApplicationContext()).write(REQUEST_NAME, vo);
        }
    }

    public void bestChoiceHomeRequest(LifecycleOwner sourceObj, boolean isInit) {
        if (PatchProxy.proxy(new Object[]{sourceObj, new Byte(isInit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39276, new Class[]{LifecycleOwner.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isInit) {
            loadCache(new IResult<BestChoiceHomeVo>() {
                @Override
                public void onComplete(BestChoiceHomeVo vo) {
                    if (PatchProxy.proxy(new Object[]{sourceObj, vo}, BestChoiceViewModel.this, changeQuickRedirect, false, 39283, new Class[]{LifecycleOwner.class, BestChoiceHomeVo.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Cached content is shown and the init load is reported done at once. The
                    // network call that follows passes isFullLoad false, so its errors go to the
                    // refresh channel and the cached content stays up.
                    if (vo != null) {
                        vo.setInit(true);
                        mBestChoiceHomeVoAction.setValue(vo);
                        mInitLoadCompletedAction.setValue(new ValueHolder<>(null));
                        // 下面再去请求后台接口
                        realBestChoiceHomeRequest(sourceObj, true,false);
                    } else {
                        // No cache means the screen has nothing yet, so isFullLoad true sends any
                        // error to the init channel.
                        realBestChoiceHomeRequest(sourceObj, true,true);
                    }
                }
            });
        } else {
            // A refresh skips the cache and reports only on the refresh channel.
            realBestChoiceHomeRequest(sourceObj, false,false);
        }
    }

    /**
     * isInit chooses cache writing and the success channel. isFullLoad, used only together with
     * isInit, marks that nothing has been shown yet, so failures must reach the init channel.
     */
    private void realBestChoiceHomeRequest(LifecycleOwner sourceObj, final boolean isInit, final boolean isFullLoad) {
        if (PatchProxy.proxy(new Object[]{sourceObj, new Byte(isInit ? (byte) 1 : (byte) 0), new Byte(isFullLoad ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 39277, new Class[]{LifecycleOwner.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NetworkHolder.client
                .createService(IBestChoiceService.class)
                .getBestChoiceHome()
                .enqueue(new ZZCallback<BestChoiceHomeVo>(sourceObj) {

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 39287, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        String errorMsg = "网络错误";

                        // Only an initial load with nothing shown fails on the init channel; an
                        // init load that hit the cache has isFullLoad false, so its error goes to
                        // the refresh channel.
                        if (isInit && isFullLoad) {
                            mInitLoadCompletedAction.setValue(new ValueHolder<>(errorMsg));
                        } else {
                            mRefreshLoadCompletedAction.setValue(errorMsg);
                        }
                    }

                    @Override
                    public void onFail(int errCode, @Nullable String errMsg) {
                        if (PatchProxy.proxy(new Object[]{errCode, errMsg}, this, changeQuickRedirect, false, 39286, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        String errorMsg = errMsg;
                        // An empty server message falls back to a fixed server-error text.
                        if (UtilExport.STRING.isEmpty(errorMsg)) {
                            errorMsg = "服务端错误";
                        }
                        if (isInit && isFullLoad) {
                            mInitLoadCompletedAction.setValue(new ValueHolder<>(errorMsg));
                        } else {
                            mRefreshLoadCompletedAction.setValue(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(@Nullable BestChoiceHomeVo vo) {
                        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 39285, new Class[]{BestChoiceHomeVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (vo != null) {
                            // The object itself carries the request kind to observers of
                            // mBestChoiceHomeVoAction.
                            vo.setInit(isInit);
                            mBestChoiceHomeVoAction.setValue(vo);
                            if (isInit) {
                                // Only initial responses are cached, so a refresh never replaces
                                // the stored copy. An init load reports completion here even when
                                // the cache path already did.
                                storeCache(vo);
                                mInitLoadCompletedAction.setValue(new ValueHolder<>(null));
                            } else {
                                mRefreshLoadCompletedAction.setValue(null);
                            }
                        } else {
                            // A null body counts as a server error and is routed like the other
                            // failures.
                            String errorMsg = "服务端错误";
                            if (isInit && isFullLoad) {
                                mInitLoadCompletedAction.setValue(new ValueHolder<>(errorMsg));
                            } else {
                                mRefreshLoadCompletedAction.setValue(errorMsg);
                            }
                        }
                    }
                });
    }

    public void jumpSearch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39278, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Posts a signal for the screen to open search; no data is attached.
        mJumpSearchAction.setValue(new ValueHolder<>(true));
    }

    public void descJumpPageByUrl(HeadInfoVo headInfoVo) {
        if (PatchProxy.proxy(new Object[]{headInfoVo}, this, changeQuickRedirect, false, 39279, new Class[]{HeadInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A missing header or an empty jump URL posts nothing.
        if (headInfoVo == null || UtilExport.STRING.isEmpty(headInfoVo.getJumpUrl())) {
            return;
        }
        mJumpPageByUrlAction.setValue(new ValueHolder<>(headInfoVo.getJumpUrl()));
    }

    public void cardJumpPageByUrl(CardInfoVo cardInfoVo) {
        if (PatchProxy.proxy(new Object[]{cardInfoVo}, this, changeQuickRedirect, false, 39280, new Class[]{CardInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same guard as for the header: with no card or an empty URL, no navigation signal is
        // sent.
        if (cardInfoVo == null || UtilExport.STRING.isEmpty(cardInfoVo.getJumpUrl())) {
            return;
        }
        mJumpPageByUrlAction.setValue(new ValueHolder<>(cardInfoVo.getJumpUrl()));
    }

}
