/*
 * Shows a user's posts in a three-column grid, loading them page by page from the server with an
 * offset cursor and the uid in mTargetUid. The first-page request (offset "0") goes out once the
 * adapter exists and the page is visible, from setUserVisibleHint or onResume. Later pages come
 * from the adapter's onLoadMoreData callback. Both paths go through loadData, whose success
 * callback passes results to handleShortVideoData. mPostInfoList is the list handed to the
 * adapter, while mOffset, mLastOffset and mCanLoadMore decide which request may go out next.
 * Tapping an item opens it with a request code, so a deletion reported back on return removes that
 * post from the list.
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
import com.dortefen.ralsavex.adapter.HpViewPagerPostAndShortVideoAdapter;
import com.dortefen.ralsavex.vo.HomePagePostAndShortVideoVo;
import com.dortefen.ralsavex.vo.HpPostInfoVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.shortvideo.config.LegoLogHelper;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.message.TimedFlagData;
import app.event2.EventProxy;
import transfer.HomePagePostListRequest;
import app.log.ZLog;
import app.util.AppHelper;
import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 个人主页帖子列表Fragment
 */
@NBSInstrumented
public class HpViewPagerPostAndShortVideoFragment extends HpViewPagerItemFragment implements HpViewPagerPostAndShortVideoAdapter.CallBack {

