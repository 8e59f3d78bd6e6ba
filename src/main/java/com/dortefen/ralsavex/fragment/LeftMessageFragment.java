/*
 * Shows a paged list of left messages, each tied to a goods id, and lets the user open an item's
 * goods detail page or delete messages, one at a time from a swipe menu or in bulk from an edit
 * mode. Loads and deletions are posted as module events with this fragment as the callback, and
 * their results come back through eventCallBackMainThread, which edits mDataList and pushes it to
 * the adapter through setDataToAdapter. updateEditState switches edit mode, which owns the
 * selection list mDelVoList, the footer prompt, and whether pull refresh, auto load-more and
 * swiping are allowed. A listener added to the message registry in onCreateView, and removed in
 * onDestroyView, refreshes the list when left messages change.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.adapter.LeftMessageAdapter;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.LeftMessageListItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.im.sdk.db.bean.SystemMessageVo;
import com.ralsavex.module.im.center.instantnotify.IMessageChanged;
import com.ralsavex.module.im.vo.GetSpecialUserContactInfoRespVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.swipemenu.ISwipeMenuPresenter;
import com.ralsavex.uilib.swipemenu.OnMenuItemClickListener;
import com.ralsavex.uilib.swipemenu.RecyclerViewSwipeAdapterWrapper;

import app.event.message.MessageItem;
import app.event.message.LeftMessageList;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.util.LegoUtils2;
import app.main.core.util.AppHelper;
import app.util.AppUtil2;
import app.util.TextSpanUtils;
import app.util.text.StringUtils2;
import app.adapter.ItemList;
import app.adapter.ListItem2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import im.unread.dispatch.LeftMessageDispatcher;
import im.unread.dispatch.MessageListenerRegistry;
import im.chat.request.SetCommentReadRequest;
import app.lib.im.center.message.helper.CommentReadHelper;
import app.http.HttpRequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息列表fragment
 */
