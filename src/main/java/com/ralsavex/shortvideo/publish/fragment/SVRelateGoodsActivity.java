/*
 * Shows a paged list of goods that can be attached to a short video, lets one be chosen, and hands
 * the choice back to the calling page. onCreate wires the pull-to-refresh list, adapter, footer
 * and placeholder, then calls loadData for the first page. loadData sends the request, and every
 * outcome funnels into dealMyAttachGoodsInfo, which fills mGoodsInfos and pushes it to the
 * adapter. The scroll listener requests later pages using the offset the last response returned.
 * The isLoading and hasMoreData flags, shared by these paths, keep one request in flight and stop
 * paging once a page comes back empty. Every method first offers the call to PatchProxy and
 * returns early, with the proxy's result where one is needed, when it reports the call supported.
 */
package com.ralsavex.shortvideo.publish.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.publish.adapter.SVRelateGoodsAdapter;
import com.ralsavex.shortvideo.view.SimplePlaceHolderLayout;
import com.ralsavex.shortvideo.vo.MyAttachGoodsInfo;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshRecyclerView;
import com.ralsavex.uilib.swipemenu.SwipeMenuRecyclerView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.res2.ColorRes2;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.shortvideo.api.AttachGoodsListRequest;
import ui.placeholder.PlaceHolderAttacher;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 短视频-关联商品
 * 现在是单选模式
 */
