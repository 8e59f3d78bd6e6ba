/*
 * Shows a paged list of friends who can be invited, and sends an invite for a chosen row.
 * requestFriendList posts a GetUnverifiedFriendsEvent for page pageIndex + 1, with 10 rows per
 * page, and guards it with isLoading and hasMore. The reply comes back through
 * eventCallBackMainThread into handleFriendListResult, which appends rows to friendList, advances
 * pageIndex and decides whether more pages exist. Invites go out from onInviteClick, and their
 * replies come back through handleInviteResult, which flags the matching row in the same shared
 * friendList that the adapter shows.
 */
package com.dortefen.ralsavex.fragment.homepage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.adapter.InviteFriendAdapter;
import com.dortefen.ralsavex.event.GetUnverifiedFriendsEvent;
import com.dortefen.ralsavex.event.InviteFriendVerifyEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.InviteMessageVo;
import com.dortefen.ralsavex.vo.homepage.WXFriendVo;
import com.ralsavex.base.page.pulltorefresh.PullToRefreshHelper;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import java.util.List;

/**
 * 描述：首页邀请朋友的的Fragment类
 **/
public class InviteFriendFragment extends BaseFragment implements View.OnClickListener, InviteFriendAdapter.CallBack, EventCallback {
    /**
     * 加载失败或无数据时的提示View
     */
    private View emptyView;

    /**
     * 是否正在加载数据的标记
     */
    private boolean isLoading;

    /**
     * 好友列表适配器
     */
    private InviteFriendAdapter adapter;

    /**
     * 好友列表的View
     */
    private BaseRecyclerView mRecyclerView;

    /**
     * Shows the load-more footer and the no-more state below the list; it calls back into
     * onLoadData when the next page is wanted.
     */
    private PullToRefreshHelper pullToRefresh;

    /**
     * 实际好友的列表
     */
    protected List<WXFriendVo> friendList;

    /**
     * 加载更多功能需要用到的页数标记
     */
    protected int pageIndex = 0;

    private View mView;

    /**
     * 是否有更多
     */
    private boolean hasMore = true;

    /**
     * 启动邀请好友页面
     */
    public static void launch(final Context context) {
        // The jump only starts from an Activity context; for any other context, or for null,
        // nothing happens.
        if (context != null && context instanceof Activity) {
            //跳转到好友列表
            new JumpingEntrancePublicActivity.Builder().create(context, InviteFriendFragment.class)
                    .withTitleRes(R.string.vh)
                    .withHeadBar(true)
                    .start();
        }
    }

