/*
 * Loads the best-choice feed page by page, keeps the accumulated items in mData and uses LiveData
 * fields as signals to the screen. loadData is the entry point: it refuses to start while
 * isReqLoading is set, shows cached page-1 data first when the list is empty, then calls
 * getFeedFlowInfoRequest. That request's callbacks clear the flag, cache page 1 and pass results
 * to handleReqDataSuccess. mPageNum is the next page to request; it grows only when a page brings
 * items, and loadFistPageIfNeed resets it to 1 for a refresh.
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
import com.ralsavex.bestchoice.vo.BestChoiceFeedFlowInfoVo;
import com.ralsavex.bestchoice.vo.InfoDataVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.storagelibrary.file.ZZFileStorage;
import com.ralsavex.util.interf.IResult;

import app.holder2.ValueHolder;
import app.storage.callback.FileCache2;
import network.callback.NetworkHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BestChoiceFeedFlowViewModel extends ViewModel {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Sent as the page size string on every request.
     */
    public static final int PAGE_SIZE = 10;
    public static final int FIRST_PAGE_NUM = 1;
    /**
     * Key under which the first page is written to and read from the file cache.
     */
    private static final String REQUEST_NAME = "getfeedflowinfo_bestchoice";
    public static final String TAB_BEST_CHOICE = "BestChoiceTab";

    /**
     * Next page to request: it starts at 1 and rises by one per non-empty page, and while it is 1
     * a success replaces mData instead of appending.
     */
    public int mPageNum = FIRST_PAGE_NUM;
    /**
     * Time of the last page-1 request, sent with every request so that later pages carry the same
     * value.
     */
    private long mLastTime;
    /**
     * All items loaded so far, in page order; cleared whenever page 1 is applied.
     */
    public List<InfoDataVo> mData = new ArrayList<>();
    /**
     * Time when page 1, from cache or network, was last applied.
     */
    public long mLastRefreshTime;

    /**
     * Set when loadData starts and cleared in every network callback; while it is set, further
     * loadData calls are dropped.
     */
    private boolean isReqLoading;

    public BestChoiceFeedFlowViewModel() {

    }

    /**
     * Carries null after a successful load and an error message after a failed one.
     */
    public final MutableLiveData<ValueHolder<String>> mLoadCompletedAction = new MutableLiveData<>();
    public final MutableLiveData<ValueHolder<Boolean>> mShowLoadingAction = new MutableLiveData<>();
    public final MutableLiveData<ValueHolder<Boolean>> mEnableLoadingAnimationAction = new MutableLiveData<>();
    public final MutableLiveData<ValueHolder<Boolean>> mEnableNoMoreDataPromptAction = new MutableLiveData<>();
    public final MutableLiveData<ValueHolder<Boolean>> mNotifyDataSetChangedAction = new MutableLiveData<>();
    public final MutableLiveData<ValueHolder<Boolean>> mStartPlayVideo = new MutableLiveData<>();

    private void getFeedFlowInfoRequest(LifecycleOwner sourceObj, String key) {
        if (PatchProxy.proxy(new Object[]{sourceObj, key}, this, changeQuickRedirect, false, 39264, new Class[]{LifecycleOwner.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only page 1 renews the timestamp, so pages 2, 3 and on send the page-1 time.
        if (FIRST_PAGE_NUM == mPageNum) {
            //记录上一次请求的时间
            mLastTime = System.currentTimeMillis();
        }

        NetworkHolder.client
                .createService(IBestChoiceService.class)
                .getFeedFlowInfo(String.valueOf(PAGE_SIZE), String.valueOf(mPageNum), TAB_BEST_CHOICE, String.valueOf(mLastTime), null, key)
                .enqueue(new ZZCallback<BestChoiceFeedFlowInfoVo>(sourceObj) {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 39273, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The guard is cleared first so that the next loadData can start after a
                        // failure.
                        isReqLoading = false;
                        String errorMsg = "网络错误";
                        mLoadCompletedAction.setValue(new ValueHolder<>(errorMsg));
                    }

                    @Override
                    public void onFail(int errCode, @Nullable String errMsg) {
                        if (PatchProxy.proxy(new Object[]{errCode, errMsg}, this, changeQuickRedirect, false, 39272, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        isReqLoading = false;
                        // An empty server message falls back to a fixed server-error text.
                        String errorMsg = errMsg;
                        if (UtilExport.STRING.isEmpty(errMsg)) {
                            errorMsg = "服务端错误";
                        }
                        mLoadCompletedAction.setValue(new ValueHolder<>(errorMsg));
                    }

                    @Override
                    public void onSuccess(@Nullable BestChoiceFeedFlowInfoVo vo) {
                        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 39271, new Class[]{BestChoiceFeedFlowInfoVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        isReqLoading = false;
                        if (vo != null) {
                            // 第一页的时候，需要做缓存处理
                            if (mPageNum == FIRST_PAGE_NUM) {
                                // This check runs before handleReqDataSuccess, which moves
                                // mPageNum past 1, so only the first page gets cached.
                                storeCache(vo);
                            }
                            handleReqDataSuccess(vo);
                            mLoadCompletedAction.setValue(new ValueHolder<>(null));
                        } else {
                            // A null body is treated as a server error and leaves mData unchanged.
                            String errorMsg = "服务端错误";
                            mLoadCompletedAction.setValue(new ValueHolder<>(errorMsg));
                        }
                    }
                });
    }

    /**
     * 处理数据成功时的逻辑
     */
    private void handleReqDataSuccess(@Nullable BestChoiceFeedFlowInfoVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 39265, new Class[]{BestChoiceFeedFlowInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // vo must be non-null; both callers check it before calling.
        final List<InfoDataVo> list = vo.getInfoData();
        // Page 1 replaces the list, so a fresh first page, from cache or network, never duplicates
        // items.
        if (mPageNum == FIRST_PAGE_NUM) {
            mData.clear();
            //每次刷新，都要把视频播放
            mStartPlayVideo.setValue(new ValueHolder<>(true));
            mLastRefreshTime = System.currentTimeMillis();
        } else if (UtilExport.ARRAY.isEmpty(list)) {
            mEnableLoadingAnimationAction.setValue(new ValueHolder<>(false));
            mEnableNoMoreDataPromptAction.setValue(new ValueHolder<>(true));
        }
        // mPageNum moves on only when items arrive, so an empty page is asked for again next time;
        // 10 items on page 1 set it to 2.
        if (!UtilExport.ARRAY.isEmpty(list)) {
            mPageNum++;
            mData.addAll(list);
        }
        // Sent on every path, including an empty later page.
        mNotifyDataSetChangedAction.setValue(new ValueHolder<>(true));
    }

    private void loadCache(final IResult<BestChoiceFeedFlowInfoVo> callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 39267, new Class[]{IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a callback there is nowhere to deliver the cache, so no read is made.
        if (callback == null) {
            return;
        }
        FileCache2.obtain(UtilExport.APP.getApplicationContext()).read(REQUEST_NAME, new ZZFileStorage.FileStorageReadCallback() {
            @Override
            public void fileReadCompleted(String s, File file) {
                if (PatchProxy.proxy(new Object[]{s, file}, this, changeQuickRedirect, false, 39275, new Class[]{String.class, File.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Empty or absent cached text gives null, which the caller treats as no cache.
                BestChoiceFeedFlowInfoVo bestChoiceFeedFlowInfoVo = UtilExport.STRING.isNullOrEmpty(s, true) ? null : com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(s, BestChoiceFeedFlowInfoVo.class);
                callback.onComplete(bestChoiceFeedFlowInfoVo);
            }
        });
    }

    private void storeCache(BestChoiceFeedFlowInfoVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 39266, new Class[]{BestChoiceFeedFlowInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null response is not written, so the cache keeps its previous content.
        if (vo != null) {
            FileCache2.obtain(UtilExport.APP.getApplicationContext()).write(REQUEST_NAME, vo);
        }
    }

    /**
     * 按规则开始加载数据页
     */
    public void loadData(LifecycleOwner sourceObj, String key) {
        if (PatchProxy.proxy(new Object[]{sourceObj, key}, this, changeQuickRedirect, false, 39263, new Class[]{LifecycleOwner.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Dropped while a request is running, so no two page requests run at once; the flag also
        // stays set during the cache read.
        if (isReqLoading) {
            return;
        }

        isReqLoading = true;

        // Only the first page gets the full loading view; later pages rely on the loading
        // animation.
        if (mPageNum == FIRST_PAGE_NUM) {
            mShowLoadingAction.setValue(new ValueHolder<>(true));
        }
        // Every load re-enables the animation and hides the no-more-data prompt that an empty page
        // may have shown.
        mEnableLoadingAnimationAction.setValue(new ValueHolder<>(true));
        mEnableNoMoreDataPromptAction.setValue(new ValueHolder<>(false));

        // 如果数据为空，先读缓存，再请求第一页的数据
        if (UtilExport.ARRAY.isEmpty(mData)) {
            loadCache(new IResult<BestChoiceFeedFlowInfoVo>() {
                @Override
                public void onComplete(BestChoiceFeedFlowInfoVo vo) {
                    if (PatchProxy.proxy(new Object[]{sourceObj, key, vo}, BestChoiceFeedFlowViewModel.this, changeQuickRedirect, false, 39268, new Class[]{LifecycleOwner.class, String.class, BestChoiceFeedFlowInfoVo.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The cached page is shown right away through the normal success path, which
                    // also moves mPageNum past 1 if it has items.
                    if (vo != null) {
                        handleReqDataSuccess(vo);
                        mLoadCompletedAction.setValue(new ValueHolder<>(null));
                    }
                    // Reset after applying the cache so that the network asks for page 1 again. A
                    // cached page of 10 items leaves mPageNum at 2, this line sets it back to 1,
                    // and the fresh page 1 then clears and replaces the cached items.
                    mPageNum = FIRST_PAGE_NUM;
                    getFeedFlowInfoRequest(sourceObj, key);

                }
            });
        } else {
            // With items already shown, mPageNum is requested directly: the next page, or page 1
            // after a reset.
            getFeedFlowInfoRequest(sourceObj, key);
        }
    }

    /**
     * 重置到第一页并加载数据
     */
    public void loadFistPageIfNeed(LifecycleOwner sourceObj, String key) {
        if (PatchProxy.proxy(new Object[]{sourceObj, key}, this, changeQuickRedirect, false, 39262, new Class[]{LifecycleOwner.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A load already running keeps its page number, since loadData would drop this call.
        if (isReqLoading) {
            return;
        }
        // Page 1 makes loadData show the loading view and makes a success clear mData, so this
        // call acts as a refresh.
        mPageNum = FIRST_PAGE_NUM;
        loadData(sourceObj, key);
    }

}
