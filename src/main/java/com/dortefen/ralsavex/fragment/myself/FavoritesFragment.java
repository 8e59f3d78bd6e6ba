/*
 * Shows a user's favourited goods in a two-column grid and lets the user select and delete
 * entries; favoriteType 1 picks one list and any other value picks the other. List pages of 20 go
 * out as FavoritesListEvent through EventBus, using the current list size as the offset. The
 * answers arrive in eventCallBackMainThread, which replaces or merges dataList and refills the
 * adapter together with expiredEntry. A page shorter than 20 also asks for recommendations, and
 * their result drives recommendInfo, the empty view, the footer and the pull mode. Edit mode
 * follows ShoppingCartEditEvent: it shows the bottom bar, and taps, select-all and swipe menus
 * fill selectedItems, which a successful DeleteGoodsEvent then removes from dataList.
 */
package com.dortefen.ralsavex.fragment.myself;

import android.content.Intent;
import android.graphics.Color;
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
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.order.FavoritesAdapter;
import com.dortefen.ralsavex.event.DeleteGoodsEvent;
import com.dortefen.ralsavex.event.NotificationEvent;
import com.dortefen.ralsavex.event.edit.ShoppingCartEditEvent;
import com.dortefen.ralsavex.event.favorite.FavoritesListEvent;
import com.dortefen.ralsavex.event.favorite.RecommendEvent;
import com.dortefen.ralsavex.fragment.PullToRefreshBaseFragmentV2;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.fragment.myself.trace.MyWantTracker;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.dortefen.ralsavex.utils.config.ConfigHolder;
import com.dortefen.ralsavex.vo.EmptyInfo;
import com.dortefen.ralsavex.vo.ExpiredGoodsEntryVo;
import com.dortefen.ralsavex.vo.MyWantBuyListItemVo;
import com.dortefen.ralsavex.vo.myself.RecommendInfo;
import com.dortefen.ralsavex.vo.myself.RecommendItem;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import notification.permission.GrantNotificationPermissionManager;
import com.ralsavex.base.page.listener.ItemClickCallback;
import com.ralsavex.base.page.pulltorefresh.PullToRefreshHelper;
import com.ralsavex.module.utils.Utils;
import com.ralsavex.uilib.adtrace.ExposeReportHelper;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.uilib.dialog.manager.DialogCallback;
import com.ralsavex.uilib.dialog.manager.DialogManager;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.swipemenu.RecyclerViewSwipeAdapterWrapper;
import com.ralsavex.uilib.swipemenu.SwipeMenu;
import com.ralsavex.uilib.swipemenu.SwipeMenuCreator;
import com.ralsavex.uilib.swipemenu.SwipeMenuItem;
import com.ralsavex.uilib.swipemenu.SwipeMenuItemClickListener;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.zpm.ExposureTracker;
import app.track2.PageTrack;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

