/*
 * Shows the user's bill list in pages of 20, with an empty or error panel and two buttons that
 * open the payment and refund explanation pages. onCreateView builds the views, and
 * initRecyclerView sets up the adapter, row spacing and scroll paging. loadFirstPage then posts a
 * GetMyBillEvent on EventBus. The reply reaches eventCallBackMainThread, which clears the busy
 * state, lets updatePagination set nextPage and canLoadMore, and then replaces or extends billData
 * before refreshing the adapter. canLoadMore guards against a second request while one is in
 * flight and also marks the end of the list; result code 1 means success, 0 no data, and other
 * codes failure.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.MyBillAdapter;
import com.dortefen.ralsavex.event.myself.GetMyBillEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.vo.MyBillVo;
import com.dortefen.ralsavex.webview.PageRouter;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;

@NBSInstrumented
public class MyBillFragment extends BaseFragment implements View.OnClickListener, IEventCallBack {
    /**
     * Robust redirect slot that PatchProxy checks at the top of each method; when no patch claims
     * a call, the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Opened through PageRouter when the payment explanation view dc0 is clicked; refundTipUrl
     * below serves the refund explanation view do8.
     */
    private final String payTipUrl = "https://m.market.example/platform/apppages/others/paytip.html";
    private final String refundTipUrl = "https://m.market.example/platform/apppages/others/refundtip.html";

    /**
     * Created in initRecyclerView, before the first request is posted; refreshAdapter hands it
     * billData after each successful page.
     */
    MyBillAdapter adapter;
    /**
     * Null until the first successful page arrives. A page-1 reply replaces it, and each later
     * page appends its bill list to it.
     */
    MyBillVo billData;
    /**
     * 账单为空的状态的视图
     */
    View mEmptyView;
    /**
     * 账单数据列表
     */
    ZZRecyclerView mRecyclerView;
    /**
     * 出错时的重试按钮
     */
    ZZTextView retryButton;

    /**
     * 第一页
     */
    private final int FIRST_PAGE = 1;
    /**
     * 要请求的下一页页码
     */
    private int nextPage = FIRST_PAGE;
    /**
     * 每页数量
     */
    private final int PAGE_SIZE = 20;
    /**
     * 是否可以滚动加载
     */
    private boolean canLoadMore = true;
    /**
     * 列表显示的结果状态
     */
    private int mResultCode = 1;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 6833, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.dortefen.ralsavex.fragment.MyBillFragment", container);
        View inflate = inflater.inflate(R.layout.vx, container, false);
        // The empty panel shows zero amounts in its three text views; these texts are set only
        // here.
        mEmptyView = inflate.findViewById(R.id.a5p);
        ZZTextView proceeds = (ZZTextView) mEmptyView.findViewById(R.id.dbz);
        ZZTextView proceeding = (ZZTextView) mEmptyView.findViewById(R.id.drr);
        ZZTextView proceeded = (ZZTextView) mEmptyView.findViewById(R.id.dbu);
        proceeds.setText("0.00");
        proceeding.setText("0.00");
        proceeded.setText("0.00");
        mRecyclerView = inflate.findViewById(R.id.c_5);

        retryButton = inflate.findViewById(R.id.dn8);
        retryButton.setOnClickListener(this);

        // 退款说明
        inflate.findViewById(R.id.do8).setOnClickListener(this);

        // 付款说明
        inflate.findViewById(R.id.dc0).setOnClickListener(this);

        // The adapter and scroll listener must exist before loadFirstPage posts the request,
        // because the reply is shown through refreshAdapter and later pages are requested by
        // scrolling.
        initRecyclerView();
        // loadBills only sends a request while canLoadMore is true.
        boolean requestSent = canLoadMore;
        // 加载第一页的数据
        loadFirstPage();
        // The busy state is cleared in eventCallBackMainThread for every GetMyBillEvent, whether
        // it succeeded or failed.
        if (requestSent) {
            setOnBusy(true);
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.dortefen.ralsavex.fragment.MyBillFragment");
        return inflate;
    }

    private void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6834, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        adapter = new MyBillAdapter();
        adapter.setData(billData);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration(){
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                if(PatchProxy.proxy(new Object[]{c,parent,state},this,changeQuickRedirect,false,6849,new Class[]{Canvas.class,RecyclerView.class,RecyclerView.State.class},Void.TYPE).isSupported){
                    return;
                }
                // Without an adapter there is no item count to compare positions against, so only
                // the default drawing runs.
                if(adapter == null){
                    super.onDraw(c, parent, state);
                    return;
                }
                // The loop index i counts on-screen children. A 15dp band in color gj is painted
                // under the children at layout positions 0 and the last, as getItemOffsets does.
                int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    int position = parent.getChildLayoutPosition(parent.getChildAt(i));
                    if (position < adapter.getItemCount()) {
                        if (position == 0 || adapter.getItemCount() - 1 == position) {
                            View view = parent.getChildAt(i);
                            Paint paint = new Paint();
                            paint.setColor(parent.getResources().getColor(R.color.gj));
                            int top = view.getBottom() + view.getPaddingBottom();
                            // The band starts at the child's bottom plus its bottom padding and
                            // reaches its right edge plus its right padding, filling the 15dp gap
                            // that getItemOffsets reserves.
                            Rect rect = new Rect(0, top, view.getRight() + view.getPaddingRight(), top + DimenUtils.dip2px(15.0f));
                            c.drawRect(rect, paint);
                        }
                    }
                }
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if(PatchProxy.proxy(new Object[]{outRect,view,parent,state},this,changeQuickRedirect,false,6850,new Class[]{Rect.class,View.class,RecyclerView.class,RecyclerView.State.class},Void.TYPE).isSupported){
                    return;
                }
                if (adapter == null) {
                    outRect.set(0, 0, 0, 0);
                    return;
                }
                // Only the bottom inset varies. With 5 items, positions 0 and 4 get 15dp,
                // positions 1 to 3 get a 0.5dp divider gap, and any other position gets 0.
                int position = parent.getChildLayoutPosition(view);
                int bottom;
                if (position == 0 || adapter.getItemCount() - 1 == position) {
                    bottom = DimenUtils.dip2px(15.0f);
                } else if (position > 0 && position < adapter.getItemCount()) {
                    bottom = DimenUtils.dip2px(0.5f);
                } else {
                    bottom = 0;
                }
                outRect.set(0, 0, 0, bottom);
            }
        });

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if(PatchProxy.proxy(new Object[]{recyclerView,new Integer(newState)},this,changeQuickRedirect,false,6851,new Class[]{RecyclerView.class,Integer.TYPE},Void.TYPE).isSupported){
                    return;
                }
                // lastPosition stays -1 unless scrolling has stopped, so only the idle state can
                // match the last item.
                int lastPosition = -1;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个加载的视图
                    View lastChildView = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
                    int recyclerViewPosition = recyclerView.getChildAdapterPosition(lastChildView);
                    lastPosition = recyclerViewPosition;
                }
                // newState 0 is SCROLL_STATE_IDLE. For example, with 20 items loaded and row 19 on
                // screen, page nextPage is requested; loadBills drops the call while canLoadMore
                // is false.
                if (newState == 0 && lastPosition == adapter.getItemCount() - 1) {
                    loadBills(nextPage, PAGE_SIZE);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if(PatchProxy.proxy(new Object[]{recyclerView,new Integer(dx),new Integer(dy)},this,changeQuickRedirect,false,6852,new Class[]{RecyclerView.class,Integer.TYPE,Integer.TYPE},Void.TYPE).isSupported){
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * 加载列表的第一页数据
     */
    private void loadFirstPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6835, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Resetting to page 1 makes the reply replace billData instead of appending to it; the
        // request is still sent only while canLoadMore is true.
        nextPage = FIRST_PAGE;
        loadBills(nextPage, PAGE_SIZE);
    }

    /**
     * 加载账单
     */
    private void loadBills(int pageNum, int pageSize) {
        if(PatchProxy.proxy(new Object[]{new Integer(pageNum),new Integer(pageSize)},this,changeQuickRedirect,false,6836,new Class[]{Integer.TYPE,Integer.TYPE},Void.TYPE).isSupported){
            return;
        }
        Logger.d(TAG, "loadMoreData canLoadMore:" + canLoadMore + " NEXT_PAGE:" + nextPage);
        if (canLoadMore) {
            // canLoadMore is cleared before posting so that further scroll-idle events cannot send
            // a duplicate request while this one is pending; updatePagination sets it again from
            // the reply.
            canLoadMore = false;
            GetMyBillEvent billRequestEvent = new GetMyBillEvent();
            billRequestEvent.setRequestQueue(getRequestQueue());
            // This fragment is registered as the callback that receives the reply for this page
            // number and size.
            billRequestEvent.setCallBack(this);
            billRequestEvent.setPageNum(pageNum);
            billRequestEvent.setPageSize(pageSize);
            EventBus.post(billRequestEvent);
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if(PatchProxy.proxy(new Object[]{event},this,changeQuickRedirect,false,6837,new Class[]{BaseEvent.class},Void.TYPE).isSupported){
            return;
        }
        if (event instanceof GetMyBillEvent) {
            GetMyBillEvent evt = (GetMyBillEvent) event;
            // Busy is cleared for every bill reply, success or not, matching the setOnBusy(true)
            // calls in onCreateView and onClick.
            setOnBusy(false);

            // Pagination is updated before the data is merged, so canLoadMore and nextPage reflect
            // this reply even when it failed and nothing is merged.
            updatePagination(evt);

            if (evt.getResultCode() == 1) {
                // Page 1 replaces the whole list and any later page appends to it, so a later page
                // relies on billData already holding an earlier page.
                if (FIRST_PAGE == evt.getPageNum()) {
                    billData = evt.getResult();
                } else {
                    billData.addBillList(evt.getResult().getBillList());
                }
                refreshAdapter();
            }
        }
    }

    /**
     * 更新分页数据
     *
     * @param evt 请求返回的结果
     */
    public void updatePagination(GetMyBillEvent evt) {
        if(PatchProxy.proxy(new Object[]{evt},this,changeQuickRedirect,false,6838,new Class[]{GetMyBillEvent.class},Void.TYPE).isSupported){
            return;
        }
        // Only a first-page reply changes which panel is visible; a reply for a later page leaves
        // the current panel as it is.
        if (evt.getPageNum() == FIRST_PAGE) { // 重新加载了第一页
            showResultState(evt.getResultCode());
            switch (evt.getResultCode()) {
                case 0://没更多了
                    canLoadMore = false;
                    break;
                case 1://加载成功
                    // After page 1 succeeds the next request is page 2, and each later success
                    // steps nextPage up by one.
                    nextPage = 2;
                    // A full page means more may follow: a reply with 20 items keeps loading on,
                    // while 13 items stops it.
                    canLoadMore = evt.getResult().getBillListSize() != PAGE_SIZE ? false : true;
                    break;
                default://加载失败
                    // After a failure nextPage is left unchanged and loading is re-enabled, so the
                    // same page is requested again by the next scroll to the end or by retry.
                    canLoadMore = true;
                    break;
            }
        } else {
            switch (evt.getResultCode()) {
                case 0://没更多了
                    canLoadMore = false;
                    break;
                case 1://加载成功
                    // nextPage advances only on success, so a failed later page is fetched again
                    // under the same number.
                    nextPage++;
                    canLoadMore = evt.getResult().getBillListSize() != PAGE_SIZE ? false : true;
                    break;
                default://加载失败
                    canLoadMore = true;
                    break;
            }
        }

    }

    /**
     * 控制分页请求的结果状态
     *
     * @param resultCode 全部的返回状态
     */
    private void showResultState(int resultCode) {
        if(PatchProxy.proxy(new Object[]{new Integer(resultCode)},this,changeQuickRedirect,false,6839,new Class[]{Integer.TYPE},Void.TYPE).isSupported){
            return;
        }
        // Stored so that onClick can tell whether the retry button should reload.
        mResultCode = resultCode;
        switch (resultCode) {
            case 0://没更多了
                // The no-data and failure cases both show the empty panel and hide the list; they
                // differ only in the retry button text.
                retryButton.setText(R.string.abn);
                mEmptyView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                break;
            case 1://加载成功
                mEmptyView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                break;
            default://加载失败
                retryButton.setText(R.string.a7c);
                mEmptyView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                break;
        }
    }

    private void refreshAdapter() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,6840,new Class[0],Void.TYPE).isSupported){
            return;
        }
        if (adapter != null) {
            // The adapter receives the current billData reference and redraws all rows.
            adapter.setData(billData);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6841, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.dn8:// 界面上的重试
                // Only codes -1 and -2 trigger a reload; after code 0 or 1 a click on the button
                // is ignored. The reload is sent because a failure left canLoadMore true.
                switch (mResultCode) {
                    case -2:
                    case -1:
                        loadFirstPage();
                        setOnBusy(true);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.do8:// 退款说明
                openWebPage(refundTipUrl);
                break;
            case R.id.dc0:// 付款说明
                openWebPage(payTipUrl);
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void openWebPage(String url) {
        if(PatchProxy.proxy(new Object[]{url},this,changeQuickRedirect,false,6842,new Class[]{String.class},Void.TYPE).isSupported){
            return;
        }
        // PageRouter opens the given page from the hosting activity, with null as its third
        // argument.
        PageRouter.open(getActivity(), url, null);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6848, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6847, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The pause, resume and start overrides each report to NBSFragmentSession around their
        // super call, keyed by this fragment's class name.
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6845, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.dortefen.ralsavex.fragment.MyBillFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.dortefen.ralsavex.fragment.MyBillFragment");
    }
    
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6844, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.dortefen.ralsavex.fragment.MyBillFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.dortefen.ralsavex.fragment.MyBillFragment");
    }
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // PatchProxy takes an Object array, so the boolean is passed as a Byte of 1 or 0.
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6846, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
