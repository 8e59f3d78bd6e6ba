/*
 * Shows one user's short videos in a three-column grid inside a homepage view pager tab, loading
 * them page by page with the GetUserShortVideoIndex request. loadData sends a request keyed by an
 * offset string; the callbacks read that offset back from the request extras, and
 * handleShortVideoData merges the page into mShortVideoList and passes it to the adapter.
 * mCanLoadMore, mLastOffset and mOffset together decide which requests may go out. Tapping an item
 * publishes the list through the static ShortVideoCache.items and opens a detail page, whose
 * result restores the list and scroll position here. Each method first asks PatchProxy whether the
 * call is handled elsewhere and returns early when it is.
 */
package com.dortefen.ralsavex.fragment.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.HpViewPagerShortVideoAdapter;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.base.core.util.AppHelper;
import app.util.DisplayUtils;
import shortvideo.action.GetUserShortVideoIndex;
import app.shortvideo.config.LegoLogHelper;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.log.ZLog;
import app.message.TimedFlagData;
import app.event2.EventProxy;
import app.router.RouteHelper;
import app.shortvideo.detail.data.ShortVideoCache;
import app.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter CallBack so that item taps and load-more requests from the adapter reach
 * onItemClick and onLoadMoreData.
 */
@NBSInstrumented
public class HpViewPagerShortVideoFragment extends HpViewPagerItemFragment implements HpViewPagerShortVideoAdapter.CallBack {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Serves both as the request code for the detail page and as the result code it must return;
     * onActivityResult acts only when both equal 101.
     */
    private final int REQUEST_CODE = 101;
    private HpViewPagerShortVideoAdapter mAdapter;
    /**
     * Cleared once a later page comes back empty. While it is false, loadData sends nothing, not
     * even a reload from offset "0", until reInit or the onResume reload path sets it back.
     */
    private boolean mCanLoadMore = true;
    private boolean mNeedReload = false;
    /**
     * Horizontal padding of the grid, converted from 14 dp to pixels once when the fragment is
     * constructed.
     */
    private int DP_14 = DisplayUtils.dpToPx(14.0F);

    /**
     * Column count of the grid, and the largest span any item can take in initRecyclerView.
     */
    public int MAX_COLUMN = 3;

    private List<ShortVideoItemVo> mShortVideoList = new ArrayList<>();
    /**
     * Offset returned by the last successful page; it is used for the next load-more request and
     * handed to the detail page.
     */
    private String mOffset = "0";
    /**
     * Makes sure the first page is requested once, by whichever of setUserVisibleHint or onResume
     * first sees a created adapter while the tab is visible.
     */
    private boolean mIsFirstLoadData = true;
    private int mInitPosition;
    /**
     * Offset of the request sent most recently; loadData refuses an offset equal to it. It starts
     * as "-2", the string form of CODE_ERROR, so the first "0" request passes. Both failure
     * callbacks set it back to "-2" so that the same offset can be retried.
     */
    private String mLastOffset = "-2";
    public static final int PAGE_SIZE = 20;

