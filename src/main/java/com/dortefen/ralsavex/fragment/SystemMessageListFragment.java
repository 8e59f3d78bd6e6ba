/*
 * Lists system messages loaded from the IM SDK under "zz001", with a swipe delete menu and row
 * clicks. loadData creates the query and its ListLoadCallback, and requestData then starts the IM
 * query, while onRequestData is left empty. Results arrive in ListLoadCallback, which replaces
 * dataList, and onPreLoad hands dataList to the adapter. SystemMsgListEvent updates change the
 * same dataList in place.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.dortefen.bangbang.im.sdk.core.chat.ListLoadListener;
import com.dortefen.bangbang.im.sdk.core.chat.SystemMsgQuery;
import com.dortefen.bangbang.im.sdk.dao.SystemMsg;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.SystemInformationAdapter;
import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenuListView;
import com.dortefen.ralsavex.dao.AppInfo;
import com.dortefen.ralsavex.event.detail.SystemMsgListEvent;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.PushMessageUtils;
import com.dortefen.ralsavex.utils.cache.CacheManager;
import com.dortefen.ralsavex.vo.SystemInformationListItemVo;

import java.util.Iterator;

/**
 * 系统消息列表
 */
public class SystemMessageListFragment extends EventFragment<SystemInformationListItemVo> {

    SystemInformationAdapter adapter;
    private ListLoadListener imCallback;
    private SystemMsgQuery imChatManager;

    @Override
    protected int getLayoutId() {
        return R.layout.f7;
    }

    @Override
    protected String getNormalEmptyText() {
        return "还没有系统消息哦";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The show event records unread as "1" when the unread count is above zero and as "0"
        // otherwise.
        if (PushMessageUtils.getUnreadCount("zz001") > 0) {
            LegoUtils.trackEventWithParam("PAGESYSTEMMESSAGELIST", "SYSTEMMESSAGELISTSHOWPV", "unread", "1");
        } else {
            LegoUtils.trackEventWithParam("PAGESYSTEMMESSAGELIST", "SYSTEMMESSAGELISTSHOWPV", "unread", "0");
        }
    }

    @Override
    protected void loadData() {
        // initCallbacks must run before loadSystemMsgs can use imChatManager and imCallback, which
        // are created only here.
        initCallbacks();
        super.loadData();
    }

    private void initCallbacks() {
        imChatManager = new SystemMsgQuery();
        imCallback = new ListLoadCallback(this);
    }


    @Override
    protected void initListView() {
        super.initListView();
        final SwipeMenuListView listView = (SwipeMenuListView) this.listView;
        listView.setMenuCreator(new DeleteMenuCreator(this));
        listView.setOnMenuItemClickListener(new DeleteMenuClickListener(this));
        adapter = new SystemInformationAdapter(this.getZZActivity());
        adapter.setItems(dataList);
        listView.setAdapter(adapter);
        // The click listener gets the list view so it can subtract the header rows from the
        // clicked position.
        listView.setOnItemClickListener(new SystemMsgItemClickListener(this,listView));
    }

    @Override
    protected void addHeaderView() {
        final SwipeMenuListView listView = (SwipeMenuListView) this.listView;
        listView.addHeaderView(createHeaderView());
        listView.addFooterView(createHeaderView());
        listView.setHeaderDividersEnabled(false);
        listView.setFooterDividersEnabled(false);
        // Both margins shrink by one divider height; for example, if dp2px(0.5f) gives 1 px, top
        // and bottom margins of 0 become -1.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) listView.getLayoutParams();
        int dividerHeight = DensityUtils.dp2px(0.5f);
        params.setMargins(params.leftMargin, params.topMargin - dividerHeight, params.rightMargin, params.bottomMargin - dividerHeight);
        listView.setLayoutParams(params);

        Drawable drawable = getZZActivity().getResources().getDrawable(R.drawable.dl);
        drawable.setBounds(0, 0, DensityUtils.getScreenWidth(getZZActivity()), dividerHeight);
        listView.setDivider(drawable);
        listView.setDividerHeight(dividerHeight);
    }

    /**
     * Takes the current unread count, decrements the stored unread count by it, and adds it to the
     * cached KEY_SYSTEM_HAS_READ_COUNT value. For example, a cached "3" with 2 unread stores "5".
     * A missing or non-numeric cached value counts as 0.
     */
    final void updateReadCount() {
        int unread = PushMessageUtils.getUnreadCount("zz001");
        PushMessageUtils.decrementUnreadCount(unread);
        int hasUnreadCount = 0;
        AppInfo temp;
        temp = CacheManager.getInstance().getInfo("KEY_SYSTEM_HAS_READ_COUNT");
        if (temp != null && temp.getValue() != null) {
            try {
                hasUnreadCount = Integer.valueOf(temp.getValue());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        CacheManager.getInstance().put("KEY_SYSTEM_HAS_READ_COUNT", String.valueOf(hasUnreadCount + unread));
    }


    /**
     * 检查新消息
     */
    private void loadSystemMsgs() {
        imChatManager.updateSystemMsgsAsync(imCallback, new String[]{"zz001"});
    }


    @Override
    protected void onRetryClick(View v) {
        //出错重试时，先检查并修复IM SDK的登录状态
        setOnBusy(true);
        LoginInfo.checkAndFixIMSDKLogin(getActivity(), getRequestQueue(), new ImSdkRetryListener(this));
    }

    @Override
    protected void requestData() {
        // Nothing is queried while hasCancelCallback reports true.
        if (hasCancelCallback() == false) {
            loadSystemMsgs();
        }
    }

    @Override
    protected void onRequestData(int page, int pageSize) {
    }

    @Override
    protected void onPreLoad() {
        // adapter is null until initListView runs, so earlier calls leave only dataList changed.
        if (adapter != null) {
            adapter.setItems(dataList);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onEventMainThread(final SystemMsgListEvent event) {
        // Event types other than 1, 2 and 4 are ignored.
        switch (event.getEventType()) {
            // A new message is put at the top of the list and the read count is updated.
            case 1: {
                SystemInformationListItemVo vo = new SystemInformationListItemVo(event.getSystemMsg());
                dataList.add(0, vo);
                onPreLoad();
                updateReadCount();
            }
            break;
            // Only the first row with a matching message id is marked read, and the adapter is
            // refreshed only when such a row is found.
            case 2:
                SystemMsg systemMsg = event.getSystemMsg();
                if (systemMsg != null) {
                    for (SystemInformationListItemVo vo : dataList) {
                        if (vo.getMessageId() == systemMsg.getMsgid()) {
                            vo.setIsUnread(false);
                            onPreLoad();
                            break;
                        }
                    }
                }
                break;
            case 4: {
                if (event.getSystemMsg() != null) {
                    long messageId = event.getSystemMsg().getMsgid();
                    // Every row with the id is removed through the iterator, which avoids
                    // ConcurrentModificationException; onPreLoad runs even if no row matched.
                    for (Iterator<SystemInformationListItemVo> iterator = dataList.iterator(); iterator.hasNext(); ) {
                        SystemInformationListItemVo vo = iterator.next();
                        if (vo.getMessageId() == messageId) {
                            iterator.remove();
                        }
                    }
                    onPreLoad();
                }
            }
            break;
        }
    }
}
