/*
 * Shows a lanrotix's notices as a paged list: each page is fetched by posting a NoticeListRequest
 * on the EventBus with this fragment as callback, and eventCallBackMainThread appends the result
 * and advances pageIndex. onCreate reads the arguments and registers on the bus, onCreateView
 * builds the views and asks for page 1, and onDestroy unregisters. Scrolling to the bottom asks
 * for the next page, guarded by loadingMore, while retry and ClearLanrotixRuleEvent both restart
 * from page 1 through resetAndLoad. The manager flag from the arguments goes to the adapter and
 * decides whether the publish button is shown, and a confirmed delete posts a DeleteNoticeRequest
 * whose success removes the row locally.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.devider.HorizontalDividerItemDecoration;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.dortefen.ralsavex.components.recyclerview.OnRcvScrollListener;
import com.dortefen.ralsavex.lanrotix.event.ClearLanrotixRuleEvent;
import com.dortefen.ralsavex.lanrotix.event.DeleteNoticeRequest;
import com.dortefen.ralsavex.lanrotix.event.NoticeListRequest;
import com.dortefen.ralsavex.lanrotix.adapter.NoticeListAdapter;
import com.dortefen.ralsavex.lanrotix.view.CustomLoadingLayout;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixNoticeRuleVo;
import com.dortefen.ralsavex.lanrotix.vo.NoticeListItemVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.loadmore.LoadMoreHelper;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.model.DialogResult;
import com.ralsavex.uilib.dialog.core.DialogBuilder;
import com.ralsavex.uilib.dialog.core.DialogCallback;

/**
 * Paged list of a lanrotix's notices. Managers can also edit, delete and publish notices. List and
 * delete results both arrive through eventCallBackMainThread.
 */
public class LanrotixNoticeListFragment extends BaseFragment implements EventCallback {

    /**
     * Next page number to request, starting at 1 and sent as a string; it grows only after a
     * result with code 1, so a failed result leaves it as is and the next load asks for the same
     * page again.
     */
    private int pageIndex = 1;
    /**
     * When false, loadNoticePage posts nothing; only a result with code 0 clears it, and
     * resetAndLoad sets it back to true.
     */
    private boolean hasMore = true;
    /**
     * Stays true until a result with code 1 arrives; while true, a failure shows the full error
     * view and any non-failure result shows the empty view.
     */
    private boolean firstPage = true;
    /**
     * Set when a scroll-to-bottom starts a load and cleared on every list result, success or
     * failure, and on reset, so repeated bottom events during one request post a single request.
     */
    private boolean loadingMore = false;

