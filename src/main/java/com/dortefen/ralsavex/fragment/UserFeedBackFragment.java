/*
 * Shows the user's feedback conversation as a chat list and keeps it in step with the server and
 * with newly submitted feedback. queryHistoryMessage and loadMoreData post a FeedbackListData
 * request through EventProxy with this fragment as callback. The reply arrives in
 * eventCallBackMainThread, which prepends the returned items to mDataList and switches between the
 * list, empty and failure layouts. The shared status field records which request was sent last,
 * and setDataToAdapter reads it to decide whether to jump to the bottom or restore the scroll
 * position. FeedbackDetailData events append new messages at the bottom.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.adapter.UserFeedBackAdapter;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.vo.UserFeedBackVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.preview.LocalImageView;
import com.ralsavex.module.im.view.ChatListView;
import com.ralsavex.module.im.view.PullToRefreshChatView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;

import app.feedback.model.FeedbackDetailData;
import app.feedback.model.FeedbackListData;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:意见反馈
 */

@NBSInstrumented
public class UserFeedBackFragment extends BaseFragment implements View.OnClickListener,IEventCallBack{
    private PullToRefreshChatView mDataPtrView;

    private ZZLinearLayout mLayoutEmpty;
    private ZZLinearLayout mLayoutFail;
    /**
     * 从上往下滚屏
     */
    public static final int LOAD = 1;
    /**
     * 从下往上滚屏
     */
    public static final int LOAD_MORE = 2;
    /**
     * Stays 0 until the first request; afterwards it holds LOAD or LOAD_MORE, whichever request
     * was sent most recently, and it is never reset when the response arrives.
     */
    private int status = 0;
    /**
     * List index to restore after older items are prepended; it is computed in
     * eventCallBackMainThread and used by setDataToAdapter whenever status is not LOAD.
     */
    private int scrollPos;
    /**
     * Pixel offset from R.dimen.ov, set in init; it serves both as the divider height and as the
     * top offset in setSelectionFromTop.
     */
    private int scrollTop;
    //数据列表
    private List<UserFeedBackVo> mDataList;
    //聊天列表
    private ChatListView mListView;
    //适配器
    private UserFeedBackAdapter mAdapter;

