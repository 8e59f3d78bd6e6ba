/*
 * Shows the user's saved goods in a two-column pull-to-refresh grid, either the valid set or the
 * invalid set as chosen by mIsValid, and appends a similar-items recommendation block when a list
 * page comes back short. List pages, deletions and recommendations are requested by posting
 * FavoritesList, IdListModel and RecommendedUsers events, and every result returns through
 * eventCallBackMainThread, which routes it to the matching response handler. Edit mode is driven
 * by FlagVo events: while it is on, a bar offers select-all and a counted delete button, swipe and
 * pull-to-refresh are off, and selected items gather in delVoList, which single swipe deletes also
 * use. A successful delete removes those items from mDataList and may fetch more, and exposure of
 * the furthest list and recommendation items seen is reported when the page stops or is hidden.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.v1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.order.FavoritesAdapter;
import com.dortefen.ralsavex.fragment.PullToRefreshBaseFragmentV2;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.vo.EmptyPromptViewVo;
import com.dortefen.ralsavex.vo.ExpiredGoodsEntryVo;
import com.dortefen.ralsavex.vo.FavoritesGoodsVo;
import com.dortefen.ralsavex.vo.myself.RecommendByUserVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.adtrace.ExposeReportHelper;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.swipemenu.ISwipeMenuPresenter;
import com.ralsavex.uilib.swipemenu.OnMenuItemClickListener;
import com.ralsavex.uilib.swipemenu.RecyclerViewSwipeAdapterWrapper;
import com.ralsavex.uilib.swipemenu.SwipeMenuRecyclerView;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.text.StringUtils2;
import notification.permission.GrantNotificationPermissionManager;
import app.router.RouteHelper;
import app.track2.PageTrack;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.adapter.ItemList;
import app.adapter.ListItem2;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.event.IdListModel;
import com.dortefen.ralsavex.event.NotificationEvent;
import app.event.myself.FavoritesList;
import app.event.myself.RecommendedUsers;
import app.event.request.FlagVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.profile.data.MelteVioItem;
import common2.DebugLog;
import app.log.ZLog;
import app.favorites.tracking.FavoritesTracker;
import app.util.AdTraceUtils;
import app.util.AppUtil2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 我的心愿单页面
 */