    /**
     * Redirect slot read by every PatchProxy.proxy call in this class; when a call reports
     * isSupported, the patched result is used and the method body below it is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private HpViewPagerPostAndShortVideoAdapter mAdapter;
    /**
     * Cleared only when a later page comes back empty; while false, loadData sends nothing. It
     * becomes true again on a non-empty page, in reInit, or on a forced reload in onResume.
     */
    private boolean mCanLoadMore = true;    // 是否可以加载更多数据
    private boolean mNeedReload = false; // 是否需要强制重新加载数据
    public static final int PAGE_SIZE = 20;
    /**
     * 14dp converted to pixels once at construction and used as the grid's left and right padding.
     */
    private int DP_14 = DisplayUtils.dpToPx(14.0F);// 列表左右内边距
    public static final int CODE_SUCCESSED_WITH_DATA = 1;
    public static final int CODE_SUCCESSED_WITH_EMPTY_DATA = 0;
    public static final int CODE_FAILED = -1;
    public static final int CODE_ERROR = -2;
    /***列数**/
    public int MAX_COLUMN = 3;
    /***列表数据集**/
    private List<HpPostInfoVo> mPostInfoList = new ArrayList<>();
    /**请求开始标记*/
    private String mOffset = "0";
    /**
     * Lets the first-page request be sent once only, by whichever of setUserVisibleHint or
     * onResume first finds the adapter created and the page visible.
     */
    private boolean mIsFirstLoadData = true;
    /***防重复请求**/
    private String mLastOffset = "-2";
    private int mInitPosition;
    /***跳转帖子详情的请求码，用于接收删除结果**/
    private static final int REQ_CODE_OF_DELETE = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When a patch redirect is installed for this method, its result is returned and the
        // original body is skipped; every method below opens with the same check.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 16201, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The NBS session calls bracket view creation so the instrumentation agent can time it.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // super.onCreateView builds the layout first, because initRecyclerView then configures the
        // inherited mRecyclerView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initRecyclerView(inflater);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 16200,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Paging flags are reset before registering for events; the matching unregister is in
        // onDestroy.
        reInit();
        EventProxy.register2(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16199, new Class[0], void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16214, new Class[0], void.class).isSupported) {
            return;
        }
        super.onDestroy();
        EventProxy.unregister2(this);
    }

    /**
     * 重新初始化各状态值
     */
    private void reInit() {
        mCanLoadMore = true;
        mNeedReload = false;
    }


    private void initRecyclerView(LayoutInflater inflater) {
        if (PatchProxy.proxy(new Object[]{inflater}, this, changeQuickRedirect, false, 16203,
                new Class[]{LayoutInflater.class}, void.class).isSupported) {
            return;
        }
        mAdapter = new HpViewPagerPostAndShortVideoAdapter();
        mAdapter.setCallBack(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setPadding(DP_14, 0, DP_14, 0);
        // Each position's span is computed by the lookup below, so the adapter decides how many
        // items share a row.
        layoutManager = new GridLayoutManager(inflater.getContext(), MAX_COLUMN);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getSpanSize(int position) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this,
                        changeQuickRedirect, false, 16219, new Class[]{int.class}, int.class);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
                // Falls back to a full-row span while the adapter is not yet created.
                if(null==mAdapter){
                    return MAX_COLUMN;
                }
                // Turns the adapter's column count into a span. With MAX_COLUMN 3, a column size
                // of 3 gives span 1, so three items share a row, and a column size of 1 gives span
                // 3, a full row.
                return MAX_COLUMN-mAdapter.getColumnSize(position)+1;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 加载用户短视频数据
     * @param offset 请求起始位置
     */
    private void loadData(final String offset) {
        if (PatchProxy.proxy(new Object[]{offset}, this, changeQuickRedirect, false, 16204,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        // Skips the request when paging has ended, when no target uid is set, or when this offset
        // was the last one requested. mLastOffset starts at "-2", so the first "0" request passes,
        // and the error paths reset it to "-2" so the same offset can be retried.
        if (!mCanLoadMore ||            // 如果可以加载更多数据
                UtilRegistry.string().isNullOrEmpty(mTargetUid, true) ||
                UtilRegistry.string().isEqual(mLastOffset, offset)) {   // 如果不是重复的加载
            return;
        }

        // Offset "0" marks a first-page load and shows the busy state. Any other offset switches
        // on the load-more footer and refreshes the adapter's last position.
        if ("0".equals(offset)) {
            setOnBusy(true);
        } else {
            mAdapter.setShowLoadMore(true);
            // 更新加载更多的 UI
            mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
        }
        // Recorded before sending, so a repeat call with the same offset is dropped, both while
        // this request is in flight and after it succeeds.
        mLastOffset = offset;
        // The offset is also stored as a task extra, so each callback can tell from its task
        // whether it answers a first-page request, whatever mOffset holds by then.
        HomePagePostListRequest homePagePostListRequest =
                HttpRequestBuilder
                        .create()
                        .addStringExtra("offset", offset)
                        .createDefiner(HomePagePostListRequest.class);
        // 逐项设置请求参数，每项均可被热修复补丁接管
        String pageSize = String.valueOf(PAGE_SIZE);
        // Each parameter goes through its own PatchProxy check on HomePagePostListRequest. A patch
        // may return a replacement request object, which then receives the remaining parameters.
        PatchProxyResult pageSizeResult = PatchProxy.proxy(new Object[]{pageSize}, homePagePostListRequest,
                HomePagePostListRequest.changeQuickRedirect, false, 16465, new Class[]{String.class},
                HomePagePostListRequest.class);
        if (pageSizeResult.isSupported) {
            homePagePostListRequest = (HomePagePostListRequest) pageSizeResult.result;
        } else {
            homePagePostListRequest.addParam("pageSize", pageSize);
        }
        PatchProxyResult offsetResult = PatchProxy.proxy(new Object[]{offset}, homePagePostListRequest,
                HomePagePostListRequest.changeQuickRedirect, false, 16464, new Class[]{String.class},
                HomePagePostListRequest.class);
        if (offsetResult.isSupported) {
            homePagePostListRequest = (HomePagePostListRequest) offsetResult.result;
        } else {
            homePagePostListRequest.addParam("offset", offset);
        }
        String targetUid = mTargetUid;
        PatchProxyResult userIdResult = PatchProxy.proxy(new Object[]{targetUid}, homePagePostListRequest,
                HomePagePostListRequest.changeQuickRedirect, false, 16463, new Class[]{String.class},
                HomePagePostListRequest.class);
        if (userIdResult.isSupported) {
            homePagePostListRequest = (HomePagePostListRequest) userIdResult.result;
        } else {
            homePagePostListRequest.addParam("indexuserid", targetUid);
        }
        homePagePostListRequest.send(getCancellable(), new IReqWithEntityCaller<HomePagePostAndShortVideoVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(HomePagePostAndShortVideoVo vo, RequestTask entityTask) {
                if (PatchProxy.proxy(new Object[]{vo, entityTask}, this, changeQuickRedirect, false, 16220,
                        new Class[]{HomePagePostAndShortVideoVo.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                // The data is handled first and the busy state cleared afterwards.
                handleShortVideoData(vo,/**判断是否是初次调用*/
                        "0".equals(entityTask.getExtras().getString("offset")));
                setOnBusy(false);
                ZLog.traceFormat(TAG, "GetUserShortVideoReq Success");
            }
            @Override
            public void onError(ReqError error, RequestTask entityTask) {
                if (PatchProxy.proxy(new Object[]{error, entityTask}, this, changeQuickRedirect, false, 16222,
                        new Class[]{ReqError.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                // A failed first page shows the error placeholder, which is added only if the list
                // is empty. A failed later page just hides the footer and keeps the loaded items.
                if ("0".equals(entityTask.getExtras().getString("offset"))) {
                    // 首次加载，页面显示失败
                    showPageFailPrompt();
                } else {
                    mAdapter.setShowLoadMore(false);
                    mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
                }
                setOnBusy(false);
                // Resetting to the sentinel lets the next loadData call retry the same offset.
                mLastOffset = "-2";
                ZLog.infoFormat(TAG, "GetUserShortVideoReq onError: " + entityTask.getCacheKey());
            }
            @Override
            public void onFail(HttpResponse2 httpResponse, RequestTask entityTask) {
                if (PatchProxy.proxy(new Object[]{httpResponse, entityTask}, this, changeQuickRedirect, false, 16221,
                        new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
                    return;
                }
                if ("0".equals(entityTask.getExtras().getString("offset"))) {
                    // 首次加载，页面显示失败
                    showPageFailPrompt();
                } else {
                    mAdapter.setShowLoadMore(false);
                    mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
                }
                setOnBusy(false);
                mLastOffset = "-2";
                // Shows the server's message when one is present; otherwise, including a null
                // response, it falls back to a fixed text.
                if(null!=httpResponse && !UtilRegistry.string().isNullOrEmpty(httpResponse.respMsg, true)){
                    Toaster.make(httpResponse.respMsg, ToastStyle.DEFAULT).show();
                }else{
                    Toaster.make("转吧视频获取失败，请稍后重试", ToastStyle.DEFAULT).show();
                }

                ZLog.infoFormat(TAG, "GetUserShortVideoReq onFail: " + (httpResponse == null ? null : (httpResponse.respMsg + "," + httpResponse.respCode)));
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 16210,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // A position with no item yields null, and the tap is ignored.
        HpPostInfoVo vo = UtilRegistry.array().getItem(mPostInfoList,position);
        if(null==vo){
            return;
        }
        RouteBus bus = RouteHelper.parseRouteBusFromString(vo.getJumpUrl());
        // This request code routes the detail page's result to onActivityResult, where result code
        // 2 with data removes the post.
        bus.requestCode = REQ_CODE_OF_DELETE;
        bus.jump2(this);
    }

    @Override
    public void onLoadMoreData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16209, new Class[0], void.class).isSupported) {
            return;
        }
        // loadData runs in a later message on this thread's looper, so the adapter changes it
        // makes happen after the adapter callback that invoked this method has returned.
        new Handler().post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16224, new Class[0], void.class).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                loadData(mOffset);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    private void handleShortVideoData(HomePagePostAndShortVideoVo data, boolean isRefresh) {
        if (PatchProxy.proxy(new Object[]{data, new Byte(isRefresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 16208, new Class[]{HomePagePostAndShortVideoVo.class, boolean.class}, void.class).isSupported) {
            return;
        }
        // A null body changes nothing, not even the footer.
        if (null==data) {
            return;
        }
        // The server's offset becomes the cursor for the next page.
        mOffset = data.getOffset();
        List<HpPostInfoVo> newList = data.getPostInfoList();
        // A first-page response replaces the list; a later page is appended to it.
        if (isRefresh) {
            // 刷新请求
            if (UtilRegistry.array().isEmpty(newList)) {
                // An empty first page shows the empty-state placeholder only if nothing is loaded
                // yet; otherwise the current items stay.
                showPageNullPrompt();
            } else {
                mPostInfoList = newList;
                mCanLoadMore = true;
                // A first page shorter than PAGE_SIZE requests the next page at once. For example,
                // 12 items is below 20, so loadData runs with the new offset. It is sent only if
                // that offset differs from the last requested one.
                if(UtilRegistry.array().getSize(newList)<PAGE_SIZE){
                    loadData(mOffset);
                }
            }
        } else {
            if (UtilRegistry.array().isEmpty(newList)){
                // An empty later page ends paging, and the footer below switches to no-more-data.
                mCanLoadMore = false;
            } else {
                mPostInfoList.addAll(newList);
                mCanLoadMore = true;
            }
        }

        if (mCanLoadMore) {
            mAdapter.setShowNoMoreData(false);
        } else {
            mAdapter.setShowNoMoreData(true);
        }
        // The load-more footer is cleared after every handled response, and the adapter is then
        // given the current list.
        mAdapter.setShowLoadMore(false);
        mAdapter.updateData(mPostInfoList);
    }

    /**
     * 显示页面失败提示
     */
    private void showPageFailPrompt() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16205, new Class[0], void.class).isSupported) {
            return;
        }
        // Only an empty list gets the placeholder, so a failure never hides items already shown.
        if (!UtilRegistry.array().isEmpty(mPostInfoList)) {
            return;
        }

        // The placeholder is itself a list item with itemType 100 and emptyType 1.
        // showPageNullPrompt builds the same kind of item with emptyType 0 and its own text and
        // icon.
        HpPostInfoVo postInfoVo = new HpPostInfoVo();
        postInfoVo.itemType = 100;
        postInfoVo.emptyText = AppHelper.getStringById(R.string.bsn);
        postInfoVo.emptyIcon = R.drawable.b9y;
        postInfoVo.emptyType = 1;
        mPostInfoList.add(postInfoVo);
        mAdapter.updateData(mPostInfoList);
    }

    /**
     * 显示页面空白提示(接口返回为空)
     */
    private void showPageNullPrompt() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16206, new Class[0], void.class).isSupported) {
            return;
        }
        // As in showPageFailPrompt, existing items are left in place, and the placeholder is added
        // only to an empty list.
        if (!UtilRegistry.array().isEmpty(mPostInfoList)) {
            return;
        }
        HpPostInfoVo postInfoVo = new HpPostInfoVo();
        postInfoVo.itemType = 100;
        postInfoVo.emptyText = "当前还没有任何发布的帖子哦~";
        postInfoVo.emptyIcon = R.drawable.b9x;
        postInfoVo.emptyType = 0;
        mPostInfoList.add(postInfoVo);
        mAdapter.updateData(mPostInfoList);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16207, new Class[0], void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // 初次加载、首次获取焦点时请求
        if(null!=mAdapter && getUserVisibleHint() && mIsFirstLoadData){
            loadData("0");
            mIsFirstLoadData = false;
        } else if (mNeedReload) {
            mNeedReload = false;
            // mCanLoadMore is set again so that an earlier end of paging does not block the
            // reload.
            mCanLoadMore = true;
            loadData("0");
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public String getTabId() {
        return "homepageMyCommunity";
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16215, new Class[0], void.class).isSupported) {
            return;
        }
        super.onStop();
    }

    public void onEventMainThread(TimedFlagData flagData) {
        if (PatchProxy.proxy(new Object[]{flagData}, this, changeQuickRedirect, false, 16213,
                new Class[]{TimedFlagData.class}, void.class).isSupported) {
            return;
        }
        if (flagData != null && !hasCancelCallback() && UtilRegistry.array().isEmpty(mPostInfoList)) {
        }
    }

    /**
     * 帖子详情页删除帖子后，从列表中移除该帖子并刷新UI
     * @param data 详情页返回的数据
     */
    private void onPostDelete(Intent data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 16212, new Class[]{Intent.class},
                void.class).isSupported) {
            return;
        }
        // An empty postId, a missing adapter or an empty list each end the method with no change.
        String postId = data.getStringExtra("postId");
        if (UtilRegistry.string().isEmpty(postId)) {
            return;
        }
        if (null==mAdapter) {
            return;
        }
        if (UtilRegistry.array().isEmpty(mPostInfoList)) {
            return;
        }
        // Removes only the first item whose postId matches. The adapter is refreshed even when
        // nothing matched.
        for (Iterator<HpPostInfoVo> iterator = mPostInfoList.iterator(); iterator.hasNext(); ) {
            HpPostInfoVo tmp = iterator.next();
            if (postId.equals(tmp.getPostId())) {
                iterator.remove();
                break;
            }
        }
        mAdapter.updateData(mPostInfoList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this,
                changeQuickRedirect, false, 16211, new Class[]{int.class, int.class, Intent.class},
                void.class).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // 删除帖子
        if (REQ_CODE_OF_DELETE == requestCode) {
            // Only result code 2 with non-null data counts as a deletion; other results on this
            // request code are ignored.
            if (resultCode == 2 && null!=data) {
                onPostDelete(data);
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 16202, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // This callback can arrive before onCreateView creates the adapter, and the first load is
        // then left to onResume.
        if(null!=mAdapter && isVisibleToUser && mIsFirstLoadData){
            loadData("0");
            mIsFirstLoadData = false;
        }
        if(isVisibleToUser){
            // Each time the tab becomes visible, an event is logged with type "1" when
            // isUserHimself() holds and "2" otherwise.
            LegoLogHelper.logLegoEvent("PAGEHOMEPAGE", "userHomeVideoShow", "type", isUserHimself()?"1":"2");
        }
    }
}