    /**
     * setEmpty, setFail and setNormal each make exactly one of the list, failure and empty layouts
     * visible and hide the other two.
     */
    private void setEmpty() {
        mDataPtrView.setVisibility(View.GONE);
        mLayoutFail.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.VISIBLE);
    }

    private void setFail() {
        mDataPtrView.setVisibility(View.GONE);
        mLayoutFail.setVisibility(View.VISIBLE);
        mLayoutEmpty.setVisibility(View.GONE);
    }
    private void setNormal() {
        mDataPtrView.setVisibility(View.VISIBLE);
        mLayoutFail.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.GONE);
    }

    /**
     * 显示某一个历史图片的大图
     */
    private void showReview(List<String> pics, String pic) {
        // A null or empty picture list opens no viewer at all.
        if(pics != null && pics.size() != 0){
            int startPosition = 0;
            // If pic is empty or not in the list, the viewer starts at index 0; for example, with
            // pics [x, y, z] and pic y it starts at 1.
            if (!TextUtils.isEmpty(pic)) {
                int position = pics.indexOf(pic);
                if (position >= 0) {
                    startPosition = position;
                }
            }
            LocalImageView imageView = new LocalImageView();

            imageView.setMode("REVIEW_MODE");
            //这里传的是历史图片的list
            imageView.setImages(pics);
            //这里是指定查看网络图片中的哪一个，从0开始
            imageView.setInitPosition(startPosition);
            imageView.show(getActivity().getSupportFragmentManager());
        }
    }

    /**
     * 添加一条老用户反馈意见
     */
    public void addFeedBackToAdapter(long msgId,String text,String pics,boolean isreceived){
        UserFeedBackVo vo = new UserFeedBackVo();
        vo.setMsgid(msgId);
        // Time is taken from the local clock, not the server, and it is what loadMoreData later
        // sends as the cursor if this item reaches index 0.
        vo.setTime(System.currentTimeMillis());
        vo.setText(text);
        vo.setPics(pics);
        vo.setIsrecrived(isreceived);
        // Appended at the end, so new messages appear at the bottom under the older history.
        mDataList.add(vo);
        setDataToAdapter(mDataList);
    }

    public void addFeedBackToAdapter(UserFeedBackVo vo){
        mDataList.add(vo);
        setDataToAdapter(mDataList);
    }
    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        // Responses can arrive after the fragment has left its activity; touching views then is
        // skipped.
        if(getActivity() == null || getActivity().isFinishing() || !isAdded()){
            return;
        }
        if(event instanceof FeedbackListData){
            // Counterpart of the setCanCloseContextOnBusy(true, true) call in init, reset here
            // once a list response arrives, whether or not it carries data.
            setCanCloseContextOnBusy(false, false);
            ArrayList<UserFeedBackVo> datas = ((FeedbackListData) event).feedbacks;
            if(datas != null) {
                if(status == LOAD_MORE) {
                    // Example: the first visible position is 2 and 5 older items arrive, so
                    // scrollPos becomes 2 + 5 + 1 = 8, and setDataToAdapter then selects index 8.
                    int item = mListView.getFirstVisiblePosition() + datas.size() + 1;
                    scrollPos = item;
                }

                // Each item is inserted at index 0, which reverses the page. [a, b, c] becomes [c,
                // b, a, old…], so the last returned item ends up at the top and supplies the next
                // cursor.
                for(int i = 0; i < datas.size(); i ++) {
                    mDataList.add(0, datas.get(i));
                }
                // An empty page leaves the adapter untouched, but the refresh indicator is still
                // closed below.
                if(datas.size() > 0){
                    setDataToAdapter(mDataList);
                }
                // Only the initial load changes which layout is shown; a failed or empty load-more
                // keeps the list already on screen.
                if(status == LOAD){
                    if(datas.size() == 0) {
                        setEmpty();
                    } else {
                        setNormal();
                    }
                }
            } else {
                if(status == LOAD) {
                    setFail();
                }
            }
            mDataPtrView.onRefreshComplete();
        }
    }

    public void initListView() {
        mListView = mDataPtrView.getRefreshableView();
        mListView.setDivider(new ColorDrawable(Color.TRANSPARENT));
        // Transparent dividers with the scrollTop height act as vertical spacing between messages.
        mListView.setDividerHeight(scrollTop);
        mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mListView.setVerticalFadingEdgeEnabled(false);
        mAdapter = new UserFeedBackAdapter(getActivity());
        // The adapter is given the same mDataList instance that the fragment later mutates and
        // passes back through setDataToAdapter.
        mAdapter.setFeedBackList(mDataList);
        mAdapter.onItemClickListener = new UserFeedBackAdapter.OnItemClickListener() {
            @Override
            public void onItemPicClick(List<String> pics, String pic) {
                showReview(pics,pic);
            }

            @Override
            public void onItemClick() {
            }
        };
        mListView.setAdapter(mAdapter);
    }

    public void initPullToRefreshView(View view) {
        mDataPtrView =  view.findViewById(R.id.d2_);
        // Pulling the list down fetches older messages, not newer ones.
        mDataPtrView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ChatListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ChatListView> refreshView) {
                loadMoreData();
            }
        });
        initListView();
    }


    /**
     * 加载更多数据
     */
    public void loadMoreData() {
        status = LOAD_MORE;
        FeedbackListData data = new FeedbackListData();
        // With no items yet, no cursor is set; otherwise the time of the topmost (oldest shown)
        // item is sent, so the next page continues above it.
        if(mDataList.size() > 0){
            data.cursor = String.valueOf(mDataList.get(0).getTime());
        }
        data.tag = String.valueOf(10);
        data.setCallBack(this);
        data.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(data);
    }

    public void queryHistoryMessage() {
        // queryHistoryMessage sends cursor 0, unlike loadMoreData, and marks the request as LOAD
        // so the response can set the empty or failure layout.
        status = LOAD;
        FeedbackListData data = new FeedbackListData();
        data.cursor = String.valueOf(0);
        data.tag = String.valueOf(10);
        data.setCallBack(this);
        data.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(data);
    }

    public void setDataToAdapter(List<UserFeedBackVo> data) {
        mAdapter.setFeedBackList(data);
        mAdapter.notifyDataSetChanged();
        // After the initial load the list jumps to the newest message at the bottom. With any
        // other status, including appends that follow a load-more, it jumps to scrollPos offset by
        // scrollTop.
        if(status == LOAD) {
            mListView.setScrollToBottom(true);
        } else {
            mListView.setSelectionFromTop(scrollPos, scrollTop);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register2 in onCreateView, so no events are delivered to this fragment after
        // it is destroyed.
        EventProxy.unregister2(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);

        // init must run first because it creates mDataList and sends the first request. The
        // response handler uses mDataPtrView, mListView and mAdapter, which are only assigned by
        // the initView and initPullToRefreshView calls that follow.
        EventProxy.register2(this);
        init();
        View view = inflater.inflate(R.layout.a5s, container, false);
        initView(view);
        initPullToRefreshView(view);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    public void init() {
        scrollTop = getResources().getDimensionPixelOffset(R.dimen.ov);
        setCanCloseContextOnBusy(true, true);
        mDataList = new ArrayList<>();
        queryHistoryMessage();
        writeLog();
    }
    public void writeLog() {
    }


    public void initView(View view) {
        final ZZTextView textViewTitle = view.findViewById(R.id.ezi);
        textViewTitle.setText(getString(R.string.bex));
        final ZZImageView userUploadClose =  view.findViewById(R.id.bbm);
        userUploadClose.setImageResource(R.drawable.b6x);
        userUploadClose.setVisibility(View.VISIBLE);
        userUploadClose.setOnClickListener(this);
        final View titleLeft = view.findViewById(R.id.bbh);
        titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The title's left area closes the hosting activity.
                getActivity().finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mLayoutEmpty = (ZZLinearLayout) view.findViewById(R.id.c60);
        view.findViewById(R.id.blr).setOnClickListener(this);
        mLayoutFail = (ZZLinearLayout) view.findViewById(R.id.c7d);
        mLayoutFail.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        // The title icon and the R.id.blr view both open CommonActivity, which is told by class
        // name to host SubmitFeedbackFragment.
        if (id == R.id.bbm || id == R.id.blr){
            Intent intent = new Intent(AppHelper.appContext, CommonActivity.class);
            intent.putExtra("fragment_class_name",
                    SubmitFeedbackFragment.class.getCanonicalName());
            startActivity(intent);
        } else if (id == R.id.c7d){
            // The failure layout acts as a retry. With no data it repeats the initial query;
            // otherwise it requests the next older page.
            if(mDataList == null || mDataList.size() == 0) {
                queryHistoryMessage();
            } else {
                loadMoreData();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public static final String CHAT_USER_INSTANCE = "CHAT_USER_INSTANCE";
    /**
     * One event can add two rows: the ready-made feedbackVo, then a received message with msgid 0
     * built from feedbackText and feedbackTime.
     */
    public void onEventMainThread(FeedbackDetailData event){
        if(event != null){
            if(event.feedbackVo != null){
                addFeedBackToAdapter(event.feedbackVo);
            }
            if(!TextUtils.isEmpty(event.feedbackText)){
                UserFeedBackVo vo = new UserFeedBackVo();
                vo.setMsgid(0L);
                vo.setTime(event.feedbackTime);
                vo.setText(event.feedbackText);
                vo.setIsrecrived(true);
                addFeedBackToAdapter(vo);
            }
            // If the empty or failure layout was showing, the list is made visible so the new row
            // can be seen.
            if(!mDataPtrView.isShown()){
                setNormal();
            }
        }
    }
}
