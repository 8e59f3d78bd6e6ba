/*
 * Fragment showing a paged list of guide items in a RecyclerView, plus exposure reporting for how
 * far the user has scrolled. On the first page-1 load, a cached response from
 * CustomizedShoppingGuideRequest.load is shown before the network page is requested, and later
 * successful page-1 responses are saved back to that cache. Scroll-idle listeners keep a running
 * maximum visible position. When the fragment stops, becomes invisible, leaves tab 1 or refreshes,
 * that maximum is passed to reportGuideItemShow. reportGuideItemShow logs the range of goods seen
 * since the previous report, using the shared fields currentGuidePosition, lastGuidePosition,
 * guideStartIndex and requestTime.
 */
package com.dortefen.ralsavex.maincate.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.TabClickEvent;
import com.dortefen.ralsavex.event.PageVisibilityEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.maincate.adapter.CateGoodsItemAdapter;
import com.dortefen.ralsavex.maincate.adapter.CatePersonalTailorAdapter;
import com.dortefen.ralsavex.maincate.request.CustomizedShoppingGuideFollowRequest;
import com.dortefen.ralsavex.maincate.request.CustomizedShoppingGuideRequest;
import com.dortefen.ralsavex.maincate.vo.MainCategoryPersonalTailorFollowItemVo;
import com.dortefen.ralsavex.maincate.vo.MainCategoryPersonalTailorGoodsItemVo;
import com.dortefen.ralsavex.maincate.vo.MainCategoryPersonalTailorItemVo;
import com.dortefen.ralsavex.maincate.vo.MainCategoryPersonalTailorVo;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PermissionUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.Callback2;
import com.ralsavex.util.interf.MainThread;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * 专属导购Fragment
 */
@Deprecated
@NBSInstrumented
public class CateSelfGuideFragment extends CateGoodsItemFragment<MainCategoryPersonalTailorItemVo> {