    /**
     * CODE_ERROR supplies the "-2" that onError writes to mLastOffset.
     */
    public static final int CODE_SUCCESSED_WITH_DATA = 1;
    public static final int CODE_SUCCESSED_WITH_EMPTY_DATA = 0;
    public static final int CODE_FAILED = -1;
    public static final int CODE_ERROR = -2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each PatchProxy check passes the method's arguments and returns early when the proxy
        // reports the call as supported, which skips the body below. Methods that return a value
        // hand back proxy.result instead.
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 16237, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the detail page opened by onItemClick, with a non-null intent, is
        // handled here; any other result is left to the superclass call above.
        if (REQUEST_CODE == requestCode && REQUEST_CODE == resultCode && data != null) {
            Bundle extras = data.getExtras();
            mOffset = extras.getString("offset");
            mInitPosition = extras.getInt("initVideoPosition");
            // Takes whatever list is in the shared static cache, which onItemClick set to this
            // fragment's list before the jump. The offset and position are stored even when this
            // list is empty, but in that case the adapter is not touched.
            mShortVideoList = ShortVideoCache.items;
            if (!UtilRegistry.collectionUtil().isEmpty(mShortVideoList)) {
                mAdapter.updateData(mShortVideoList);
                mAdapter.notifyDataSetChanged();
                // 滑动到之前的位置
                mRecyclerView.scrollToPosition(mInitPosition);
            }
        }
    }

    @Override
    public String getTabId() {
        return "homepageMyVideos";
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16228, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(visible);

        // mAdapter is null until onCreateView has run, so a visibility change before that only
        // logs; onResume then does the first load.
        if (mAdapter != null && visible && mIsFirstLoadData) {
            loadData("0");
            mIsFirstLoadData = false;
        }
        if (visible) {
            // Logs a tab-shown event each time the tab becomes visible, with type "1" when
            // isUserHimself() is true and "2" otherwise.
            LegoLogHelper.logLegoEvent("PAGEHOMEPAGE", "userHomeVideoShow", "type", isUserHimself() ? "1" : "2");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 16226, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Resets the loading flags before registering; this registration is paired with
        // unregister2 in onDestroy.
        reInit();
        EventProxy.register2(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 16227, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after super.onCreateView because it uses the inherited mRecyclerView and assigns
        // the inherited layoutManager. It also creates mAdapter, which the first-load paths check
        // before requesting.
        initRecyclerView(inflater);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    private void initRecyclerView(LayoutInflater inflater) {
        if (PatchProxy.proxy(new Object[]{inflater}, this, changeQuickRedirect, false, 16229, new Class[]{LayoutInflater.class}, Void.TYPE).isSupported) {
            return;
        }
        mAdapter = new HpViewPagerShortVideoAdapter();
        mAdapter.setCallBack(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setPadding(DP_14, 0, DP_14, 0);

        //设置网格布局
        layoutManager = new GridLayoutManager(inflater.getContext(), MAX_COLUMN);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 16244, new Class[]{Integer.TYPE}, Integer.TYPE);
                if (proxy.isSupported) {
                    return ((Integer)proxy.result).intValue();
                }
                if (mAdapter == null) {
                    return MAX_COLUMN;
                } else {
                    // 设置每个item 占的列数
                    return MAX_COLUMN - mAdapter.getColumnSize(position) + 1;
                }
            }
        });

        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16225, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The NBSFragmentSession begin and end calls bracket the superclass call so that the
        // measured step covers it.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16233, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // Does the first load when the adapter is ready and the tab is visible. Otherwise a
        // pending mNeedReload restarts from offset "0", and it re-enables loading first because
        // loadData returns while mCanLoadMore is false.
        if(mAdapter != null && getUserVisibleHint() && mIsFirstLoadData){
            loadData("0");
            mIsFirstLoadData = false;
        }else if(mNeedReload) {
            mNeedReload = false;
            mCanLoadMore = true;
            loadData("0");
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * 重置
     */
    private void reInit(){
        // Restores the default gate state: loading allowed and no reload pending.
        mCanLoadMore = true;
        mNeedReload = false;
    }

    @Override
    public void onItemClick(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 16236, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Looks up the tapped item in the current list and returns when none is found at that
        // position. An item without shortVideoInfo opens with an empty video id.
        ShortVideoItemVo itemVo = UtilRegistry.collectionUtil().getItem(mShortVideoList, position);
        if (itemVo == null) {
            return;
        }
        String vid = itemVo.shortVideoInfo != null ? itemVo.shortVideoInfo.vid : "";
        // Publishes the list by reference through the static cache so the detail page starts from
        // the items already loaded; onActivityResult later reads the same field back.
        ShortVideoCache.items = mShortVideoList;
        RouteBus routeBus = RouteHelper.newJumpRouteBus()
                .setTradeLine("shortVideo")
                .setPageType("shortVideoDetail")
                .setAction("jump")
                .putString("userId", mTargetUid)
                .putString("offset", mOffset)
                .putString("initVideoId", vid)
                .putString("requestUrl", "getusershortvideoindex")
                .putInt("requestCode", REQUEST_CODE)
                .putString("from", "4");
        // The request code is set both as a route parameter and on the RouteBus itself.
        // jump2(this) starts from this fragment, so onActivityResult can match the code.
        routeBus.requestCode = REQUEST_CODE;
        routeBus.jump2(this);
        LegoLogHelper.logLegoEvent("PAGEHOMEPAGE", "userHomeVideoItemClick", "type", isUserHimself() ? "1" : "2");
    }

    @Override
    public void onLoadMoreData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16235, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A Handler built this way uses the calling thread's looper. Posting defers loadData,
        // along with its adapter notification, until the current adapter callback has returned.
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16249, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                loadData(mOffset);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    private void loadData(String offset) {
        if (PatchProxy.proxy(new Object[]{offset}, this, changeQuickRedirect, false, 16230, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        //无更多数据
        if (!mCanLoadMore) {
            return;
        }

        // Nothing is sent without a target user id, or when the offset equals mLastOffset; the
        // second check stops another request for a page already requested or loaded.
        if (UtilRegistry.stringUtil().isNullOrEmpty(mTargetUid, true)) {
            return;
        }
        if (UtilRegistry.stringUtil().isEqual(mLastOffset, offset)) {
            return;
        }
        // Offset "0" marks the first page and shows the busy state. Any other offset shows the
        // load-more footer on the last adapter item instead.
        if ("0".equals(offset)) {
            setOnBusy(true);
        } else {
            mAdapter.setShowLoadMore(true);
            mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
        }
        // Recorded before sending, so a repeated load-more for this offset is dropped while the
        // request is still in flight.
        mLastOffset = offset;

        // The offset is also stored as a request extra. Each callback reads it back from
        // requestTask, not from fields that may have changed meanwhile, to tell a first page from
        // a later one.
        GetUserShortVideoIndex param = HttpRequestBuilder.create().addStringExtra("offset", offset).createDefiner(GetUserShortVideoIndex.class);

        // 设置请求参数：页大小、偏移量、目标用户
        String pageSize = String.valueOf(PAGE_SIZE);
        // Each of the three parameters goes through the request class's own proxy check. When the
        // check is supported, its result replaces param; otherwise the value is added to the
        // request entity, and nothing is added if the entity is null. The page size is always 20.
        PatchProxyResult pageSizeProxy = PatchProxy.proxy(new Object[]{pageSize}, param, GetUserShortVideoIndex.changeQuickRedirect, false, 87109, new Class[]{String.class}, GetUserShortVideoIndex.class);
        if (pageSizeProxy.isSupported) {
            param = (GetUserShortVideoIndex) pageSizeProxy.result;
        } else {
            HttpRequestBuilder entity = param.entity;
            if (entity != null) {
                entity.addParam("pagesize", pageSize);
            }
        }
        PatchProxyResult offsetProxy = PatchProxy.proxy(new Object[]{offset}, param, GetUserShortVideoIndex.changeQuickRedirect, false, 87108, new Class[]{String.class}, GetUserShortVideoIndex.class);
        if (offsetProxy.isSupported) {
            param = (GetUserShortVideoIndex) offsetProxy.result;
        } else {
            HttpRequestBuilder entity = param.entity;
            if (entity != null) {
                entity.addParam("offset", offset);
            }
        }
        String targetUid = mTargetUid;
        PatchProxyResult targetUidProxy = PatchProxy.proxy(new Object[]{targetUid}, param, GetUserShortVideoIndex.changeQuickRedirect, false, 87107, new Class[]{String.class}, GetUserShortVideoIndex.class);
        if (targetUidProxy.isSupported) {
            param = (GetUserShortVideoIndex) targetUidProxy.result;
        } else {
            HttpRequestBuilder entity = param.entity;
            if (entity != null) {
                entity.addParam("indexuserid", targetUid);
            }
        }

        param.send(getCancellable(), new IReqWithEntityCaller<ShortVideoVo>() {
            @Override
            public void onSuccess(ShortVideoVo shortVideoVo, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{shortVideoVo, requestTask}, this, changeQuickRedirect, false, 16245, new Class[]{ShortVideoVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // isFirstPage is true only when the original offset was "0"; the busy state is
                // cleared after the data has been handled.
                String offset = requestTask.getExtras().getString("offset");
                handleShortVideoData(shortVideoVo, "0".equals(offset));

                setOnBusy(false);
                ZLog.traceFormat(TAG, "GetUserShortVideoReq Success");
            }

            @Override
            public void onError(ReqError error, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{error, requestTask}, this, changeQuickRedirect, false, 16247, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                String offset = requestTask.getExtras().getString("offset");
                // A failed first page shows the failure placeholder, which appears only when no
                // items are present. A failed later page hides the load-more footer instead.
                if ("0".equals(offset)) {
                    //首次加载数据失败
                    showPageFailPrompt();
                } else {
                    mAdapter.setShowLoadMore(false);
                    mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
                }

                setOnBusy(false);
                mLastOffset = String.valueOf(CODE_ERROR);
                ZLog.infoFormat(TAG, "GetUserShortVideoReq onError: " + requestTask.getCacheKey());
            }

            @Override
            public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 16246, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                String offset = requestTask.getExtras().getString("offset");
                if ("0".equals(offset)) {
                    //首次加载数据失败
                    showPageFailPrompt();
                } else {
                    mAdapter.setShowLoadMore(false);
                    mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
                }

                setOnBusy(false);
                mLastOffset = "-2";
                // Unlike onError, onFail also toasts the server's respMsg when it is non-blank,
                // and a fixed fallback message otherwise.
                if (httpResponse2 != null && !UtilRegistry.stringUtil().isNullOrEmpty(httpResponse2.respMsg, true)) {
                    Toaster.makeWithStyle(httpResponse2.respMsg, ToastStyle.DEFAULT).isShowing();
                } else {
                    Toaster.makeWithStyle("转吧视频获取失败，请稍后重试", ToastStyle.DEFAULT).isShowing();
                }
                ZLog.infoFormat(TAG, "GetUserShortVideoReq onFail: " + (httpResponse2 == null ? null : httpResponse2.respMsg + "," + httpResponse2.respCode));
            }
        });


    }

    /**
     * 处理短视频索引数据
     */
    private void handleShortVideoData(ShortVideoVo shortVideoData, boolean isFirstPage) {
        if (PatchProxy.proxy(new Object[]{shortVideoData, new Byte(isFirstPage ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16234, new Class[]{ShortVideoVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (shortVideoData == null) {
            return;
        }
        // mOffset takes the server's offset before the list is checked, so even an empty page
        // moves the next request to that offset.
        mOffset = shortVideoData.offset;
        List<ShortVideoItemVo> shortVideoList = shortVideoData.shortVideoList;
        if (isFirstPage) {
            if (UtilRegistry.collectionUtil().isEmpty(shortVideoList)) {
                showPageNullPrompt();
            } else {
                // The first page replaces the list outright, which also drops any placeholder item
                // left by an earlier empty or failure prompt.
                mShortVideoList = shortVideoList;
                mCanLoadMore = true;
                //首页数据少于 pageSize(20)，再加载一波数据
                if (UtilRegistry.collectionUtil().getSize(shortVideoList) < PAGE_SIZE) {
                    loadData(mOffset);
                }
            }
        } else {
            // An empty later page ends paging: mCanLoadMore turns false and the adapter is told to
            // show its no-more-data state.
            if (UtilRegistry.collectionUtil().isEmpty(shortVideoList)) {
                mCanLoadMore = false;
            } else {
                mShortVideoList.addAll(shortVideoList);
                mCanLoadMore = true;
            }
        }
        if (mCanLoadMore) {
            mAdapter.setShowNoMoreData(false);
        } else {
            mAdapter.setShowNoMoreData(true);
        }
        // The load-more footer is hidden, and the whole current list, not just the new page, is
        // passed to updateData.
        mAdapter.setShowLoadMore(false);
        mAdapter.updateData(mShortVideoList);
    }

    /**
     * 显示加载失败界面
     */
    private void showPageFailPrompt() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16231, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The failure placeholder is added only when the list is empty, so items already loaded
        // stay on screen. The placeholder is an item with itemType 100 and emptyType 1, stored in
        // mShortVideoList itself.
        if (!UtilRegistry.collectionUtil().isEmpty(mShortVideoList)) {
            return;
        }
        ShortVideoItemVo shortVideoItemVo = new ShortVideoItemVo();
        shortVideoItemVo.itemType = 100;
        shortVideoItemVo.emptyText = AppHelper.getString4(R.string.bsn);
        shortVideoItemVo.emptyIcon = R.drawable.b9y;
        shortVideoItemVo.emptyType = 1;
        mShortVideoList.add(shortVideoItemVo);
        mAdapter.updateData(mShortVideoList);
    }

    /**
     * 显示无数据界面
     */
    private void showPageNullPrompt() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16232, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Uses the same placeholder scheme as the failure prompt, with emptyType 0 and a no-videos
        // message, and is skipped when the list is not empty.
        if (!UtilRegistry.collectionUtil().isEmpty(mShortVideoList)) {
            return;
        }
        ShortVideoItemVo shortVideoItemVo = new ShortVideoItemVo();
        shortVideoItemVo.itemType = 100;
        shortVideoItemVo.emptyText = "当前还没有任何发布的视频哦~";
        shortVideoItemVo.emptyIcon = R.drawable.b9x;
        shortVideoItemVo.emptyType = 0;
        mShortVideoList.add(shortVideoItemVo);
        mAdapter.updateData(mShortVideoList);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16239, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Undoes the registration made in onCreate.
        EventProxy.unregister2(this);
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16240, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(TimedFlagData event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 16238, new Class[]{TimedFlagData.class}, Void.TYPE).isSupported) {
            return;
        }
        // Events are ignored when they are null, when hasCancelCallback() is true or when there
        // are no items.
        if (event == null || hasCancelCallback() || UtilRegistry.collectionUtil().isEmpty(mShortVideoList)) {
            return;
        }
        for (ShortVideoItemVo shortVideoItemVo : mShortVideoList) {
            if (shortVideoItemVo == null) {
                continue;
            }
            // Each item whose video author's uid equals the event's timestamp as a string gets
            // isFocus "1" when the event is enabled and "0" otherwise. Items are changed in place,
            // and the adapter is not notified here.
            if (shortVideoItemVo.shortVideoInfo != null && shortVideoItemVo.shortVideoInfo.userInfo != null && UtilRegistry.stringUtil().isEqual(shortVideoItemVo.shortVideoInfo.userInfo.uid, String.valueOf(event.timestamp))) {
                shortVideoItemVo.shortVideoInfo.userInfo.isFocus = event.enabled ? "1" : "0";
            }
        }
    }
}
