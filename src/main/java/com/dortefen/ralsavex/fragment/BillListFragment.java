/*
 * Shows the user's bills as a paged list. Creating the view sends a MyBillEvent for page 1, and
 * the result arrives in eventCallBackMainThread. There handleBillResult updates the paging state,
 * then the data is replaced or appended and the adapter refreshed. BillScrollListener asks for the
 * next page when the list comes to rest on its last row, and the footer text retries page 1 after
 * a failed first load. canLoadMore doubles as the in-flight guard: loadPage clears it and only a
 * result sets it again.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SpecialActivity;
import com.dortefen.ralsavex.adapter.MyBillAdapter;
import com.dortefen.ralsavex.components.ZZRecyclerView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.event.user.MyBillEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.MyBillVo;

public class BillListFragment extends BaseFragment implements View.OnClickListener, EventCallback {
    private final String payTipUrl = "http://m.shop.example/tips/paytip.html";

    /**
     * Package-visible so BillItemDecoration and BillScrollListener can read the item count.
     */
    MyBillAdapter adapter;
    View emptyView;
    ZZRecyclerView recyclerView;
    MyBillVo billVo;
    ZZTextView footerText;

    private final int firstPage = 1;
    /**
     * Page to request next; BillScrollListener reads it, and it advances only on a successful
     * result.
     */
    int nextPage = 1;
    final int pageSize = NetworkConfig.defaultPageSize;
    private boolean canLoadMore = true;
    /**
     * Last first-page status passed to showState; a footer click retries only for -1 and -2.
     */
    private int state = 1;

    private final String refundTipUrl = "http://m.shop.example/tips/refundtip.html";

    public BillListFragment() {
        // keep a reference to the hackdex Hack class
        Class<Hack> hack = Hack.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.eb, container, false);
        emptyView = rootView.findViewById(R.id.ia);
        recyclerView = (ZZRecyclerView) rootView.findViewById(R.id.wl);
        footerText = (ZZTextView) rootView.findViewById(R.id.a04);
        footerText.setOnClickListener(this);
        rootView.findViewById(R.id.lf).setOnClickListener(this);
        rootView.findViewById(R.id.a05).setOnClickListener(this);
        setupList();
        // Captured before loadFirstPage, which clears canLoadMore when it dispatches, so the busy
        // indicator shows only if a request actually goes out. If canLoadMore is already false,
        // for instance after the last page arrived, nothing is requested.
        boolean dispatching = canLoadMore;
        loadFirstPage();
        if (dispatching)
            setOnBusy(true);
        return rootView;
    }

    /**
     * 初始化列表
     */
    private void setupList() {
        adapter = new MyBillAdapter();
        // billVo may still be null here; it is set once the first page arrives.
        adapter.setData(billVo);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new BillItemDecoration(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new BillScrollListener(this, manager));
    }

    /**
     * 加载第一页
     */
    private void loadFirstPage() {
        nextPage = firstPage;
        loadPage(nextPage, pageSize);
    }

    /**
     * 加载
     */
    final void loadPage(int page, int pageSize) {
        Logger.info(TAG, "loadMoreData canLoadMore:" + canLoadMore + " NEXT_PAGE:" + nextPage);
        // Skipped while a request is outstanding or no further page exists, so repeated
        // scroll-idle events don't send duplicates.
        if (canLoadMore) {
            canLoadMore = false;
            MyBillEvent event = new MyBillEvent();
            event.setRequestQueue(getRequestQueue());
            event.setCallBack(this);
            event.setPageNum(page);
            event.setPageSize(pageSize);
            EventManager.dispatchEvent(event);
        }
    }

    @Override
    public void eventCallBack(RequestEvent event) {

    }

    @Override
    public void eventCallBackMainThread(final RequestEvent event) {
        if (event instanceof MyBillEvent) {
            final MyBillEvent myBillEvent = (MyBillEvent) event;
            setOnBusy(false);
            // Paging state is updated before the data merge, so nextPage and canLoadMore change
            // even for results that carry no data.
            handleBillResult(myBillEvent);
            switch (myBillEvent.getTotal()) {
                case 1:
                    // getTotal acts as a status here, and only 1 delivers data. Page 1 replaces
                    // billVo, while later pages append their bill list to it.
                    if (firstPage == myBillEvent.getPageNum())
                        billVo = myBillEvent.getData2();
                    else
                        billVo.addBillList(myBillEvent.getData2().getBillList());
                    refreshAdapter();
                    break;
                default:
                    break;
            }
        }
    }

    protected void handleBillResult(MyBillEvent vo) {
        if (vo.getPageNum() == firstPage) {
            // Only the first page drives the empty view and the state field used for retry.
            showState(vo.getTotal());
            switch (vo.getTotal()) {
                case 1:
                    nextPage = firstPage + 1;
                    // A full page means more may follow. With a page size of 20, a page of 20 rows
                    // allows page 2, while 7 rows stop loading.
                    canLoadMore = vo.getData2().getBillListSize() == pageSize ? true : false;
                    break;
                case 0:
                    canLoadMore = false;
                    break;
                default:
                    // Any status other than 0 or 1 leaves loading enabled, so a retry can pass the
                    // guard in loadPage.
                    canLoadMore = true;
                    break;
            }
        } else {
            switch (vo.getTotal()) {
                case 1:
                    // nextPage moves on only after a later page succeeds, so a failed page is
                    // requested again on the next scroll.
                    nextPage++;
                    canLoadMore = vo.getData2().getBillListSize() == pageSize ? true : false;
                    break;
                case 0:
                    canLoadMore = false;
                    break;
                default:
                    canLoadMore = true;
                    break;
            }
        }
    }

    /**
     * 展示空视图状态
     */
    private void showState(int state) {
        this.state = state;
        // Java matches case 0 before default whatever their order. Status 1 shows the list, while
        // 0 and any other status show the empty view with different footer texts.
        switch (state) {
            case 1:
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                break;
            default:
                footerText.setText(R.string.kf);
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                break;
            case 0:
                footerText.setText(R.string.mj);
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                break;
        }
    }

    private void refreshAdapter() {
        if (adapter != null) {
            adapter.setData(billVo);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lf:
                openTip(refundTipUrl);
                break;
            case R.id.a04:
                switch (state) {
                    // The retry goes through because handleBillResult left canLoadMore true for
                    // these statuses.
                    case -2:
                    case -1:
                        loadFirstPage();
                        setOnBusy(true);
                        break;
                }
                break;
            case R.id.a05:
                openTip(payTipUrl);
                break;
        }
    }

    private void openTip(String tipUrl) {
        SpecialActivity.jumpToSpecialActivity(getActivity(), null, tipUrl);
    }
}