    /**
     * 请求好友列表
     */
    private void requestFriendList() {
        // Drops a call while a request is in flight or after the last page, so repeated scroll or
        // retry triggers can't send duplicate requests.
        if (isLoading || !hasMore)
            return;
        // The first page blocks the whole screen with the busy state, while later pages only show
        // the list's load-more footer.
        if (pageIndex == 0) {
            setOnBusy(true);
        } else {
            pullToRefresh.showLoadingMore(true);
        }
        isLoading = true;
        GetUnverifiedFriendsEvent event = new GetUnverifiedFriendsEvent();
        event.setRequestQueue(getRequestQueue());
        // Replies are handed to this fragment's eventCallBackMainThread on the main thread.
        event.setCallBack(this);
        event.setPageNum(pageIndex + 1);
        event.setPageSize(10);
        EventBus.post(event);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.px, container, false);
        initView();
        return mView;
    }

    private void initView() {
        mRecyclerView = (BaseRecyclerView) mView.findViewById(R.id.im);
        pullToRefresh = new PullToRefreshHelper(mRecyclerView, true);
        adapter = new InviteFriendAdapter(InviteFriendFragment.this);
        adapter.setCallBack(InviteFriendFragment.this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts loading the first page as soon as the views exist.
        requestFriendList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ayk:
                // A click on this view id asks for the list again, and the guards in
                // requestFriendList still apply.
                requestFriendList();
                break;
            default:
                break;
        }
    }

    @Override
    public void eventCallBack(BaseEvent baseEvent) {

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (event instanceof GetUnverifiedFriendsEvent) {
            handleFriendListResult((GetUnverifiedFriendsEvent) event);
        } else if (event instanceof InviteFriendVerifyEvent) {
            handleInviteResult((InviteFriendVerifyEvent) event);
        }
    }

    /**
     * 展示无数据提示
     */
    private void showNetworkError() {
        // Reuses the same stub view as the retry case, then swaps its image and text for the
        // no-data version.
        showRetryView();
        ((ZZImageView) mView.findViewById(R.id.ayl)).setImageResource(R.drawable.a30);
        ((ZZTextView) mView.findViewById(R.id.aym)).setText(getString(R.string.zq));
    }

    /**
     * 展示加载失败界面
     */
    private void showRetryView() {
        // The ViewStub can be inflated only once, so the inflated view is cached in emptyView and
        // reused on later calls.
        if (emptyView == null) {
            ViewStub viewStub = (ViewStub) mView.findViewById(R.id.b_0);
            viewStub.setLayoutResource(R.layout.a5z);
            emptyView = viewStub.inflate();
            emptyView.setOnClickListener(this);
        }
        if (emptyView.getVisibility() != View.VISIBLE)
            emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * 邀请的返回结果处理
     */
    private void handleInviteResult(InviteFriendVerifyEvent event) {
        setOnBusy(false);
        String msg;
        if (event.getResponseCode() == 0) {
            InviteMessageVo result = event.getResult();
            if (result == null || StringUtils.isNullOrEmpty(result.getMessage()))
                msg = getString(R.string.vk);
            else
                msg = result.getMessage();
            ZZToast.makeText(getActivity(), msg, ToastStyle.SUCCESS).show();
            // Only a successful invite flags the row; on failure the list is left unchanged.
            markUserInvited(event.getUserId());
        } else {
            if (StringUtils.isNullOrEmpty(event.getErrMsg()))
                msg = getString(R.string.vg);
            else
                msg = event.getErrMsg();
            ZZToast.makeText(getActivity(), msg, ToastStyle.FAIL).show();
        }
    }

    /**
     * 邀请成功后，标记该用户状态为已邀请
     */
    private void markUserInvited(String userId) {
        // Does nothing before any page has loaded or when the reply has no user id.
        if (ListUtils2.isEmpty(friendList) || StringUtils.isNullOrEmpty(userId))
            return;
        int dataSize = friendList.size();

        for (int i = 0; i < dataSize; i++) {
            // Stops at the first row whose id matches, so only that one row is redrawn.
            if (StringUtils.isEqual(friendList.get(i).getUserId(), userId)) {
                friendList.get(i).setInvited(true);
                adapter.notifyItemChanged(i);
                return;
            }
        }

    }

    /**
     * 好友列表的返回结果处理
     */
    private void handleFriendListResult(GetUnverifiedFriendsEvent friendListEvent) {
        // Clears both the busy state and isLoading before checking the result code, so the next
        // page can be requested whatever the outcome.
        setOnBusy(false);
        isLoading = false;
        List<WXFriendVo> data;
        data = friendListEvent.getResult();
        pullToRefresh.showLoadingMore(false);
        switch (friendListEvent.getResultCode()) {
            case 0:
                // Result code 0 stops paging; the no-data screen appears only when nothing has
                // been loaded yet, and rows already shown stay.
                hasMore = false;
                if (ListUtils2.isEmpty(friendList)) {
                    showNetworkError();
                }
                break;
            case 1:
                pageIndex++;
                // A page shorter than the page size marks the end: for example, 7 rows give 7 >=
                // 10 false, so hasMore becomes false, while a full 10 rows leave it true.
                hasMore = data.size() >= 10;
                if (mRecyclerView.getVisibility() != View.VISIBLE) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
                if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
                    emptyView.setVisibility(View.GONE);
                }
                if (friendList == null) {
                    friendList = data;
                } else {
                    friendList.addAll(data);
                }
                adapter.updateData(friendList);
                break;
            case -1:
            case -2:
                // Codes -1 and -2 keep hasMore true so that a later request can try again; the
                // retry view replaces the list only when it is still empty.
                hasMore = true;
                if (ListUtils2.isEmpty(friendList)) {
                    showRetryView();
                }
                break;
            default:
                break;
        }
        // The no-more footer appears only when paging has ended and at least one row exists; an
        // empty list never shows it.
        if (hasMore || ListUtils2.isEmpty(friendList)) {
            pullToRefresh.showNoMore(false);
        } else {
            pullToRefresh.showNoMore(true);
        }
    }

    @Override
    public void onInviteClick(View view, int position) {
        // A position beyond the loaded rows sends no request.
        if (null != friendList && friendList.size() > position) {
            setOnBusy(true);
            InviteFriendVerifyEvent event = new InviteFriendVerifyEvent();
            event.setRequestQueue(getRequestQueue());
            event.setCallBack(this);
            event.setUserId(friendList.get(position).getUserId());
            EventBus.post(event);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (getActivity() == null)
            return;
        if (friendList == null || friendList.size() <= position || position < 0) {
            return;
        }
        // Opens the profile page of the clicked friend, passing that friend's user id.
        HomePageFragment.jump(getActivity(), friendList.get(position).getUserId());
    }

    @Override
    public void onLoadData() {
        // The request is posted to this thread's message queue, so it runs after the load-more
        // callback has returned instead of inside it.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                requestFriendList();
            }
        });
    }
}