@RouteParam
@PageTrack(id = "A1009", level = 2)
@NBSInstrumented
public class FavoritesFragment extends PullToRefreshBaseFragmentV2<FavoritesGoodsVo> implements IEventCallBack, View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 公共的设置分割线的距离
     */
    private int dp5;
    /**
     * Like dp5, these pixel sizes are converted once in the constructor and reused by the item
     * decoration, both as item insets and as the margins of the painted background behind
     * recommendation cells.
     */
    private int dp7;
    private int dp12;
    private int dp15;
    private int dp16;

    /**
     * request token
     */
    private String requestMark;
    /**
     * Furthest list position already reported by exportMetric; -1 means nothing reported yet, so
     * the first qualifying position always differs from it.
     */
    private int mLastMetricPosition = -1;
    /**
     * 相似推荐运营位item metric最大停留位置
     */
    private int mLastRecommendMetricPosition = -1;
    /**
     * Created once in initRecyclerView and kept for the fragment's life; most handlers null-check
     * it because events can arrive before the view is built.
     */
    private FavoritesAdapter mAdapter;
    /**
     * Wraps mAdapter to add swipe menus; this wrapper, not mAdapter itself, is what the
     * RecyclerView is given.
     */
    private RecyclerViewSwipeAdapterWrapper mSwipeAdapter;
    private ZZLinearLayout allDelLayout;
    private ZZImageButton batchGoodsBtn;
    private ZZButton deleteBtn;

    /**
     * Set by setAllSelect and cleared by removeAllSelect; the select-all click only takes the
     * deselect path when this and the button's selected state are both true.
     */
    private boolean mIsAllSelected = false;
    /**
     * Mirrors the checked flag of the last FlagVo received, and is forced back to false when a
     * list response leaves mDataList empty.
     */
    private boolean mIsEditModeOn = false;

    private ZZTextView batchGoodsTv;
    /**
     * Items chosen for deletion, shared by multi-select and the single swipe delete; delAfter
     * removes exactly these from mDataList once the server confirms, then clears it.
     */
    private List<FavoritesGoodsVo> delVoList = new ArrayList<>();
    /**
     * Only grows, by the size of delVoList on each confirmed delete, so it counts deletions across
     * the fragment's whole lifetime.
     */
    private int mDelLoveInfoCount;

    /**
     * 过期商品 运营位
     */
    private ExpiredGoodsEntryVo mExpiredGoodsEntryVo;

    /**
     * Created lazily by setEmptyLayout and then reused, so a type 2 update keeps the text and icon
     * set by an earlier type 0 or 1 call.
     */
    private EmptyPromptViewVo mEmptyPromptViewVo;

    /**
     * Becomes true on the first non-expired list response and is never set back to false, so
     * obtainInfoData's duplicate guard only blocks sends made before that first response.
     */
    private boolean mMyWantBuyDataAlreadCallBack = false;
    /**
     * 是否已经发起过列表请求
     */
    private boolean mAlreadRequestMyWantBuyData = false;

    /**
     * Holds the callback that isAllSelect drives; it is replaced with a fresh one after each
     * selection toggle and after each list response.
     */
    private UpdateAllSelectState updateAllSelectState;

    /**
     * True only until the first updateData call, so reportNow skips that first refresh.
     */
    private boolean isFirstUpdate;

    @RouteParam(name = "sourceType")
    private String sourceType;

    /**
     * 是否展示类型收藏1-有效，0-失效，
     */
    private int mIsValid;
    /**
     * 推荐列表数据
     */
    private RecommendByUserVo mRecommendByUserVo;

    /**
     * Keeps the "has valid goods" tracking event to one report per fragment instance, however many
     * refreshes return data.
     */
    private boolean mIsReportHasValidGoodShow;

    /**
     * RecyclerView 曝光辅助接口
     */
    private ExposeReportHelper mExposeReportHelper;

    /**
     * 是否展示 有效列表数据
     *
     * @return true 表示是 有效列表数据
     */
    private boolean isValidGoods() {
        // Any value other than 1, not just 0, makes this the invalid page; for example mIsValid of
        // 2 behaves like 0.
        return mIsValid == 1;
    }

    /**
     * 来源类型，为空时返回 "0"
     */
    public String getSourceType() {
        return UtilExport.STRING.isNullOrEmpty(sourceType, true) ? "0" : sourceType;
    }

    /**
     * @return "1" 有效宝贝，"0" 失效宝贝
     */
    public String getValidGoodsType() {
        return isValidGoods() ? "1" : "0";
    }

    /**
     * Lets the selection code drive the select-all button's checked look without knowing the
     * button; isAllSelect calls it with true only when every list item is selected.
     */
    public interface UpdateAllSelectState {
        void setAllSelectState(boolean isAllSelect);
    }

    /**
     * Fragments are rebuilt through this no-argument constructor, so only view-independent setup
     * happens here; isFirstUpdate starts true so the first refresh does not re-init ad tracing.
     */
    public FavoritesFragment() {
        dp5 = UtilExport.MATH.dp2px(5f);
        dp7 = UtilExport.MATH.dp2px(7f);
        dp12 = UtilExport.MATH.dp2px(12f);
        dp15 = UtilExport.MATH.dp2px(15f);
        dp16 = UtilExport.MATH.dp2px(16f);
        isFirstUpdate = true;
    }

    /**
     * mIsValid is set directly and also stored under "isValid" in the arguments, because a
     * recreated fragment only gets the arguments back and onCreate re-reads the value from them.
     */
    public static FavoritesFragment newInstance(int isValid) {
        FavoritesFragment fragment = new FavoritesFragment();
        fragment.mIsValid = isValid;
        Bundle args = new Bundle();
        args.putInt("isValid", isValid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take precedence over the field, so a fragment restored by the system regains
        // its valid/invalid mode; without the key mIsValid stays 0, the invalid page.
        if (getArguments() != null && getArguments().containsKey("isValid")) {
            mIsValid = getArguments().getInt("isValid");
        }
        // Registration here is paired with unregister2 in onDestroy; FlagVo and NotificationEvent
        // deliveries to the onEventMainThread methods depend on it.
        EventProxy.register2(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // super builds the root layout, and initView must run after it because it looks up the
        // bar, buttons and delete button inside mRootView.
        mRootView = super.onCreateView(inflater, container, savedInstanceState);
        initView(mRootView);
        View rootView = mRootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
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
    public void onStop() {
        super.onStop();
        // Reports furthest-exposure metrics each time the page stops; exportMetric's stored
        // positions keep a repeat stop with no new scrolling from reporting twice.
        exportMetric();
    }

    @Override
    public boolean isEnableListViewLoadMore() {
        // Returning true lets handleListLoadMoreUI drive the footer states; with false it would
        // return before touching the footer.
        return true;
    }

    /**
     * 页面初始化完成，初始化多选相关的展示
     *
     * @param contentView Fragment 父布局 view
     */
    private void initView(View contentView) {
        // The bar starts hidden and the delete button disabled; they only appear once a FlagVo
        // with enabled and checked both true arrives.
        allDelLayout = (ZZLinearLayout) contentView.findViewById(R.id.g3);
        allDelLayout.setOnClickListener(this);
        batchGoodsBtn = (ZZImageButton) contentView.findViewById(R.id.l7);
        batchGoodsBtn.setOnClickListener(this);
        batchGoodsTv = (ZZTextView) contentView.findViewById(R.id.l9);
        batchGoodsTv.setOnClickListener(this);
        deleteBtn = (ZZButton) contentView.findViewById(R.id.aa_);
        deleteBtn.setEnabled(false);
        deleteBtn.setOnClickListener(this);
        allDelLayout.setVisibility(View.GONE);
    }

    /**
     * 主界面内容的根布局文件 id
     */
    @Override
    public int getRootLayoutId() {
        return R.layout.yt;
    }

    /**
     * 第一次拉取数据失败，会显示此提示文案
     */
    @Override
    public String getEmptyPromptText() {
        // The text depends on the page mode and on whether recommendations and the expired-goods
        // entry are currently known, so it can differ between calls.
        return getFavoritesEmptyText();
    }

    @Override
    public boolean isNeedSetBackgroundColor() {
        return false;
    }

    @Override
    public void firstLoadingData() {
        super.firstLoadingData();
    }

    /**
     * 初始化recyclerView
     */
    @Override
    public void initRecyclerView() {
        // Without an activity the method returns before any adapter or layout manager exists,
        // leaving mSwipeAdapter null.
        super.initRecyclerView();
        if (getActivity() == null) {
            return;
        }
        // The adapter is kept across calls; setInvalidFavorites is applied only when it is first
        // created, so mIsValid must already be final by then.
        if (mAdapter == null) {
            mAdapter = new FavoritesAdapter(this);
            mAdapter.setInvalidFavorites(!isValidGoods());
        }

        // Pushes whatever list and expired entry are held now; on a first call these may be empty
        // until getMyWantBuyResponse replaces them.
        mAdapter.setWantBuyData(mDataList, mExpiredGoodsEntryVo);
        FavoritesTracker.trackFavorites(this, "PAGEMYWANTLIST", "MYWANTLISTSHOWPV");
        // Both helpers must run before setAdapter: handleSwipeMenu creates mSwipeAdapter, which
        // would otherwise be null here.
        handleItemListener();
        handleSwipeMenu();
        mRecyclerView.setAdapter(mSwipeAdapter);
        // Two spans per row; getSpanSize below decides whether a row takes one column or the full
        // width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Footer rows are looked up through the wrapping adapter and always take both
                // spans, so load-more states span the full width.
                if (mRecyclerView != null && mRecyclerView.getWrapAdapter().isFooter(mRecyclerView.getWrapAdapter().getItemViewType(position))) {
                    return 2;
                }
                if (mAdapter != null) {
                    // Turns the adapter's column count into a span: a columnSize of 1 gives 2 - 1
                    // + 1 = 2 spans (full width), and a columnSize of 2 gives 2 - 2 + 1 = 1 span
                    // (half width).
                    return 2 - mAdapter.getColumnSize(position) + 1;
                }
                return 2;
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);

        // 推荐商品曝光辅助类
        mExposeReportHelper = new ExposeReportHelper();
        // For each position in the visible range, the adapter is asked for a recommendation item;
        // only non-null results are traced as ad shows, so plain list rows are skipped.
        mExposeReportHelper.bind(mRecyclerView, new ExposeReportHelper.OnExposeCallback() {
            @Override
            public void onExpose(int firstVisiblePosition, int lastVisiblePosition) {
                for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
                    // Each position has its own try, so one failing position is reported and the
                    // loop still traces the rest of the range.
                    try {
                        MelteVioItem MelteVioItem = mAdapter.getRecmDataInPosition(i);
                        if (null != MelteVioItem) {
                            AdTraceUtils.traceAdShow(MelteVioItem, MelteVioItem.getAdTicket());
                        }
                    } catch (Throwable e) {
                        AppUtil2.reportCatchException("ExposeException", e.getMessage());
                    }
                }
            }
        });

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final Paint paint = new Paint();

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (null == mAdapter || null == parent) {
                    outRect.set(0, 0, 0, 0);
                    return;
                }
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (-1 == childAdapterPosition) {
                    return;
                }

                // View type 100 gets symmetric dp12 side insets and dp5 top and bottom; type 102
                // gets the column-aware insets below; every other type gets none.
                if (mAdapter.getItemViewType(childAdapterPosition) == 100) {
                    //////////////////////设置分割线的距离
                    outRect.set(dp12, dp5, dp12, dp5);
                } else if (mAdapter.getItemViewType(childAdapterPosition) == 102) {

                    // Parity is counted from the first row after getOutsideRecommendItemCount; for
                    // example with that count at 10, position 10 is even and gets a wide left
                    // inset (dp16) and narrow right (dp7), while position 11 gets the mirror.
                    if ((childAdapterPosition - mAdapter.getOutsideRecommendItemCount()) % 2 == 0) {
                        //////////////////////设置分割线的距离
                        outRect.set(dp16, dp15, dp7, dp15);
                    } else {
                        outRect.set(dp7, dp15, dp16, dp15);
                    }
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                if (mAdapter == null) {
                    return;
                }

                int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    if (child != null) {
                        int childAdapterPosition = parent.getChildAdapterPosition(child);
                        // A child without an adapter position is skipped; later children are
                        // still painted on that frame.
                        if (-1 == childAdapterPosition) {
                            continue;
                        }
                        if (mAdapter.getItemViewType(childAdapterPosition) == 102) {
                            // -1 is the ARGB int for opaque white; the rectangle is the child
                            // grown by dp16 on both sides and dp15 top and bottom, so it covers
                            // the inset gaps around each type 102 cell.
                            paint.setColor(-1);
                            int left = child.getLeft() - dp16;
                            int top = child.getTop() - dp15;
                            int right = child.getRight() + dp16;
                            int bottom = child.getBottom() + dp15;
                            //////////////////////设置分割线的距离 + 颜色

                            Rect fillRect = new Rect(left, top, right, bottom);
                            c.drawRect(fillRect, paint);
                        }
                    }
                }
            }
        });


        mRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position);
                AutoTrackClick.INSTANCE.autoTrackAdapterViewOnItemClick(parent, view, position, id);
                if (UtilExport.ARRAY.isEmpty(mDataList) || mAdapter == null) {
                    NBSActionInstrumentation.onItemClickExit();
                    return;
                }
                // Click positions include header rows, so the header count is subtracted to get
                // the adapter index; with one header, a click at 3 reads item 2.
                position = position - mRecyclerView.getHeaderCount();
                FavoritesGoodsVo data = mAdapter.getWantBuyItem(position);
                if (data == null) {
                    NBSActionInstrumentation.onItemClickExit();
                    return;
                }
                // Items whose lookup returns null, and clicks on an empty list, leave without
                // navigation or tracking.
                jumpToInfoDetail(data);
                FavoritesTracker.trackFavorites(FavoritesFragment.this, "PAGEMYWANTLIST", "MYWANTLISTITEMCLICKPV", "businessType", data.getBusinessType(), "infoId", String.valueOf(data.getInfoId()));
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    private void handleSwipeMenu() {

        ISwipeMenuPresenter presenter = new ISwipeMenuPresenter() {
            @Override
            public void onCreateSwipeMenu(ItemList menu, int position, int viewType) {
                if (getActivity() == null) {
                    return;
                }

                // Only view type 100 gets a delete menu item; other types get an empty menu and so
                // no swipe action.
                if (100 == viewType) {
                    //普通宝贝才支持侧滑删除
                    ListItem2 deleteItem = new ListItem2(getActivity());
                    deleteItem.icon = UtilExport.APP.getDrawable(R.color.aas);
                    deleteItem.textSize = getResources().getDimensionPixelOffset(R.dimen.a4c);
                    deleteItem.setText(R.string.a0b);
                    deleteItem.iconHeight = 14;
                    deleteItem.iconWidth = UtilExport.APP.getColorById(R.color.white);

                    menu.addItem(deleteItem);
                }
            }
        };

        // The wrapper takes mAdapter as built in initRecyclerView, so this must run after the
        // adapter exists.
        mSwipeAdapter = new RecyclerViewSwipeAdapterWrapper(mAdapter, presenter);
        mSwipeAdapter.setMenuItemListener(new OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, ItemList menu, int direction) {
                // Swipe positions are shifted by the header count like item clicks, so the same
                // adapter index is used.
                position = position - mRecyclerView.getHeaderCount();
                FavoritesGoodsVo data = mAdapter.getWantBuyItem(position);
                if (data == null) {
                    return false;
                }
                // Only direction 0 deletes; the item is put into delVoList first so delAfter can
                // remove it from mDataList when the server confirms, and items with an infoId of 0
                // or below are neither queued nor sent.
                if (direction == 0) {
                    FavoritesTracker.trackFavorites(FavoritesFragment.this, "PAGEMYWANTLIST", "MYWANTLISTSINGLEDELETECLICK");
                    ArrayList<Long> mIds = new ArrayList<>();
                    if (data.getInfoId() > 0) {
                        setDelVoList(data);
                        mIds.add(data.getInfoId());
                        batchDelLoveInfos(mIds);
                    }
                }
                // false is returned on every path, including after a delete request has been
                // posted.
                return false;
            }

            @Override
            public void onMenuItemShow(int position) {

            }

            @Override
            public void onMenuItemHide(int position) {

            }
        });

    }

    /**
     * 处理 Fragment 刷新后，收到请求数据的回调后业务逻辑的处理
     */
    @Override
    public void handleDeliverData() {
        super.handleDeliverData();

    }

    /**
     * 加载更多数据
     */
    @Override
    public void loadMoreData(int curPage, int requestCount) {
        // curPage and requestCount are not used; the offset is the number of items already loaded,
        // so with 20 items held the next request starts at 20, and an empty list sends nothing.
        List<FavoritesGoodsVo> dataList = mDataList;
        if (!UtilExport.ARRAY.isEmpty(dataList)) {
            int favoritesCount = UtilExport.ARRAY.getSize(dataList);
            obtainInfoData(favoritesCount, false);
        }
    }

    /**
     * Left empty so the base class shows no prompt of its own; empty and failure states are passed
     * to the adapter through setEmptyLayout.
     */
    @Override
    public void showEmptyPrompt(boolean isEmpty) {
    }

    /**
     * 初始化加载更多的样式
     */
    @Override
    public void initLoadMoreFooter() {
        // The footer proxy replaces the base one; its states 0 and 1 are toggled by
        // handleListLoadMoreUI, getMyWantBuyResponse and recommendByUserResponse.
        mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView);
    }

    /**
     * 下拉刷新数据的时候会调用此函数
     */
    @Override
    public void updateData() {
        // A fresh timestamp token is stored in requestMark and sent as the request keyword, then
        // the list is reloaded from offset 0.
        requestMark = String.valueOf(System.currentTimeMillis());
        obtainInfoData(0, false);
        reportNow();
    }

    private void reportNow() {
        // The first call only clears the flag; every later call re-initialises ad tracing through
        // AdTraceUtils.initLego.
        if (isFirstUpdate) {
            isFirstUpdate = false;
        } else {
            // 第二次执行updateData才上报
            AdTraceUtils.initLego();
        }
    }

    /**
     * 多选处理
     */
    private void setAllSelect() {
        if (mDataList == null || delVoList == null) {
            return;
        }
        // Clearing first keeps a repeated select-all from adding every item a second time, which
        // would inflate the count on the delete button.
        if (delVoList.size() > 0) {
            //避免全选删除数据累加
            delVoList.clear();
        }
        for (int i = 0; i < mDataList.size(); i++) {
            FavoritesGoodsVo item = UtilExport.ARRAY.getItem(mDataList, i);
            if (item != null) {
                item.setSelected(true);
            }
        }
        // All of mDataList is copied into delVoList, so the delete count equals the list size
        // after this call.
        delVoList.addAll(mDataList);

        mIsAllSelected = true;  // 全选之后，标记为已全选

        // A full refresh is needed because every visible row's selected state changed.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 批量获取信息
     *
     * @param count       偏移量
     * @param showExpired true表示查询失效宝贝
     */
    private void obtainInfoData(int count, boolean showExpired) {
        // Skips the send while a request has been posted and no non-expired list response has ever
        // arrived.
        if (mAlreadRequestMyWantBuyData && !mMyWantBuyDataAlreadCallBack) {
            // 上一次请求尚未回调，不再重复请求
            return;
        }

        // The busy indicator only shows for a non-expired refresh from offset 0; load-more and
        // expired-entry refreshes run without it.
        if (count == 0 && !showExpired){
            setOnBusy(true);
        }

        FavoritesList favoritesList = new FavoritesList();
        favoritesList.setRequestQueue(getRequestQueue());
        favoritesList.setCallBack(this);
        favoritesList.showExpired = showExpired;
        // The valid/invalid mode goes out in favCount, the offset in expiredCount, the refresh
        // token in keyword and a fixed 20 in sortType; getMyWantBuyResponse later compares
        // expiredCount with 0 to tell a refresh from an appended page.
        favoritesList.favCount = mIsValid;
        DebugLog.warn(TAG, "下拉刷新：offset:0,length:20");
        favoritesList.expiredCount = count;
        favoritesList.sortType = 20;
        favoritesList.keyword = requestMark;
        // The request runs asynchronously; because this fragment is the callback, the result
        // arrives in eventCallBackMainThread.
        EventProxy.postModuleEvent(favoritesList);
        // 请求过一次数据后，标记为已经请求过
        mAlreadRequestMyWantBuyData = true;
    }

    /**
     * 批量删除有效商品
     */
    private void batchDeleteGoods() {
        // Nothing happens with an empty selection, so the busy indicator is only turned on when
        // something was chosen.
        if (delVoList.size() > 0) {
            setOnBusy(true);

            ArrayList<Long> favoritesIds = new ArrayList<>();
            for (int i = 0; i < delVoList.size(); i++) {
                long infoId = delVoList.get(i).getInfoId();
                // Items with an infoId of 0 or below are left out of the request but stay in
                // delVoList, so delAfter still removes them locally after success.
                if (infoId > 0) {
                    favoritesIds.add(infoId);
                }
            }

            // batchDelLoveInfosResponse clears the busy state set above once the server answers.
            batchDelLoveInfos(favoritesIds);
        }
    }

    /**
     * 列表项的监听器
     */
    private void handleItemListener() {
        mAdapter.setItemListener(new IMpwItemListener() {
            @Override
            public void onItemClick(View v, int id, int position) {
                // Id 6 reloads from offset 0 before the position lookup, so it works even when the
                // position has no list item.
                if (6 == id) {
                    //点击刷新
                    obtainInfoData(0, false);
                    return;
                }
                // Unlike the RecyclerView click, this position is used directly as an index into
                // mDataList with no header shift, and a position with no item ends the handler.
                final FavoritesGoodsVo favoritesGoodsVo = UtilExport.ARRAY.getItem(mDataList, position);
                if (favoritesGoodsVo == null) {
                    return;
                }
                switch (id) {
                    case 0: //点击item
                        jumpToInfoDetail(favoritesGoodsVo);
                        FavoritesTracker.trackFavorites(FavoritesFragment.this, "PAGEMYWANTLIST", "MYWANTLISTITEMCLICKPV");
                        break;
                    case 1:
                        // The second right button (index 1) navigates if it has a jump URL, but
                        // the contact tracking event is sent either way.
                        FavoritesGoodsVo.ButtonInfo buttonInfo = UtilExport.ARRAY.getItem(favoritesGoodsVo.getRightButton(), 1);
                        if (buttonInfo != null && !TextUtils.isEmpty(buttonInfo.getButtonJumpUrl())) {
                            RouteHelper.parseRouteBusFromString(buttonInfo.getButtonJumpUrl()).navigate(getActivity());
                        }
                        FavoritesTracker.trackFavorites(FavoritesFragment.this, "PAGEMYWANTLIST", "MYWANTLISTITEMCLICKCONTACTPV");
                        break;
                    case 2:
                        // The first right button (index 0) navigates and is tracked only when it
                        // has a jump URL.
                        FavoritesGoodsVo.ButtonInfo itemRightButtonInfo = UtilExport.ARRAY.getItem(favoritesGoodsVo.getRightButton(), 0);
                        if (itemRightButtonInfo != null && !TextUtils.isEmpty(itemRightButtonInfo.getButtonJumpUrl())) {
                            RouteHelper.parseRouteBusFromString(itemRightButtonInfo.getButtonJumpUrl()).navigate(getActivity());
                            FavoritesTracker.trackFavorites(FavoritesFragment.this, "PAGEMYWANTLIST",
                                    "myWantListItemBtnClick", "type", itemRightButtonInfo.getType(),
                                    "infoId", String.valueOf(favoritesGoodsVo.getInfoId()),
                                    "businessType", String.valueOf(favoritesGoodsVo.getBusinessType()));
                        }
                        break;
                    case 3: //多选删除按钮
                        // The view's own selected state decides add or remove, so it has to stay
                        // in step with delVoList; toggling twice adds and then removes the same
                        // item.
                        if (v.isSelected()) {
                            v.setSelected(false);
                            //单个取消
                            delVoList.remove(favoritesGoodsVo);
                        } else {
                            v.setSelected(true);
                            delVoList.add(favoritesGoodsVo);
                        }
                        // The delete button is disabled with its plain label when nothing is
                        // selected; otherwise it shows the count, for example "删除(3)" for three
                        // items.
                        if (delVoList.size() == 0) {
                            deleteBtn.setEnabled(false);
                            deleteBtn.setText(UtilExport.APP.getStringById(R.string.a0b));
                        } else {
                            deleteBtn.setText(StringUtils2.newBuilderWithString("删除(").append(delVoList.size()).append(")").toString());
                            deleteBtn.setEnabled(true);
                        }

                        // isAllSelect uses whatever callback was installed before this call; the
                        // callback installed next is the one used on later calls.
                        isAllSelect();
                        setUpdateAllSelectState(new UpdateAllSelectState() {
                            @Override
                            public void setAllSelectState(boolean isAllSelect) {
                                batchGoodsBtn.setSelected(isAllSelect);
                            }
                        });
                        break;
                    case 5:
                        // Id 5 uses the first left button; the find-similar click is tracked even
                        // when there is no jump URL.
                        FavoritesGoodsVo.ButtonInfo emptyRightButtonInfo = UtilExport.ARRAY.getItem(favoritesGoodsVo.getLeftButton(), 0);
                        if (emptyRightButtonInfo != null && !TextUtils.isEmpty(emptyRightButtonInfo.getButtonJumpUrl())) {
                            RouteHelper.parseRouteBusFromString(emptyRightButtonInfo.getButtonJumpUrl()).navigate(getActivity());
                        }
                        FavoritesTracker.trackFavorites(FavoritesFragment.this, "PAGEMYWANTLIST", "myWantListFindSimilarClickFromWantList");
                        break;
                    case 4://跳转个人主页
                        // Id 4 opens the owner's home page using the item's uid and group id.
                        HomePageFragment.jump(getContext(), String.valueOf(favoritesGoodsVo.getUid()), favoritesGoodsVo.getGroupId());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        int id = view.getId();
        // l7 and l9 are the select-all button and its label; both toggle the same state.
        if (id == R.id.l7 || id == R.id.l9) {
            // 全选 / 取消全选
            if (mAdapter != null) {
                // Deselect only runs when both the flag and the button agree; otherwise the click
                // selects all, so a mismatch always resolves toward selecting everything.
                if (mIsAllSelected && batchGoodsBtn.isSelected()) {
                    batchGoodsBtn.setSelected(false);
                    removeAllSelect();
                    mAdapter.notifyDataSetChanged();
                    deleteBtn.setText(UtilExport.APP.getStringById(R.string.a0b));
                    deleteBtn.setEnabled(false);
                } else {
                    // The count on the delete button is read after setAllSelect has refilled
                    // delVoList, so it equals the list size.
                    setAllSelect();
                    batchGoodsBtn.setSelected(true);
                    deleteBtn.setEnabled(true);
                    deleteBtn.setText(StringUtils2.newBuilderWithString("删除(").append(delVoList.size()).append(")").toString());
                }
            }
            FavoritesTracker.trackFavorites(this, "PAGEMYWANTLIST", "MYWANTLISTSELECTALLCLICK");
        } else if (id == R.id.aa_) {
            // The confirm dialog needs an activity's fragment manager and a built adapter; without
            // either the click ends after instrumentation exit.
            if (getActivity() == null || mAdapter == null) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            FavoritesTracker.trackFavorites(this, "PAGEMYWANTLIST", "MYWANTLISTBOTTOMDELETECLICK");
            // 弹出确认删除对话框
            DialogLauncher dialogLauncher = DialogLauncher.create();
            dialogLauncher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder argsBuilder = new ArgsBuilder<>();
            // The title embeds the current selection size, for example "确认删除3个宝贝" when three items
            // are selected.
            argsBuilder.title = StringUtils2.newBuilderWithString("确认删除").append(delVoList.size()).append("个宝贝").toString();
            String[] buttons = new String[2];
            buttons[0] = UtilExport.APP.getStringById(R.string.nq);
            buttons[1] = UtilExport.APP.getStringById(R.string.an2);
            argsBuilder.buttons = buttons;
            dialogLauncher.params = argsBuilder;
            DialogConfig dialogConfig = new DialogConfig();
            dialogConfig.type = 0;
            dialogLauncher.config = dialogConfig;
            dialogLauncher.callback = new DialogCallback() {
                @Override
                public void callback(DialogResult result) {
                    // Only result code 1002 starts the batch delete; any other result closes the
                    // dialog and keeps the selection.
                    if (result.code == 1002) {
                        batchDeleteGoods();
                    }
                }
            };
            // The dialog is shown on the activity's fragment manager, so it belongs to the host
            // activity rather than this fragment.
            dialogLauncher.show(getActivity().getSupportFragmentManager());
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 编辑模式状态事件回调
     *
     * @param flagVo
     */
    public void onEventMainThread(FlagVo flagVo) {

        // Ignored when callbacks are cancelled or the view was never built, since the bar and
        // buttons below would be null.
        if (hasCancelCallback() || allDelLayout == null) {
            return;
        }
        // Ignored while the page is not visible, so only the visible page changes its edit state.
        if(!isFragmentVisible()) {
            return;
        }

        boolean enable = flagVo.enabled;
        boolean checked = flagVo.checked;
        // The bar only appears when edit mode is both enabled and checked; any other combination
        // hides it and clears the selection.
        if (enable && checked) {
            allDelLayout.setVisibility(View.VISIBLE);
            mAdapter.setSelectShow(true);
        } else {
            //清空多选列表
            allDelLayout.setVisibility(View.GONE);
            mAdapter.setSelectShow(false);
            // Each selected item is unmarked before clearing, so rows show unselected the next
            // time they bind; an empty selection leaves the buttons untouched.
            if (delVoList != null && delVoList.size() > 0) {
                for (FavoritesGoodsVo fav : delVoList) {
                    fav.setSelected(false);
                }
                delVoList.clear();
                batchGoodsBtn.setSelected(false);
                deleteBtn.setEnabled(false);
                deleteBtn.setText(UtilExport.APP.getStringById(R.string.a0b));
            }
        }

        // mIsEditModeOn follows checked alone, even when enabled is false.
        mIsEditModeOn = checked;
        SwipeMenuRecyclerView mRecyclerView = this.mRecyclerView;
        if (mRecyclerView != null) {
            // Swipe menus are turned off while editing so a swipe cannot delete during
            // multi-select.
            mRecyclerView.setSwipeEnabled(!mIsEditModeOn);
        }
        if (mDataPtrView != null) {
            // Pull-to-refresh is disabled while checked and restored to pull-from-start otherwise.
            mDataPtrView.setMode(flagVo.checked ? PullToRefreshBase.Mode.DISABLED : PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    public void onEventMainThread(NotificationEvent event) {
        // Only the valid-goods page reloads on this named notification; the invalid page ignores
        // it.
        if (event != null && !hasCancelCallback() && "ZZ_NOTIFICATION_UPDATE_FAVORITES_PAGE".equals(event.getName()) && isValidGoods()) {
            updateData();
        }
    }

    private void setDelVoList(FavoritesGoodsVo favoritesGoodsVo) {
        // 添加相应的删除数据
        if (delVoList != null) {
            // Used by the single swipe delete so delAfter can drop the item from mDataList after
            // the server confirms.
            delVoList.add(favoritesGoodsVo);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register2 in onCreate so the destroyed fragment stops getting events.
        EventProxy.unregister2(this);
    }

    /**
     * 取消多选
     */
    private void removeAllSelect() {
        // An empty selection returns early and leaves mIsAllSelected unchanged.
        if (UtilExport.ARRAY.isEmpty(delVoList)) {
            return;
        }
        for (int i = 0; i < delVoList.size(); i++) {
            FavoritesGoodsVo item = UtilExport.ARRAY.getItem(delVoList, i);
            if (item != null) {
                item.setSelected(false);
            }
        }
        delVoList.clear();
        // The flag is cleared only after every item has been unmarked and the list emptied.
        mIsAllSelected = false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data is handled; request code 1000 carries
        // del_invalid_favorite_count.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                //判断是否成功删除了失效商品
                switch (requestCode) {
                    case 1000:
                        int delInvalidFavoriteCount = data.getIntExtra("del_invalid_favorite_count", 0);
                        if (delInvalidFavoriteCount > 0) {
                            // When at least one invalid item was deleted elsewhere, only the
                            // expired-goods entry is refreshed (showExpired true);
                            // eventCallBackMainThread updates mExpiredGoodsEntryVo and leaves the
                            // list alone.
                            obtainInfoData(0, true);
                            ZLog.infoFormat("FavoritesFragment : mDelLoveInfoCount = %s", delInvalidFavoriteCount);
                        }
                        break;
                }
            }

        }
    }

    /**
     * 控制全选按钮是否是全选状态
     */
    private void isAllSelect() {
        // With no callback installed the button is not updated at all.
        if (updateAllSelectState == null) {
            return;
        }
        // True only for a non-empty list whose size equals the selection size; 5 items with 5
        // selected gives true, and 5 with 4 gives false.
        if (!UtilExport.ARRAY.isEmpty(mDataList) && UtilExport.ARRAY.getSize(mDataList) == UtilExport.ARRAY.getSize(delVoList)) {
            updateAllSelectState.setAllSelectState(true);
            return;
        }
        updateAllSelectState.setAllSelectState(false);
    }

    /**
     * 跳转到宝贝详情
     *
     * @param favoritesGoodsVo 收藏商品的vo对象
     */
    private void jumpToInfoDetail(FavoritesGoodsVo favoritesGoodsVo) {
        // Navigation needs an attached activity and a non-null item.
        if ((getActivity() == null) || !isAdded() || favoritesGoodsVo == null) {
            return;
        }
        // A server-supplied jump URL wins; otherwise the detail page is opened by infoId with FROM
        // "16" and the item's metric, or an empty string when it has none.
        if (!UtilExport.STRING.isEmpty(favoritesGoodsVo.getJumpUrl())) {
            RouteHelper.parseRouteBusFromString(favoritesGoodsVo.getJumpUrl()).navigate(getActivity());
        } else {
            RouteHelper
                    .newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("infoDetail")
                    .setAction("jump")
                    .putLong("infoId", favoritesGoodsVo.getInfoId())
                    .putString("FROM", "16")
                    .putString("metric", favoritesGoodsVo.getMetric() == null ? "" : favoritesGoodsVo.getMetric())
                    .navigate(getActivity());
        }
    }

    /**
     * 获取列表数据
     *
     * @param response 列表数据对象
     */
    private void getMyWantBuyResponse(FavoritesList response) {
        // Marks that a list response arrived, which lets obtainInfoData send again.
        mMyWantBuyDataAlreadCallBack = true;
        // An expiredCount of 0 is a refresh from offset 0 and replaces the list; any other value
        // is an appended page.
        if (response.expiredCount == 0) {
            if (!UtilExport.STRING.isNullOrEmpty(response.getErrMsg(), true)) {
                Toaster.makeWithStyle(response.getErrMsg(), ToastStyle.NORMAL).isShowing();
            }
            // totalCount 1 means success; any other value in a refresh empties the list but still
            // keeps the expired entry sent with the response.
            if (response.totalCount == 1) {
                mDataList = response.data;
                mExpiredGoodsEntryVo = response.expiredEntry;
                setDataToAdapter();
                if (isValidGoods()) {
                    // 有效宝贝列表拉取成功后，尝试展示通知开启弹窗
                    GrantNotificationPermissionManager.showGrantDialog(getFragmentManager(), "myWantShow", StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog);
                }
                // 有效宝贝数据返回后，再上报展示埋点
                if (!UtilExport.ARRAY.isEmpty(mDataList) && !mIsReportHasValidGoodShow && isValidGoods()) {
                    FavoritesTracker.trackFavorites(this, "PAGEMYWANTLIST", "MYFAVORITE_HAS_VALIDGOOD_SHOW");
                    mIsReportHasValidGoodShow = true;
                }
            } else {
                // A fresh empty list is used so the adapter shows no stale items after a failed or
                // empty refresh.
                mDataList = new ArrayList<>();
                mExpiredGoodsEntryVo = response.expiredEntry;
                setDataToAdapter();

            }
        } else {
            // Appended pages are only merged on success; on failure the existing list is kept as
            // it is.
            if (response.totalCount == 1) {
                mDataList = UtilExport.ARRAY.mergeAll(mDataList, response.data);
                setDataToAdapter();
            }
        }

        // Footer and auto-load state are set from this same response before the short-page check
        // below changes the footer again.
        handleLoadingResult(response);

        // Fewer than 20 items means the list has ended: recommendations are requested, the empty
        // prompt switches to type 2, and footer state 0 stays shown until recommendByUserResponse
        // hides it; for example a refresh returning 12 items takes this path.
        if (UtilExport.ARRAY.getSize((Collection) response.data) < 20) {
            getRecommandForUser();
            setEmptyLayout(2);
            if (mLoadMoreProxy != null) {
                mLoadMoreProxy.setStateShown(0, true);
                mLoadMoreProxy.setStateShown(1, false);
            }
        }

        // Edit mode cannot stay on with nothing to edit, so it is turned off when the list is
        // empty.
        if (mIsEditModeOn && UtilExport.ARRAY.isEmpty(mDataList)) {
            mIsEditModeOn = false;
        }
        // Posts the new edit state so the enabled flag tracks whether the list has data.
        issueUpdateEditState(!UtilExport.ARRAY.isEmpty(mDataList));
        updatePullToRefreshMode();
        isAllSelect();
        // Installed after isAllSelect runs, so it drives the button from the next selection change
        // on.
        setUpdateAllSelectState(new UpdateAllSelectState() {
            @Override
            public void setAllSelectState(boolean isAllSelect) {
                batchGoodsBtn.setSelected(isAllSelect);
            }
        });
    }

    /**
     * 发送编辑状态事件
     *
     * @param enable 列表是否有数据
     */
    private void issueUpdateEditState(boolean enable) {

        // enabled says whether there is data to edit; checked carries the current edit mode; both
        // go out in one FlagVo.
        FlagVo flagVo = new FlagVo();
        flagVo.enabled = enable;
        flagVo.checked = mIsEditModeOn;
        EventProxy.postEvent(flagVo);
    }

    /**
     * 设置列表页的空页面
     *
     * @param emptyType 0 无列表数据，1 加载失败，2 仅设置类型
     */
    private void setEmptyLayout(int emptyType) {
        // The same instance is reused, so a type 2 call keeps the text and icon set earlier.
        if (mEmptyPromptViewVo == null) {
            mEmptyPromptViewVo = new EmptyPromptViewVo();
        }
        // Item type -1 is set on every call, before the empty-type branch.
        mEmptyPromptViewVo.setItemType(-1);
        if (emptyType == 0) {
            mEmptyPromptViewVo.setEmptyText(getFavoritesEmptyText());
            mEmptyPromptViewVo.setEmptyIcon(R.drawable.bd5);
            mEmptyPromptViewVo.setEmptyType(0);
        } else if (1 == emptyType) {
            mEmptyPromptViewVo.setEmptyText(UtilExport.APP.getStringById(R.string.bsn));
            mEmptyPromptViewVo.setEmptyIcon(R.drawable.b9y);
            mEmptyPromptViewVo.setEmptyType(1);
        } else if (2 == emptyType) {
            // Type 2 changes only the empty type, leaving the earlier text and icon in place.
            mEmptyPromptViewVo.setEmptyType(2);
        }

        // With no adapter yet the data is prepared but not shown; a later call after the adapter
        // exists pushes it.
        if (mAdapter != null) {
            mAdapter.setEmptyPromptViewData(mEmptyPromptViewVo);
        }
    }

    /**
     * 批量删除LoveInfo
     */
    private void batchDelLoveInfos(List<Long> favoritesIds) {
        // The ids go to the server as one request; the result comes back through
        // eventCallBackMainThread to batchDelLoveInfosResponse.
        IdListModel idListModel = new IdListModel();
        idListModel.setRequestQueue(getRequestQueue());
        idListModel.ids = favoritesIds;
        idListModel.setCallBack(this);
        EventProxy.postModuleEvent(idListModel);
    }

    /**
     * 删除收藏宝贝的请求结果
     */
    private void batchDelLoveInfosResponse(IdListModel idListModel) {
        // The busy state is cleared on every outcome, success or failure.
        setOnBusy(false);
        // An error code of 0 means success; the local list is only changed then.
        if (idListModel.getErrCode() == 0) {
            delAfter();

            // Fewer than 7 items left triggers a fetch from the current size to fill the screen;
            // for example 8 items minus 3 deleted leaves 5, so the next page is requested from
            // offset 5.
            if (UtilExport.ARRAY.getSize(mDataList) < 7) {
                obtainInfoData(UtilExport.ARRAY.getSize(mDataList), false);
                setDataToAdapter();
            }

            //删除之后列表为空则完成按钮为disable状态
            issueUpdateEditState(!UtilExport.ARRAY.isEmpty(mDataList));
            batchGoodsBtn.setSelected(false);
            deleteBtn.setText(UtilExport.APP.getStringById(R.string.a0b));
            deleteBtn.setEnabled(false);
        } else {
            // On failure a toast shows the server message, or "删除失败" when it is empty, and
            // delVoList is kept so the same items can be retried.
            if (getActivity() != null) {
                String errMsg = UtilExport.STRING.isNullOrEmpty(idListModel.getErrMsg(), false) ? "删除失败" : idListModel.getErrMsg();
                Toaster.makeWithStyle(errMsg, ToastStyle.NORMAL).isShowing();
                return;
            }
        }
    }


    /**
     * How many favorites this page has deleted since it was created (the invalid-favorites page
     * returns it as del_invalid_favorite_count).
     */
    public int getDeletedCount() {
        return mDelLoveInfoCount;
    }

    /**
     * 删除成功后执行的动作
     */
    private void delAfter() {
        // An empty selection changes nothing, so the count and list stay as they are.
        if (delVoList == null || delVoList.size() <= 0) {
            return;
        }
        // Accumulates across deletes for getDeletedCount. removeAll matches items by
        // FavoritesGoodsVo equality.
        mDelLoveInfoCount += delVoList.size();
        // Deleted items leave mDataList before the adapter is told to redraw, so the rows
        // disappear at once without waiting for a reload.
        mDataList.removeAll(delVoList);
        delVoList.clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 列表加载的结果处理
     *
     * @param response
     */
    private void handleLoadingResult(FavoritesList response) {
        // Refresh responses (expiredCount 0) set the empty or failure state and refresh time;
        // appended pages only adjust auto-load.
        if (response.expiredCount == 0) {
            // An empty refresh counts as no data, not a failure, so tryShowEmptyView decides the
            // empty prompt and auto-load stops.
            if (response.totalCount == 0) {
                setIsLoadFailed(false);
                enableAutoLoadMoreData(false);
                LAST_FULL_REFRESH_TIME = System.currentTimeMillis(); //记录这次更新时间
            } else if (response.totalCount == 1) {
                LAST_FULL_REFRESH_TIME = System.currentTimeMillis(); //记录这次更新时间
                // Auto-load stays on only for full 20-item pages; 19 or fewer means no more data.
                if (response.data.size() < 20) {
                    enableAutoLoadMoreData(false);
                } else {
                    enableAutoLoadMoreData(true);
                }
            } else {
                // Any other totalCount is a failure and shows the type 1 failure prompt.
                setIsLoadFailed(true);
            }
            onRefreshComplete();
        } else {
            // Auto-load is switched on first, so an appended page with a failure status leaves it
            // enabled, and the branch below can only switch it off.
            enableAutoLoadMoreData(true);
            if (shouldHandleLoadMoreData()) {
                if (response.totalCount == 0) {
                    enableAutoLoadMoreData(false);
                } else if (response.totalCount == 1) {
                    if (response.data.size() < 20) {
                        enableAutoLoadMoreData(false);
                    } else {
                        enableAutoLoadMoreData(true);
                    }
                }
            }
        }

        handleListLoadMoreUI(response);
    }

    /**
     * FooterLoadMoreProxy 装饰器的 UI 显示与隐藏
     *
     * @param response 列表请求的结果数据
     */
    private void handleListLoadMoreUI(FavoritesList response) {
        // The footer is managed only when load-more is enabled and the proxy exists.
        if (!isEnableListViewLoadMore()) {
            return;
        }

        if (mLoadMoreProxy == null) {
            return;
        }

        // State 0 is hidden on every response before state 1 is decided.
        mLoadMoreProxy.setStateShown(0, false);

        // For a refresh, state 1 is shown for an empty result or a short page and hidden for a
        // full page, so a full refresh clears an earlier end state.
        if (0 == response.expiredCount) {
            switch (response.totalCount) {
                case 0:
                    mLoadMoreProxy.setStateShown(1, true);
                    break;
                case 1:
                    if (UtilExport.ARRAY.getSize((Collection) response.data) < 20) {
                        // 本次数据不足20条，列表已展示完毕
                        mLoadMoreProxy.setStateShown(1, true);
                    } else {
                        mLoadMoreProxy.setStateShown(1, false);
                    }
                    break;
                default:
                    break;
            }
        } else if (shouldHandleLoadMoreData()) {
            // For an appended page, state 1 is only ever shown, never hidden, because earlier
            // pages decided it already.
            switch (response.totalCount) {
                case 0:
                    mLoadMoreProxy.setStateShown(1, true);
                    break;
                case 1:
                    if (UtilExport.ARRAY.getSize((Collection) response.data) < 20) {
                        mLoadMoreProxy.setStateShown(1, true);
                    }
                    break;
                default:
                    break;
            }
        }

        // The state 1 background is set transparent on every path that reaches here.
        mLoadMoreProxy.setStateBackgroundColor(1, Color.TRANSPARENT);
    }

    /**
     * 设置列表页数据加载失败、无数据内容
     *
     * @param isLoadFailed true 网络出错 | false 无列表数据
     */
    @Override
    public void setIsLoadFailed(boolean isLoadFailed) {
        // A failure shows the type 1 prompt; no data defers to tryShowEmptyView, which weighs
        // recommendations and the expired entry.
        if (isLoadFailed) {
            setEmptyLayout(1);
        } else {
            tryShowEmptyView();
        }
    }

    /**
     * 页面可见性变化时更新编辑状态，不可见时上报曝光
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each visibility change republishes the edit state so the enabled flag matches this
        // page's data.
        issueUpdateEditState(!UtilExport.ARRAY.isEmpty(mDataList));
        // Metrics are exported when the page becomes hidden, as they are in onStop.
        if (!isVisibleToUser) {
            exportMetric();
        }
    }

    /**
     * 执行 Adapter 的更新列表的逻辑
     */
    @Override
    public void setDataToAdapter() {
        // Without an adapter only the refresh-complete step runs, so a pending refresh still
        // finishes.
        if (mAdapter != null) {
            mAdapter.setWantBuyData(mDataList, mExpiredGoodsEntryVo);
        }
        onRefreshComplete();
    }

    @Override
    public void eventCallBack(CallbackEvent event) {
        //ignore
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        // Results are dispatched by event type; other event types are ignored.
        if (event instanceof FavoritesList) {
            FavoritesList list = (FavoritesList) event;
            // Expired-entry refreshes only replace mExpiredGoodsEntryVo and re-push the data;
            // list, selection and footer stay untouched.
            if (list.showExpired) {
                mExpiredGoodsEntryVo = list.expiredEntry;
                setDataToAdapter();
            } else {
                getMyWantBuyResponse(list);
            }
        } else if (event instanceof IdListModel) {
            batchDelLoveInfosResponse((IdListModel) event);
        } else if (event instanceof RecommendedUsers) {
            recommendByUserResponse((RecommendedUsers) event);
        }
    }

    private void exportMetric() {
        if (mAdapter == null) {
            return;
        }
        int maxShowItemPosition = mAdapter.getMaxShowItemPosition();
        // The list item is reported only when the furthest shown position changed, the list is
        // non-empty and the position is inside it; with a last report at 5 and a new maximum of 8,
        // item 8 is reported and 8 stored.
        if (mLastMetricPosition != maxShowItemPosition && !UtilExport.ARRAY.isEmpty(mDataList)
                && ((maxShowItemPosition < UtilExport.ARRAY.getSize(mDataList)))) {
            FavoritesGoodsVo wantBuy = UtilExport.ARRAY.getItem(mDataList, maxShowItemPosition);
            if (wantBuy != null && !UtilExport.STRING.isNullOrEmpty(wantBuy.getMetric(), false)) {
                FavoritesTracker.trackFavorites(this, "PAGEMYWANTLIST", "myWantListFindSimilarExposureFromWantList", "metric", wantBuy.getMetric(), "infoId", "" + wantBuy.getInfoId());
                FavoritesTracker.trackFavorites(this, "METRIC", "myWantListFindSimilarExposureFromWantList", "metric", wantBuy.getMetric(), "infoId", "" + wantBuy.getInfoId());
                // The position is stored only after a report, so an item with no metric is checked
                // again on the next export.
                mLastMetricPosition = maxShowItemPosition;
            }
        }

        int maxRecommendShowPosition = mAdapter.getMaxRecommendShowPosition();
        // Recommendation exposure follows the same once-per-position rule, using the
        // recommendation list.
        if (mLastRecommendMetricPosition != maxRecommendShowPosition && mRecommendByUserVo != null && !UtilExport.ARRAY.isEmpty(mRecommendByUserVo.getInfos())) {
            List<MelteVioItem> recommendItems = mRecommendByUserVo.getInfos();
            if (UtilExport.ARRAY.getSize(recommendItems) > maxRecommendShowPosition) {
                final MelteVioItem item = UtilExport.ARRAY.getItem(recommendItems, maxRecommendShowPosition);
                FavoritesTracker.trackFavorites(this, "PAGEMYWANTLIST", "myWantListInfoExposureFromRecommendList", "infoId", item != null ? item.getInfoId() : "", "metric", item != null ? item.getMetric() : "");
                FavoritesTracker.trackFavorites(this, "METRIC", "myWantListInfoExposureFromRecommendList", "infoId", item != null ? item.getInfoId() : "", "metric", item != null ? item.getMetric() : "");
                // Unlike the list case, the position is stored even when the item is null and
                // empty values are reported.
                mLastRecommendMetricPosition = maxRecommendShowPosition;
            }
        }
    }

    /**
     * 获取相似推荐列表数据
     */
    private void getRecommandForUser() {
        // sourceId "0", a page size of 40 and a timestamp in sourceName are sent; the result
        // arrives as a RecommendedUsers event.
        RecommendedUsers recommandForUser = new RecommendedUsers();
        recommandForUser.setRequestQueue(getRequestQueue());

        recommandForUser.sourceId = "0";
        recommandForUser.pageSize = 40;
        recommandForUser.sourceName = String.valueOf(System.currentTimeMillis());
        recommandForUser.setCallBack(this);
        EventProxy.postModuleEvent(recommandForUser);
    }

    /**
     * 相似推荐列表数据回调
     */
    private void recommendByUserResponse(RecommendedUsers event) {

        if (mLoadMoreProxy != null) {
            mLoadMoreProxy.setStateShown(0, false);
        }

        // Any totalCount other than 1 passes null to the adapter and leaves mRecommendByUserVo at
        // its previous value.
        if (event.totalCount != 1) {
            // 拉取失败
            setDataToRecommendProxy(null);
        } else {
            // 拉取成功
            mRecommendByUserVo = event.data;
            setDataToRecommendProxy(mRecommendByUserVo);
        }

        // Footer state 1 is hidden only when there are neither list items nor recommendations;
        // otherwise it is shown transparent.
        if (UtilExport.ARRAY.isEmpty(this.mDataList) && !isShowRecommendList()) {
            mLoadMoreProxy.setStateShown(1, false);
        } else {
            mLoadMoreProxy.setStateShown(1, true);
            mLoadMoreProxy.setStateBackgroundColor(1, Color.TRANSPARENT);
        }
    }

    /**
     * @param data 相似推荐列表数据
     */
    private void setDataToRecommendProxy(RecommendByUserVo data) {
        // A new data set resets the exposure helper so the new recommendation positions are traced
        // again.
        if (mAdapter != null) {
            mAdapter.setRecommendData(data);
            // 新的相似推荐列表数据到来后，需要重置曝光辅助类
            mExposeReportHelper.reset();
        }
        // The empty prompt and pull-to-refresh mode are recomputed because both depend on whether
        // recommendations exist.
        tryShowEmptyView();

        updatePullToRefreshMode();
    }

    /**
     * 是否显示推荐列表数据
     *
     * @return true 为显示推荐列表数据
     */
    private boolean isShowRecommendList() {
        return mRecommendByUserVo != null && !UtilExport.ARRAY.isEmpty(mRecommendByUserVo.getInfos());
    }

    /**
     * 尝试展示空 UI
     */
    private void tryShowEmptyView() {
        // The empty prompt is removed only when the valid page has no items but does have the
        // expired entry and recommendations; any other combination, including a non-empty list,
        // passes type 0 prompt data to the adapter.
        if (UtilExport.ARRAY.isEmpty(this.mDataList) && isShowExpiredGoodsEntry()
                && isValidGoods() && isShowRecommendList()) {
            if (mAdapter != null) {
                mAdapter.setEmptyPromptViewData(null);
            }
        } else {
            setEmptyLayout(0);
        }
    }

    /**
     * 更新下拉刷新模式
     * <p>
     * 有列表数据或者有推荐数据需要展示时，打开下拉刷新
     */
    private void updatePullToRefreshMode() {
        // Pull-to-refresh is disabled only when there are no list items and no recommendations.
        if (mDataPtrView != null) {
            mDataPtrView.setMode(UtilExport.ARRAY.isEmpty(mDataList) && !isShowRecommendList() ?
                    PullToRefreshBase.Mode.DISABLED : PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    /**
     * 获取“过期宝贝”入口展示状态
     *
     * @return true 为显示 过期宝贝 入口
     */
    private boolean isShowExpiredGoodsEntry() {
        // The entry counts as shown only with a non-blank title; a null entry or a blank title
        // hides it.
        return mExpiredGoodsEntryVo != null && !UtilExport.STRING.isNullOrEmpty(mExpiredGoodsEntryVo.getTitle(), true);
    }

    /**
     * 构建空列表文案
     *
     * @return 空列表文案
     */
    @NonNull
    private String getFavoritesEmptyText() {
        String favoritesEmptyText;
        // The valid page picks one of four texts from two checks: whether an expired entry exists,
        // and whether recommendations exist; the invalid page always uses a single text.
        if (isValidGoods()) {

            boolean isEmptyRA = mRecommendByUserVo == null || UtilExport.ARRAY.isEmpty(mRecommendByUserVo.getInfos());
            boolean isEmptyEntry = mExpiredGoodsEntryVo == null || UtilExport.STRING.isNullOrEmpty(mExpiredGoodsEntryVo.getTitle(), true);

            // Without an expired entry the text says nothing has been saved yet; with one it says
            // no valid items remain; each then suggests browsing, or the recommendations when they
            // exist.
            if (isEmptyEntry) {
                favoritesEmptyText = isEmptyRA ? "还没有收藏的宝贝哦，快去转转吧" : "还没有收藏的宝贝哦，看看推荐商品吧";
            } else {
                favoritesEmptyText = isEmptyRA ? "一个有效宝贝都没有哦，快去转转吧" : "一个有效宝贝都没有哦，看看推荐商品吧";
            }
        } else {
            favoritesEmptyText = "一个失效的宝贝都没有哦";
        }
        return favoritesEmptyText;
    }

    /**
     * Returns the same running total as getDeletedCount.
     */
    public int getDelLoveInfoCount() {
        return mDelLoveInfoCount;
    }

    /**
     * Replaces any earlier callback; isAllSelect does nothing until one is set.
     */
    private void setUpdateAllSelectState(UpdateAllSelectState updateAllSelectState) {
        this.updateAllSelectState = updateAllSelectState;
    }
}
