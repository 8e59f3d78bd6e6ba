/*
 * Shows a chat-style list of the user's feedback messages, filled by FeedBackListEvent requests
 * sent through EventManager, whose replies come back in eventCallBackMainThread. loadLatest and
 * loadMore set loadMode before sending. That shared field later decides whether a reply may show
 * the empty or error view, and whether refreshList scrolls to the bottom or restores a saved
 * position. Rows from list replies are put at the front of feedbackList, which the adapter shares.
 * Single messages from FeedBackTimeEvent are added at the end. The title bar, empty view and error
 * view send their clicks to onClick.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.adapter.FeedBackAdapter;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.pictureselect.LocalImageView;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshChatView;
import com.dortefen.ralsavex.event.feedback.FeedBackListEvent;
import com.dortefen.ralsavex.event.feedback.FeedBackTimeEvent;
import com.dortefen.ralsavex.framework.base.BaseFragment;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.view.ChatListView;
import com.dortefen.ralsavex.vo.UserFeedBackVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户请求反馈
 */

public class FeedbackFragment2 extends BaseFragment implements View.OnClickListener, EventCallback {
    private PullToRefreshChatView refreshView;
    private FeedBackAdapter adapter;
    private List<UserFeedBackVo> feedbackList;
    private int dividerHeight;
    private ChatListView listView;
    private int loadMode = 0;//0 - 默认  1 - 加载最新   2 - 加载更多
    private int firstVisiblePosition;
    private ZZLinearLayout emptyLayout;
    private ZZLinearLayout errorLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        // Undone by unregister2 in onDestroy.
        EventManager.register2(this);
        // initData must run before initViews, because initListView reads dividerHeight and hands
        // feedbackList to the adapter, so both must already be set.
        initData();
        View contentView = inflater.inflate(R.layout.g9, container, false);
        initTitleBar(contentView);
        initViews(contentView);
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister2(this);
    }

    /**
     * 初始化数据
     */
    protected void initData() {
        // 设置listview 间隔
        dividerHeight = getResources().getDimensionPixelOffset(R.dimen.ed);
        setCanCloseContextOnBusy(true, true);
        //初始化listview的数据
        feedbackList = new ArrayList<>();
        // 加载最新的
        loadLatest();
        initExtra();
    }

    /**
     * Empty hook run at the end of initData, after the first request is sent; subclasses can
     * override it.
     */
    protected void initExtra(){

    }

    protected void initViews(View rootView) {
        refreshView = (PullToRefreshChatView) rootView.findViewById(R.id.s_);
        refreshView.setOnRefreshListener(new FeedbackRefreshListener(this));
        initListView();
    }

    /**
     * 初始化列表的数据
     */
    protected void initListView() {
        listView = refreshView.getRefreshableView();
        //间隔线
        listView.setDivider(new ColorDrawable(0));
        listView.setDividerHeight(dividerHeight);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listView.setVerticalFadingEdgeEnabled(false);
        // 设置适配器
        adapter = new FeedBackAdapter(getActivity());
        // The adapter gets the same list object that addFeedback and eventCallBackMainThread
        // change in place.
        adapter.setData(feedbackList);
        adapter.setListener(new FeedbackImageListener(this));
        listView.setAdapter(adapter);
    }

    /**
     * 显示图片的放大图
     * @param images   图片列表
     * @param imageUrl 默认显示的图片
     */
    final void showImagePreview(List<String> images, String imageUrl) {
        // A null or empty list shows nothing.
        if (images == null || images.size() == 0) {
            return;
        }
        int init = 0;
        if (!TextUtils.isEmpty(imageUrl)) {
            // Example: images [a, b, c] with imageUrl c gives 2. A url not in the list gives -1,
            // which is clamped to 0, the same start as an empty url.
            init = images.indexOf(imageUrl);
            init = init < 0 ? 0 : init;
        }
        LocalImageView localImageView = new LocalImageView();
        localImageView.setMode("REVIEW_MODE");
        localImageView.setImages(images);
        localImageView.setInitPosition(init);
        localImageView.show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both the title-bar icon and the button inside the empty layout open CommonActivity,
            // which is given FeedbackFragment by its class name.
            case R.id.el:
            case R.id.a6v:// 建议反馈
                Intent intent = new Intent(AppUtils.appContext, CommonActivity.class);
                intent.putExtra("fragment_class_name",
                        FeedbackFragment.class.getCanonicalName());
                startActivity(intent);
                break;
            case R.id.a46: //网络异常
                // Tapping the error view retries: a new loadLatest when nothing has loaded yet,
                // otherwise another loadMore.
                if (feedbackList == null || feedbackList.size() == 0) {
                    loadLatest();
                } else {
                    loadMore();
                }
                break;
            default:
                break;
        }

    }

    /**
     * 添加数据
     *
     * @param newFeedBack
     */
    protected void addFeedback(UserFeedBackVo newFeedBack) {
        // Adds at the end, unlike list replies, which are inserted at the front.
        feedbackList.add(newFeedBack);
        refreshList(feedbackList);
    }

    /**
     * 刷新列表的数据
     *
     * @param feedBackVos
     */
    protected void refreshList(List<UserFeedBackVo> feedBackVos) {
        adapter.setData(feedBackVos);
        adapter.notifyDataSetChanged();
        // loadMode keeps the value of the last request. So a single added message scrolls to the
        // bottom only if the last request was loadLatest; otherwise the saved firstVisiblePosition
        // is restored, with dividerHeight as the top offset.
        if (loadMode == 1) {  //滑动到底部
            listView.setScrollToBottom(true);
        } else {
            listView.setSelectionFromTop(firstVisiblePosition, dividerHeight);
        }
    }

    /**
     * 加载最新的数据
     */
    protected void loadLatest() {
        loadMode = 1;
        FeedBackListEvent event = new FeedBackListEvent();
        // Differs from loadMore only in title 0 instead of a time, and solved true.
        event.setTitle(String.valueOf(0));
        event.setContent(String.valueOf(10));
        event.setSolved(true);
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventManager.dispatchEvent(event);
    }

    /**
     * 加载更多的数据
     */
    public void loadMore() {
        loadMode = 2;
        FeedBackListEvent event = new FeedBackListEvent();
        // The title carries the time of the item at the head of feedbackList; on an empty list it
        // is left unset.
        if (feedbackList.size() > 0) {
            event.setTitle(String.valueOf(feedbackList.get(0).getTime()));
        }
        event.setContent(String.valueOf(10));
        event.setSolved(false);
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventManager.dispatchEvent(event);
    }


    /**
     * 初始化标题栏
     */
    protected void initTitleBar(View contentView) {
        ZZTextView titleTV = (ZZTextView) contentView.findViewById(R.id.ek);
        //标题文字
        titleTV.setText(getString(R.string.x9));
        // 反馈按钮
        ZZImageView commitIV = (ZZImageView) contentView.findViewById(R.id.el);
        // 建议反馈的按钮图片
        commitIV.setImageResource(R.drawable.n4);
        // 点击进入反馈详情的fragment
        commitIV.setVisibility(View.VISIBLE);
        commitIV.setOnClickListener(this);

        // 关闭当前页面
        View closeIV = contentView.findViewById(R.id.ej);
        // 关闭按钮
        closeIV.setOnClickListener(new FeedbackCloseListener(this));

        //没有数据的文字
        emptyLayout = (ZZLinearLayout) contentView.findViewById(R.id.a6u);
        contentView.findViewById(R.id.a6v).setOnClickListener(this);
        errorLayout = (ZZLinearLayout) contentView.findViewById(R.id.a46);
        errorLayout.setOnClickListener(this);
    }


    /**
     * 接口返回时间点事件
     *
     * @param feedBackTimeEvent
     */
    public void onEventMainThread(FeedBackTimeEvent feedBackTimeEvent) {
        if (feedBackTimeEvent == null) {
            return;
        }
        // 刷新界面
        if (feedBackTimeEvent.getFeedBack() != null) {
            // The event carries one feedback: it is appended to feedbackList and the list redrawn.
            addFeedback(feedBackTimeEvent.getFeedBack());
        }
        // A non-empty reason becomes a made-up received message with msgid 0 and the event's time,
        // added after any feedback from the same event.
        if (!TextUtils.isEmpty(feedBackTimeEvent.getReason())) {
            UserFeedBackVo newFeedBack = new UserFeedBackVo();
            newFeedBack.setMsgid(0L);
            newFeedBack.setTime(feedBackTimeEvent.getTime());
            newFeedBack.setText(feedBackTimeEvent.getReason());
            newFeedBack.setIsrecrived(true);
            addFeedback(newFeedBack);
        }

        // Brings the list back if the empty or error view had hidden it.
        if (!refreshView.isShown()) {
            showListView();
        }
    }

    @Override
    public void eventCallBack(RequestEvent event) {
        // UI更改请放在eventCallBackMainThread中
    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        // Replies can arrive after the fragment is detached or while its activity is finishing; in
        // that case the views are not touched.
        if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
            return;
        }
        if (event instanceof FeedBackListEvent) {
            // Reverses the setCanCloseContextOnBusy(true, true) call made in initData once any
            // list reply arrives.
            setCanCloseContextOnBusy(false, false);
            if (((FeedBackListEvent) event).getFeedBacks() != null) {
                ArrayList<UserFeedBackVo> feedBackVos = ((FeedBackListEvent) event).getFeedBacks();
                if (loadMode == 2) {
                    // Keeps the same row in view after the new rows go on top. Example: first
                    // visible 3 and 10 rows returned gives 14, which refreshList passes to
                    // setSelectionFromTop.
                    firstVisiblePosition = listView.getFirstVisiblePosition() + feedBackVos.size() + 1;
                }
                // feedBackVos是从后台获取的时间节点后的数据list
                for (int i = 0; i < feedBackVos.size(); i++) {
                    // Each row is inserted at index 0, so the reply ends up reversed at the head:
                    // a reply [a, b, c] becomes c, b, a ahead of the old rows.
                    feedbackList.add(0, feedBackVos.get(i));
                }
                // 刷新界面
                if (feedBackVos.size() > 0) {
                    refreshList(feedbackList);
                }
                // Only an empty loadLatest reply shows the empty view; an empty loadMore reply
                // leaves the list as it is.
                if (loadMode == 1 && feedBackVos.size() == 0) {    //没有最新数据
                    showEmptyView();
                }
            } else {
                //获取最新的数据发生错误
                if (loadMode == 1) {
                    showErrorView();
                }
            }

            // Runs for every list reply, whether it succeeded or not, so the pull indicator always
            // stops.
            refreshView.onRefreshComplete();
        }
    }

    /**
     * Each of the three show methods makes one view visible and hides the other two.
     */
    private void showEmptyView() {
        refreshView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    private void showErrorView() {
        refreshView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void showListView() {
        refreshView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
    }
}