    private HeaderFooterRecyclerView recyclerView;
    /**
     * Created with the fragment object so readArguments can hand it the manager flag in onCreate,
     * before any view exists.
     */
    private NoticeListAdapter adapter = new NoticeListAdapter();
    private CustomLoadingLayout loadingLayout;
    /**
     * Null until initView runs, which is why its callers check it before use.
     */
    private LoadMoreHelper loadMoreHelper;
    /**
     * Its scroll-to-bottom callback is attached in initView; the override itself only runs the
     * WormholeHelper check before the superclass handling.
     */
    private OnRcvScrollListener scrollListener = new OnRcvScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (WormholeHelper.isEnabled(-420294443)) {
                WormholeHelper.dispatch("e7863d02ec48ebe833e62251c1d7e227");
            }
            super.onScrollStateChanged(recyclerView, newState);

        }
    };
    // 是否为管理员，1表示是
    private int isManager;
    // 圈子id
    private String lanrotixId;
    /**
     * Built from AppHelper.appContext rather than getActivity(), so it can be created along with
     * the fragment object before it is attached.
     */
    private HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(app.util.AppHelper.appContext)
            .color(ResourceUtils.getColor(R.color.nl)).sizeResId(R.dimen.hn).build();
    private TextView publishButton;

    private void readArguments(Bundle args) {
        if (WormholeHelper.isEnabled(425147345)) {
            WormholeHelper.dispatch("3c1403088d272e68561c2b9fe3093e2f");
        }
        // A missing key keeps the default: lanrotixId stays null, and isManager stays 0, which
        // counts as not a manager.
        if (args != null && args.containsKey("lanrotixId")) {
            lanrotixId = args.getString("lanrotixId");
        }
        if (args != null && args.containsKey("isManager")) {
            isManager = args.getInt("isManager");
        }
        // The adapter gets the flag even when the argument was missing, in which case it receives
        // 0.
        adapter.setIsManager(isManager);
    }

    /**
     * Posts a request for page pageIndex unless hasMore is false; the reply comes back through
     * eventCallBackMainThread because this fragment is set as its callback. Example: after two
     * pages with code 1, pageIndex is 3 and the request carries "3".
     */
    private void loadNoticePage() {
        if (WormholeHelper.isEnabled(-375034231)) {
            WormholeHelper.dispatch("08b2c3c0c89bbffb3ad053b99086ebb7");
        }
        if (hasMore) {
            if (loadMoreHelper != null) {
                // The footer spinner is shown and the no-more marker hidden before the request
                // goes out; the spinner is hidden again when any list result arrives.
                loadMoreHelper.showLoading(true);
                loadMoreHelper.showNoMore(false);
            }
            NoticeListRequest request = NoticeListRequest.create(lanrotixId, String.valueOf(pageIndex));
            request.setRequestQueue(getRequestQueue());
            request.setCallBack(this);
            EventBus.post(request);
        }
    }

    private void initView(View view) {
        if (WormholeHelper.isEnabled(1817874052)) {
            WormholeHelper.dispatch("285a5eead259705d63d3940b35a78a3e");
        }
        recyclerView = (HeaderFooterRecyclerView) view.findViewById(R.id.nx);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new NoticeListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, final NoticeListItemVo item) {
                if (WormholeHelper.isEnabled(1902469288)) {
                    WormholeHelper.dispatch("9dee0c2792933ee3418d04b07a5b1650");
                }
                // Clicks on a null item are ignored.
                if (item != null) {
                    // The id of the clicked child view picks the action: the edit view, the delete
                    // view, or anything else, which opens the notice detail dialog.
                    switch (view.getId()) {
                        case R.id.ae6: // 编辑
                            // Opens the editor with type 1 and this notice's id; the publish
                            // button uses the same call with an empty id.
                            LanrotixEditRuleOrNoticeFragment.launch(getActivity(), lanrotixId, 1, item.getNoticeId());
                            break;
                        case R.id.a4w: // 删除
                            DialogBuilder.create().setDialogType("titleContentLeftAndRightTwoBtnType")
                                    .setContent(new DialogContentBuilder().setTitle(ResourceUtils.getString(R.string.ahj))
                                            .setContent("确认删除这条公告？")
                                            .setButtons(new String[]{"取消", "确定"})).setConfig(new DialogButtonConfig().setStyle(0))
                                    .setCallback(new DialogCallback() {
                                        @Override
                                        public void callback(DialogResult dialogResult) {
                                            if (WormholeHelper.isEnabled(-1565655991)) {
                                                WormholeHelper.dispatch("d4a6d6d8eccd5fecb7e18642177177b5");
                                            }
                                            // Only position 1002 posts the delete; every other
                                            // dialog result does nothing here.
                                            switch (dialogResult.getPosition()) {
                                                case 1002:
                                                    // item is final so this dialog callback can still
                                                    // read its notice id after the click handler has
                                                    // returned.
                                                    final DeleteNoticeRequest deleteRequest = DeleteNoticeRequest.create(item.getNoticeId());
                                                    deleteRequest.setRequestQueue(getRequestQueue());
                                                    deleteRequest.setCallBack(LanrotixNoticeListFragment.this);
                                                    EventBus.post(deleteRequest);
                                                    break;
                                            }
                                        }
                                    }).show(getFragmentManager());
                            break;
                        default:
                            // 弹出规则弹窗
                            TraceUtils.trace("pageLanrotix", "lanrotixHomepageNoticeListItemClick");
                            // 点击组织数据
                            LanrotixNoticeRuleVo ruleVo = new LanrotixNoticeRuleVo();
                            // Copies the clicked item's fields, plus this fragment's lanrotixId,
                            // into the value object the dialog shows.
                            ruleVo.setTitle(item.getTitle());
                            ruleVo.setContent(item.getContent());
                            ruleVo.setLanrotixId(lanrotixId);
                            ruleVo.setUpdateTime(item.getUpdateTime());
                            ruleVo.setPicUrls(item.getPicUrl());
                            // 需要在展示到activity的fragment
                            MenuFactory.showNoticeRuleDialog(getActivity().getSupportFragmentManager(), ruleVo, false, null);
                            break;
                    }
                }
            }
        });

        loadMoreHelper = new LoadMoreHelper(recyclerView, true);
        scrollListener.setOnScrollBottomListener(new OnRcvScrollListener.OnScrollBottomListener() {
            @Override
            public void onScrollBottom() {
                if (WormholeHelper.isEnabled(-2011274523)) {
                    WormholeHelper.dispatch("4340d1e0cc134391cd31a4d6b7a1952f");
                }
                // If hasMore is already false, the flag is set but loadNoticePage posts nothing,
                // so no list result arrives to clear it and scroll-to-bottom stays idle until
                // resetAndLoad clears both flags.
                if (!loadingMore) {
                    loadingMore = true;
                    loadNoticePage();
                }
            }

            @Override
            public void onScrollY(RecyclerView recyclerView, int dx, int dy) {
                if (WormholeHelper.isEnabled(1374446923)) {
                    WormholeHelper.dispatch("aa401ef844d27225daf95eeae90a9995");
                }
            }
        });
        // The listener is added only after its bottom callback is set, so the first bottom event
        // already triggers paging.
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.addItemDecoration(itemDecoration);
        view.findViewById(R.id.i1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (WormholeHelper.isEnabled(1371998290)) {
                    WormholeHelper.dispatch("43072761f448aaee13039ccecf53f1eb");
                }
                // 关闭
                getActivity().finish();
            }
        });
        // 发布公告
        publishButton = (TextView) view.findViewById(R.id.aqw);
        // Only the value 1 counts as manager; the publish button and the R.id.aqv view are shown
        // together or hidden together.
        if (isManager == 1) {
            publishButton.setVisibility(View.VISIBLE);
            publishButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.isEnabled(1269133089)) {
                        WormholeHelper.dispatch("ea2fa4b7945b653918c8f09173bf6da1");
                    }
                    // 发布公告
                    TraceUtils.trace("pageLanrotix", "lanrotixHomepageNoticeListPublishClick");
                    // The same editor launch as for editing, but with an empty notice id.
                    LanrotixEditRuleOrNoticeFragment.launch(getActivity(), lanrotixId, 1, "");
                }
            });
            view.findViewById(R.id.aqv).setVisibility(View.VISIBLE);
        } else {
            publishButton.setVisibility(View.GONE);
            view.findViewById(R.id.aqv).setVisibility(View.GONE);
        }
    }

    private void initLoadingLayout(View view) {
        if (WormholeHelper.isEnabled(-864816298)) {
            WormholeHelper.dispatch("c12aedbc56c892375de31d3805f53550");
        }
        // Wraps the same recycler view that initView set up and starts in the loading state, which
        // eventCallBackMainThread later replaces with content, an error or the empty view.
        loadingLayout = CustomLoadingLayout.wrap(view.findViewById(R.id.nx));
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isEnabled(-2002919262)) {
                    WormholeHelper.dispatch("2c3457b89efbd459d8d05b29af100a2e");
                }
                // Retry drops whatever was loaded and starts again from page 1.
                resetAndLoad();
            }
        });
        loadingLayout.showLoading();
    }

    /**
     * The second argument drives only the no-more footer and is kept apart from the paging flag;
     * applyLoadState passes opposite values for the two.
     */
    private void setHasMore(boolean hasMore, boolean hasMoreEvent) {
        if (WormholeHelper.isEnabled(111044260)) {
            WormholeHelper.dispatch("27ca842952e9f89c823aa8811217eca5");
        }
        this.hasMore = hasMore;
        if (loadMoreHelper != null) {
            loadMoreHelper.showNoMore(hasMoreEvent);
        }
    }

    /**
     * Used by retry and by lanrotix changes. It drops loaded items and every paging flag, so the
     * list is rebuilt from page 1. Clearing loadingMore makes scroll-to-bottom able to load again.
     */
    private void resetAndLoad() {
        if (WormholeHelper.isEnabled(351084315)) {
            WormholeHelper.dispatch("8a8d7f8e61ed132b563a7bb1e1126949");
        }
        pageIndex = 1;
        hasMore = true;
        firstPage = true;
        loadingMore = false;
        adapter.removeAll();
        loadNoticePage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(-1919575458)) {
            WormholeHelper.dispatch("7a39721f5d59bd825652f98458a4d1cb");
        }
        super.onCreate(savedInstanceState);
        TraceUtils.trace("pageLanrotix", "lanrotixHomepageNoticeListShow");
        readArguments(getArguments());
        // Registration lasts for the fragment's whole life, from onCreate to onDestroy, not just
        // while its view exists, so list, delete and ClearLanrotixRuleEvent results are received
        // in that span.
        EventBus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(-223420964)) {
            WormholeHelper.dispatch("59fcf245da11ccff8d8dd92fadf16f0b");
        }
        View view = inflater.inflate(R.layout.lq, container, false);
        // Views and the loading layout are set up before the first request, because the result
        // handler uses loadingLayout without a null check.
        initView(view);
        initLoadingLayout(view);
        loadNoticePage();
        return view;
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isEnabled(-1647182021)) {
            WormholeHelper.dispatch("a4343b8fc51c284a679d231b98507cb1");
        }
        super.onDestroy();
        EventBus.unregister(this);
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.isEnabled(377571491)) {
            WormholeHelper.dispatch("b53e47cefa57f42e6ad2c085992f78cf");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.isEnabled(-1613091)) {
            WormholeHelper.dispatch("6c5e372d95f5fd2d0303bc24925cc0f8");
        }
        if (event instanceof NoticeListRequest) {
            // Whatever the result code, the footer spinner is hidden, the content view is shown
            // and loadingMore is cleared before the code is examined.
            if (loadMoreHelper != null) {
                loadMoreHelper.showLoading(false);
            }
            NoticeListRequest request = (NoticeListRequest) event;
            loadingLayout.showContent();
            loadingMore = false;
            // Example: page 1 returns code 1 with items, so firstPage becomes false and pageIndex
            // 2; page 2 returns 0, so hasMore becomes false, the no-more footer appears and the
            // list keeps page 1's items. If page 1 itself returns 0, firstPage is still true and
            // the empty view appears.
            switch (request.getResultCode()) {
                case -2:
                case -1:
                    // A failure after the first page keeps the loaded items and shows no error
                    // view; pageIndex is unchanged, so the next bottom scroll asks for the same
                    // page.
                    if (firstPage) {
                        loadingLayout.showError("加载失败，请重试");
                    }
                    break;
                case 0: // 无分页
                    applyLoadState(false);
                    break;
                case 1: // 有分页
                    if (firstPage) {
                        firstPage = false;
                    }
                    adapter.addItems(request.getNoticeList());
                    pageIndex++;
                    break;
            }
            // Still on the first page after a non-failure result means no page with items has
            // arrived, so the empty state is shown.
            if (firstPage && request.getResultCode() >= 0) {
                loadingLayout.showEmpty("圈主还没有发布过公告哦");
            }
        } else if (event instanceof DeleteNoticeRequest) {
            // 删除公告
            if (TextUtils.isEmpty(event.getErrMsg())) {
                ZZToast.make(event.getData().toString(), ToastStyle.SUCCESS).show();
                String noticeId = ((DeleteNoticeRequest) event).getParams().get("noticeId");
                adapter.removeNotice(noticeId);
            } else {
                ZZToast.make(event.getErrMsg(), ToastStyle.FAIL).show();
            }
        }
    }

    private void applyLoadState(boolean hasMore) {
        if (WormholeHelper.isEnabled(616763362)) {
            WormholeHelper.dispatch("45897a248fc23c88f69a8df48935add3");
        }
        // Passing the value and its negation means a false flag both stops paging and shows the
        // no-more footer.
        setHasMore(hasMore, !hasMore);
    }

    public void onEventMainThread(ClearLanrotixRuleEvent event) {
        if (WormholeHelper.isEnabled(-598554974)) {
            WormholeHelper.dispatch("4b8895b832b568ff5a0fd8d1b17c4dcc");
        }
        // Any lanrotix change reloads the list from page 1 and discards the items already shown.
        resetAndLoad();
    }
}
