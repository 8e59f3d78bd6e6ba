/*
 * Shows one of the user's want-buy lists as a two-column, pull-to-refresh, paged grid with
 * swipe-to-delete, a batch edit mode and recommendations when the list runs short. Requests go out
 * as module events posted through EventProxy (WantBuyList, IdListModel, WantBuyDiscountPage,
 * RecommendedUsers), each carrying this fragment as its callback; eventCallBackMainThread then
 * routes each response by type to a handler that updates mDataList, the adapter and the load-more
 * footer. Edit mode travels as FlagVo events: issueUpdateEditState posts one, and
 * onEventMainThread(FlagVo) shows or hides the bottom delete bar, selection boxes, swipe menus and
 * pull mode. delVoList holds the items chosen for deletion and is shared by swipe delete, per-item
 * toggling, select-all and the delete response. Most methods first call PatchProxy.proxy and, when
 * it reports the call as supported, return its result and skip their own body.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.adapter.order.MyWantBuyItemAdapterVB;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.vo.EmptyPromptViewVo;
import com.dortefen.ralsavex.vo.MyWantBuyDiscountVo;
import com.dortefen.ralsavex.vo.MyWantBuyListItemVo;
import com.dortefen.ralsavex.vo.myself.RecommendByUserVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.bean.GoodsBaseVo;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.swipemenu.ISwipeMenuPresenter;
import com.ralsavex.uilib.swipemenu.OnMenuItemClickListener;
import com.ralsavex.uilib.swipemenu.RecyclerViewSwipeAdapterWrapper;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.profile.data.MelteVioItem;
import app.event.request.FlagVo;
import app.event.IdListModel;
import app.event.BareVo;
import app.event.myself.WantBuyDiscountPage;
import app.event.myself.WantBuyList;
import app.event.myself.RecommendedUsers;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.request.goods.PageEvent;
import common.CountVo;
import app.adapter.ItemList;
import app.adapter.ListItem2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.util.impl.UtilRegistry;
import notification.permission.GrantNotificationPermissionManager;
import app.router.RouteHelper;
import app.main.core.util.AppHelper;
import app.util.TextSpanUtils;
import app.util.UrlUtil;
import app.util.DisplayUtils;
import com.dortefen.ralsavex.log.DebugLog;
import app.favorites.tracking.WantBuyTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@NBSInstrumented
@RouteParam
public class MyWantBuyItemFragment extends PullToRefreshBaseFragmentV2<MyWantBuyListItemVo> implements IEventCallBack, View.OnClickListener{

    /**
     * Static redirect field read by each PatchProxy.proxy call in the outer class; each anonymous
     * class below declares its own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Assigned in newInstance; isValidGoods treats 1 as the valid-goods list, and the raw value is
     * sent as wantCount on every list request.
     */
    private int isvalid;
    private MyWantBuyItemAdapterVB mAdapter;

    /**
     * Last want-buy position reported by exportMetric, so the same furthest item is not reported
     * twice; -1 means nothing has been reported yet.
     */
    private int mLastMetricPosition = -1;
    /**
     * Same role as mLastMetricPosition, for the recommended items.
     */
    private int mLastRecommendMetricPosition = -1;

    private ZZLinearLayout allDelLayout;
    private ZZImageButton batchGoodsBtn;
    private ZZTextView batchGoodsTv;
    private ZZButton deleteBtn;

    private boolean isAllselected = false;
    /**
     * Items chosen for deletion. delAfter removes them from mDataList with removeAll, so entries
     * must match list items by equals.
     */
    private List<MyWantBuyListItemVo> delVoList = new ArrayList<>();//删除列表
    /**
     * With mAlreadRequestMyWantBuyData this guards obtainInfoData: after the first request is
     * sent, further requests are dropped until the first WantBuyList response arrives. Neither
     * flag goes back to false in this class, so after that first response the guard no longer
     * blocks.
     */
    private boolean mMyWantBuyDataAlreadCallBack = false;
    private boolean mAlreadRequestMyWantBuyData = false;
    /**
     * Keeps the has-valid-goods show event to one report per fragment instance.
     */
    private boolean mIsReportHasValidGoodShow;

    /**
     * Ten density-independent pixels converted to pixels once at construction; used as the grid
     * spacing in the item decoration.
     */
    private int dp10 = DisplayUtils.dpToPx(10.0F);

    private EmptyPromptViewVo mEmptyPromptViewVo;
    @RouteParam(name="sourceType")
    private String sourceType;
    private RecommendByUserVo mRecommendByUserVo;

    private RecyclerViewSwipeAdapterWrapper mSwipeAdapter;
    /**
     * Copy of the last FlagVo.checked value received; issueUpdateEditState posts it back so every
     * FlagVo this fragment sends carries the current mode.
     */
    private boolean editModeon = false; //编辑模式切换标志位


    /**
     * Factory that stores isvalid directly on the new instance; the caller chooses the list type
     * with it.
     */
    public static MyWantBuyItemFragment newInstance(int isvalid){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{isvalid}, null, changeQuickRedirect, true, 13973, new Class[]{Integer.TYPE}, MyWantBuyItemFragment.class);
        if (proxyResult.isSupported) {
            return (MyWantBuyItemFragment) proxyResult.result;
        }
        MyWantBuyItemFragment instance = new MyWantBuyItemFragment();
        instance.isvalid = isvalid;
        return instance;
    }

    @Override
    public boolean isEnableListViewLoadMore() {
        return true;
    }

    /**
     * Left empty; the empty state here is an adapter item configured by setEmptyLayout.
     */
    @Override
    public void showEmptyPrompt(boolean needShow){

    }

    @Override
    public void onStart() {
        // The NBSFragmentSession begin and end calls wrap super.onStart so the instrumentation
        // measures the base start work.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13965, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13966, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public String getEmptyPromptText(){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13982, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Both branches return the same resource, so the list type does not change the text.
        if (isValidGoods()) {
            return getString(R.string.a2k);
        } else {
            return getString(R.string.a2k);
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.a1e;
    }

    /**
     * Registers with EventProxy here and unregisters in onDestroy, so the onEvent and
     * onEventMainThread handlers below receive events from creation until destruction.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14007, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        EventProxy.register2(this);
    }

    /**
     * The base class inflates the layout into mRootView; initView must run after that because it
     * looks up the bottom bar views in it.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 13974, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        mRootView = super.onCreateView(inflater, container, savedInstanceState);
        initView(mRootView);
        View view = mRootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    /**
     * The select-all button and its label share one click path in onClick; the delete button
     * starts disabled until something is selected, and the whole bar stays hidden until a FlagVo
     * turns edit mode on.
     */
    private void initView(View rootView){
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 13975, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        allDelLayout = rootView.findViewById(R.id.g3);
        allDelLayout.setOnClickListener(this);
        batchGoodsBtn = rootView.findViewById(R.id.l7);
        batchGoodsBtn.setOnClickListener(this);
        batchGoodsTv = rootView.findViewById(R.id.l9);
        batchGoodsTv.setOnClickListener(this);
        deleteBtn = rootView.findViewById(R.id.aa_);
        deleteBtn.setEnabled(false);
        deleteBtn.setOnClickListener(this);

        allDelLayout.setVisibility(View.GONE);
    }

    /**
     * The adapter is created once and reused; handleItemListener and handleSwipeMenu both
     * dereference mAdapter, so they must run after it exists, and handleSwipeMenu must run before
     * setAdapter because it creates mSwipeAdapter, which the recycler receives instead of the raw
     * adapter.
     */
    @Override
    public void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13976, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initRecyclerView();
        // Without an attached activity no adapter, layout manager or decoration is set up.
        if (getActivity() == null) {
            return;
        }

        if (mAdapter == null) {
            mAdapter = new MyWantBuyItemAdapterVB(this);
        }
        mAdapter.setWantBuyData(mDataList);

        // Tracked each time the recycler is initialized, not once per fragment.
        WantBuyTracker.trackWantBuy(this, "PAGEMYWANTLIST", "MYWANTLISTSHOWPV");
        handleItemListener();
        handleSwipeMenu();
        mRecyclerView.setAdapter(mSwipeAdapter);
        // Two columns; rows that must fill the width get span 2 from the lookup below.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getSpanSize(int name) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(name)}, this, changeQuickRedirect, false, 14021, new Class[]{Integer.TYPE}, Integer.TYPE);
                if (proxy.isSupported) {
                    return ((Integer) proxy.result).intValue();
                }

                // Footer rows of the wrapping adapter take both columns.
                if (mRecyclerView != null) {
                    int type = mRecyclerView.getWrapAdapter().getItemViewType(name);
                    if (mRecyclerView.getWrapAdapter().isFooter(type)) {
                        return 2;
                    }
                }
                // Span is 3 minus the adapter's column size: a column size of 1 gives span 2 (full
                // width), 2 gives span 1 (half width). Without an adapter every row takes span 2.
                return mAdapter != null ? 2 - mAdapter.getColumnSize(name) + 1 : 2;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            public static ChangeQuickRedirect changeQuickRedirect;

            // Every positioned item gets a 10dp top inset; half-width recommend items (view type
            // 102) also get 10dp on one side, chosen by their column parity.
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 14022, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (mAdapter == null || parent == null) {
                    outRect.set(0, 0, 0, 0);
                    return;
                }
                int left = 0;
                int right = 0;
                int top = dp10;
                int bottom = 0;
                int position = parent.getChildAdapterPosition(view);
                // RecyclerView.NO_POSITION (-1), for a view no longer bound to an adapter
                // position; outRect is left as passed in.
                if (position == -1) {
                    return;
                }
                if (drawLeftDivider(position)) {
                    left = dp10;
                    right = 0;
                } else if (drawRightDivider(position)) {
                    right = dp10;
                    left = 0;
                }
                outRect.set(left, top, right, bottom);
            }

            // Parity is counted from the first recommend item by subtracting
            // getOutsideRecommendItemCount: with that count at 5, position 5 gives 0 (even, left
            // inset) and position 6 gives 1 (odd, right inset in drawRightDivider). Other view
            // types get neither inset.
            private boolean drawLeftDivider(int position) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 14023, new Class[]{Integer.TYPE}, Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                int type = mAdapter.getItemViewType(position);
                if (102 == type) {
                    return (position - mAdapter.getOutsideRecommendItemCount()) % 2 == 0;
                }
                return false;
            }

            private boolean drawRightDivider(int position) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 14024, new Class[]{Integer.TYPE}, Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                int type = mAdapter.getItemViewType(position);
                if (102 == type) {
                    return (position - mAdapter.getOutsideRecommendItemCount()) % 2 == 1;
                }
                return false;
            }
        });

        // The third argument of onItemClick is the clicked position, used directly as an index
        // into mDataList; the item must be non-null with a positive goods id before the detail
        // page opens and the click is tracked.
        mRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> name, View type, int keyCode, long event) {
                if (PatchProxy.proxy(new Object[]{name, type, new Integer(keyCode), new Long(event)}, this, changeQuickRedirect, false, 14025, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onItemClickEnter(type, keyCode);
                AutoTrackClick.INSTANCE.autoTrackAdapterViewOnItemClick(name, type, keyCode, event);
                if (mDataList != null && mDataList.size() > 0) {
                    MyWantBuyListItemVo vo = ListUtils.getItem(mDataList, keyCode);
                    if (vo != null && vo.getGoodsId() > 0) {
                        jumpToInfoDetail(vo);
                        WantBuyTracker.trackWantBuy(MyWantBuyItemFragment.this, "PAGEMYWANTLIST", "MYWANTLISTITEMCLICKPV");
                    }
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    /**
     * The presenter adds a single delete entry to rows of menu view type 100; mSwipeAdapter wraps
     * mAdapter with that presenter, and the listener below treats entry 0 as a single-item delete.
     */
    private void handleSwipeMenu() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13977, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ISwipeMenuPresenter presenter = new ISwipeMenuPresenter() {

            public static ChangeQuickRedirect changeQuickRedirect;

            public void onCreateSwipeMenu(ItemList menu, int adapterPosition, int menuViewType) {
                if (PatchProxy.proxy(new Object[]{menu, new Integer(adapterPosition), new Integer(menuViewType)}, this, changeQuickRedirect, false, 14026, new Class[]{ItemList.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // With no activity the menu stays empty for that row.
                if (getActivity() == null) {
                    return;
                }
                if (100 == menuViewType) {
                    ListItem2 item = new ListItem2(getActivity());
                    item.icon = AppHelper.getDrawable2(R.color.aas);
                    item.textSize = getResources().getDimensionPixelOffset(R.dimen.a4c);
                    item.setText(R.string.a0b);
                    item.iconHeight = 14;
                    item.iconWidth = AppHelper.getColor2(R.color.white);
                    menu.addItem(item);
                }
            }
        };
        mSwipeAdapter = new RecyclerViewSwipeAdapterWrapper(mAdapter, presenter);
        mSwipeAdapter.setMenuItemListener(new OnMenuItemClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            public boolean onMenuItemClick(int adapterPosition, ItemList menu, int menuIndex) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(adapterPosition), menu, new Integer(menuIndex)}, this, changeQuickRedirect, false, 14027, new Class[]{Integer.TYPE, ItemList.class, Integer.TYPE}, Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                // adapterPosition includes the recycler's header rows, so the header count is
                // subtracted before indexing the want-buy data.
                int realDataPosition = adapterPosition - mRecyclerView.getHeaderCount();
                MyWantBuyListItemVo itemVo = mAdapter.getWantBuyItem(realDataPosition);
                if (itemVo == null) {
                    return false;
                }
                // Index 0 is the only entry the presenter creates.
                if (menuIndex == 0) {
                    WantBuyTracker.trackWantBuy(MyWantBuyItemFragment.this, "PAGEMYWANTLIST", "MYWANTLISTSINGLEDELETECLICK");
                    if (itemVo.getGoodsId() > 0) {
                        List<Long> list = new ArrayList<>();
                        // The item goes into delVoList before the request so that delAfter can
                        // remove it from mDataList once the IdListModel response succeeds.
                        setDelVoList(itemVo);

                        if (itemVo.getGoodsId() > 0) {
                            list.add(itemVo.getGoodsId());
                            batchDelLoveInfos(list);
                        }
                    }

                }
                // Returns false on every path, including after a delete.
                return false;
            }

            public void onMenuItemShow(int adapterPosition) {

            }

            public void onMenuItemHide(int adapterPosition) {

            }
        });

    }

    /**
     * Runs from the delete confirmation dialog. Only positive goods ids are sent; if none are
     * positive an empty id list is still posted. setOnBusy(true) here is cleared in
     * batchDelLoveInfosResponse. With nothing chosen, no request is made and busy is not set.
     */
    private void batchDeleteGoods() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13981, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (delVoList.size() > 0) {
            setOnBusy(true);
            ArrayList<Long> infoIds = new ArrayList<>();
            for (int i = 0; i < delVoList.size(); i++) {
                long infoId;
                if ((infoId = delVoList.get(i).getGoodsId()) > 0) {
                    infoIds.add(infoId);
                }
            }
            batchDelLoveInfos(infoIds);
        }
    }


    /**
     * viewId says which part of a row was clicked and intData is the row's index into the want-buy
     * data, except for viewId 6.
     */
    private void handleItemListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13978, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mAdapter.setItemListener(new IMpwItemListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(View view, int viewId, int intData) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view, new Integer(viewId), new Integer(intData)}, this, changeQuickRedirect, false, 14028, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                if (proxyResult.isSupported) {
                    return;
                }

                // viewId 6 refers to no item, so it is handled before the lookup;
                // obtainInfoData(0) reloads from the first page with the busy indicator.
                if (6 == viewId){
                    obtainInfoData(0);
                    return;
                }

                MyWantBuyListItemVo vo = mAdapter.getWantBuyItem(intData);
                if (vo == null) {
                    return;
                }
                switch (viewId) {
                    case 0:
                        jumpToInfoDetail(vo);
                        WantBuyTracker.trackWantBuy(MyWantBuyItemFragment.this, "PAGEMYWANTLIST", "MYWANTLISTITEMCLICKPV");
                        break;
                    case 1:
                        // Without a contact URL the chat page is opened with user and goods
                        // objects built from the item; otherwise the URL is parsed and routed.
                        if (TextUtils.isEmpty(vo.getContactJumpUrl())) {
                            //私信
                            RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("chat").setAction("jump").putObject("CHAT_USER_INSTANCE", new UserBaseVo(vo)).putObject("CHAT_GOODS_INSTANCE", new GoodsBaseVo(vo)).putString("metric", vo.getMetric()).navigate(getActivity());
                        } else {
                            Uri uri = Uri.parse(vo.getContactJumpUrl());
                            RouteHelper.parseRouteBus(uri).navigate(getActivity());
                        }
                        WantBuyTracker.trackWantBuy(MyWantBuyItemFragment.this, "PAGEMYWANTLIST", "MYWANTLISTITEMCLICKCONTACTPV");
                        break;
                    case 2:
                        // Opens the order page from the current top activity, not from this
                        // fragment's host.
                        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("createOrder").setAction("jump").putString("FROM_WHERE", "100").putString("INFO_ID", vo.getGoodsId() + "").putString("METRIC", vo.getMetric()).putString("EXTEND", "").putString("INFOPAGE", "").navigate(UtilExport.APP.getTopActivity());
                        // 点击购买
                        WantBuyTracker.trackWantBuy(MyWantBuyItemFragment.this, "PAGEMYWANTLIST", "MYWANTLISTITEMCLICKBUYPV");
                        break;
                    case 3:
                        //选中删除的商品
                        if (view.isSelected()) {
                            view.setSelected(false);
                            delVoList.remove(vo);
                        } else {
                            view.setSelected(true);
                            delVoList.add(vo);
                        }
                        if (delVoList.size() == 0) {
                            deleteBtn.setEnabled(false);
                            deleteBtn.setText(AppHelper.getString4(R.string.a0b));
                        } else {
                            deleteBtn.setText(new StringBuilder().append("删除(").append(delVoList.size()).append(")").toString());
                            deleteBtn.setEnabled(true);
                        }
                        // isAllselect uses the listener stored earlier (getMyWantBuyResponse sets
                        // one); the listener set next is equivalent and only matters for later
                        // checks.
                        isAllselect();
                        setUpdateAllSelectState(new UpdateAllSelectState() {

                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void setAllSelectState(boolean isSelect) {
                                if (PatchProxy.proxy(new Object[]{new Byte(isSelect ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14029, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                                    return;
                                }
                                batchGoodsBtn.setSelected(isSelect);
                            }
                        });
                        break;
                    case 4:
                        //商品发布者点击查看主页
                        HomePageFragment.jump(getContext(), String.valueOf(vo.getUserId()), vo.getGroupId());
                        break;
                    case 5:
                        //查看推荐列表
                        String similarInfoUrl = null;
                        // The URL comes from the static config when it is present and non-empty,
                        // else from the built-in default; the item's id is then appended as
                        // infoId.
                        if (StaticConfigDataUtils.INSTANCE.loadStaticConfig() != null) {
                            similarInfoUrl = StaticConfigDataUtils.INSTANCE.loadStaticConfig().getSimilarInfoListUrl();
                        }
                        if (TextSpanUtils.isNullOrEmptyString(similarInfoUrl)) {
                            similarInfoUrl = "https://m.market.example/embed/SimilarRecommend/index.html?recType=sim&pageStart=1";
                        }
                        similarInfoUrl = UrlUtil.appendParam(similarInfoUrl, "infoId=" + vo.getGoodsId());
                        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump").putString("url", similarInfoUrl).navigate(getActivity());
                        WantBuyTracker.trackWantBuy(MyWantBuyItemFragment.this, "PAGEMYWANTLIST", "myWantListFindSimilarClickFromWantList");
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Called only after a successful delete response; with nothing chosen it leaves the list and
     * adapter untouched.
     */
    private void delAfter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13995, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (delVoList != null && delVoList.size() > 0) {
            mDataList.removeAll(delVoList);
            delVoList.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    private void jumpToInfoDetail(MyWantBuyListItemVo myWantBuyListItemVo) {
        // The detail page opens only when the redirect did not handle the call and the fragment is
        // attached; a null or empty metric is sent as an empty string.
        if (!PatchProxy.proxy(new Object[]{myWantBuyListItemVo}, this, changeQuickRedirect, false, 14003, new Class[]{MyWantBuyListItemVo.class}, Void.TYPE).isSupported && getActivity() != null && isAdded()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("infoId", String.valueOf(myWantBuyListItemVo.getGoodsId()));
            params.put("FROM", "16");
            String metric = myWantBuyListItemVo.getMetric();
            if (!TextSpanUtils.isNullOrEmptyString(metric)) {
                params.put("metric", metric);
            } else {
                params.put("metric", "");
            }
            EagleGoodsDetailActivityRestructure.jumpGoodsDetailActivity(getActivity(), params, false);
        }
    }

    /**
     * Full reload from the first page; the discount status request is made only for the
     * valid-goods list.
     */
    @Override
    public void updateData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13984, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        obtainInfoData(0);
        if (isValidGoods()) {
            issueDiscountStatusEvent();
        }
    }

    @Override
    public void firstLoadingData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13987, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.firstLoadingData();
    }

    /**
     * matchedCount is the number of items already loaded, used as the request offset: 0 means a
     * refresh and shows the busy indicator, while load-more passes the list size, for example 40
     * after two pages of 20.
     */
    private void obtainInfoData(int matchedCount) {
        if (PatchProxy.proxy(new Object[]{new Integer(matchedCount)}, this, changeQuickRedirect, false, 13985, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mAlreadRequestMyWantBuyData && !mMyWantBuyDataAlreadCallBack) {
            return;
        }
        if (matchedCount == 0) {
            setOnBusy(true);
        }
        WantBuyList event = new WantBuyList();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        event.wantCount = isvalid;
        // The debug line prints a fixed offset of 0 and length of 20 whatever matchedCount is.
        DebugLog.debug(TAG, "下拉刷新：offset:" + 0 + ",length:" + 20);
        event.matchedCount = matchedCount;
        event.sortType = 20;
        EventProxy.postModuleEvent(event);

        mAlreadRequestMyWantBuyData = true;


    }

    /**
     * Requests up to 40 recommended items, with sourceName set to the current time in
     * milliseconds; the answer returns as RecommendedUsers to recommendByUserResponse.
     */
    private void getRecommandForUser() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13986, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RecommendedUsers vo = new RecommendedUsers();
        vo.setRequestQueue(getRequestQueue());
        vo.sourceId = "0";
        vo.pageSize = 40;

        vo.sourceName = String.valueOf(System.currentTimeMillis());
        vo.setCallBack(this);
        EventProxy.postModuleEvent(vo);
    }

    @Override
    public void initLoadMoreFooter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13980, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Footer proxy attached to the recycler; handleListLoadMoreUI and recommendByUserResponse
        // change its states.
        mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView);
    }

    /**
     * startIndex and offset are ignored; the offset is the current list size. With an empty list
     * no request is made, so load-more only follows a loaded first page.
     */
    @Override
    public void loadMoreData(int startIndex, int offset) {
        if (PatchProxy.proxy(new Object[]{new Integer(startIndex), new Integer(offset)}, this, changeQuickRedirect, false, 13983, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!ListUtils.isEmpty(mDataList)) {
            obtainInfoData(ListUtils.size(mDataList));
        }
    }

    /**
     * Routes module responses to their handlers by runtime type; any other event type is ignored.
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13996, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event instanceof WantBuyList) {
            getMyWantBuyResponse((WantBuyList) event);
        } else if (event instanceof IdListModel) {
            batchDelLoveInfosResponse((IdListModel) event);
        } else if (event instanceof WantBuyDiscountPage) {
            getMyWantBuyDiscountResponse((WantBuyDiscountPage) event);
        } else if (event instanceof RecommendedUsers) {
            recommendByUserResponse((RecommendedUsers) event);
        }

    }

    /**
     * matchedCount separates a refresh (0) from a load-more. totalCount acts as a status: 0
     * replaces the list with an empty one, 1 takes the returned data, and any other value leaves
     * mDataList unchanged.
     */
    private void getMyWantBuyResponse(WantBuyList event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13997, new Class[]{WantBuyList.class}, Void.TYPE).isSupported) {
            return;
        }
        mMyWantBuyDataAlreadCallBack = true;
        //区分是下拉刷新还是上拉加载
        if (event.matchedCount == 0) {
            if (event.totalCount == 0) {
                mDataList = new ArrayList<MyWantBuyListItemVo>();
                setDataToAdapter();
            } else if (event.totalCount == 1) {
                mDataList = event.data;
                setDataToAdapter();
                if (isValidGoods()) {
                    // The notification permission dialog is offered only after a successful
                    // refresh of the valid-goods list.
                    GrantNotificationPermissionManager.showGrantDialog(getFragmentManager(), "myWantShow", StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog);
                }

                if (!UtilRegistry.getCollectionUtil().isEmpty(mDataList)) {
                    if (!mIsReportHasValidGoodShow && isValidGoods()) {
                        WantBuyTracker.trackWantBuy(MyWantBuyItemFragment.this, "PAGEMYWANTLIST", "MYFAVORITE_HAS_VALIDGOOD_SHOW");
                        mIsReportHasValidGoodShow = true;
                    }
                }
            }
        } else {//不是下拉刷新
            if (event.totalCount == 1) {
                //是上拉加载
                mDataList = ListUtils.union(mDataList, event.data);
                setDataToAdapter();
            }
        }
        //返回数据不足一页时，请求推荐数据
        if (ListUtils.size(event.data) < 20) {
            getRecommandForUser();
            setEmptyLayout(2);
        }
        handleLoadingResult(event);
        // Tells the edit toggle whether there is anything to edit.
        issueUpdateEditState(!ListUtils.isEmpty(mDataList));
        if (mDataPtrView != null) {
            // Pull-to-refresh is turned off when this response had no data and set to pull from
            // the top otherwise.
            if (ListUtils.isEmpty(event.data)) {
                mDataPtrView.setMode(PullToRefreshBase.Mode.DISABLED);
            } else {
                mDataPtrView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }

        }
        // Selection is rechecked after the list changes: if all 5 items were chosen and a
        // load-more adds 20, the select-all button becomes unselected.
        isAllselect();
        setUpdateAllSelectState(new UpdateAllSelectState() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void setAllSelectState(boolean isSelect) {
                if (PatchProxy.proxy(new Object[]{new Byte(isSelect ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14030, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                batchGoodsBtn.setSelected(isSelect);
            }
        });
    }

    @Override
    public void handleDeliverData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13979, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.handleDeliverData();
    }

    /**
     * On refresh, totalCount 0 marks an empty success and stops auto load-more, 1 keeps auto
     * load-more only for a full page (20 items on, 19 off), and anything else marks failure.
     * setIsLoadFailed runs after getMyWantBuyResponse called setEmptyLayout(2), so an empty
     * refresh ends with empty type 0 and a failed one with type 1.
     */
    private void handleLoadingResult(WantBuyList event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13993, new Class[]{WantBuyList.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event.matchedCount == 0) {
            if (event.totalCount == 0) {
                setIsLoadFailed(false);
                this.enableAutoLoadMoreData(false);
                LAST_FULL_REFRESH_TIME = System.currentTimeMillis();
            } else if (event.totalCount == 1) {
                LAST_FULL_REFRESH_TIME = System.currentTimeMillis();
                if (event.data.size() < 20) {
                    this.enableAutoLoadMoreData(false);
                } else {
                    this.enableAutoLoadMoreData(true);
                }
            } else {
                setIsLoadFailed(true);
            }
            onRefreshComplete();
        } else {//不是下拉刷新
            // Auto load-more is turned on first, then turned off again when the response is empty
            // or shorter than a page.
            this.enableAutoLoadMoreData(true);
            //区分是加载更多还是刷新数据
            if (shouldHandleLoadMoreData()) {
                if (event.totalCount == 0) {
                    this.enableAutoLoadMoreData(false);
                } else if (event.totalCount == 1) {
                    if (event.data.size() < 20) {
                        this.enableAutoLoadMoreData(false);
                    } else {
                        this.enableAutoLoadMoreData(true);
                    }
                }
            }
        }
        handleListLoadMoreUI(event);
    }

    /**
     * Footer state 0 is hidden first; state 1 is shown when no further page is expected, that is
     * for an empty or short response. A full refresh page hides state 1, while a full load-more
     * page leaves it as it was.
     */
    private void handleListLoadMoreUI(WantBuyList event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13994, new Class[]{WantBuyList.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isEnableListViewLoadMore() || mLoadMoreProxy == null) {
            return;
        }
        mLoadMoreProxy.setStateShown(0, false);
        if (event.matchedCount == 0) {
            if (event.totalCount == 0) {
                mLoadMoreProxy.setStateShown(1, true);
            } else if (event.totalCount == 1) {
                if (ListUtils.size(event.data) < 20) {
                    mLoadMoreProxy.setStateShown(1, true);
                } else {
                    mLoadMoreProxy.setStateShown(1, false);
                }
            }
        } else {
            //不是下拉刷新
            if (shouldHandleLoadMoreData()) {
                //是上拉加载
                if (event.totalCount == 0) {
                    mLoadMoreProxy.setStateShown(1, true);
                } else if (event.totalCount == 1) {
                    if (ListUtils.size(event.data) < 20) {
                        mLoadMoreProxy.setStateShown(1, true);
                    }
                }
            }
        }
    }

    /**
     * The discount data is re-posted wrapped in a BareVo so other subscribers can receive it; a
     * response without data posts nothing.
     */
    private void getMyWantBuyDiscountResponse(WantBuyDiscountPage event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13999, new Class[]{WantBuyDiscountPage.class}, Void.TYPE).isSupported) {
            return;
        }
        MyWantBuyDiscountVo vo = event.data;
        if (vo != null) {
            BareVo barevo = new BareVo();
            barevo.setData(vo);
            EventProxy.postEvent(barevo);
        }
    }

    private void recommendByUserResponse(RecommendedUsers event) {
        // totalCount 0 clears the adapter's recommend data but keeps mRecommendByUserVo from
        // earlier; 1 stores and shows the new data. When both the want-buy list and the recommend
        // items are empty, footer state 1 is hidden.
        if (!PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 14000, new Class[]{RecommendedUsers.class}, Void.TYPE).isSupported) {
            if (event.totalCount == 0) {
                setDataToRecommendProxy(null);
            } else if (event.totalCount == 1) {
                mRecommendByUserVo = event.data;
                setDataToRecommendProxy(mRecommendByUserVo);
            }
            if (UtilRegistry.getCollectionUtil().isEmpty(mDataList)) {
                if (mRecommendByUserVo == null || UtilRegistry.getCollectionUtil().isEmpty(mRecommendByUserVo.getInfos())) {
                    mLoadMoreProxy.setStateShown(1, false);
                }
            }
        }
    }

    /**
     * Does nothing before the adapter exists, so a response arriving earlier is dropped.
     */
    private void setDataToRecommendProxy(RecommendByUserVo recommendByUserVo) {
        if (PatchProxy.proxy(new Object[]{recommendByUserVo}, this, changeQuickRedirect, false, 14001, new Class[]{RecommendByUserVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.setRecommendData(recommendByUserVo);
        }
    }

    private void updateInfoInList(long id, int count) {
        // Finds the first item whose positive goods id equals id and sets its comment count; a
        // count of -1 leaves the value unchanged. The adapter is refreshed even when no item
        // matched.
        if (!PatchProxy.proxy(new Object[]{new Long(id), new Integer(count)}, this, changeQuickRedirect, false, 14006, new Class[]{Long.TYPE, Integer.TYPE}, Void.TYPE).isSupported && mAdapter != null && mDataList != null) {
            MyWantBuyListItemVo vo = null;
            for (int i = 0; i < mDataList.size(); i++) {
                MyWantBuyListItemVo item = ListUtils.getItem(mDataList, i);
                if (item != null && item.getGoodsId() > 0 && item.getGoodsId() == id) {
                    vo = item;
                    break;
                }
            }
            if (vo != null && count != -1) {
                vo.setInfoCommentsNum(count);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    /**
     * Shared by swipe delete and batch delete; the response arrives as IdListModel in
     * batchDelLoveInfosResponse.
     */
    private void batchDelLoveInfos(List<Long> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 13991, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        IdListModel vo = new IdListModel();
        vo.setRequestQueue(getRequestQueue());
        vo.ids = list;
        vo.setCallBack(this);
        EventProxy.postModuleEvent(vo);
    }

    /**
     * Busy is cleared whatever the outcome. On success the chosen items are removed and, if fewer
     * than 7 remain, loading restarts at the current size: 10 items minus 5 deleted gives a
     * request with matchedCount 5, and deleting everything gives matchedCount 0, a full refresh.
     */
    private void batchDelLoveInfosResponse(IdListModel event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13998, new Class[]{IdListModel.class}, Void.TYPE).isSupported) {
            return;
        }
        setOnBusy(false);
        if (event.getErrCode() == 0) {
            delAfter();
            if (ListUtils.size(mDataList) < 7) {
                obtainInfoData(ListUtils.size(mDataList));
                setDataToAdapter();
            }
            issueUpdateEditState(!ListUtils.isEmpty(mDataList));
            batchGoodsBtn.setSelected(false);
            deleteBtn.setText(AppHelper.getString4(R.string.a0b));
            deleteBtn.setEnabled(false);
        } else {
            if (getActivity() != null) {
                // The server message is shown when present, otherwise a fixed failure text.
                Toaster.show(getActivity(), TextSpanUtils.isNullOrEmptyString(event.getErrMsg()) ? "删除失败" : event.getErrMsg(), ToastStyle.ERROR);
            }

        }
    }

    /**
     * Appends without checking for duplicates.
     */
    private void setDelVoList(MyWantBuyListItemVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 13970, new Class[]{MyWantBuyListItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (delVoList != null) {
            delVoList.add(vo);
        }
    }

    /**
     * Each visibility change rebroadcasts the edit state for the current data; hiding the page
     * also reports exposures.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13969, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        issueUpdateEditState(!ListUtils.isEmpty(mDataList));
        if (!isVisibleToUser) {
            exportMetric();
        }
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14008, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        exportMetric();
    }

    /**
     * Reports the furthest shown want-buy item only when its position differs from the last one
     * reported, is inside the list and the item has a metric.
     */
    private void exportMetric() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14009, new Class[0], Void.TYPE).isSupported || mAdapter == null) {
            return;
        }
        int maxShowItemPosition = mAdapter.getMaxShowItemPosition();
        String infoId = "";
        if (mLastMetricPosition != maxShowItemPosition && !ListUtils.isEmpty(mDataList) && maxShowItemPosition < ListUtils.size(mDataList)) {
            MyWantBuyListItemVo vo = ListUtils.getItem(mDataList, maxShowItemPosition);
            if (vo != null && !TextSpanUtils.isNullOrEmptyString(vo.getMetric())) {
                WantBuyTracker.trackWantBuy(this, "PAGEMYWANTLIST", "myWantListFindSimilarExposureFromWantList", "metric", vo.getMetric(), "infoId", vo.getGoodsId() + "");
                WantBuyTracker.trackWantBuy(this, "METRIC", "myWantListFindSimilarExposureFromWantList", "metric", vo.getMetric(), "infoId", vo.getGoodsId() + "");
                mLastMetricPosition = maxShowItemPosition;
            }
        }

        int maxRecommendShowPosition = mAdapter.getMaxRecommendShowPosition();
        // An empty or missing recommend list returns here without updating the last recommend
        // position, so the report is attempted again on the next export.
        if (mLastRecommendMetricPosition != maxRecommendShowPosition) {
            if (mRecommendByUserVo == null || ListUtils.isEmpty(mRecommendByUserVo.getInfos())) {
                return;
            }
            List<MelteVioItem> infos = mRecommendByUserVo.getInfos();
            // The position must be inside the recommend list; for example with 10 infos and
            // position 10 nothing is reported.
            if (ListUtils.size(infos) > maxRecommendShowPosition) {
                MelteVioItem vo = ListUtils.getItem(infos, maxRecommendShowPosition);
                WantBuyTracker.trackWantBuy(this, "PAGEMYWANTLIST", "myWantListInfoExposureFromRecommendList", "infoId", vo != null ? vo.getInfoId() : "", "metric", vo != null ? vo.getMetric() : "");

                WantBuyTracker.trackWantBuy(this, "METRIC", "myWantListInfoExposureFromRecommendList", "infoId", vo != null ? vo.getInfoId() : "", "metric", vo != null ? vo.getMetric() : infoId);
                mLastRecommendMetricPosition = maxRecommendShowPosition;
            }
        }
    }

    /**
     * Compares counts, not contents: 5 items with 5 chosen gives true, and an empty list gives
     * false even with nothing chosen.
     */
    private void isAllselect() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13972, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (updateAllSelectState != null) {
            if (!ListUtils.isEmpty(mDataList) && ListUtils.size(mDataList) == ListUtils.size(delVoList)) {
                updateAllSelectState.setAllSelectState(true);
            } else {
                updateAllSelectState.setAllSelectState(false);
            }
        }
    }

    /**
     * Callback used by isAllselect; the implementations set in this class only update
     * batchGoodsBtn's selected state.
     */
    private UpdateAllSelectState updateAllSelectState;

    private void setUpdateAllSelectState(UpdateAllSelectState updateAllSelectState) {
        this.updateAllSelectState = updateAllSelectState;
    }

    /**
     * Receives the computed select-all state from isAllselect.
     */
    public interface UpdateAllSelectState {

        void setAllSelectState(boolean isSelect);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14010, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Matches the registration in onCreate.
        EventProxy.unregister2(this);
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 14002, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        switch (view.getId()) {
            case R.id.l7:
            case R.id.l9:
                if (mAdapter != null) {
                    // A second tap clears the selection only when both the flag and the button
                    // agree that everything is selected; otherwise every item is selected and the
                    // delete label shows the full count.
                    if (isAllselected && batchGoodsBtn.isSelected()) {
                        batchGoodsBtn.setSelected(false);
                        removeAllSelect();
                        mAdapter.notifyDataSetChanged();
                        deleteBtn.setText(AppHelper.getString4(R.string.a0b));
                        deleteBtn.setEnabled(false);
                    } else {
                        setAllSelect();
                        batchGoodsBtn.setSelected(true);
                        deleteBtn.setEnabled(true);
                        deleteBtn.setText(new StringBuilder().append("删除(").append(delVoList.size()).append(")").toString());
                    }
                }
                WantBuyTracker.trackWantBuy(this, "PAGEMYWANTLIST", "MYWANTLISTSELECTALLCLICK");
                break;
            case R.id.aa_:
                // Without an activity or adapter the click does nothing beyond the instrumentation
                // calls.
                if (getActivity() == null || mAdapter == null) {
                    break;
                }
                WantBuyTracker.trackWantBuy(this, "PAGEMYWANTLIST", "MYWANTLISTBOTTOMDELETECLICK");

                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "titleContentLeftAndRightTwoBtnType";
                ArgsBuilder builder = new ArgsBuilder();
                // The title shows the current number of chosen items.
                String materialsDelete = "确认删除" + delVoList.size() + "个宝贝";
                builder.title = materialsDelete;
                builder.items = new String[]{AppHelper.getString4(R.string.nq), AppHelper.getString4(R.string.an2)};
                launcher.params = builder;
                DialogConfig config = new DialogConfig();
                config.type = 0;
                launcher.config = config;
                launcher.callback = new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 14031, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Only result code 1002 starts the delete; any other result leaves the
                        // selection as it is.
                        if (result.code == 1002) {//删除
                            batchDeleteGoods();
                        }
                    }
                };

                launcher.show(getActivity().getSupportFragmentManager());
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Unselects only the items in delVoList; when it is empty the method returns before resetting
     * isAllselected.
     */
    private void removeAllSelect() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14013, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (ListUtils.isEmpty(delVoList)) {
            return;
        }
        for (int i = 0; i < delVoList.size(); i++) {
            MyWantBuyListItemVo vo = ListUtils.getItem(delVoList, i);
            if (vo != null) {
                vo.setSelected(false);
            }
        }
        delVoList.clear();
        isAllselected = false;
    }

    /**
     * 设置全选
     */
    private void setAllSelect() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13971, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // delVoList is cleared first, so repeated select-all calls do not add duplicates;
        // afterwards it holds every list item. Nothing happens while mDataList is null.
        if (mDataList != null && delVoList != null) {
            if (delVoList.size() > 0) {
                delVoList.clear();
            }
            for (int i = 0; i < mDataList.size(); i++) {
                MyWantBuyListItemVo vo = ListUtils.getItem(mDataList, i);
                if (vo != null) {
                    vo.setSelected(true);
                }
            }
            delVoList.addAll(mDataList);
            isAllselected = true;
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Route parameter value, or "0" when it is null or empty.
     */
    public String getSourceType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13967, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return UtilRegistry.getStringUtil().isNullOrEmpty(sourceType, true) ? "0" : sourceType;
    }

    public String getValidGoodsType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13968, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Maps isValidGoods to "1" or "0".
        return isValidGoods() ? "1" : "0";
    }

    private boolean isValidGoods() {
        return isvalid == 1;
    }

    public void onEvent(PageEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 14005, new Class[]{PageEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only positive ids are applied; event.page is passed on as the new comment count.
        if (event.id > 0) {
            updateInfoInList(event.id, event.page);
        }
    }

    /**
     * The delete bar and selection boxes are shown only when the event is both enabled and
     * checked; any other combination hides them and clears all chosen items.
     */
    public void onEventMainThread(FlagVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 14012, new Class[]{FlagVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (allDelLayout != null) {
            if (vo.enabled && vo.checked) {
                allDelLayout.setVisibility(View.VISIBLE);
                mAdapter.setSelectShow(true);
            } else {
                allDelLayout.setVisibility(View.GONE);
                mAdapter.setSelectShow(false);
                if (delVoList != null && delVoList.size() > 0) {
                    for (MyWantBuyListItemVo mWantBuyListItemVo : delVoList) {
                        mWantBuyListItemVo.setSelected(false);
                    }
                    delVoList.clear();
                    batchGoodsBtn.setSelected(false);
                    deleteBtn.setEnabled(false);
                    deleteBtn.setText(AppHelper.getString4(R.string.a0b));
                }
            }
            // The mode follows checked even when enabled is false; swipe menus are off and
            // pull-to-refresh is disabled while it is on.
            editModeon = vo.checked;
            if (mRecyclerView != null) {
                mRecyclerView.setSwipeEnabled(!editModeon);
            }

            if (mDataPtrView != null) {
                mDataPtrView.setMode(vo.checked ? PullToRefreshBase.Mode.DISABLED : PullToRefreshBase.Mode.PULL_FROM_START);
            }
        }
    }

    /**
     * enabled tells listeners whether the list has data, and checked carries the current edit
     * mode.
     */
    private void issueUpdateEditState(boolean hasData) {
        if (PatchProxy.proxy(new Object[]{new Byte(hasData ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14011, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        FlagVo vo = new FlagVo();
        vo.enabled = hasData;
        vo.checked = editModeon;
        EventProxy.postEvent(vo);
    }

    /**
     * Codes 0 and 1 set the text, icon and type for an empty list and a failed load; code 2
     * changes only the type and keeps the previous text and icon. The item type is set to -1 each
     * time.
     */
    private void setEmptyLayout(int errCode) {
        if (PatchProxy.proxy(new Object[]{new Integer(errCode)}, this, changeQuickRedirect, false, 13990, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mEmptyPromptViewVo == null) {
            mEmptyPromptViewVo = new EmptyPromptViewVo();
        }
        mEmptyPromptViewVo.setItemType(-1);
        if (errCode == 0) {
            mEmptyPromptViewVo.setEmptyText(AppHelper.getString4(R.string.a2k));
            mEmptyPromptViewVo.setEmptyIcon(R.drawable.b2x);
            mEmptyPromptViewVo.setEmptyType(0);
        } else if (1 == errCode) {
            mEmptyPromptViewVo.setEmptyText(AppHelper.getString4(R.string.bsn));
            mEmptyPromptViewVo.setEmptyIcon(R.drawable.b9y);
            mEmptyPromptViewVo.setEmptyType(1);
        } else if (2 == errCode) {
            mEmptyPromptViewVo.setEmptyType(2);
        }
        if (mAdapter != null) {
            mAdapter.setEmptyPromptViewData(mEmptyPromptViewVo);
        }
    }

    /**
     * Hands the current list to the adapter and ends the refresh animation; it does nothing to the
     * adapter before one exists.
     */
    @Override
    public void setDataToAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13988, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.setWantBuyData(mDataList);
        }
        onRefreshComplete();
    }

    @Override
    public void setIsLoadFailed(boolean loadFailed) {
        if (PatchProxy.proxy(new Object[]{new Byte(loadFailed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13989, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A failure selects empty code 1 and a success code 0.
        if (loadFailed) {
            setEmptyLayout(1);
        } else {
            setEmptyLayout(0);
        }
    }

    public void onEventMainThread(CountVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 14004, new Class[]{CountVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A count of 1 triggers a fresh discount status request.
        if (vo.count == 1) {
            issueDiscountStatusEvent();
        }
    }

    /**
     * Asks for discount type 1; the answer arrives in getMyWantBuyDiscountResponse, which re-posts
     * it as a BareVo.
     */
    private void issueDiscountStatusEvent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13992, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WantBuyDiscountPage wantBuyDiscountPage = new WantBuyDiscountPage();
        wantBuyDiscountPage.setCallBack(this);
        wantBuyDiscountPage.discountType = 1;
        wantBuyDiscountPage.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(wantBuyDiscountPage);
    }
}