    /**
     * Only grows, through Math.max in getMaxVisiblePosition, and is cleared back to -1 only by
     * onRefresh.
     */
    private int maxVisiblePosition = -1; //最大显示位置
    private int refreshPosition = -1; //需要上报的位置
    private int lastTabIndex = 1; //上次tab index
    /**
     * Set to the current time whenever page 1 is loaded, and sent both as the request mark and in
     * the exposure trace, so later pages and reports carry the same value as their page 1.
     */
    private long requestTime; //本次请求唯一标志
    /**
     * Position passed to the latest report, used to skip repeat reports of the same position; -1
     * means nothing has been reported yet.
     */
    private int currentGuidePosition = -1; //本次曝光的专属导购位置
    /**
     * Position of the last traced goods item, which starts the range of the next report.
     */
    private int lastGuidePosition = -1; //上次曝光的专属导购位置
    /**
     * Starts at 0 and becomes -1 after a refresh; it seeds lastGuidePosition when that is -1.
     */
    private int guideStartIndex; //专属导购起始位置
    /**
     * Ensures the cached response is read only once per fragment instance.
     */
    private boolean firstLoad = true; //首次加载
    CatePersonalTailorAdapter adapter2;
    Paint dividerPaint;
    /**
     * Bottom gap in pixels, added below items by the decoration and painted over in onDraw.
     */
    private int dp12 = DimenUtils.dp2px(12.0F);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Tracing begin/end calls wrap the whole of onCreate.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Needed for the onEventMainThread handlers below; the matching unregister is in
        // onDestroy.
        EventBus.register(this);
        dividerPaint = new Paint();
        dividerPaint.setColor(ResourceUtils.getColor(R.color.gj));
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public CateGoodsItemAdapter createAdapter(Context context) {
        adapter2 = new CatePersonalTailorAdapter(context);
        adapter2.setEmptyText("暂无专属导购商品，请稍后重试");
        // Each follow click sends the item's followType, isFollow and sfId to the server; none of
        // the callbacks change the view or the data.
        adapter2.setFollowClickListener(new CatePersonalTailorAdapter.OnFollowClickListener() {
            @Override
            public void onFollowClick(TextView textView, final MainCategoryPersonalTailorFollowItemVo vo) {
                // getCancellable() ties the request to this fragment's cancellation.
                RequestBuilder.create().createRequest(CustomizedShoppingGuideFollowRequest.class).setType(vo.followType)
                        .setStatus(vo.isFollow)
                        .setSfId(vo.sfId)
                        .send(getCancellable(), new IReqWithEntityCaller<Void>() {
                            @Override
                            @MainThread(isMainThread = true)
                            public void onSuccess(Void respEntity, RequestTask RequestInfo) {
                            }

                            @Override
                            @MainThread(isMainThread = true)
                            public void onError(ReqError reqError, RequestTask RequestInfo) {
                            }

                            @Override
                            @MainThread(isMainThread = true)
                            public void onFail(HttpResponse2 failure, RequestTask RequestInfo) {
                            }
                        });
            }
        });
        // Each item is as tall as the view minus the e6 dimension.
        adapter2.setItemHeight((int) (viewHeight - ResourceUtils.getDimension(R.dimen.e6)));
        // The adapter is given mData, the list that updateData and reportGuideItemShow read.
        adapter2.setList(mData);
        return adapter2;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dortefen.ralsavex.maincate.fragment.CateSelfGuideFragment", container);
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // The cast relies on the superclass returning a RecyclerView as the root view.
        RecyclerView recyclerView = (RecyclerView) root;
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Holds the view type of the next item, not a position; it stays -1 for the last
                // item or when the layout manager or adapter is missing.
                int nextPosition = -1;
                if (parent != null && parent.getLayoutManager() != null) {
                    int position = parent.getLayoutManager().getPosition(view);
                    if (parent.getAdapter() != null && position + 1 < parent.getAdapter().getItemCount()) {
                        nextPosition = parent.getAdapter().getItemViewType(position + 1);
                    }
                }
                // Items get no gap when they are the no-more-data footer or when the next item has
                // view type 103.
                boolean condition = CateGoodsItemAdapter.NO_MORE_DATA_TAG.equals(view.getTag())
                        || nextPosition == 103;
                if (!condition) {
                    // All other items get a dp12 offset below them.
                    outRect.set(0, 0, 0, dp12);
                }
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                // Canvas state is saved and restored around the loop so the decoration leaves the
                // canvas as it found it.
                c.save();
                View child;
                for (int i = 0; i < parent.getChildCount(); ++i) {
                    child = parent.getChildAt(i);
                    int top = child.getBottom();
                    int bottom;
                    if (CateGoodsItemAdapter.NO_MORE_DATA_TAG.equals(child.getTag())
                            && top < (viewHeight - itemSpacing)) {
                        bottom = top + (viewHeight - itemSpacing);
                    } else if (CateGoodsItemAdapter.NO_MORE_DATA_TAG.equals(child.getTag())) {
                        bottom = top;
                    } else {
                        bottom = top + dp12;
                    }
                    c.drawRect(0, top, PermissionUtils.getScreenWidth(), bottom, dividerPaint);
                }
                c.restore();
            }
        });
        // Both this listener and the one on recyclerView update the maximum on idle. Running both
        // is harmless because getMaxVisiblePosition only keeps the larger value.
        if (getScrollableView() != null) {
            getScrollableView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        getMaxVisiblePosition();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    getMaxVisiblePosition();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The first load starts here only when the fragment has a parentContainer.
        if (parentContainer != null) {
            requestData(0);
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dortefen.ralsavex.maincate.fragment.CateSelfGuideFragment");
        return root;
    }

    @Override
    public void onLoadPage(final int state, final int pageSize) {
        // A new request mark is made for every page-1 load, including refreshes.
        if (mPageNum == 1) {
            requestTime = System.currentTimeMillis();
        }
        // Only the first page-1 load reads the cache. requestPage runs inside the callback whether
        // or not the cache had items, so the network page always follows the cached one.
        if (firstLoad && mPageNum == 1) {
            firstLoad = false;
            CustomizedShoppingGuideRequest.load(new Callback2() {
                @Override
                public void onComplete(Object result) {
                    MainCategoryPersonalTailorVo vo = (MainCategoryPersonalTailorVo) result;
                    if (vo != null && vo.items != null) {
                        updateData(vo.items, 0, true);
                    }
                    requestPage(state, pageSize);
                }
            });
        } else {
            requestPage(state, pageSize);
        }
    }

    /**
     * Sends the page number and request mark as strings. Every outcome reaches updateData, with
     * null on empty response, error or failure, so the caller's loading state is always finished.
     */
    private void requestPage(final int state, int pageSize) {
        RequestBuilder.create().createRequest(CustomizedShoppingGuideRequest.class).setPageNum("" + mPageNum)
                .setRequestMark("" + requestTime).send(getCancellable(), new IReqWithEntityCaller<MainCategoryPersonalTailorVo>() {
            @Override
            @MainThread(isMainThread = true)
            public void onSuccess(MainCategoryPersonalTailorVo respEntity, RequestTask RequestInfo) {
                // Only a non-null response with items is cached, and only for page 1.
                if (respEntity != null && respEntity.items != null) {
                    if (mPageNum == 1) {
                        CustomizedShoppingGuideRequest.save(respEntity);
                    }
                    updateData(respEntity.items, state, false);
                } else {
                    updateData(null, state, false);
                }
            }

            @Override
            @MainThread(isMainThread = true)
            public void onError(ReqError reqError, RequestTask RequestInfo) {
                updateData(null, state, false);
            }

            @Override
            @MainThread(isMainThread = true)
            public void onFail(HttpResponse2 failure, RequestTask RequestInfo) {
                updateData(null, state, false);
            }
        });
    }

    @Override
    public void onRefresh() {
        // The maximum visible position is read before tracking is reset, so the last pre-refresh
        // exposure is still reported. If nothing was ever visible (-1), no report is made and no
        // field is reset.
        super.onRefresh();
        refreshPosition = getMaxVisiblePosition();
        if (getActivity() != null && refreshPosition > -1) {
            if (adapter2 != null) {
                // Follow state kept by the adapter is cleared together with the exposure tracking.
                adapter2.resetFollowPosition();
            }
            reportGuideItemShow(refreshPosition);
            refreshPosition = -1;
            maxVisiblePosition = -1;
            lastGuidePosition = -1;
            currentGuidePosition = -1;
            // With guideStartIndex at -1, the next report starts counting from -1. A first report
            // at position 4 then gets incrementIndex 5, not 4.
            guideStartIndex = -1;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen flushes the exposure reached so far.
        reportGuideItemShow(getMaxVisiblePosition());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // Only the transition to hidden triggers a report.
            reportGuideItemShow(getMaxVisiblePosition());
        }
    }

    public void onEventMainThread(PageVisibilityEvent event) {
        if (event != null) {
            // Reports only when leaving tab 1 for another tab; lastTabIndex starts at 1, so the
            // first event away from tab 1 reports.
            if (lastTabIndex == 1 && event.getTabIndex() != 1) {
                reportGuideItemShow(getMaxVisiblePosition());
            }
            lastTabIndex = event.getTabIndex();
        }
    }

    public void onEventMainThread(TabClickEvent tabClickEvent) {
        // Any tab click other than index 1 flushes exposure.
        if (tabClickEvent != null && tabClickEvent.index != 1) {
            reportGuideItemShow(getMaxVisiblePosition());
        }
    }

    /**
     * 上报滚动到的最大位置的专属导购商品曝光
     */
    private void reportGuideItemShow(int maxvp) {
        // No report if detached, if the position equals the last one reported, if the list is
        // empty, or if maxvp is 0 or -1.
        if (getActivity() == null
                || currentGuidePosition == maxvp
                || mData.size() == 0
                || maxvp <= 0) {
            return;
        }
        // A position past the list, or a previous report already at the last item, clears
        // currentGuidePosition without logging.
        if (maxvp > mData.size() || currentGuidePosition + 1 >= mData.size()) {
            currentGuidePosition = -1;
            return;
        }
        // maxvp equal to the size is clamped to the last index; with 10 items, 10 becomes 9.
        if (maxvp == mData.size()) {
            maxvp = maxvp - 1;
        }
        currentGuidePosition = maxvp;
        MainCategoryPersonalTailorItemVo vo = ListUtils.getItem(mData, currentGuidePosition);
        // Only items of type "0" that carry a good are traced. Other types still update
        // currentGuidePosition but leave lastGuidePosition unchanged.
        if (vo != null && "0".equals(vo.type) && vo.good != null) {
            MainCategoryPersonalTailorGoodsItemVo vo2 = vo.good;
            int index;
            String startPage = "0";
            String startIndex = "0";
            // The start page and index come from the previously traced item's good, except when
            // the current position is 0. Otherwise both stay "0".
            if (lastGuidePosition != -1) {
                MainCategoryPersonalTailorItemVo vo3 = ListUtils.getItem(mData, lastGuidePosition);
                if (vo3 != null && currentGuidePosition != 0) {
                    if (vo3.good != null) {
                        startPage = vo3.good.goodsPage;
                        startIndex = vo3.good.goodsIndex;
                    }
                }
            } else {
                lastGuidePosition = guideStartIndex;
            }
            // Number of positions moved since the last trace; from 3 to 8 it is 5.
            index = currentGuidePosition - lastGuidePosition;
            ActionLogUtils.trace("tabPage", "guideGoodItemShow",
                    "metric", vo2.metric,
                    "requestmark", requestTime + "",
                    "incrementIndex", index + "",
                    "startGoodsPage", startPage,
                    "startGoodsIndex", startIndex,
                    "endGoodsPage", vo2.goodsPage,
                    "endGoodsIndex", vo2.goodsIndex
            );
            // The item just logged becomes the start of the next report's range.
            lastGuidePosition = currentGuidePosition;
        }
    }

    /**
     * 返回当前滚动到的最大位置索引
     * @return
     */
    private int getMaxVisiblePosition() {
        // Without a layout manager the stored maximum is returned unchanged; otherwise the base
        // class's findVisibleItemPosition(true) result can only raise it.
        if (gridLayoutManager != null) {
            int curMax = findVisibleItemPosition(true);
            maxVisiblePosition = Math.max(maxVisiblePosition, curMax);
        }
        return maxVisiblePosition;
    }

    @Override
    public int getInitialOffset() {
        return 1;
    }

    @Override
    public String getTabKey() {
        return "zsdg";
    }

    @Override
    public void onPause() {
        // Tracing hooks wrap the pause, resume and start lifecycle calls of the superclass.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),"com.dortefen.ralsavex.maincate.fragment.CateSelfGuideFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),"com.dortefen.ralsavex.maincate.fragment.CateSelfGuideFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.dortefen.ralsavex.maincate.fragment.CateSelfGuideFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.dortefen.ralsavex.maincate.fragment.CateSelfGuideFragment");
    }
}
