/*
 * Shows the user's order messages in a swipe-menu list with pull-to-refresh and a footer that
 * loads further pages. loadMoreData posts a GetOrderMessageEvent with this fragment as its
 * callback. eventCallBackMainThread then either replaces mDataList on the first page or merges a
 * later page into it, and calls refreshList to hand the list to the adapter and update the empty
 * prompt. Swiping a row reveals one action that posts a DeleteUserOrderMessageEvent and removes
 * the item locally, and tapping a row opens UserOrderInfoActivity for its order. Each method first
 * checks WormholeHelper.isHooked with its own id, calls callHook when it is set, then runs its
 * normal body.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.UserOrderInfoActivity;
import com.dortefen.ralsavex.adapter.OrderMessageAdapter;
import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenuListView;
import com.dortefen.ralsavex.event.message.MessageEvent;
import com.dortefen.ralsavex.event.message.DeleteUserOrderMessageEvent;
import com.dortefen.ralsavex.event.message.GetOrderMessageEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.dortefen.ralsavex.vo.OrderMessageListItemVo;
import com.ralsavex.module.im.common.utils.ImStatLogger;
import com.ralsavex.uilib.swipemenu.SwipeMenuItem;
import app.adapter.ItemList;
import com.ralsavex.uilib.swipemenu.SwipeMenuCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户订单消息
 */
public class OrderMessageFragment extends MessageChangedBaseFragment<OrderMessageListItemVo> implements EventCallback {

    /**
     * Created in initListView; refreshList and the delete branch skip it while it is still null,
     * but the item click listener uses it directly.
     */
    OrderMessageAdapter messageAdapter;

    @Override
    public boolean isPullToRefreshEnabled() {
        if (WormholeHelper.isHooked(1761546639)) {
            WormholeHelper.callHook("753c296110cf918d20014d11922f6421");
        }
        return true;
    }

    @Override
    public int getEmptyPromptImage() {
        if (WormholeHelper.isHooked(-2055861097)) {
            WormholeHelper.callHook("6cd5fedf206f92dbcd43de4144ca4270");
        }
        return R.drawable.a31;
    }

    @Override
    public String getEmptyPromptText() {
        if (WormholeHelper.isHooked(7562795)) {
            WormholeHelper.callHook("ca1499929d2088d99d25e4708d763cce");
        }
        return getString(R.string.nv);
    }

    /**
     * Every path in this class that replaces or shrinks mDataList calls this afterwards, so the
     * adapter is given the current list object before it is notified.
     */
    protected void refreshList() {
        if (WormholeHelper.isHooked(880375637)) {
            WormholeHelper.callHook("b6fdfc9b7ffbd137f8d8fc0aa76141fe");
        }
        // The adapter only exists after initListView, so a refresh before that only reports the
        // list through tryToShowEmptyPrompt.
        if(messageAdapter!=null){
            messageAdapter.setDataList(mDataList);
            messageAdapter.notifyDataSetChanged();
        }
        tryToShowEmptyPrompt(mDataList);
    }

    @Override
    public int getRootLayoutId() {
        if (WormholeHelper.isHooked(1705846139)) {
            WormholeHelper.callHook("f74a61708db146f8dac361033089243b");
        }
        return R.layout.pb;
    }

    @Override
    public void initListViewLoadMoreFooter() {
        if (WormholeHelper.isHooked(63301645)) {
            WormholeHelper.callHook("2ef4b12dd7b18af525afa2d68785faf5");
        }
        // The load-more proxy wraps mListView, so mListView must already be set when this runs.
        mLoadMoreProxy = new FooterLoadMoreProxy(mListView, false);
    }