@PageTrack(id = "A1009", level = 2)
@RouteParam
@NBSInstrumented
public class FavoritesFragment extends PullToRefreshBaseFragmentV2<MyWantBuyListItemVo>
        implements View.OnClickListener, EventCallback {
    /**
     * Read by the PatchProxy.proxy guards in this class's own methods; each anonymous class below
     * declares its own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * UI
     */
    private ZZLinearLayout bottomLayout;
    /**
     * Bottom-bar delete button; it is disabled while selectedItems is empty, and otherwise its
     * label carries the selection count, built as 删除( plus the size plus ).
     */
    private ZZButton deleteButton;
    private ZZTextView headerText;
    /**
     * Select-all toggle; its selected state is driven by selectAllListener and onClick, and is
     * reset after a successful delete or on leaving edit mode.
     */
    private ZZImageButton selectAllButton;

    /**
     * data
     */
    private FavoritesAdapter adapter;
    /**
     * Set only by newInstance; the value 1 makes isSpecialType true, which switches the empty
     * texts, the type code, the adapter's invalid mode and the notification dialog after a first
     * page.
     */
    private int favoriteType;
    /**
     * Wraps adapter to add swipe menus; recyclerView shows this wrapper, not adapter itself.
     */
    private RecyclerViewSwipeAdapterWrapper swipeAdapter;
    /**
     * 过期宝贝入口
     */
    private ExpiredGoodsEntryVo expiredEntry;
    /**
     * 推荐列表对象
     */
    private RecommendInfo recommendInfo;
    /**
     * 空页面UI数据
     */
    private EmptyInfo emptyInfo;

    /**
     * Filled from the route parameter sourceType and read through getSourceType.
     */
    @RouteParam(name = "sourceType")
    private String sourceType;

    public String getSourceType() {
        // Like the other guarded methods here, first calls PatchProxy.proxy with this method's own
        // id; when the result reports isSupported, that result is returned and the body below
        // never runs.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11374, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Falls back to "0" whenever Utils.STRING.isEmpty, called with true, treats sourceType as
        // empty.
        return Utils.STRING.isEmpty(sourceType, true) ? "0" : sourceType;
    }

    /**
     * Runs when the tab's visibility changes. After the base handling, it posts whether this list
     * holds data so the edit controls can follow the tab now shown. On hiding, it reports
     * exposures the same way onStop does.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11375, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        postHasDataEvent(!Utils.LIST.isEmpty(dataList));
        if (!isVisibleToUser) {
            reportExposure();
        }
    }

    public String getTypeCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11382, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Gives "1" for favoriteType 1 and "0" for every other type.
        return isSpecialType() ? "1" : "0";
    }

    /**
     * Goods position last sent by reportExposure; -1 means nothing has been sent yet, so any real
     * position of 0 or above differs from it and gets reported.
     */
    private int lastExposedPosition = -1;

    /**
     * Same role as lastExposedPosition, for positions in the recommendation list.
     */
    private int lastRecommendPosition = -1;
    /**
     * flag data
     */
    private boolean allSelected = false;

    /**
     * Running total of items removed by successful deletes in this instance; getDeletedCount
     * exposes it and nothing here resets it.
     */
    private int deletedCount;
    /**
     * Holds the isEditing flag of the last ShoppingCartEditEvent handled here; postHasDataEvent
     * sends it back as the editing state, and handleListPage clears it when the list is empty.
     */
    private boolean noMoreData = false;
    /**
     * Items chosen for deletion, shared by row taps, select-all, the swipe menu and the delete
     * handlers; removeSelectedItems strips them from dataList with List.removeAll, so they must
     * match the list's own elements.
     */
    private List<MyWantBuyListItemVo> selectedItems = new ArrayList<>();
    private boolean loadFailed = false;

    /**
     * Set after each list request is sent and cleared when handleListPage receives an answer;
     * while it is true, requestList refuses new requests unless loadFailed is true.
     */
    private boolean loading = false;
    /**
     * Reports recommendation exposures for recyclerView; updateRecommend resets it whenever the
     * recommendations change.
     */
    private ExposeReportHelper adTracker;
    /**
     * 10dp in pixels, computed once at construction; used as the outer inset of grid cells.
     */
    private int dp10 = Utils.DISPLAY.dp2px(10);

    /**
     * Told true when the selection covers every item in dataList and false otherwise; the fragment
     * installs one that copies the value onto selectAllButton.
     */
    public interface SelectAllListener {
        void onSelectAllChanged(boolean isSelected);
    }

    /**
     * Factory that stores the list type directly in favoriteType; the type is not put into the
     * fragment's arguments bundle.
     */
    public static FavoritesFragment newInstance(int type) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(type)}, null, changeQuickRedirect, true, 11379, new Class[]{Integer.TYPE}, FavoritesFragment.class);
        if (proxy.isSupported) {
            return (FavoritesFragment) proxy.result;
        }
        FavoritesFragment fragment = new FavoritesFragment();
        fragment.favoriteType = type;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tf;
    }

    @Override
    public int getEmptyIcon() {
        return R.drawable.aln;
    }

    /**
     * Returns false; the list requests in this class come from onRefresh, onLoadMore,
     * onDeleteResult, the notification handler, the retry row action and onActivityResult.
     */
    @Override
    public boolean isAutoRefresh() {
        return false;
    }

    /**
     * Returns true, so updateFooter never leaves early on this check.
     */
    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * Inflates through the base class, then binds the bottom bar with initView before returning
     * the root view; the NBSFragmentSession calls bracket the work for timing.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 11380, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.myself.FavoritesFragment", container);
        mRootView = super.onCreateView(inflater, container, savedInstanceState);
        initView(mRootView);
        View viewCreateView = mRootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.myself.FavoritesFragment");
        return viewCreateView;
    }

    /**
     * Binds the bottom bar and its buttons to onClick. The delete button starts disabled and the
     * bar starts hidden, so the bar shows only after a ShoppingCartEditEvent turns edit mode on.
     */
    private void initView(View mRootView) {
        if (PatchProxy.proxy(new Object[]{mRootView}, this, changeQuickRedirect, false, 11381, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        bottomLayout = mRootView.findViewById(R.id.er);
        bottomLayout.setOnClickListener(this);
        selectAllButton = mRootView.findViewById(R.id.b0f);
        selectAllButton.setOnClickListener(this);
        headerText = mRootView.findViewById(R.id.ih);
        headerText.setOnClickListener(this);
        deleteButton = mRootView.findViewById(R.id.zp);
        deleteButton.setEnabled(false);
        deleteButton.setOnClickListener(this);
        bottomLayout.setVisibility(View.GONE);
    }

    /**
     * Builds the list once an activity is attached. It installs the item listener and the swipe
     * wrapper, sets the wrapper on recyclerView, then adds the grid layout, exposure tracking,
     * cell spacing and row click handling.
     */
    @Override
    public void initContent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11383, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initContent();
        if (getActivity() == null) {
            return;
        }
        // Created on the first call only; later calls keep the same adapter with its edit, empty
        // and recommendation state. Invalid mode is on for every type except 1.
        if (adapter == null) {
            adapter = new FavoritesAdapter(this);
            adapter.setInvalidMode(!isSpecialType());
        }
        adapter.setData(dataList, expiredEntry);

        MyWantTracker.trace(this, "PAGEMYWANTLIST", "MYWANTLISTSHOWPV");
        initAdapterListener();
        // The wrapper built here wraps adapter, which the block above has just made non-null.
        initSwipeAdapter();
        recyclerView.setAdapter(swipeAdapter);
        // Two spans per row; getSpanSize below decides whether an item takes one span or both.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getSpanSize(int position) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 11434, new Class[]{Integer.TYPE}, Integer.TYPE);
                if (proxy.isSupported) {
                    return ((Integer) proxy.result).intValue();
                }
                // Footer rows take the full width of 2 spans.
                if (recyclerView != null && recyclerView.getHeaderFooterAdapter().isFooter(recyclerView.getHeaderFooterAdapter().getItemViewType(position))) {
                    return 2;
                }
                if (adapter != null) {
                    // The span is 3 minus the adapter's column count for the position: a count of
                    // 1 gives 2 (a full row), a count of 2 gives 1 (half a row). Without an
                    // adapter every row is full.
                    return 2 - adapter.getColumnCount(position) + 1;
                }
                return 2;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adTracker = new ExposeReportHelper();
        adTracker.bind(recyclerView, new ExposeReportHelper.OnExposeCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Walks every position from startPos to endPos inclusive, asks the adapter for a
            // recommendation item and reports each one found with its ad ticket; positions without
            // one are skipped.
            @Override
            public void onExpose(int startPos, int endPos) {
                if (PatchProxy.proxy(new Object[]{new Integer(startPos), new Integer(endPos)}, this, changeQuickRedirect, false, 11435, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                for (int i = startPos; i <= endPos; i++) {
                    // The try sits inside the loop, so a failure on one position is reported and
                    // the rest of the window is still processed.
                    try {
                        RecommendItem data = adapter.getRecommendItem(i);
                        if (data != null) {
                            AppUtils.traceAdExposure(data, data.getAdTicket());
                        }
                    } catch (Throwable e) {
                        ErrorReporter.report("ExposeException", e.getMessage());
                    }
                }
            }
        });
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 11436, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Without an adapter or a parent, the cell gets no insets at all.
                if (adapter == null || null == parent) {
                    outRect.set(0, 0, 0, 0);
                    return;
                }

                int adapterPos = parent.getChildAdapterPosition(view);
                // A view not yet bound to a position keeps whatever outRect already holds.
                if (RecyclerView.NO_POSITION == adapterPos) {
                    return;
                }
                int left = 0;
                int right = 0;
                // Only view type 102 gets an outer inset, and its parity is counted from the
                // recommendation start position. With a start of 5, position 5 gets 10dp on the
                // left and position 6 gets 10dp on the right; other types get none.
                if (isLeftColumn(adapterPos)) {
                    left = dp10;
                    right = 0;
                } else if (isRightColumn(adapterPos)) {
                    left = 0;
                    right = dp10;
                }
                outRect.set(left, 0, right, 0);
            }

            private boolean isLeftColumn(int position) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 11437, new Class[]{Integer.TYPE}, Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                // 102：单列宝贝类型
                return 102 == adapter.getItemViewType(position)
                        && (position - adapter.getRecommendStartPosition()) % 2 == 0;
            }

            private boolean isRightColumn(int position) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 11438, new Class[]{Integer.TYPE}, Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                return 102 == adapter.getItemViewType(position)
                        && (position - adapter.getRecommendStartPosition()) % 2 == 1;
            }

        });
        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Handles whole-row clicks. The position minus recyclerView's header count goes to the
            // adapter, and only a non-null goods item opens the detail page and is traced with its
            // business type and goods id.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 11439, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Instrumentation enter and exit must stay paired, so the early return below calls
                // onItemClickExit itself.
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                AutoTrackClick.INSTANCE.autoTrackAdapterViewOnItemClick(parent, view, position, id);
                if (!Utils.LIST.isEmpty(dataList) && adapter != null) {
                    int pos = position - recyclerView.getHeaderCount();
                    MyWantBuyListItemVo data = adapter.getGoodsItem(pos);
                    if (data == null) {
                        NBSActionInstrumentation.onItemClickExit();
                        return;
                    } else {
                        jumpToDetail(data);
                        MyWantTracker.trace(FavoritesFragment.this, "PAGEMYWANTLIST", "MYWANTLISTITEMCLICKPV", "businessType", data.getBusinessType(), "infoId", String.valueOf(data.getGoodsId()));
                    }
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
    }

    private void initSwipeAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11384, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Adds a delete menu item only for view type 100; every other view type gets no menu
            // item.
            @Override
            public void onCreateMenu(SwipeMenu swipeMenu, int parentAdapterPosition, int viewType) {
                if (PatchProxy.proxy(new Object[]{swipeMenu, new Integer(parentAdapterPosition), new Integer(viewType)}, this, changeQuickRedirect, false, 11440, new Class[]{SwipeMenu.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Building a menu item needs an activity context, so nothing is added without one.
                if (getActivity() == null) {
                    return;
                }
                if (100 == viewType) {
                    // 删除菜单
                    SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
                    deleteItem.setBackground(Utils.RESOURCES.getDrawable(R.color.y6));
                    deleteItem.setWidth(getResources().getDimensionPixelOffset(R.dimen.mc));
                    deleteItem.setTitle(R.string.r5);
                    deleteItem.setTitleSize(14);
                    deleteItem.setTitleColor(Utils.RESOURCES.getColor(R.color.a1i));

                    swipeMenu.addMenuItem(deleteItem);
                }
            }

        };
        // The wrapper receives adapter, so initContent has to create the adapter before this runs.
        swipeAdapter = new RecyclerViewSwipeAdapterWrapper(adapter, mSwipeMenuCreator);
        swipeAdapter.setOnMenuItemClickListener(new SwipeMenuItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSwipeOpened(int parentAdapterPosition) {

            }

            // Only menu item 0 acts, and it deletes that single row. The item goes into
            // selectedItems before the request, so removeSelectedItems drops it from dataList when
            // the delete succeeds. Rows with a goods id of 0 or less are not sent, and the body
            // returns false on every path.
            @Override
            public boolean onMenuItemClick(int parentAdapterPosition, SwipeMenu swipeMenu, int menuPosition) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(parentAdapterPosition), swipeMenu, new Integer(menuPosition)}, this, changeQuickRedirect, false, 11441, new Class[]{Integer.TYPE, SwipeMenu.class, Integer.TYPE}, Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                // These positions include headers, so the header count is subtracted before asking
                // for the goods item.
                int realPos = parentAdapterPosition - recyclerView.getHeaderCount();
                MyWantBuyListItemVo data = adapter.getGoodsItem(realPos);
                if (data == null) {
                    return false;
                }
                if (menuPosition == 0) {
                    MyWantTracker.trace(FavoritesFragment.this, "PAGEMYWANTLIST", "MYWANTLISTSINGLEDELETECLICK");
                    if (data.getGoodsId() > 0) {
                        List<Long> goodsIds = new ArrayList<>();
                        addSelectedItem(data);
                        goodsIds.add(data.getGoodsId());
                        deleteGoods(goodsIds);
                    }
                }
                return false;
            }

            @Override
            public void onSwipeClosed(int parentAdapterPosition) {

            }
        });
    }

    /**
     * Adapter点击监听
     */
    private void initAdapterListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11385, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        adapter.setItemClickCallback(new ItemClickCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Dispatches row actions by code. Code 6 reloads from offset 0; 0 opens the detail
            // page; 1 follows the jump URL of right button 1 and 2 that of right button 0; 3
            // toggles selection; 4 opens the home page for the item's user id; 5 follows left
            // button 0's URL. Other codes do nothing.
            @Override
            public void onItemClick(View itemView, int action, int position) {
                if (PatchProxy.proxy(new Object[]{itemView, new Integer(action), new Integer(position)}, this, changeQuickRedirect, false, 11442, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Handled before the item lookup, because a reload needs no row.
                if (6 == action) {
                    requestList(0, false);
                    return;
                }
                // Uses position directly as an index into dataList, unlike the recyclerView click
                // paths, which subtract the header count; every code except 6 needs an item here.
                MyWantBuyListItemVo data = Utils.LIST.getItem(dataList, position);
                if (data == null) {
                    return;
                }
                switch (action) {
                    case 0:
                        jumpToDetail(data);
                        MyWantTracker.trace(FavoritesFragment.this, "PAGEMYWANTLIST", "MYWANTLISTITEMCLICKPV");
                        break;
                    case 1:
                        MyWantBuyListItemVo.ButtonInfo info = Utils.LIST.getItem(data.getRightButton(), 1);
                        if (info != null && !TextUtils.isEmpty(info.getButtonJumpUrl())) {
                            RouterBuilder.fromUrl(info.getButtonJumpUrl()).navigate(getActivity());
                        }
                        MyWantTracker.trace(FavoritesFragment.this, "PAGEMYWANTLIST", "MYWANTLISTITEMCLICKCONTACTPV");
                        break;
                    case 2:
                        MyWantBuyListItemVo.ButtonInfo midBtnInfo = Utils.LIST.getItem(data.getRightButton(), 0);
                        if (midBtnInfo != null && !TextUtils.isEmpty(midBtnInfo.getButtonJumpUrl())) {
                            RouterBuilder.fromUrl(midBtnInfo.getButtonJumpUrl()).navigate(getActivity());

                            MyWantTracker.trace(FavoritesFragment.this, "PAGEMYWANTLIST", "myWantListItemBtnClick", "type", midBtnInfo.getType(), "infoId", String.valueOf(data.getGoodsId()), "businessType", String.valueOf(data.getBusinessType()));
                        }
                        break;
                    case 3:
                        // The view's selected flag, not selectedItems, decides whether this tap
                        // adds or removes data.
                        if (itemView.isSelected()) {
                            itemView.setSelected(false);
                            selectedItems.remove(data);
                        } else {
                            itemView.setSelected(true);
                            selectedItems.add(data);
                        }
                        // An empty selection disables delete and restores the plain label;
                        // otherwise the label shows the count, so two items give 删除(2).
                        if (selectedItems.size() == 0) {
                            deleteButton.setEnabled(false);
                            deleteButton.setText(Utils.RESOURCES.getString(R.string.r5));
                        } else {
                            deleteButton.setText("删除(" + selectedItems.size() + ")");
                            deleteButton.setEnabled(true);
                        }
                        // Reports through the listener installed at this point whether the
                        // selection now equals the list size; the listener set next copies later
                        // results onto selectAllButton.
                        updateSelectAllState();
                        setSelectAllListener(new SelectAllListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onSelectAllChanged(boolean selectedAll) {
                                if (PatchProxy.proxy(new Object[]{new Byte(selectedAll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11443, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                                    return;
                                }
                                FavoritesFragment.this.selectAllButton.setSelected(selectedAll);
                            }
                        });
                        break;
                    case 4:
                        HomePageFragment.jump(getContext(), String.valueOf(data.getUserId()), data.getGroupId());
                        break;
                    case 5:
                        MyWantBuyListItemVo.ButtonInfo leftButtonInfo = Utils.LIST.getItem(data.getLeftButton(), 0);
                        if (leftButtonInfo != null && !TextUtils.isEmpty(leftButtonInfo.getButtonJumpUrl())) {
                            RouterBuilder.fromUrl(leftButtonInfo.getButtonJumpUrl()).navigate(getActivity());
                        }
                        MyWantTracker.trace(FavoritesFragment.this, "PAGEMYWANTLIST", "myWantListFindSimilarClickFromWantList");
                        break;
                    default: break;
                }
            }
        });
    }

    @Override
    public void onPreRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11386, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPreRefresh();
    }

    @Override
    public void initLoadMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11387, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Replaces the base load-more helper with one in default mode on recyclerView;
        // updateFooter and onRecommendResult drive its loading and no-more state.
        loadMoreHelper = new PullToRefreshHelper(recyclerView, PullToRefreshHelper.DEFAULT_MODE);
    }

    private void deleteSelected() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11388, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Collects the goods ids of selectedItems, skipping ids of 0 or less, and sends one delete
        // request; an empty selection sends nothing. The busy state set here is cleared in
        // onDeleteResult.
        if (selectedItems.size() > 0) {
            setOnBusy(true);
            List<Long> goodsIds = new ArrayList<>();
            for (int i = 0; i < selectedItems.size(); i++) {
                MyWantBuyListItemVo item = selectedItems.get(i);
                long goodsId = item.getGoodsId();
                if (goodsId > 0) {
                    goodsIds.add(goodsId);
                }
            }
            deleteGoods(goodsIds);
        }
    }

    @Override
    public String getEmptyMessage() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11389, new Class[0], String.class);
        // Returns the same text that showEmptyView uses for state 0.
        return proxy.isSupported ? (String) proxy.result : getEmptyText();
    }

    @Override
    public void onLoadMore(int currentPage, int pageSize) {
        // Pages by item count rather than currentPage: with 40 items loaded, the next request asks
        // for offset 40 and length 20. An empty list sends nothing.
        if (PatchProxy.proxy(new Object[]{new Integer(currentPage), new Integer(pageSize)}, this, changeQuickRedirect, false, 11390, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!Utils.LIST.isEmpty(dataList)) {
            requestList(Utils.LIST.getSize(dataList), false);
        }
    }

    @Override
    public void onRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11391, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reloads from offset 0 with the busy indicator, then lets refreshIfNotFirst report the
        // refresh.
        requestList(0, false);
        refreshIfNotFirst();
    }

    @Override
    public void onRefreshStateChanged(boolean refreshing) {

    }

    /**
     * 刷新，但第一次调用时不触发
     */
    private void refreshIfNotFirst() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11392, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The first call only clears firstShow; every later call also reports through
        // AppUtils.onListRefresh.
        if (firstShow) {
            firstShow = false;
            return;
        }

        AppUtils.onListRefresh();
    }

    /**
     * Starts true, so the first onRefresh after creation is not reported as a list refresh.
     */
    private boolean firstShow = true;

    /**
     * 是否是有效宝贝的收藏夹
     */
    private boolean isSpecialType() {
        return favoriteType == 1;
    }

    private void requestList(int offset, boolean refresh) {
        // Sends one request for 20 items starting at offset; the answer comes back through
        // eventCallBackMainThread to handleListPage. Refresh is only passed on to the event here
        // and otherwise only decides the busy indicator.
        if (PatchProxy.proxy(new Object[]{new Integer(offset), new Byte(refresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11393, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (loading && !loadFailed) {
            return;// 加载中不触发新的请求
        }
        // Only a first-page load that is not marked as a refresh shows the busy indicator.
        if (offset == 0 && !refresh) {
            setOnBusy(true);
        }
        FavoritesListEvent event = new FavoritesListEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        event.setRefresh(refresh);
        event.setType(favoriteType);
        Logger.e(TAG, "下拉刷新：offset:0,length:20");
        event.setOffset(offset);
        event.setLength(20);
        event.setPageInfo(ExposureTracker.INSTANCE.getPageInfo(getActivity()));
        EventBus.sendRequest(event);
        // Set only after sending; handleListPage clears it when any list answer arrives.
        loading = true;
    }

    /**
     * 请求推荐列表
     */
    private void requestExpiredGoods() {
        // Asks for up to 40 recommendation items from offset "0"; the answer reaches
        // onRecommendResult.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11394, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RecommendEvent event = new RecommendEvent();
        event.setRequestQueue(getRequestQueue());
        event.setOffset("0");
        event.setPageSize(40);
        event.setCallBack(this);
        event.setPageInfo(ExposureTracker.INSTANCE.getPageInfo(getActivity()));
        EventBus.sendRequest(event);
    }

    @Override
    public void onPostRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11395, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPostRefresh();
    }

    @Override
    public void notifyDataChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11396, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Pushes the current dataList and expiredEntry into the adapter, then calls
        // onRefreshComplete even when there is no adapter.
        if (adapter != null) {
            adapter.setData(dataList, expiredEntry);
        }
        onRefreshComplete();
    }

    /**
     * 是否有过期宝贝入口，true-有
     */
    private boolean hasExpiredEntry() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11397, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // True only when an entry exists and Utils.STRING.isEmpty, called with true, does not
        // treat its title as empty.
        return expiredEntry != null && !Utils.STRING.isEmpty(expiredEntry.getTitle(), true);
    }

    @Override
    public void setLoadFailed(boolean loadFailed) {
        if (PatchProxy.proxy(new Object[]{new Byte(loadFailed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11398, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // True shows empty state 1; false recomputes the empty state from the list, the entry and
        // the recommendations.
        if (loadFailed) {
            showEmptyView(1);
        } else {
            updateEmptyState();
        }
    }

    private void updateEmptyState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11399, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The adapter's empty info is removed only when all four hold: no goods, an expired entry,
        // type 1, and recommendations to show. In every other case the state 0 empty info is set.
        if (Utils.LIST.isEmpty(dataList) && hasExpiredEntry()
                && isSpecialType() && hasRecommend()) {

            if (adapter != null) {
                adapter.setEmptyInfo((EmptyInfo) null);
            }

        } else {
            showEmptyView(0);
        }
    }

    /**
     * 根据不同情况显示的空页面UI也不同
     *
     * @param state 0，没有数据；1，断网（无网络）；2，没有更多数据
     */
    private void showEmptyView(int state) {
        // Reuses one EmptyInfo and hands it to the adapter each time. States 0 and 1 set text,
        // icon and type; state 2 changes only the type and keeps the earlier text and icon. Any
        // other state only resets the item type to -1.
        if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 11400, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (this.emptyInfo == null) {
            this.emptyInfo = new EmptyInfo();
        }
        this.emptyInfo.setItemType(-1);
        if (state == 0) {// 无数据时

            this.emptyInfo.setEmptyText(getEmptyText());
            this.emptyInfo.setEmptyIcon(R.drawable.ao4);
            this.emptyInfo.setEmptyType(0);
        } else if (1 == state) {// 断网
            this.emptyInfo.setEmptyText(Utils.RESOURCES.getString(R.string.b8k));
            this.emptyInfo.setEmptyIcon(R.drawable.alo);
            this.emptyInfo.setEmptyType(1);
        } else if (2 == state) {// 没有更多数据
            this.emptyInfo.setEmptyType(2);
        }
        if (adapter != null) {
            adapter.setEmptyInfo(this.emptyInfo);
        }
    }

    /**
     * 根据不同的收藏夹，无数据的空页面文字显示有所不同
     */
    @NonNull
    private String getEmptyText() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11401, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // For type 1, the text depends on two checks repeated inline from hasExpiredEntry and
        // hasRecommend, which gives four texts. Other types get one fixed text.
        if (isSpecialType()) {
            boolean hasRecommend = recommendInfo != null && !Utils.LIST.isEmpty(recommendInfo.getInfos());
            boolean hasExpiredEntry = expiredEntry != null && !Utils.STRING.isEmpty(expiredEntry.getTitle(), true);
            if (hasExpiredEntry) {
                return hasRecommend ? "一个有效宝贝都没有哦，看看推荐商品吧" : "一个有效宝贝都没有哦，快去转转吧";
            } else {
                return hasRecommend ? "还没有收藏的宝贝哦，看看推荐商品吧" : "还没有收藏的宝贝哦，快去转转吧";
            }
        } else {
            return "一个失效的宝贝都没有哦";
        }
    }

    /**
     * 删除商品
     */
    private void deleteGoods(List<Long> goodsIds) {
        if (PatchProxy.proxy(new Object[]{goodsIds}, this, changeQuickRedirect, false, 11402, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Sends one delete request for goodsIds; onDeleteResult handles the answer and removes
        // selectedItems on success.
        DeleteGoodsEvent event = new DeleteGoodsEvent();
        event.setRequestQueue(getRequestQueue());
        event.setGoodsIds(goodsIds);
        event.setCallBack(this);
        EventBus.sendRequest(event);
    }

    //===============================================请求结果处理开始处===============================================

    private void handleListResult(FavoritesListEvent event) {
        // Updates paging from a list answer. For offset 0: code 0 clears the failed view and ends
        // paging; code 1 keeps paging only for a full page (20 items keep it, 13 end it); other
        // codes show empty state 1. The refresh time is stored for codes 0 and 1.
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 11403, new Class[]{FavoritesListEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event.getOffset() == 0) {// 刷新
            switch (event.getResultCode()) {
                case 0:
                    // 拉取数据成功，没有更多数据
                    setLoadFailed(false);
                    setHasMoreData(false);

                    // 记录刷新时间
                    lastRefreshTime = System.currentTimeMillis();

                    break;
                case 1:
                    lastRefreshTime = System.currentTimeMillis();
                    if (event.getResult().size() < 20) {
                        setHasMoreData(false);
                    } else {
                        setHasMoreData(true);
                    }
                    break;
                default:
                    // 拉取数据失败
                    this.setLoadFailed(true);
                    break;
            }
            // Every offset-0 answer ends the refresh, whatever its code.
            onRefreshComplete();
        } else {// 加载更多
            // For later pages the flag is first set to true; then code 0 ends paging, code 1 ends
            // it when fewer than 20 items arrive, and any other code leaves it true.
            setHasMoreData(true);
            if (hasMoreData()) {
                switch (event.getResultCode()) {
                    case 0:
                        // 拉取数据成功，没有更多数据
                        setHasMoreData(false);
                        break;
                    case 1:
                        if (event.getResult().size() < 20) {
                            setHasMoreData(false);
                        } else {
                            setHasMoreData(true);
                        }
                        break;
                    default:

                        break;
                }
            }
        }
        // Mirrors the same result on the load-more footer.
        updateFooter(event);
    }

    /**
     * Past the guard, it always clears the footer's loading state. It marks no more data for code
     * 0 or for a code 1 page under 20 items, and a full first page marks more data. Failures leave
     * the footer as it was, and the footer background is made transparent each time.
     */
    private void updateFooter(FavoritesListEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 11404, new Class[]{FavoritesListEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isLoadMoreEnabled() || null == loadMoreHelper)
            return;
        loadMoreHelper.setLoading(false);
        if (event.getOffset() == 0) {// 刷新
            switch (event.getResultCode()) {
                case 0:
                    // 拉取数据成功，没有更多数据
                    loadMoreHelper.setNoMoreData(true);
                    break;
                case 1:
                    if (Utils.LIST.getSize(event.getResult()) < 20) {
                        loadMoreHelper.setNoMoreData(true);
                    } else {
                        loadMoreHelper.setNoMoreData(false);
                    }
                    break;
                default:
                    // 拉取数据失败
                    break;
            }
        } else {// 加载更多
            if (hasMoreData()) {
                switch (event.getResultCode()) {
                    case 0:
                        // 拉取数据成功，没有更多数据
                        loadMoreHelper.setNoMoreData(true);
                        break;
                    case 1:
                        if (Utils.LIST.getSize(event.getResult()) < 20) {
                            loadMoreHelper.setNoMoreData(true);
                        }
                        break;
                    default:
                        // 加载更多数据失败
                        break;
                }
            }
        }
        if (null != loadMoreHelper.getFooterView()) {
            loadMoreHelper.getFooterView().setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Total of items removed by successful deletes since this instance was created.
     */
    public int getDeletedCount() {
        return deletedCount;
    }

    private void removeSelectedItems() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11405, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Adds the selection size to deletedCount, removes those items from dataList, clears the
        // selection and redraws; an empty selection changes nothing.
        if (selectedItems != null && selectedItems.size() > 0) {
            deletedCount += selectedItems.size();
            dataList.removeAll(selectedItems);
            selectedItems.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 11406, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads as a refresh, without the busy indicator, when the activity for request 1000
        // returns RESULT_OK (-1) with a positive del_invalid_favorite_count.
        if (resultCode == -1 && data != null) {
            if (requestCode == 1000) {
                int mDelLoveInfoCount = data.getIntExtra("del_invalid_favorite_count", 0);
                if (mDelLoveInfoCount > 0) {
                    requestList(0, true);
                    AppLogger.w("FavoritesFragment : mDelLoveInfoCount = %s", mDelLoveInfoCount);
                }
            }
        }

    }

    //===============================================请求结果处理结尾处===============================================

    @Override
    public void eventCallBack(BaseEvent event) {
    }

    /**
     * Receives the answers to this fragment's requests on the main thread. A list answer flagged
     * expiredEntryOnly updates only the expired entry and redraws, leaving dataList as it is,
     * while any other list answer goes to handleListPage. Delete and recommendation answers have
     * their own handlers, and other events are ignored.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 11407, new Class[]{BaseEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event instanceof FavoritesListEvent) {
            FavoritesListEvent listEvent = (FavoritesListEvent) event;
            if (listEvent.isExpiredEntryOnly()) {
                expiredEntry = listEvent.getExpiredGoodsEntry();
                notifyDataChanged();
            } else {
                handleListPage(listEvent);// 请求结果处理处
            }

        } else if (event instanceof DeleteGoodsEvent) {
            onDeleteResult((DeleteGoodsEvent) event);
        } else if (event instanceof RecommendEvent) {
            onRecommendResult((RecommendEvent) event);
        }
    }

    /**
     * Applies a list answer. Page 0 replaces dataList with the result on success or an empty list
     * otherwise, taking the answer's expired entry either way; later pages are merged only on code
     * 1. Shared steps follow in order: recommendations for a short page, paging and footer state,
     * the has-data event, the pull mode and the select-all state.
     */
    private void handleListPage(FavoritesListEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 11408, new Class[]{FavoritesListEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Cleared on every answer, success or not, so the next requestList can proceed.
        loading = false;
        if (event.getOffset() == 0) {// 刷新
            // Any error message carried by the event is shown as a toast, even when the result
            // code counts as success.
            if (Utils.STRING.isEmpty(event.getErrMsg(), true) == false) {
                ToastBuilder.make(event.getErrMsg(), ToastStyle.ERROR).show();
            }
            if (event.getResultCode() != 1) {// 刷新失败
                dataList = new ArrayList<>();
                expiredEntry = event.getExpiredGoodsEntry();

                notifyDataChanged();

            } else {// 刷新成功
                dataList = event.getResult();
                expiredEntry = event.getExpiredGoodsEntry();
                notifyDataChanged();
                // For type 1, each successful first page asks GrantNotificationPermissionManager
                // to show its dialog with the configured settings; whether it appears is up to
                // that manager.
                if (isSpecialType()) {
                    GrantNotificationPermissionManager.showGrantDialog(getFragmentManager(), "myWantShow", ConfigHolder.getInstance().getConfig().notificationDialog);
                }
                // validGoodsShown limits this trace to the first non-empty type 1 page in this
                // instance.
                if (!Utils.LIST.isEmpty(dataList) && !validGoodsShown && isSpecialType()) {
                    MyWantTracker.trace(this, "PAGEMYWANTLIST", "MYFAVORITE_HAS_VALIDGOOD_SHOW");
                    validGoodsShown = true;
                }
            }
        } else {// 加载更多
            switch (event.getResultCode()) {
                case 1:
                    dataList = Utils.LIST.merge(dataList, event.getResult());
                    notifyDataChanged();
                    break;
                default:
                    break;
            }
        }

        // 不足一页时请求推荐列表，并隐藏加载更多
        if (Utils.LIST.getSize(event.getResult()) < 20) {
            // A page of fewer than 20 items ends the list, so recommendations are requested and
            // the empty info switches to state 2.
            requestExpiredGoods();
            showEmptyView(2);
        }
        // With an empty list, the stored editing flag is dropped, so the has-data event posted
        // below reports that editing is off.
        if (noMoreData && Utils.LIST.isEmpty(dataList)) {
            noMoreData = false;
        }
        // Runs after dataList is updated, because the empty-state and footer logic it triggers
        // reads the new list.
        handleListResult(event);
        postHasDataEvent(!Utils.LIST.isEmpty(dataList));
        updateRefreshMode();
        updateSelectAllState();

        // Each answer installs a fresh listener that copies the select-all result onto
        // selectAllButton.
        setSelectAllListener(new SelectAllListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSelectAllChanged(boolean selectedAll) {
                if (PatchProxy.proxy(new Object[]{new Byte(selectedAll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11444, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                FavoritesFragment.this.selectAllButton.setSelected(selectedAll);
            }
        });
    }

    private void updateRefreshMode() {
        // Pull to refresh is off only when there are neither goods nor recommendations; otherwise
        // pulling from the top is allowed. A handled proxy call also skips the update, since both
        // checks share one condition.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11409, new Class[0], Void.TYPE).isSupported && pullToRefresh != null) {
            PullToRefreshBase.Mode curMode = Utils.LIST.isEmpty(dataList) && !hasRecommend() ? PullToRefreshBase.Mode.DISABLED : PullToRefreshBase.Mode.PULL_FROM_START;
            pullToRefresh.setMode(curMode);
        }
    }

    /**
     * On success the selection is removed, and when fewer than 7 items remain the next page is
     * requested from the current size (5 remaining gives offset 5). The controls are then reset.
     * On failure a toast shows the event's message or a default text, and the selection is kept.
     */
    private void onDeleteResult(DeleteGoodsEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 11410, new Class[]{DeleteGoodsEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clears the busy state set by deleteSelected, whatever the result.
        setOnBusy(false);
        if (event.getErrCode() == 0) {
            removeSelectedItems();
            if (Utils.LIST.getSize(dataList) < 7) {
                requestList(Utils.LIST.getSize(dataList), false);
                notifyDataChanged();
            }
            postHasDataEvent(!Utils.LIST.isEmpty(dataList));
            selectAllButton.setSelected(false);
            deleteButton.setText(Utils.RESOURCES.getString(R.string.r5));
            deleteButton.setEnabled(false);
        } else if (getActivity() != null) {// 提示删除失败
            String msg = Utils.STRING.isEmpty(event.getErrMsg(), false) ? "删除失败" : event.getErrMsg();
            ToastBuilder.make(msg, ToastStyle.ERROR).show();
        }
    }

    private void onRecommendResult(RecommendEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 11411, new Class[]{RecommendEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // A failed answer clears the recommendations from the adapter, and a successful one stores
        // and shows them.
        if (event.getResultCode() != 1) {// 请求失败
            updateRecommend(null);
        } else {
            recommendInfo = event.getResult();
            updateRecommend(recommendInfo);
        }
        // The footer shows no-more-data whenever goods or recommendations exist, and has that
        // state cleared when both are absent.
        if (Utils.LIST.isEmpty(dataList) && !hasRecommend()) {
            loadMoreHelper.setNoMoreData(false);
        } else {
            loadMoreHelper.setNoMoreData(true);
            if (null != loadMoreHelper.getFooterView()) {
                loadMoreHelper.getFooterView().setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    private boolean hasRecommend() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11412, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // True when recommendInfo holds at least one item.
        return recommendInfo != null && !Utils.LIST.isEmpty(recommendInfo.getInfos());
    }

    private void updateRecommend(RecommendInfo info) {
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 11413, new Class[]{RecommendInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Hands the recommendations, or null, to the adapter and resets exposure tracking so new
        // items are counted afresh; then it recomputes the empty state and the pull mode.
        if (adapter != null) {
            adapter.setRecommendInfo(info);
            adTracker.reset();
        }
        updateEmptyState();
        updateRefreshMode();
    }

    /**
     * Handles the bottom bar. The select-all button and the header text clear everything when
     * allSelected is set and the button shows it, and otherwise select the whole list. The delete
     * button opens a confirmation dialog; its early return calls the instrumentation exit to keep
     * enter and exit paired.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11414, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.b0f:
            case R.id.ih:
                if (adapter != null) {
                    if (allSelected && selectAllButton.isSelected()) {
                        selectAllButton.setSelected(false);
                        clearSelection();
                        adapter.notifyDataSetChanged();
                        deleteButton.setText(Utils.RESOURCES.getString(R.string.r5));
                        deleteButton.setEnabled(false);
                    } else {
                        selectAll();
                        selectAllButton.setSelected(true);
                        deleteButton.setEnabled(true);
                        deleteButton.setText("删除(" + selectedItems.size() + ")");
                    }
                }
                MyWantTracker.trace(this, "PAGEMYWANTLIST", "MYWANTLISTSELECTALLCLICK");
                break;
            case R.id.zp:
                if (getActivity() == null || adapter == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                MyWantTracker.trace(this, "PAGEMYWANTLIST", "MYWANTLISTBOTTOMDELETECLICK");
                // Two-button dialog whose title carries the current selection count; the delete
                // itself waits for the callback.
                DialogManager.create().setType("titleContentLeftAndRightTwoBtnType")
                        .setParams(new DialogParams()
                                .setTitle("确认删除" + selectedItems.size() + "个宝贝")
                                .setBtnText(new String[]{Utils.RESOURCES.getString(R.string.gl), Utils.RESOURCES.getString(R.string.acc)}))
                        .setConfig(new DialogConfig().setMode(0))
                        .setCallback(new DialogCallback() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void callback(DialogResult result) {
                                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 11445, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // Only result position 1002 deletes the selection; any other
                                // result does nothing.
                                switch (result.getPosition()) {
                                    case 1002:
                                        deleteSelected();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).show(getActivity().getSupportFragmentManager());
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 全选
     */
    private void selectAll() {
        // Replaces the selection with every item in dataList, marks each item selected, sets
        // allSelected and redraws. It does nothing if either list is null.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11377, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (dataList == null || selectedItems == null) {
            return;
        }
        if (selectedItems.size() > 0) {
            selectedItems.clear();
        }
        for (int i = 0; i < dataList.size(); i++) {
            MyWantBuyListItemVo item = Utils.LIST.getItem(dataList, i);
            if (item != null) {
                item.setSelected(true);
            }
        }
        selectedItems.addAll(dataList);
        allSelected = true;

        adapter.notifyDataSetChanged();

    }

    /**
     * 清除选择
     */
    private void clearSelection() {
        // Unmarks and clears every selected item and resets allSelected; callers redraw the
        // adapter themselves. An empty selection returns at once and leaves allSelected as it was.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11423, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (Utils.LIST.isEmpty(selectedItems)) {
            return;
        }
        for (int i = 0; i < selectedItems.size(); i++) {
            MyWantBuyListItemVo item = Utils.LIST.getItem(selectedItems, i);
            if (item != null) {
                item.setSelected(false);
            }
        }
        selectedItems.clear();
        allSelected = false;
    }

    private void addSelectedItem(MyWantBuyListItemVo item) {
        // Adds item to the selection without touching any view or the delete button; only the
        // swipe delete calls it, so the removed row matches the request.
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 11376, new Class[]{MyWantBuyListItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (selectedItems != null) {
            selectedItems.add(item);
        }
    }

    private void setSelectAllListener(SelectAllListener listener) {
        selectAllListener = listener;
    }

    private SelectAllListener selectAllListener;

    /**
     * Tells the listener, if any, whether the selection size equals the list size, so 8 of 8 gives
     * true and 3 of 8 gives false. An empty list always gives false, and only sizes are compared,
     * not contents.
     */
    private void updateSelectAllState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11378, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (null != selectAllListener) {
            boolean isOrderAllSelected = false;
            if (!Utils.LIST.isEmpty(dataList)) {
                isOrderAllSelected = Utils.LIST.getSize(dataList) == Utils.LIST.getSize(selectedItems);
            }
            if (isOrderAllSelected)
                selectAllListener.onSelectAllChanged(true);
            else
                selectAllListener.onSelectAllChanged(false);
        }
    }

    private void jumpToDetail(MyWantBuyListItemVo item) {
        // Opens the goods detail page only while attached to an activity and for a non-null item.
        // It passes the goods id, a FROM value of "16", and the item's metric or an empty string
        // when that is null.
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 11415, new Class[]{MyWantBuyListItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() != null && isAdded() && item != null) {
            RouterBuilder.create().setTradeLine("core").setPageType("infoDetail").setAction("jump").putLong("infoId", item.getGoodsId()).putString("FROM", "16").putString("metric", item.getMetric() == null ? "" : item.getMetric()).navigate(getActivity());
        }
    }

    /**
     * Registers with EventBus here and unregisters in onDestroy, so the two calls must stay
     * paired.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11416, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        EventBus.register(this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11417, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        // Exposures are reported when the fragment stops, as well as when it is hidden.
        reportExposure();
    }

    /**
     * Sends one trace pair, to the page and to METRIC, for the goods position the adapter reports
     * as exposed, and one for the recommendation position. Each is sent only when its position
     * changed since the last report and lies inside its list.
     */
    private void reportExposure() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11418, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (adapter == null) {
            return;
        }

        int position = adapter.getExposedGoodsPosition();

        if (lastExposedPosition != position) {
            if (!Utils.LIST.isEmpty(dataList) && position < Utils.LIST.getSize(dataList)) {
                MyWantBuyListItemVo item = Utils.LIST.getItem(dataList, position);
                // A goods item without a metric is not traced and its position is not stored, so
                // that position is checked again next time.
                if (null == item || Utils.STRING.isEmpty(item.getMetric(), false)) {
                    // 如果为空 不要去记录上一个位置
                } else {
                    MyWantTracker.trace(this, "PAGEMYWANTLIST", "myWantListFindSimilarExposureFromWantList", "metric", item.getMetric(), "infoId", "" + item.getGoodsId());
                    MyWantTracker.trace(this, "METRIC", "myWantListFindSimilarExposureFromWantList", "metric", item.getMetric(), "infoId", "" + item.getGoodsId());
                    lastExposedPosition = position;
                }

            }
        }

        int curRecommendPosition = adapter.getExposedRecommendPosition();
        if (lastRecommendPosition != curRecommendPosition) {
            if (null != recommendInfo && !Utils.LIST.isEmpty(recommendInfo.getInfos())) {
                List<RecommendItem> infos = recommendInfo.getInfos();
                if (Utils.LIST.getSize(infos) > curRecommendPosition) {
                    RecommendItem item = Utils.LIST.getItem(infos, curRecommendPosition);
                    MyWantTracker.trace(FavoritesFragment.this, "PAGEMYWANTLIST", "myWantListInfoExposureFromRecommendList",
                            "infoId", null == item ? "" : item.getInfoId(), "metric", (null == item ? "" : item.getMetric()));
                    MyWantTracker.trace(FavoritesFragment.this, "METRIC", "myWantListInfoExposureFromRecommendList",
                            "infoId", null == item ? "" : item.getInfoId(), "metric", (null == item ? "" : item.getMetric()));
                    lastRecommendPosition = curRecommendPosition;
                }

            }
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11419, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        EventBus.unregister(this);
    }

    /**
     * Set once the valid-goods trace is sent, so it goes out at most once per instance.
     */
    private boolean validGoodsShown;// 是否已上报有效宝贝展示

    /**
     * Posts a ShoppingCartEditEvent carrying hasData and the stored editing flag;
     * onEventMainThread below is this fragment's handler for that event type.
     */
    private void postHasDataEvent(boolean hasData) {
        if (PatchProxy.proxy(new Object[]{new Byte(hasData ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11420, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ShoppingCartEditEvent event = new ShoppingCartEditEvent();
        event.setHasData(hasData);
        event.setEditing(noMoreData);
        EventBus.post(event);
    }

    /**
     * Applies edit mode on the main thread. It is ignored when hasCancelCallback() is true, the
     * bar is not bound yet, or the fragment is not the visible page.
     */
    public void onEventMainThread(ShoppingCartEditEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 11421, new Class[]{ShoppingCartEditEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (hasCancelCallback() || bottomLayout == null) {
            return;
        }
        if (!isFragmentVisible()) {
            // 若当前不是展示的fragment
            return;
        }
        // Edit mode needs both hasData and isEditing; otherwise the bar is hidden, the adapter
        // leaves edit mode, and any selection is unmarked and cleared along with the bar controls.
        if (event.hasData() && event.isEditing()) {
            bottomLayout.setVisibility(View.VISIBLE);
            adapter.setEditMode(true);
        } else {
            bottomLayout.setVisibility(View.GONE);
            adapter.setEditMode(false);
            if (null != selectedItems && selectedItems.size() > 0) {
                for (MyWantBuyListItemVo item : selectedItems) {
                    item.setSelected(false);
                }
                selectedItems.clear();
                selectAllButton.setSelected(false);
                deleteButton.setEnabled(false);
                deleteButton.setText(Utils.RESOURCES.getString(R.string.r5));
            }
        }
        // Stored so the next postHasDataEvent repeats the current editing state.
        this.noMoreData = event.isEditing();

        // While editing, automatic load-more and pull to refresh are both turned off.
        if (recyclerView != null) {
            recyclerView.setLoadMoreEnabled(!event.isEditing());// 开启或关闭滑动到底部自动加载
        }
        if (pullToRefresh != null) {
            pullToRefresh.setMode(event.isEditing() ? PullToRefreshBase.Mode.DISABLED : PullToRefreshBase.Mode.PULL_FROM_START);
        }

    }

    /**
     * Refreshes a type 1 list when a notification named ZZ_NOTIFICATION_UPDATE_FAVORITES_PAGE
     * arrives; other names, other types and a null event are ignored.
     */
    public void onEventMainThread(NotificationEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 11422, new Class[]{NotificationEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event == null) {
            return;
        }
        if (hasCancelCallback()) {
            return;
        }
        if ("ZZ_NOTIFICATION_UPDATE_FAVORITES_PAGE".equals(event.getName())) {
            if (isSpecialType()) {
                onRefresh();
            }
        }

    }

    /**
     * Wraps the base onStart in NBSFragmentSession start calls for timing.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11431, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.dortefen.ralsavex.fragment.myself.FavoritesFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.myself.FavoritesFragment");
    }

    /**
     * Wraps the base onResume in NBSFragmentSession resume calls for timing.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11432, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.myself.FavoritesFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.myself.FavoritesFragment");
    }

    /**
     * Reports the pause with the current visibility before the base onPause runs.
     */
    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11433, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), isVisible());
        super.onPause();
    }
}