@NBSInstrumented
@Route(action = "jump", pageType = "relateGoods", tradeLine = "shortVideo")
@RouteParam
public class SVRelateGoodsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Checked by each PatchProxy.proxy call in this class; each anonymous inner class declares its
     * own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 第一页请求 offset
     */
    private static final String FIRST_OFFSET = "0";
    private PullToRefreshRecyclerView mPullToRefreshView;
    private SwipeMenuRecyclerView mRecyclerView;
    /**
     * Footer under the list; it is created in onCreate before the first loadData call, which sets
     * its state.
     */
    public FooterLoadMoreProxy mLoadMoreProxy;
    /**
     * 页面缺省页
     */
    private SimplePlaceHolderLayout mSimplePlaceHolderLayout;
    /**
     * True from the moment loadData starts a request until dealMyAttachGoodsInfo handles its
     * outcome; while set, further loadData calls do nothing except end a pending pull-to-refresh.
     */
    public boolean isLoading = false;
    /**
     * Cleared when a later page returns no items and set again only by a reload from the first
     * offset; the scroll listener fetches nothing while it is false.
     */
    public boolean hasMoreData = true;

    private SVRelateGoodsAdapter mGoodsAdapter;

    /**
     * Written by onScrolled and read by onScrollStateChanged; stays -1 until the list has
     * scrolled.
     */
    private int lastVisibleItemPosition = -1;
    /**
     * Paging cursor sent as the offset parameter; after each successful response it takes the
     * offset that response returned, and equality with FIRST_OFFSET decides whether a response
     * replaces or extends the list.
     */
    private String mOffset = FIRST_OFFSET;

    /**
     * 待关联的商品列表数据
     */
    private List<MyAttachGoodsInfo.GoodsInfo> mGoodsInfos = new ArrayList<>();
    /**
     * 外部传进来的已经关联的商品列表数据
     */
    @RouteParam(name = "relateGoodInfos")
    private ArrayList<MyAttachGoodsInfo.GoodsInfo> relateGoodInfos;
    /**
     * 处理商品列表请求结果，myAttachGoodsInfo 为空时表示请求失败
     */
    private void dealMyAttachGoodsInfo(MyAttachGoodsInfo myAttachGoodsInfo, String respMsg) {
        if (PatchProxy.proxy(new Object[]{myAttachGoodsInfo, respMsg}, this, changeQuickRedirect, false, 88501, new Class[]{MyAttachGoodsInfo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The branch depends on mOffset rather than the requested offset. loadData resets mOffset
        // to FIRST_OFFSET for a first-page request, and mOffset is not changed until a reply
        // arrives, so a reply to a request at offset "20" lands in the append branch.
        if (FIRST_OFFSET.equals(mOffset)) {
            if (mPullToRefreshView != null && mPullToRefreshView.isRefreshing()) {
                mPullToRefreshView.onRefreshComplete();
            }
            // The list is cleared even on failure, so a failed refresh leaves the adapter empty
            // behind the error view.
            mGoodsInfos.clear();
            if (myAttachGoodsInfo == null) {
                // A null result means failure; onFail and onError supply the message shown here.
                mSimplePlaceHolderLayout.showErrorMessage(respMsg);
            } else {
                List<MyAttachGoodsInfo.GoodsInfo> entity = myAttachGoodsInfo.infos;
                if (UtilRegistry.getCollectionUtil().isEmpty(entity)) {
                    mSimplePlaceHolderLayout.showEmptyMessage("没有可关联的商品哦～");
                } else {
                    mGoodsInfos.addAll(entity);
                    mSimplePlaceHolderLayout.showSuccess();
                }
                // mOffset only advances on success, so after a failed first page it stays at
                // FIRST_OFFSET and a retry starts over.
                mOffset = myAttachGoodsInfo.offset;
            }
        } else {
            // Hides the footer state that loadData showed while this page was loading.
            mLoadMoreProxy.setStateShown(0, false);
            if (myAttachGoodsInfo == null) {
                // A failed later page only shows a toast: items already listed stay and mOffset is
                // unchanged, so the next scroll retries the same offset.
                Toaster.makeWithStyle(respMsg, ToastStyle.FAIL).show();
            } else {
                List<MyAttachGoodsInfo.GoodsInfo> entity = myAttachGoodsInfo.infos;
                if (!UtilRegistry.getCollectionUtil().isEmpty(entity)) {
                    mGoodsInfos.addAll(entity);
                } else {
                    // An empty later page ends paging: hasMoreData now stops the scroll listener,
                    // and the other footer state is shown.
                    hasMoreData = false;
                    mLoadMoreProxy.setStateShown(1, true);
                }
                mOffset = myAttachGoodsInfo.offset;
            }
        }
        // Cleared on every outcome so the next scroll or refresh can start a request.
        isLoading = false;
        // The adapter receives the whole list each time, for both replacement and append.
        mGoodsAdapter.setGoodsInfos(mGoodsInfos);
    }

    /**
     * 获取recyclerview的滑动监听器
     */
    private RecyclerView.OnScrollListener getOnScrollListener() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88499, new Class[0], RecyclerView.OnScrollListener.class);
        if (result.isSupported) {
            return (RecyclerView.OnScrollListener) result.result;
        }
        return new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 88507, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // 距离底部还剩 8 条时预加载下一页
                if (visibleItemCount > 0 && (lastVisibleItemPosition >= totalItemCount - 8) && hasMoreData) {
                    // Example: with 20 items loaded, any scroll state change while
                    // lastVisibleItemPosition is 12 or more (12 >= 20 - 8) requests the page at
                    // mOffset. Repeated triggers while a request is out are dropped by the
                    // isLoading check in loadData.
                    loadData(mOffset);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect,
                        false, 88508, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE},
                        Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the LinearLayoutManager set in onCreate.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            }
        };
    }

    /**
     * 加载关联商品列表数据
     */
    private void loadData(String offset) {
        if (PatchProxy.proxy(new Object[]{offset}, this, changeQuickRedirect, false, 88500, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isLoading) {
            // A refresh that arrives while a request is running gets no response of its own, so
            // its spinner is stopped here; the running request's outcome is handled as usual.
            if (FIRST_OFFSET.equals(offset) && mPullToRefreshView != null && mPullToRefreshView.isRefreshing()) {
                mPullToRefreshView.onRefreshComplete();
            }
            return;
        }
        isLoading = true;
        // A first-page request resets paging. mOffset returns to FIRST_OFFSET so
        // dealMyAttachGoodsInfo replaces the list, hasMoreData lets scrolling page again, and the
        // no-more footer state is hidden.
        if (FIRST_OFFSET.equals(offset)) {
            mOffset = offset;
            hasMoreData = true;
            mLoadMoreProxy.setStateShown(1, false);
        } else {
            // Shows the loading footer state for a next page; dealMyAttachGoodsInfo hides it when
            // the reply comes.
            mLoadMoreProxy.setStateShown(0, true);
        }
        AttachGoodsListRequest request = HttpRequestBuilder.create().createEntity(AttachGoodsListRequest.class);
        Objects.requireNonNull(request);
        // 设置分页参数
        PatchProxyResult result = PatchProxy.proxy(new Object[]{offset}, request, AttachGoodsListRequest.changeQuickRedirect, false, 88868,
                new Class[]{String.class}, AttachGoodsListRequest.class);
        // Either the patched setter on the request returns the request to use, or offset and a
        // page size of 20 are added to the request's entity directly. With a null entity, no
        // paging params are added.
        if (result.isSupported) {
            request = (AttachGoodsListRequest) result.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("offset", offset);
                request.entity.addParam("pagesize", "20");
            }
        }
        // Each of the three callbacks calls dealMyAttachGoodsInfo, passing null data and a message
        // on failure, so isLoading is cleared whichever way the request ends.
        request.send(getCancellable(), new IReqWithEntityCaller<MyAttachGoodsInfo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(@Nullable MyAttachGoodsInfo myAttachGoodsInfo, RequestTask requestQueue) {
                        if (PatchProxy.proxy(new Object[]{myAttachGoodsInfo, requestQueue}, this, changeQuickRedirect, false, 88509, new Class[]{MyAttachGoodsInfo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        dealMyAttachGoodsInfo(myAttachGoodsInfo, null);
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse2, RequestTask requestQueue) {
                        if (PatchProxy.proxy(new Object[]{httpResponse2, requestQueue}, this, changeQuickRedirect, false, 88510, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        dealMyAttachGoodsInfo(null, httpResponse2.respMsg);
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestQueue) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestQueue}, this, changeQuickRedirect, false, 88511, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A fixed retry prompt is shown here instead of a server message.
                        dealMyAttachGoodsInfo(null, "网络异常，请稍后重试");
                    }
                }

        );

    }

    /**
     * 关闭页面和选择商品结束页面
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 88502, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Paired with onClickEventExit at the end, which runs for both buttons and for any other
        // view.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        super.onClick(v);
        // 关闭页面
        if (ResourceIds.close_page == v.getId()) {
            // Closing finishes without setResult, so the caller gets the default cancelled result
            // with no extras.
            finish();
        } else if (ResourceIds.submit == v.getId()) {
            // 结束页面传送所选商品
            Intent intent = getIntent();
            // Holds zero or one item because the adapter keeps a single selection; an empty list
            // is still returned with RESULT_OK.
            ArrayList<MyAttachGoodsInfo.GoodsInfo> selectList = new ArrayList<>();
            if (mGoodsAdapter.getSelectedInfo() != null) {
                // 已经选中的商品
                selectList.add(mGoodsAdapter.getSelectedInfo());
            }
            // The extra key matches the route parameter name, and the launch intent is reused, so
            // its other extras are returned too.
            intent.putParcelableArrayListExtra("relateGoodInfos", selectList);
            setResult(RESULT_OK, intent);
            finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 88498, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_relate_goods);
        findViewById(ResourceIds.close_page).setOnClickListener(this);
        findViewById(ResourceIds.submit).setOnClickListener(this);
        mPullToRefreshView = (PullToRefreshRecyclerView) findViewById(ResourceIds.goods_recycler);
        // Only pull-from-start refresh is enabled; later pages come from the scroll listener.
        mPullToRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mRecyclerView = (SwipeMenuRecyclerView) mPullToRefreshView.getRefreshableView();
        mRecyclerView.setBackgroundColor(UtilRegistry.getAppUtil().getColorById(ColorRes2.white));
        mGoodsAdapter = new SVRelateGoodsAdapter();
        // 筛选出已经被选中的商品
        MyAttachGoodsInfo.GoodsInfo preChosenGoodInfo = UtilRegistry.getCollectionUtil().getItem(relateGoodInfos, 0);
        mGoodsAdapter.setSelectedInfo(preChosenGoodInfo);
        mRecyclerView.setAdapter(mGoodsAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<SwipeMenuRecyclerView>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh(PullToRefreshBase<SwipeMenuRecyclerView> refreshView) {
                if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 88505, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                    return;
                }
                loadData(FIRST_OFFSET);
            }
        });
        mRecyclerView.addOnScrollListener(getOnScrollListener());
        // Must exist before the loadData call below, since loadData sets its state.
        mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView, FooterLoadMoreProxy.loadingMoreLayout, LayoutIds.layout_sv_no_more_data_single_image);
        mSimplePlaceHolderLayout = new SimplePlaceHolderLayout(this);
        // A retry from the placeholder reloads the first page only when the placeholder shows an
        // error; retries from other states are ignored.
        PlaceHolderAttacher.attachToView(mPullToRefreshView, mSimplePlaceHolderLayout, new PlaceHolderCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 88506, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (state == IPlaceHolderLayout.State.ERROR) {
                    mSimplePlaceHolderLayout.showLoading();
                    loadData(FIRST_OFFSET);
                }
            }
        });
        // mOffset is still FIRST_OFFSET here, so this is a first-page load that the placeholder
        // covers until the response arrives.
        mSimplePlaceHolderLayout.showLoading();
        loadData(mOffset);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 88493, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The touch is reported to the gesture instrumentation before normal dispatch; the return
        // value is the superclass's.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i), keyEvent}, this, changeQuickRedirect, false, 88495, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The key code is reported before normal handling; the superclass decides the return
        // value.
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88497, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Begin and end instrumentation calls bracket the superclass call.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88496, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Begin and end instrumentation calls bracket the superclass call.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88494, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Begin and end instrumentation calls bracket the superclass call.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88492, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reported once before the superclass call, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