    /**
     * Runs super.initListView first and only then uses mListView. It then installs the swipe menu,
     * the handler for the swipe action, the adapter and the row click listener.
     */
    @Override
    public void initListView() {
        if (WormholeHelper.isHooked(682990795)) {
            WormholeHelper.callHook("b96edcef2b3ac803216f6519f7ff407c");
        }
        super.initListView();
        // The layout behind getRootLayoutId must supply a SwipeMenuListView, or this cast throws
        // ClassCastException.
        final SwipeMenuListView listView = (SwipeMenuListView)mListView;
        // 设置滑动创建
        listView.setMenuCreator(new SwipeMenuCreator() {

            // Builds the swipe menu for a row. Only when menu.count is 1 does it add an item:
            // title R.string.m8, title size 14 and width from R.dimen.kd. Any other count leaves
            // the menu with no items.
            @Override
            public void create(ItemList menu) {
                if (WormholeHelper.isHooked(181509610)) {
                    WormholeHelper.callHook("86de058b6b4cd329117ed14e98513bd9");
                }
                switch (menu.count) {
                    case 1:
                        SwipeMenuItem openItem = new SwipeMenuItem(getActivity());
                        openItem.setBackground(getResources().getDrawable(R.color.my));
                        openItem.setWidth(getResources().getDimensionPixelOffset(R.dimen.kd));
                        openItem.setTitle(R.string.m8);
                        openItem.setTitleSize(14);
                        openItem.setTitleColor(getResources().getColor(R.color.ou));
                        menu.addItem(openItem);
                        break;
                }
            }
        });
        // 设置点击
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            // Handles a tap on the swipe action. The message id is read and the delete request is
            // posted before the item is removed locally, so the id comes from the item still at
            // position.
            @Override
            public boolean onMenuItemClick(int position,
                                           @SuppressWarnings("unused") ItemList menu, @SuppressWarnings("unused") int index) {
                if (WormholeHelper.isHooked(441814101)) {
                    WormholeHelper.callHook("ed0a0a6cef4dc709ad50e98fb71c89f7");
                }
                try{
                    OrderMessageListItemVo orderMessageVo = mDataList.get(position);
                    DeleteUserOrderMessageEvent event = new DeleteUserOrderMessageEvent();
                    event.setMsgId(orderMessageVo.getMsgId());
                    event.setRequestQueue(getRequestQueue());
                    EventBus.post(event);
                    // The next page number comes from the size before removal, using integer
                    // division. With 41 items it is 41/20 + 1 = 3, and with 19 items it is 0 + 1 =
                    // 1.
                    NEXT_PAGE_NUM = (mDataList.size()/20) + 1;
                    mDataList.remove(position);
                    // Removing the last item takes this branch, which shows the empty prompt and
                    // sets the busy state instead of calling refreshList.
                    if (mDataList.isEmpty()) {
                        if (messageAdapter != null) {
                            messageAdapter.setDataList(mDataList);
                            messageAdapter.notifyDataSetChanged();
                        }
                        // When the last item is removed, the adapter gets the empty list but
                        // tryToShowEmptyPrompt gets one blank item instead of an empty list.
                        List<OrderMessageListItemVo> list = new ArrayList<>();
                        list.add(new OrderMessageListItemVo());
                        tryToShowEmptyPrompt(list);
                        showEmptyPrompt(true);
                        setOnBusy(true);
                    } else {
                        refreshList();
                    }
                    TraceUtils.trace("PAGEORDERMESSAGELIST", "ORDERMESSAGELISTITEMCLICKDELETEPV");
                }catch (IndexOutOfBoundsException e){
                    e.printStackTrace();
                }catch (NullPointerException e){
                    e.printStackTrace();
                }

                return false;
            }
        });
        // The adapter is created after both swipe listeners are set and starts with the current
        // mDataList. Later lists reach it through refreshList and the delete branch.
        messageAdapter = new OrderMessageAdapter(getActivity());
        messageAdapter.setDataList(mDataList);
        listView.setAdapter(messageAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                if (WormholeHelper.isHooked(-1738049340)) {
                    WormholeHelper.callHook("900fad61ff70454611ebeb75590b894b");
                }
                // ListView positions count the header added in initListViewHeaderFooter, so it is
                // subtracted before looking up the adapter item.
                position = position - listView.getHeaderViewsCount();
                OrderMessageListItemVo orderMessageVo = (OrderMessageListItemVo) messageAdapter.getItem(position);
                // A null item is ignored. Otherwise the order id is passed to
                // UserOrderInfoActivity as a string under KEY_FOR_ORDER_ID.
                if (orderMessageVo != null) {
                    Intent intent = new Intent(getActivity(), UserOrderInfoActivity.class);
                    intent.putExtra("KEY_FOR_ORDER_ID", String.valueOf(orderMessageVo.getOrderId()));
                    startActivity(intent);
                    TraceUtils.trace("PAGEORDERMESSAGELIST", "ORDERMESSAGELISTITEMCLICKORDERPV");
                }
            }
        });
    }

    /**
     * Adds a view from getHeaderView as both the header and the footer, with no dividers beside
     * them. It then sets a divider between rows whose height is the pixel value
     * DensityUtils.dip2px returns for 0.5 dp.
     */
    @Override
    public void initListViewHeaderFooter(){
        if (WormholeHelper.isHooked(-758810344)) {
            WormholeHelper.callHook("8689e9bd4acda641f4c284079b5a91c9");
        }
        SwipeMenuListView listView = (SwipeMenuListView)mListView;

        listView.addHeaderView(getHeaderView());
        listView.addFooterView(getHeaderView());
        listView.setHeaderDividersEnabled(false);
        listView.setFooterDividersEnabled(false);

        // The cast needs the list's layout params to be FrameLayout.LayoutParams; any other type
        // throws ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) listView.getLayoutParams();
        int dividerMargin = DensityUtils.dip2px(0.5f);
        // Top and bottom margins are each reduced by one divider height, so the list reaches that
        // far beyond its laid-out top and bottom edges.
        params.setMargins(params.leftMargin, params.topMargin - dividerMargin, params.rightMargin, params.bottomMargin - dividerMargin);
        listView.setLayoutParams(params);
        // 设置item之间的分隔线
        Drawable divider = getZZActivity().getResources().getDrawable(R.drawable.he);
        // The divider drawable spans the full screen width and is one divider height tall.
        divider.setBounds(0, 0, DensityUtils.getScreenWidth(getZZActivity()), dividerMargin);
        listView.setDivider(divider);
        listView.setDividerHeight(dividerMargin);
    }
    /**
     * 加载全部完成回调
     */
    protected void onLoadCompleted() {
        if (WormholeHelper.isHooked(390276144)) {
            WormholeHelper.callHook("9b26ea47d4dfdd4e2da2e3268d4e3abc");
        }
        ImStatLogger.onMessagesLoaded();
    }

    @Override
    public void loadMoreData(int currentPage, int pageSize) {
        if (WormholeHelper.isHooked(-379853704)) {
            WormholeHelper.callHook("40d53fdb4a7c1b07fe2acd76a89f37e8");
        }
        GetOrderMessageEvent event = new GetOrderMessageEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        event.setPageNum(currentPage);
        event.setPageSize(pageSize);
        EventBus.post(event);
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.isHooked(2040721131)) {
            WormholeHelper.callHook("9fbcf236df4fd6a55304fdbab727e1b1");
        }
        // do nothing
    }

    /**
     * Every GetOrderMessageEvent ends the refresh indicator and re-enables automatic loading,
     * whatever its result code. Other event types are ignored.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.isHooked(-2054727837)) {
            WormholeHelper.callHook("2d5010eceeac560bdd716bdfb04b49fa");
        }
        // 该事件为获取订单消息的事件
        if (event instanceof GetOrderMessageEvent) {
            GetOrderMessageEvent event1 = (GetOrderMessageEvent) event;
            onRefreshComplete();
            enableAutoLoadMoreData(true);
            // 下拉刷新
            if (event1.getPageNum() == FIRST_PAGE) {
                // For a refresh, code 0 clears the list and code 1 replaces it; any other code
                // leaves the list unchanged.
                switch (event1.getResultCode()) {
                    case 0:// 没有信息
                        // A new empty list replaces mDataList instead of clearing the old one, and
                        // refreshList then passes it to the adapter.
                        mDataList = new ArrayList<OrderMessageListItemVo>();
                        refreshList();
                        onLoadCompleted();
                        break;

                    case 1:// 有数据
                        mDataList = event1.getResult();
                        refreshList();
                        onLoadCompleted();
                        break;

                    default:
                        break;
                }
                // 向上滑动
            } else {
                // For later pages only code 1 merges the new results into mDataList through
                // ListUtils2.merge. Every other code leaves the list as it is.
                switch (event1.getResultCode()) {
                    case 1:
                        mDataList = ListUtils2.merge(mDataList, event1.getResult());
                        refreshList();
                        break;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isHooked(258562195)) {
            WormholeHelper.callHook("9664003e89365587aca115b231448007");
        }
        super.onCreate(savedInstanceState);
        // The page-view trace records unread as 1 when the unread count for key zz003 is above
        // zero, and as 0 for a count of zero or below.
        int num = ImStatLogger.getUnreadCount("zz003");
        if(num>0){
            TraceUtils.traceWithParam("PAGEORDERMESSAGELIST", "ORDERMESSAGELISTSHOWPV", "unread", "1");
        }else{
            TraceUtils.traceWithParam("PAGEORDERMESSAGELIST", "ORDERMESSAGELISTSHOWPV", "unread", "0");
        }
    }

    /**
     * Receives a MessageEvent but does nothing beyond the hook check.
     */
    public void onEventMainThread(MessageEvent event){
        if (WormholeHelper.isHooked(-1480035919)) {
            WormholeHelper.callHook("c30cf6f548199dcf91bb2b007babcb24");
        }
    }
}
