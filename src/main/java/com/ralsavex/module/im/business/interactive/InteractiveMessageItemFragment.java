/*
 * Shows one tab of interactive messages as a paged list with swipe-to-delete, driven by a
 * presenter; a tab flag of 0 means comments and any other value means likes. onCreate builds the
 * presenter with the tab flag, and onCreateView builds the prompt view and asks for the first page
 * with cursor "0". The presenter answers through handlePraiseListData and delPraiseInfoSuccess.
 * The fragment owns the item list: a refresh replaces it, a later page is appended to it, and the
 * adapter is handed the same list on every update. Later pages are requested using a timestamp
 * taken from a held item as the cursor.
 */
package com.ralsavex.module.im.business.interactive;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.pulltorefresh.AutoRefreshBaseFragmentV3;
import com.ralsavex.module.im.view.InteractiveEmptyErrorView;
import com.ralsavex.module.im.vo.PraisesItemVo;
import com.ralsavex.module.im.vo.contact.GetPraiseListVo;
import com.ralsavex.module.im.business.contacts.InteractiveMessageItemContract;
import com.ralsavex.uilib.swipemenu.ISwipeMenuPresenter;
import com.ralsavex.uilib.swipemenu.OnMenuItemClickListener;
import com.ralsavex.uilib.swipemenu.RecyclerViewSwipeAdapterWrapper;

import app.util.text.StringUtils2;
import app.adapter.ItemList;
import app.adapter.ListItem2;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.ChatColors;
import app.activity.tracker.DrawableIds;
import app.activity.tracker.StringRes2;
import im.interactive.presenter.PraiseListPresenter;
import im.chat.request.SetPraiseReadRequest;
import app.http.HttpRequestBuilder;
import app.router.RouteHelper;

import java.util.List;

/**
 * 互动消息子列表Fragment
 *
 */

@NBSInstrumented
public class InteractiveMessageItemFragment extends AutoRefreshBaseFragmentV3 implements InteractiveMessageItemContract.View, InteractiveEmptyErrorView.IPromptClickListener {

    /**
     * 分页大小
     */
    private static final int PAGE_SIZE = 20;
    /**
     * 被点赞相关vo
     */
    private List<PraisesItemVo> mPraisesItemVos;
    /**
     * 适配器
     */
    private InteractiveMessageItemAdapter mAdapter;
    /**
     * 当前处理删除条目
     */
    private int mDelPosition;
    /**
     * 提示view
     */
    private InteractiveEmptyErrorView mPromptView;

    /**
     * Tab selector: 0 is the comment tab and any other value is the like tab. newInstance sets it,
     * and onCreate restores it from the arguments.
     */
    private int mTabFlag = 0;
    private InteractiveMessageItemContract.Presenter mPresenter;

    /**
     * Route for the guide tip, overwritten by every list response and possibly null. It is used
     * when the prompt reports a click with target 2.
     */
    private String interactPriseTipUrl;

    /**
     * 获取空态文描
     *
     * @return 空态文描
     */
    private String getEmptyPromptText() {
        if (isCommentTab()) {
            return UtilRegistry.getAppUtil().getStringById(StringRes2.no_comment_prompt_text);
        } else {
            return UtilRegistry.getAppUtil().getStringById(StringRes2.no_like_prompt_text);
        }
    }

    /**
     * 一键已读
     */
    private void handleClearPraiseUnreadCount() {
        SetPraiseReadRequest request = HttpRequestBuilder.create().createDefiner(SetPraiseReadRequest.class);
        // "1" marks the comment tab and "2" the like tab; the event logging in this class uses the
        // same mapping.
        String praiseType = isCommentTab() ? "1" : "2";
        HttpRequestBuilder entity = request.entity;
        // The tab parameter is added only when the request has an entity, but the request is sent
        // either way, with null callbacks so its result is not handled here.
        if (entity != null) {
            entity.addParam("praiseType", praiseType);
        }
        request.send(null, null);
    }

