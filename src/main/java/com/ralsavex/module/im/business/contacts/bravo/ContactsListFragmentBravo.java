package com.ralsavex.module.im.business.contacts.bravo;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.view.IListItemListener;
import com.ralsavex.base.page.pulltorefresh.PullToRefreshBaseFragmentV3;
import com.ralsavex.module.im.vo.contact.ContactsItem;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshRecyclerView;
import com.ralsavex.uilib.swipemenu.SwipeMenuRecyclerView;

import app.im.chat.support.NotificationPermissionHelper;
import app.log.ZLog;
import app.toast.ToastStyle;
import app.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表：下拉刷新、滑到底部加载下一页的会话列表，数据由 {@link ContactsListPresenterBravo} 提供。
 * The host may put its own header view above the rows and listen to pull-to-refresh as well.
 */
public class ContactsListFragmentBravo extends PullToRefreshBaseFragmentV3 implements IContactsListViewBravo, IListItemListener {

    private final ContactsListAdapterBravo adapter = new ContactsListAdapterBravo();
    private ContactsListPresenterBravo presenter;
    private View headerView;
    private PullToRefreshBase.OnRefreshListener<SwipeMenuRecyclerView> hostRefreshListener;
    private final List<ContactsItem> topFixItems = new ArrayList<>();
    private int viewType = VIEW_TYPE_NORMAL;

    /**
     * 列表顶部的头布局，需在 onCreateView 之前设置
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    /**
     * 宿主的下拉刷新监听，在列表自身刷新之后调用
     */
    public void setOnRefreshListener(PullToRefreshBase.OnRefreshListener<SwipeMenuRecyclerView> listener) {
        this.hostRefreshListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        SwipeMenuRecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            if (headerView != null) {
                if (headerView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) headerView.getParent()).removeView(headerView);
                }
                recyclerView.addHeaderView(headerView);
            }
            adapter.setItemListener(this);
            recyclerView.setAdapter(adapter);
        }
        presenter = new ContactsListPresenterBravo(this);
        presenter.create();
        return root;
    }

    @Override
    public void initPullToRefreshView() {
        super.initPullToRefreshView();
        PullToRefreshRecyclerView ptrView = getPullToRefreshView();
        if (ptrView != null) {
            ptrView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<SwipeMenuRecyclerView>() {
                @Override
                public void onRefresh(PullToRefreshBase<SwipeMenuRecyclerView> refreshView) {
                    updateData();
                    if (hostRefreshListener != null) {
                        hostRefreshListener.onRefresh(refreshView);
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onFragmentResume();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (presenter != null) {
            presenter.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        super.onDestroyView();
    }

    /**
     * 下拉刷新：重新拉取第一页
     */
    @Override
    public void updateData() {
        super.updateData();
        if (presenter != null) {
            presenter.updateData();
        }
    }

    /**
     * 滑到底部：拉取下一页
     */
    @Override
    public void loadData() {
        super.loadData();
        if (presenter != null) {
            presenter.loadData();
        }
    }

    /**
     * 滚动到当前位置之后的下一个有未读的会话，到底后从头找起
     */
    public void scrollToNextUnreadContact() {
        SwipeMenuRecyclerView recyclerView = getRecyclerView();
        List<ContactsItem> data = adapter.getData();
        if (recyclerView == null || data.isEmpty()) {
            return;
        }
        int headerCount = recyclerView.getHeaderCount();
        int first = 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            first = Math.max(0, ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() - headerCount);
        }
        int size = data.size();
        for (int step = 1; step <= size; step++) {
            int index = (first + step) % size;
            ContactsItem item = data.get(index);
            if (item != null && item.getUnreadCount() > 0) {
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(index + headerCount, 0);
                } else {
                    recyclerView.scrollToPosition(index + headerCount);
                }
                return;
            }
        }
    }

    @Override
    public void onItemClick(View view, int position, int subPosition, Object obj) {
        if (presenter == null || !(obj instanceof ContactsItem)) {
            return;
        }
        int index = presenter.mDataList.indexOf(obj);
        if (index >= 0) {
            presenter.onClickListItem(index);
        }
    }

    @Override
    public void initViewTopFix(@NonNull List<ContactsItem> contactsItems) {
        topFixItems.clear();
        topFixItems.addAll(contactsItems);
        ZLog.traceMessage("ContactsListFragmentBravo -> top fix contacts " + topFixItems.size());
    }

    @Override
    public void updateViewTopFix(@NonNull List<ContactsItem> contactsItems) {
        initViewTopFix(contactsItems);
    }

    @Override
    public void updateViewUnreadTopFix(long userId, int position) {
        if (position >= 0 && position < topFixItems.size()) {
            topFixItems.get(position).setUnreadCount(0);
        }
    }

    @Override
    public void updateView(List<ContactsItem> contactsItems) {
        adapter.setData(contactsItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMoreContactsLoaded(List<ContactsItem> contactsItems) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateViewType(int type) {
        viewType = type;
        // An empty or failed list shows the no-more footer instead of rows.
        setFooterNoData(type != VIEW_TYPE_NORMAL);
    }

    /**
     * Only traces whether notifications are off; the permission guide itself is shown by the
     * message center page.
     */
    @Override
    public void showRequestNotificationPermissionDialog(String source) {
        if (!NotificationPermissionHelper.INSTANCE.isNotificationEnabled()) {
            ZLog.traceMessage("ContactsListFragmentBravo -> notifications disabled, source = " + source);
        }
    }

    @Override
    public Activity getActivity_2() {
        return getActivity();
    }

    @Override
    public boolean isViewShown() {
        return isAdded() && isVisible() && !isHidden();
    }

    @Override
    public void showStickyTopContactsFullDialog() {
        Toaster.makeWithStyle("置顶会话已达上限", ToastStyle.FAIL).show();
    }

    @Override
    public void loadDataFinish(int type) {
        loadDataFinish();
        if (FINISH_CODE_EMPTY == type) {
            setAutoLoadData(false);
            setFooterNoData(true);
        }
    }

    @Override
    public void showLoadingDialog(boolean show) {
        setOnBusy(show);
    }

    @Override
    public int getViewType() {
        return viewType;
    }
}