@NBSInstrumented
public class LeftMessageFragment extends AutoRefreshBaseFragmentV2<LeftMessageListItemVo>
        implements IEventCallBack, IMessageChanged, View.OnClickListener {

    /**
     * Adapter holding the rows; the RecyclerView is given the swipe wrapper around it, not this
     * adapter directly.
     */
    private LeftMessageAdapter mAdapter;
    /**
     * Page size sent with every list request built in requestAllMessage.
     */
    private static final int PAGE_SIZE = 20;

    private ZZLinearLayout allDelLayout;
    private ZZTextView tvRightEdit;
    private ZZRelativeLayout batchGoodsBtnLayout;
    private ZZTextView batchGoodsTv;
    private ZZButton deleteBtn;

    /**
     * True while the list is in multi-select edit mode; handleMessageItemClick uses it to choose
     * between toggling a row's selection and opening the detail page.
     */
    public boolean mIsEditState = false;//编辑状态标识
    /**
     * Items currently picked for batch deletion; kept in step with each item's selected flag by
     * handleMessageItemClick, the select-all button and updateEditState.
     */
    private List<LeftMessageListItemVo> mDelVoList = new ArrayList<>();
    /**
     * Set only by the select-all button and reset to false on every updateEditState call, so a
     * second select-all tap clears the selection only when no edit toggle happened in between.
     */
    private boolean isAllSelected = false;

    /**
     * Wraps mAdapter so that each row gets the swipe delete menu built by the presenter in
     * initRecyclerView.
     */
    private RecyclerViewSwipeAdapterWrapper mSwipeAdapter;
    /**
     * no more data prompt layout.
     */
    private View noMoreDataView;
    /**
     * 当前是否显示了 [没有更多数据]
     */
    private boolean mCurrNoMoreDataState;

    /**
     * hasMore from the last successful list response; updateEditState reads it to restore auto
     * load-more when edit mode ends, and enableNoMoreDataPrompt reads it to pick the footer text.
     */
    private boolean mHasMore;

    /**
     * Position whose metric was last reported by exportMetric; starts at -1 so the first report is
     * never skipped.
     */
    private int mLastMetricPosition = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // The base class inflates the root view, which initView needs for its lookups, so this
        // call must come first.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        initView(rootView);
        // Registers for message change callbacks such as onLeftMessageChanged; removed again in
        // onDestroyView.
        MessageListenerRegistry.getInstance().addListener(this);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports the unread count at creation time with the page show trace.
        int unReadLMCount = LeftMessageDispatcher.instance.getUnreadCount();
        LegoUtils2.sendTraceWithParam(
                "PAGEMESSAGELIST",
                "LEFTMESSAGELISTSHOWPV",
                "unread",
                String.valueOf(unReadLMCount));
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.a08;
    }

    @Override
    public void initLoadMoreFooter() {
        // The footer proxy shows loading and no-more states below the list; the listener below
        // keeps the state 1 view so enableNoMoreDataPrompt can switch its two text views.
        mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView, FooterLoadMoreProxy.loadingMoreLayout,
                R.layout.hk);
        mLoadMoreProxy.viewCreatedListener = new FooterLoadMoreProxy.OnViewCreatedListener() {
            @Override
            public void onViewCreated(int stateNo, View view) {
                // 1 为"没有更多数据"状态的footer
                if (stateNo == 1) {
                    noMoreDataView = view;
                }
            }
        };
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // The item listener below only acts for viewType 1 and hands the row to
        // handleMessageItemClick, wrapping it so an exception is reported instead of crashing the
        // click.
        mAdapter = new LeftMessageAdapter();
        mAdapter.setItemListener(new IMpwItemListener() {
            @Override
            public void onItemClick(View view, int viewType, int position) {
                LeftMessageListItemVo leftMessageListItemVo = mAdapter.getItem(position);
                if (leftMessageListItemVo == null) {
                    return;
                }
                if (viewType == 1) {
                    try {
                        handleMessageItemClick(leftMessageListItemVo);
                    } catch (Exception e) {
                        AppUtil2.reportCatchException("LeftMessageFragment: 编辑状态选中点击", e);
                    }
                }
            }
        });
        mRecyclerView.setBackgroundColor(AppHelper.getColor2(R.color.ahp));
        // Builds one swipe menu entry per row; nothing is added when the fragment is detached from
        // its activity.
        ISwipeMenuPresenter swipeMenuPresenter = new ISwipeMenuPresenter() {
            @Override
            public void onCreateSwipeMenu(ItemList itemList, int type, int position) {
                if (getActivity() == null) {
                    return;
                }
                ListItem2 item = new ListItem2(getActivity());
                item.icon = AppHelper.getDrawable2(R.color.aas);
                item.textSize = getResources().getDimensionPixelOffset(R.dimen.a5p);
                item.setText(R.string.a0b);
                item.iconHeight = 14;
                item.iconWidth = AppHelper.getColor2(R.color.white);
                itemList.addItem(item);
            }
        };
        mSwipeAdapter = new RecyclerViewSwipeAdapterWrapper(mAdapter, swipeMenuPresenter);
        // Swipe menu click: posts a single-delete MessageItem whose content is the message id and
        // whose status carries the row position, which deleteLeftMsgInList later reads back as the
        // index to remove. type is left unset, so the single-delete branch is taken.
        mSwipeAdapter.setMenuItemListener(new OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, ItemList itemList, int which) {
                try {
                    // A stale or out-of-range position throws here and is caught below, so no
                    // delete request is posted.
                    LeftMessageListItemVo item = mDataList.get(position);
                    MessageItem messageItem = new MessageItem();
                    messageItem.content = "" + item.getMessageId();
                    messageItem.status = position;
                    messageItem.setCallBack(LeftMessageFragment.this);
                    messageItem.setRequestQueue(LeftMessageFragment.this.getRequestQueue());
                    EventProxy.postModuleEvent(messageItem);

                    LegoUtils2.sendTraceWithParam("PAGEMESSAGELIST", "singleLeaveMsgDelete",
                            "commentId", "" + item.getMessageId());
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // Returns false on every path, including after a caught exception.
                return false;
            }

            @Override
            public void onMenuItemShow(int position) {
                // do nothing
            }

            @Override
            public void onMenuItemHide(int position) {
                // do nothing
            }
        });
        // The header added next is a single spacer view, so adapter positions in the item click
        // listener are offset by the header count.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addHeaderView(getHeaderView());
        mRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position);
                AutoTrackClick.INSTANCE.autoTrackAdapterViewOnItemClick(parent, view, position, id);

                // With the one header from getHeaderView, tapping list position 3 maps to
                // mDataList index 2; ListUtils.getItem is used so an out-of-range index does not
                // reach handleMessageItemClick as a valid item.
                final int realPosition = position - mRecyclerView.getHeaderCount();
                if (!ListUtils.isEmpty(mDataList)) {
                    final LeftMessageListItemVo item = ListUtils.getItem(mDataList, realPosition);
                    // Rows with a goods id of zero or less ignore the click, in edit mode as well.
                    if (item != null && item.getGoodsId() > 0) {
                        try {
                            handleMessageItemClick(item);
                        } catch (Exception e) {
                            AppUtil2.reportCatchException("LeftMessageFragment: 非编辑状态点击", e);
                        }
                    }
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        // Setting the wrapper rather than mAdapter is what makes the swipe delete menu appear.
        mRecyclerView.setAdapter(mSwipeAdapter);
    }

    /**
     * In edit mode toggles the row in and out of mDelVoList and refreshes the delete button and
     * select-all state; otherwise marks the row read locally and opens its goods detail page.
     */
    private void handleMessageItemClick(LeftMessageListItemVo leftMessageListItemVo) {
        if (mIsEditState) {//编辑状态，则执行选中任务
            if (leftMessageListItemVo.isSelected()) {
                leftMessageListItemVo.setSelected(false);
                mDelVoList.remove(leftMessageListItemVo);
            } else {
                leftMessageListItemVo.setSelected(true);
                mDelVoList.add(leftMessageListItemVo);
            }
            if (ListUtils.isEmpty(mDelVoList)) {
                deleteBtn.setEnabled(false);
                deleteBtn.setText(AppHelper.getString4(R.string.a0b));
            } else {
                // The label shows the selection count, e.g. three selected rows give 删除（3）; with
                // none selected the button falls back to the plain resource text and is disabled.
                deleteBtn.setText(StringUtils2.newBuilderWithString("删除（")
                        .append(mDelVoList.size())
                        .append("）").toString());
                deleteBtn.setEnabled(true);
            }

            // The select-all box turns on when every loaded row is selected; e.g. selecting the
            // last of 5 rows makes both sizes 5.
            if (ListUtils.size(mDataList) == ListUtils.size(mDelVoList)) {
                batchGoodsBtnLayout.setSelected(true);
            } else {
                batchGoodsBtnLayout.setSelected(false);
            }
            // Redraws the rows so the changed selected flag is visible.
            setDataToAdapter();
        } else {//非编辑状态，则标为已读，跳转详情页
            if (getActivity() == null) { // 保护代码
                return;
            }
            if (!isAdded()) {
                return;
            }
            // Only rows with read flag "0" are updated; updateUnReadMsgCount sets their unread
            // count to 0 and flag to "1" before the detail page opens, so the row shows as read on
            // return.
            if ("0".equals(leftMessageListItemVo.getReadFlag())) {
                boolean updated = updateUnReadMsgCount(mAdapter.getData(),
                    leftMessageListItemVo.getMessageId(), 0);
                if (updated) {
                    mAdapter.notifyDataSetChanged();
                }
            }

            HashMap<String, String> metaMap = new HashMap<>();
            metaMap.put("infoId", String.valueOf(leftMessageListItemVo.getGoodsId()));
            metaMap.put("FROM", "12");
            metaMap.put("COMMENT_ID", String.valueOf(leftMessageListItemVo.getMessageId()));
            // metric收集
            String metric = leftMessageListItemVo.metric;
            if (metric != null) {
                metaMap.put("metric", metric);
            } else {
                metaMap.put("metric", "");
            }
            EagleGoodsDetailActivityRestructure.jumpGoodsDetailActivity(getActivity(), metaMap, false);

            // trace
            LegoUtils2.sendPageTrace("PAGEMESSAGELIST", "LEFTMESSAGELISTITEMCLICKPV");
        }
    }

    /**
     * 更新未读消息 未读消息数
     * @param dataList 待更新的消息列表
     * @param messageId 需要更新的消息id
     * @param count 设置的目标未读消息数
     * @return 返回更新与否
     */
    private boolean updateUnReadMsgCount(List<LeftMessageListItemVo> dataList, long messageId,
        int count) {
        // Stops at the first row whose message id matches, so at most one row changes; returns
        // false for a null or empty list or when no id matches.
        boolean resultFlag = false;
        if (dataList != null && dataList.size() > 0) {
            for (LeftMessageListItemVo itemVoTmp : dataList) {
                if (itemVoTmp.getMessageId() == messageId) {
                    itemVoTmp.setNoReadNum(count); // 重置未读消息数
                    itemVoTmp.setReadFlag("1"); // 设置已读
                    resultFlag = true;
                    break;
                }
            }
        }
        return resultFlag;
    }

    /**
     * Looks up the header and edit bar views and routes all their clicks to onClick; the delete
     * button starts disabled until something is selected.
     */
    private void initView(View rootView) {
        rootView.findViewById(R.id.ezd).setOnClickListener(this);
        tvRightEdit = rootView.findViewById(R.id.ezf);
        tvRightEdit.setOnClickListener(this);
        allDelLayout = rootView.findViewById(R.id.g3);
        allDelLayout.setOnClickListener(this);
        batchGoodsBtnLayout = rootView.findViewById(R.id.l8);
        batchGoodsBtnLayout.setOnClickListener(this);
        batchGoodsTv = rootView.findViewById(R.id.l9);
        batchGoodsTv.setOnClickListener(this);
        deleteBtn = rootView.findViewById(R.id.aa_);
        deleteBtn.setEnabled(false);
        deleteBtn.setOnClickListener(this);
    }

    @Override
    public boolean isEnableListViewLoadMore() {
        return true;
    }

    /**
     * Pages beyond the first are requested using the time and id of the element
     * ListUtils.getSecond returns from mDataList as the cursor; when the list is empty or that
     * element is null it falls back to a full first-page reload.
     */
    @Override
    public void loadMoreData(int pageNo, int pageSize) {

        if (!ListUtils.isEmpty(mDataList)) {
            LeftMessageListItemVo leftMessageListItemVo = ListUtils.getSecond(mDataList);
            if (leftMessageListItemVo != null) {
                requestAllMessage("" + leftMessageListItemVo.getMessageTime(), "" + leftMessageListItemVo.getMessageId(), pageNo);
            } else {
                updateData();
            }
        } else {
            updateData();
        }

    }

    /**
     * Shows or hides footer state 1 and picks its text. When isEditState is true the stored
     * mCurrNoMoreDataState is left untouched, so leaving edit mode can restore the footer as it
     * was before; only non-edit calls update it.
     */
    private void enableNoMoreDataPrompt(boolean enable, boolean isEditState) {
        mLoadMoreProxy.setStateShown(1, enable);
        // The footer view exists only after the proxy has created it, so text switching is skipped
        // until then.
        if (noMoreDataView == null) {
            return;
        }
        View tvNoMoreData = noMoreDataView.findViewById(R.id.c3o);
        View tvDelHint = noMoreDataView.findViewById(R.id.cys);
        if (isEditState) {
            // While editing with more pages unloaded, the delete hint replaces the no-more text;
            // once edit mode has been turned off, the no-more text is shown again.
            if (mIsEditState && mHasMore) {
                tvNoMoreData.setVisibility(View.GONE);
                tvDelHint.setVisibility(View.VISIBLE);
            } else {
                tvNoMoreData.setVisibility(View.VISIBLE);
                tvDelHint.setVisibility(View.GONE);
            }
        } else {
            mCurrNoMoreDataState = enable;
            tvDelHint.setVisibility(View.GONE);
            mLoadMoreProxy.setStateShown(1, mCurrNoMoreDataState);
        }
    }

    @Override
    public String getEmptyPromptText() {
        return AppHelper.getString4(R.string.a2g);
    }

    @Override
    public int getEmptyPromptImage() {
        return R.raw.a8;
    }

    /**
     * Returns a full-width spacer view of fixed height in the list background colour, added above
     * the rows.
     */
    @Override
    public View getHeaderView() {
        View topLine = new View(getActivity());
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT);
        lp.height = getResources().getDimensionPixelOffset(R.dimen.ask);
        topLine.setLayoutParams(lp);
        topLine.setBackgroundColor(AppHelper.getColor2(R.color.ahp));
        return topLine;
    }

    @Override
    public void updateData() {
        // A cursor and last id of "0" with page 1 request the list from the start; the response
        // resets mDataList.
        requestAllMessage("0", "0", 1);
    }

    /**
     * Builds the list request event with this fragment as callback; its response arrives in
     * eventCallBackMainThread as the same LeftMessageList type.
     */
    private void requestAllMessage(String msgBeginTime, String msgLastId, int pageNo) {
        LeftMessageList requestUnreadMsgHelps = new LeftMessageList();
        requestUnreadMsgHelps.setRequestQueue(getRequestQueue());
        requestUnreadMsgHelps.setCallBack(this);
        requestUnreadMsgHelps.cursor = msgBeginTime;
        requestUnreadMsgHelps.lastId = msgLastId;
        requestUnreadMsgHelps.pageSize = PAGE_SIZE;
        requestUnreadMsgHelps.pageNo = pageNo;
        EventProxy.postModuleEvent(requestUnreadMsgHelps);
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (event instanceof LeftMessageList) {
            LeftMessageList lMLEvent = (LeftMessageList) event;
            // Every list response ends the pull refresh and hides the loading footer before its
            // state is examined.
            onRefreshComplete();
            mLoadMoreProxy.setStateShown(0, false);
            // A first-page response records the full refresh time and clears the old rows, so only
            // later pages append.
            if (lMLEvent.pageNo == 1) {
                LAST_FULL_REFRESH_TIME = System.currentTimeMillis();
                mDataList.clear();
            }
            // 先重置自动加载，再根据请求结果设置“上拉加载可用性”和“没有更多数据”
            enableAutoLoadMoreData(false);
            switch (lMLEvent.state) {
                // State 0: on page 1 it clears the failure flag; on later pages it shows the
                // no-more footer without adding rows.
                case 0:
                    if (lMLEvent.pageNo == 1) {
                        setIsLoadFailed(false);
                    } else {
                        enableNoMoreDataPrompt(true, false);
                    }

                    break;

                case 1:

                    // After a successful first page a read request is sent with read params from
                    // CommentReadHelper and no callback, so its result is not observed here.
                    if (lMLEvent.pageNo == 1) {
                        HttpRequestBuilder.getInstance().create(SetCommentReadRequest.class)
                                .send(CommentReadHelper.readParams, null);
                    }
                    // Advances the next page number, e.g. a page 2 response sets it to 3, and
                    // stores hasMore for edit mode to restore later.
                    NEXT_PAGE_NUM = lMLEvent.pageNo + 1;
                    mHasMore = lMLEvent.hasMore;
                    enableNoMoreDataPrompt(!lMLEvent.hasMore, false);
                    enableAutoLoadMoreData(lMLEvent.hasMore);
                    // A successful load clears the pending refresh so resuming does not reload
                    // again.
                    refreshWhenResume = false;

                    if (!ListUtils.isEmpty(lMLEvent.data)) {
                        mDataList.addAll(lMLEvent.data);
                    }

                    break;
                default:
                    // Any other state counts as failure: page 1 shows the failure view and asks
                    // for a refresh on resume, while a failed later page re-enables auto load so
                    // the user can retry.
                    if (lMLEvent.pageNo == 1) {
                        // 首页请求失败
                        setIsLoadFailed(true);
                        refreshWhenResume = true;
                    } else {
                        // 加载更多失败后允许再次加载
                        enableAutoLoadMoreData(true);
                    }
                    break;
            }
            setDataToAdapter();
            tryToShowEmptyPrompt(mDataList);
        } else if (event instanceof MessageItem) {
            MessageItem messageItem = (MessageItem) event;
            if (messageItem.attachment != null) {
                Toaster.makeWithStyle("留言删除成功", ToastStyle.SUCCESS).show();
                try {
                    deleteLeftMsgInList(messageItem);
                } catch (Exception e) {
                    AppUtil2.reportCatchException("LeftMessageFragment: 留言删除出错", e);
                }
            } else {
                Toaster.makeWithStyle(event.getErrMsg() != null ? event.getErrMsg() : "留言删除失败，请刷新后重试", ToastStyle.FAILURE).show();
            }
        }
    }

    @Override
    public void setDataToAdapter() {
        if (mAdapter != null) {
            mAdapter.setData(mDataList);
            mAdapter.notifyDataSetChanged();
        }
        tryToShowEmptyPrompt(mDataList);

        if (ListUtils.isEmpty(mDataList)) {
            tvRightEdit.setVisibility(View.GONE);
        } else {
            tvRightEdit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 删除留言（单条或批量）
     *
     * @param messageItem
     */
    private void deleteLeftMsgInList(MessageItem messageItem) {
        // Batch responses, marked with type "1", drop every selected row and leave edit mode;
        // single responses remove the row at the index carried in status, and an index outside the
        // list leaves the list as it is.
        if (ListUtils.isEmpty(mDataList)) {
            return;
        }
        int index = messageItem.status;
        LeftMessageListItemVo securityMessage = null;
        if ("1".equals(messageItem.type)) {//批量删除，更新列表，重置编辑状态
            securityMessage = ListUtils.getSecond(mDelVoList);
            mDataList.removeAll(mDelVoList);
            updateEditState(false);
        } else if (index < mDataList.size() && index >= 0) {//非批量删除
            securityMessage = mDataList.remove(index);
        }
        setDataToAdapter();

        // When deletion empties the list, a visible fragment requests page 1 starting from the
        // deleted message's time and id and shows the busy state; a hidden one only marks
        // refreshWhenResume.
        if (ListUtils.isEmpty(mDataList)) {
            if (isFragmentVisible()) {
                if (securityMessage != null) {
                    // 列表已删空，从被删的留言处重新请求第一页
                    requestAllMessage("" + securityMessage.getMessageTime(), "" + securityMessage.getMessageId(), 1);
                    setOnBusy(true);
                }
            } else {
                refreshWhenResume = true;
            }
        }
    }

    /**
     * Sets every loaded row's selected flag, skipping nulls, and redraws; it does not touch
     * mDelVoList, which callers update themselves.
     */
    private void handleAllSelectState(boolean selectAll) {
        if (ListUtils.isEmpty(mDataList)) {
            return;
        }
        for (int i = 0; i < mDataList.size(); i++) {
            LeftMessageListItemVo tmpMessageListItemVo = ListUtils.getItem(mDataList, i);
            if (tmpMessageListItemVo != null) {
                tmpMessageListItemVo.setSelected(selectAll);
            }
        }
        setDataToAdapter();
    }

    /**
     * Joins the selected message ids with '|' and posts one batch delete with type "1"; e.g. ids
     * 11, 12 and 13 give "11|12|13". Nothing is posted when the selection is empty.
     */
    private void handleBatchDeleteMsg() {
        if (ListUtils.isEmpty(mDelVoList)) {
            return;
        }
        //拼接commentIds
        StringBuilder builder = new StringBuilder();
        for (LeftMessageListItemVo vo : mDelVoList) {
            if (vo == null) {
                continue;
            }
            builder.append(vo.getMessageId()).append('|');
        }
        // Drops the trailing separator left by the loop.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        MessageItem requestMessageItem = new MessageItem();
        requestMessageItem.content = builder.toString();
        requestMessageItem.type = "1";
        requestMessageItem.setCallBack(this);
        requestMessageItem.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(requestMessageItem);
    }

    /**
     * Rebuilds the selection from every non-null loaded row; when mDataList is empty the selection
     * is left as it was.
     */
    private void updateDelVoList() {
        if (ListUtils.isEmpty(mDataList)) {
            return;
        }
        mDelVoList.clear();
        for (int i = 0; i < mDataList.size(); i++) {
            LeftMessageListItemVo tmpMessageListItemVo = ListUtils.getItem(mDataList, i);
            if (tmpMessageListItemVo != null) {
                mDelVoList.add(tmpMessageListItemVo);
            }
        }
    }

    /**
     * Entering edit mode disables pull refresh, auto load-more and swiping and switches the footer
     * to edit text; leaving restores auto load from mHasMore and the footer from
     * mCurrNoMoreDataState, then clears any selection.
     */
    private void updateEditState(boolean isEdit) {
        mIsEditState = isEdit;

        if (mIsEditState) {
            tvRightEdit.setText(AppHelper.getString4(R.string.t8));
            //编辑状态不允许下拉刷新
            mDataPtrView.setMode(PullToRefreshBase.Mode.DISABLED);
            //屏蔽底部自动加载更多
            enableAutoLoadMoreData(false);
            //footer加载更多自定义文案显示
            enableNoMoreDataPrompt(true, true);
        } else {
            tvRightEdit.setText(AppHelper.getString4(R.string.a20));
            mDataPtrView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            enableAutoLoadMoreData(mHasMore);
            enableNoMoreDataPrompt(mCurrNoMoreDataState, true);
        }

        //编辑状态屏蔽swipe删除
        mRecyclerView.setSwipeEnabled(!mIsEditState);

        if (mIsEditState) {
            allDelLayout.setVisibility(View.VISIBLE);
        } else {
            allDelLayout.setVisibility(View.GONE);
            // The selection reset only runs when something was selected, so an empty selection
            // leaves the button and select-all box as they are.
            if (!ListUtils.isEmpty(mDelVoList)) {
                handleAllSelectState(false);
                mDelVoList.clear();
                batchGoodsBtnLayout.setSelected(false);

                deleteBtn.setEnabled(false);
                deleteBtn.setText(AppHelper.getString4(R.string.a0b));
            }
        }
        mAdapter.setEditStatus(mIsEditState);
        mAdapter.notifyDataSetChanged();
        // Every edit toggle forgets the select-all state, so the next select-all tap selects all
        // rows.
        isAllSelected = false;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Dispatches clicks by view id: ezd finishes the activity, ezf toggles edit mode, aa_ asks
        // for delete confirmation, and l8 or l9 toggle select-all.
        switch (v.getId()) {
            case R.id.ezd:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.ezf:
                updateEditState(!mIsEditState);
                // opType "1" is reported when the toggle entered edit mode and "2" when it left
                // it.
                String opTypeTitle = null;
                if (mIsEditState) {
                    opTypeTitle = "1";
                } else {
                    opTypeTitle = "2";
                }
                LegoUtils2.sendTraceWithParam("PAGEMESSAGELIST", "topBarEditCompleteBtnClick",
                        "opType", opTypeTitle);
                break;
            case R.id.aa_:
                if (getActivity() == null || mAdapter == null) {
                    break;
                }

                LegoUtils2.sendTraceWithParam("PAGEMESSAGELIST", "editStateMsgDelete", "selectCount",
                        !ListUtils.isEmpty(mDelVoList) ? "" + mDelVoList.size() : "");

                // Opens a two-button confirmation dialog; only result code 1002 starts the batch
                // delete, while codes 1000 and 1001 only send a trace with the current selection
                // count.
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "titleContentLeftAndRightTwoBtnType";
                ArgsBuilder args = new ArgsBuilder();
                args.title = "删除消息不会删除对应留言且删除后不可恢复哦";
                args.items = new String[]{AppHelper.getString4(R.string.nq), AppHelper.getString4(R.string.an2)};
                launcher.params = args;
                DialogConfig config = new DialogConfig();
                config.type = 0;
                launcher.config = config;
                launcher.callback = new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {
                        switch (result.code) {
                            case 1002:
                                // 删除，上报
                                handleBatchDeleteMsg();
                                LegoUtils2.sendTraceWith2Params("PAGEMESSAGELIST", "confirmDialogButtonClick",
                                        "opType", "1", "selectCount", !ListUtils.isEmpty(mDelVoList) ? "" + mDelVoList.size() : "");
                                break;
                            case 1000:
                            case 1001:
                                // 取消，上报
                                LegoUtils2.sendTraceWith2Params("PAGEMESSAGELIST", "confirmDialogButtonClick",
                                        "opType", "2", "selectCount", !ListUtils.isEmpty(mDelVoList) ? "" + mDelVoList.size() : "");
                                break;
                            default:
                                break;
                        }
                    }
                };
                launcher.show(getActivity().getSupportFragmentManager());
                break;
            case R.id.l9:
            case R.id.l8:
                // Clearing requires both the stored flag and the box to be selected; in every
                // other case the tap selects all rows, e.g. 7 loaded rows give the label 删除（7）.
                if (isAllSelected && batchGoodsBtnLayout.isSelected()) {
                    batchGoodsBtnLayout.setSelected(false);
                    isAllSelected = false;

                    handleAllSelectState(false);
                    mDelVoList.clear();

                    deleteBtn.setText(AppHelper.getString4(R.string.a0b));
                    deleteBtn.setEnabled(false);
                } else {
                    handleAllSelectState(true);
                    updateDelVoList();

                    isAllSelected = true;
                    batchGoodsBtnLayout.setSelected(true);

                    deleteBtn.setEnabled(true);
                    deleteBtn.setText(StringUtils2.newBuilderWithString("删除（")
                            .append(mDelVoList.size())
                            .append("）").toString());
                }
                // trace
                if (!ListUtils.isEmpty(mDelVoList)) {
                    LegoUtils2.sendTraceWithParam("PAGEMESSAGELIST", "editStateAllSelectBtnClick", "selectCount", "" + mDelVoList.size());
                }
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Toggles edit mode the same way as the edit button, but without sending its trace.
     */
    public void onBackPressed() {
        updateEditState(!mIsEditState);
    }

    @Override
    public void onSystemMessageChanged(int state, int unreadNum, SystemMessageVo systemMessage, String extraMsg, String messageType, String banTimeInfo, String informationMessage) {

    }

    @Override
    public void onPrivateMessageChanged(int state, int unreadNum, ChatMsgBase chatMsg) {

    }

    @Override
    public void onPraiseMsgChanged(int state, int unreadNum, String jsonMsg) {

    }

    @Override
    public void onLeftMessageChanged(int state, int unreadNum, String msg) {
        // State 1 reloads at once when visible, otherwise defers the reload to resume; state 2
        // only defers when hidden and does nothing when visible; other states are ignored.
        switch (state) {
            case 1:
                if (isFragmentVisible()) {
                    updateData();
                } else {
                    refreshWhenResume = true; // 不可见时标记，回到前台时刷新列表
                }
                break;
            case 2:
                if (!isFragmentVisible()) {
                    refreshWhenResume = true; // 不可见时标记，回到前台时刷新列表
                }
                break;
        }
    }

    @Override
    public void onCommonHttpContactsChanged(@Nullable List<GetSpecialUserContactInfoRespVo.SpecialUser> friends) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MessageListenerRegistry.getInstance().removeListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reports the metric of the furthest row shown whenever the fragment stops.
        exportMetric();
    }

    /**
     * 上报当前展示到的最大位置的留言的metric
     */
    private void exportMetric() {
        if (mAdapter == null) {
            return;
        }
        int currentMaxPosition = mAdapter.getMaxShowItemPosition();
        // Skips when the furthest position equals the one already reported, the list is empty, or
        // the position is beyond the loaded rows; e.g. with 20 rows and furthest position 5, item
        // 5 is reported once and a later stop still at 5 sends nothing.
        if(mLastMetricPosition==currentMaxPosition||ListUtils.isEmpty(mDataList)||currentMaxPosition>=ListUtils.size(mDataList)) {
            return;
        }
        LeftMessageListItemVo goodsBaseVo2 = ListUtils.getItem(mDataList, currentMaxPosition);
        if (goodsBaseVo2 != null && !TextSpanUtils.isNullOrEmptyString(goodsBaseVo2.getMetric())) {
            LegoUtils2.sendTraceWithParam("METRIC","PAGEMESSAGELIST", "metric", goodsBaseVo2.getMetric());
            // The position is recorded only after a report, so a row without a metric can be
            // reported later once it has one.
            mLastMetricPosition = currentMaxPosition;
        }
    }
}