    /**
     * 数据是否属于评论
     *
     * @return true，是评论，false，非评论
     */
    private boolean isCommentTab() {
        return mTabFlag == 0;
    }

    /**
     * The flag is stored both on the field and in the arguments so that a fragment recreated by
     * the system gets it back in onCreate.
     */
    public static InteractiveMessageItemFragment newInstance(int tabFlag) {
        InteractiveMessageItemFragment fragment = new InteractiveMessageItemFragment();
        fragment.mTabFlag = tabFlag;
        Bundle args = new Bundle();
        args.putInt("tabFlag", tabFlag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置数据到适配器上
     */
    private void setDataToAdapter() {
        // The adapter exists only after initPullToRefreshView. Until then the list is kept and
        // reaches the adapter on a later update.
        if (mAdapter == null) {
            return;
        }
        mAdapter.setData(mPraisesItemVos);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void delPraiseInfoSuccess() {
        // Removes the entry whose position was recorded when its delete menu item was tapped. An
        // out-of-range position skips the removal but still refreshes the adapter, and an emptied
        // list switches the page to the empty state.
        if (mDelPosition >= 0 && mDelPosition < UtilRegistry.getCollectionUtil().getSize(mPraisesItemVos)) {
            mPraisesItemVos.remove(mDelPosition);
        }
        setDataToAdapter();
        if (UtilRegistry.getCollectionUtil().isEmpty(mPraisesItemVos)) {
            updateViewType(1);
        }
    }

    @Override
    public void handlePraiseListData(int code, String message, boolean isRefresh, GetPraiseListVo getPraiseListVo) {
        // The guide tip is shown only when both its text and its URL are non-empty. For example,
        // text with a null URL sets commentHidden and hides the text view. A null response or
        // failure also hides the tip, on refresh and on load-more alike.
        if (mPromptView != null) {
            String interactPriseText = null;
            if (getPraiseListVo != null) {
                interactPriseText = getPraiseListVo.getInteractPriceTipText();
            }
            interactPriseTipUrl = getPraiseListVo != null ? getPraiseListVo.getInteractPriceTipUrl() : null;
            boolean tipHidden = TextUtils.isEmpty(interactPriseText) || TextUtils.isEmpty(interactPriseTipUrl);
            mPromptView.commentHidden = tipHidden;
            TextView tipTextView = mPromptView.commentArea;
            if (tipTextView != null) {
                tipTextView.setText(interactPriseText);
                mPromptView.commentArea.setVisibility(tipHidden ? View.GONE : View.VISIBLE);
            }
        }
        // Refresh path. On success, unread marks for this tab are cleared on the server and the
        // list is replaced; a null response or an empty list shows the empty state. On failure, a
        // non-empty message is toasted and the error state is shown.
        if (isRefresh) {
            if (code == 0) {
                if (getPraiseListVo != null) {
                    handleClearPraiseUnreadCount();
                    mPraisesItemVos = getPraiseListVo.getPraises();
                    if (UtilRegistry.getCollectionUtil().isEmpty(mPraisesItemVos)) {
                        updateViewType(1);
                    } else {
                        updateViewType(0);
                        setDataToAdapter();
                    }
                } else {
                    updateViewType(1);
                }
            } else {
                if (!UtilRegistry.getStringUtil().isNullOrEmpty(message, false)) {
                    Toaster.makeWithStyle(message, ToastStyle.ERROR).show();
                }
                updateViewType(2);
            }
            // The pull-to-refresh view is told whether further pages exist; a null response counts
            // as no more pages.
            updateDataFinish(getPraiseListVo != null && getPraiseListVo.canLoadMore());
        } else {
            // Load-more path: a non-empty page is appended to the held list. A failure keeps the
            // current items and only toasts the message.
            if (code == 0) {
                if (getPraiseListVo != null) {
                    List<PraisesItemVo> list = getPraiseListVo.getPraises();
                    if (!UtilRegistry.getCollectionUtil().isEmpty(list)) {
                        mPraisesItemVos.addAll(list);
                        setDataToAdapter();
                    }
                    updateViewType(0);
                }
            } else {
                if (!UtilRegistry.getStringUtil().isNullOrEmpty(message, false)) {
                    Toaster.makeWithStyle(message, ToastStyle.ERROR).show();
                }
            }
            // Status 1 means no further pages, chosen when the response is null or canLoadMore is
            // false; otherwise the status is 0.
            loadDataFinish(getPraiseListVo == null || !getPraiseListVo.canLoadMore() ? 1 : 0);
        }

    }


    @Override
    public void initPullToRefreshView() {
        super.initPullToRefreshView();
        mAdapter = new InteractiveMessageItemAdapter();

        // The swipe menu holds a single delete item, which is why the click listener treats index
        // 0 as delete.
        ISwipeMenuPresenter swipePresenter = new ISwipeMenuPresenter() {
            @Override
            public void onCreateSwipeMenu(ItemList itemList, int viewType, int followViewType) {
                ListItem2 listItem2 = new ListItem2(getActivity());
                listItem2.icon = (UtilRegistry.getAppUtil().getDrawable(ChatColors.colorMain));
                listItem2.iconWidth = (UtilRegistry.getMathUtil().dp2px(60.0F));
                listItem2.setText(StringRes2.delete);
                listItem2.iconHeight = (14);
                listItem2.textSize = UtilRegistry.getAppUtil().getColorById(ChatColors.white);
                itemList.addItem(listItem2);
            }
        };
        RecyclerViewSwipeAdapterWrapper mSwipeAdapterWrapper = new RecyclerViewSwipeAdapterWrapper(mAdapter, swipePresenter);
        RecyclerViewSwipeAdapterWrapper finalMSwipeAdapterWrapper = mSwipeAdapterWrapper;
        mSwipeAdapterWrapper.setMenuItemListener(new OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, ItemList itemList, int index) {
                //删除
                if (index == 0) {
                    // The position is remembered so that delPraiseInfoSuccess removes the same
                    // entry once the presenter reports success.
                    mDelPosition = position;
                    mPresenter.onItemDelete(position, mPraisesItemVos);
                }
                return false;
            }

            @Override
            public void onMenuItemShow(int position) {

            }

            @Override
            public void onMenuItemHide(int position) {

            }
        });
        getRecyclerView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position);
                AutoTrackClick.INSTANCE.autoTrackAdapterViewOnItemClick(parent, view, position, id);
                // Row positions include header rows, so subtracting the header count gives the
                // index into the item list. For example, with one header, row 3 maps to item 2.
                // notifyItemChanged adds the header count back.
                position = position - getRecyclerView().getHeaderCount();
                mPresenter.onClickListItem(position, mPraisesItemVos);
                PraisesItemVo itemVo = UtilRegistry.getCollectionUtil()
                        .getItem(mPraisesItemVos, position);
                // Only unread items are marked read locally with flag "1", so the row redraws
                // without a reload.
                if (itemVo != null && itemVo.isUnRead()) {
                    itemVo.setReadFlag("1");
                    mAdapter.notifyItemChanged(getRecyclerView().getHeaderCount() + position);
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        // The swipe wrapper, not the raw adapter, is attached so that rows get the delete menu.
        getRecyclerView().setAdapter(finalMSwipeAdapterWrapper);
    }

    @Override
    public void loadData() {
        super.loadData();
        // No page is requested while the list is empty or when no item comes back for index -1.
        // Otherwise that item's timestamp is the cursor, unlike the "0" cursor that refreshes use.
        if (UtilRegistry.getCollectionUtil().isEmpty(mPraisesItemVos)) {
            return;
        }
        PraisesItemVo lastItemVo = (PraisesItemVo) StringUtils2.getFromListPlus(mPraisesItemVos, -1);
        if (lastItemVo == null) {
            return;
        }
        mPresenter.loadPraiseListData(PAGE_SIZE, lastItemVo.getTimestamp());
    }

    /**
     * 加载完成
     *
     * @param loadStatus 加载更多状态
     */
    public void loadDataFinish(int loadStatus) {
        super.loadDataFinish();
        // On status 1, automatic loading stops and the footer shows that there is no more data.
        if (loadStatus == 1) {
            setAutoLoadData(false);
            setFooterNoData(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter reads mTabFlag here, so the flag is restored from the arguments first.
        if (getArguments() != null) {
            mTabFlag = getArguments().getInt("tabFlag", mTabFlag);
        }
        mPresenter = new PraiseListPresenter((BaseActivity) getActivity(), this, mTabFlag);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The prompt view gets the tab-specific empty text, and this fragment is its listener, so
        // retries and tip clicks arrive in onPromptClick.
        InteractiveEmptyErrorView promptView = new InteractiveEmptyErrorView();
        promptView.emptyText = getEmptyPromptText();
        promptView.emptyIcon = DrawableIds.ic_empty_message;
        promptView.promptClickListener = this;
        mPromptView = promptView;
        // The first page is requested here with cursor "0", the same request that updateData and
        // the error retry send.
        mPresenter.loadPraiseListData(PAGE_SIZE, "0");
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter = null;
    }

    @Override
    public void onPromptClick(InteractiveEmptyErrorView.PromptClickInfo clickInfo) {
        if (clickInfo == null) {
            return;
        }
        // Target 1 retries the first page only in error state 2, and only while not cancelled and
        // with a pull-to-refresh view; it then sets the prompt back to state 0. Target 2 follows
        // the tip URL and logs the click with the tab type.
        switch (clickInfo.target) {
            case 1:
                if (!hasCancelCallback() && getPullToRefreshView() != null) {
                    if (clickInfo.state == 2) {
                        mPresenter.loadPraiseListData(PAGE_SIZE, "0");
                        mPromptView.setPromptState(0);
                    }
                }
                break;
            case 2:
                RouteHelper.parseRouteBusFromString(interactPriseTipUrl).navigate(getActivity());
                NetworkLogUtil.logEventWithState("pageInteractiveMsg"
                        , "clickInteractiveGuideBtn", "tabType", isCommentTab() ? "1" : "2");
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //用户可见
        if (isVisibleToUser) {
            // The show event is logged each time the tab becomes visible, tagged with the tab type
            // "1" or "2".
            NetworkLogUtil.logEventWithState("pageInteractiveMsg",
                    "interactiveMsgShow", "tabType", isCommentTab() ? "1" : "2");
        }
    }

    @Override
    public boolean shouldRefreshWhenResume() {
        // Resuming never reloads. New data comes only from creation, pull-to-refresh, load-more or
        // the error retry.
        return false;
    }

    @Override
    public void updateData() {
        super.updateData();
        mPresenter.loadPraiseListData(PAGE_SIZE, "0");
    }

    /**
     * 更新页面状态
     *
     * @param state 页面状态
     */
    public void updateViewType(int state) {
        // State 0 is shown after data arrives, 1 when the list is empty and 2 after a failure.
        // Nothing changes while hasCancelCallback is true or when initPromptView rejects the
        // prompt view, and any other state value is ignored.
        if (hasCancelCallback()) {
            return;
        }
        if (initPromptView(mPromptView)) {
            switch (state) {
                case 0:
                    mPromptView.setPromptState(0);
                    break;
                case 1:
                    mPromptView.setPromptState(1);
                    break;

                case 2:
                    mPromptView.setPromptState(2);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        // The super call is wrapped in NBS session begin and end calls so the instrumentation can
        // time this lifecycle step; onStart uses the same wrapping.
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
}
