/*
 * Builds a horizontally scrolling bar of quick-filter buttons from a list of filter view objects,
 * and runs the dropdown menu that the menu-type buttons open. Radio-type buttons flip their own
 * state and report a change right away. Menu-type buttons load their items into a shared grid
 * adapter and show a popup inside the menu container. Reset clears the items, and submit reports
 * the change and closes the popup. activeMenuButton marks which popup is open and decides the
 * state of each button. setMenuContainer and setSearchFilterChangeListener must be called before
 * any button is clicked, because those paths use the grid, container and listener without null
 * checks.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.MenuItemAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.view.MaxHeightGridView;
import com.dortefen.ralsavex.view.QuickFilterMenuButton;
import com.dortefen.ralsavex.view.QuickFilterRadioButton;
import com.dortefen.ralsavex.vo.search.SearchFilterQuickMenuButtonItemVo;
import com.dortefen.ralsavex.vo.search.SearchFilterQuickMenuButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterQuickRadioButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.search.stats.SearchTracker;
import com.ralsavex.searchresult.manager.ManagerProvider;
import com.ralsavex.searchresult.tabfragment.SearchFilterChangeListener;
import com.ralsavex.util.common.AppUtils;

import java.util.List;

/**
 * 搜索结果筛选快捷筛选
 */
public final class QuickFilterView extends HorizontalScrollView implements SearchResultFilterMenuContainerFrameLayout.MenuContainerListener {
    /**
     * When a redirect here handles a call, PatchProxy reports isSupported and the guarded method
     * returns at once, with the proxy's result if it returns a value, so its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Computed once when the class loads. It sets both the bottom line's stroke width and how far
     * the line sits above the bottom edge.
     */
    private static final int DP_0_5 = AppUtils.dimensionUtil().dpToPx(0.5f);

    private LinearLayout buttonContainer;
    /**
     * The menu button whose popup is open, or null when no popup is open. Most menu methods return
     * early when it is null, and hideMenu resets it to null.
     */
    private QuickFilterMenuButton activeMenuButton;

    /**
     * 菜单弹窗View
     */
    private View popupView;

    private MaxHeightGridView itemGrid;

    /**
     * Created the first time a menu opens, then reused for every menu button. Each open swaps in
     * that button's items through setItems.
     */
    private MenuItemAdapter itemAdapter;

    private SearchResultFilterMenuContainerFrameLayout menuContainer;

    /**
     * Set to true while a popup is open and to false when it is hidden; drawBottomLine reads it.
     */
    private boolean showBottomLine;

    private Paint bottomLinePaint;

    /**
     * 筛选框值改变的监听
     */
    private SearchFilterChangeListener mSearchFilterChangeListener;

    /**
     * Passed through unchanged to every SearchTracker event this view sends.
     */
    private ManagerProvider mManagerProvider;

    public QuickFilterView(Context context) {
        super(context);
        init(context);
    }

    public QuickFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QuickFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the bar's layout into this view itself, so buttonContainer can only be looked up
     * after inflate runs. The paint's stroke width is the same 0.5dp used to place the line.
     */
    private void init(final Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 53740, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        inflate(context, R.layout.aju, this);

        setupView();

        buttonContainer = (LinearLayout) findViewById(R.id.bhs);

        bottomLinePaint = new Paint();
        bottomLinePaint.setColor(ResourceUtils.getColor(R.color.a2z));
        bottomLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        bottomLinePaint.setStrokeWidth(DP_0_5);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 53741, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        drawBottomLine(canvas);
    }

    private void drawBottomLine(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 53742, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!showBottomLine) {
            return;
        }

        // The canvas of a horizontal scroll view is shifted by the scroll offset, so x runs from
        // getScrollX() to getScrollX() + width to keep the line under the visible part. For
        // example, with scrollX 300 and width 1080 it spans 300 to 1380.
        canvas.drawLine(getScrollX(), getHeight() - DP_0_5, getScrollX() + getWidth(), getHeight() - DP_0_5, bottomLinePaint);
    }

    private void setupView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53743, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Replaces whatever layout params the view was inflated with, so the bar fills the
        // parent's width and wraps its height.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setClickable(true);
        setFocusable(true);

        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * 按钮点击提交事件
     */
    private void submit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53744, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Submit comes from the popup, so with no open menu there is nothing to report.
        if (activeMenuButton == null) {
            return;
        }
        //通知筛选框改变
        mSearchFilterChangeListener.notifyFilterChanged("1");

        // The tag is read and tracked before hideMenu, because hideMenu sets activeMenuButton to
        // null. The items' selections are not restored here, so the submitted choice stays in the
        // menu's items.
        trackMenuSelection((SearchFilterQuickMenuButtonVo) activeMenuButton.getTag());
        hideMenu();
    }

    private void trackMenuSelection(SearchFilterQuickMenuButtonVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 53745, new Class[]{SearchFilterQuickMenuButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (vo == null) {
            return;
        }
        List<SearchFilterQuickMenuButtonItemVo> menu = vo.getMenu();
        if (menu == null) {
            return;
        }

        // Joins the texts of the selected items with "|" and drops the trailing separator. For
        // example, with A and C selected, "A|C|" becomes "A|C". With nothing selected the value is
        // an empty string.
        StringBuilder sb = new StringBuilder();
        for (SearchFilterQuickMenuButtonItemVo item : menu) {
            if (item.isSelected()) {
                sb.append(item.getText()).append("|");
            }
        }

        if (sb.length() > 1) {
            sb.setLength(sb.length() - 1);
        }

        // menuName is the menu's own name, and selectedName is the joined text built above.
        SearchTracker.trackEvent(mManagerProvider, "pageListing", "quickFilterBarSelected", "menuName", vo.getMenuName(), "selectedName", sb.toString());
    }

    /**
     * 按钮点击重置事件
     */
    private void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53746, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // itemAdapter is non-null here, because the reset button lives in the popup, and the popup
        // is only shown after setMenuItems has created the adapter.
        itemAdapter.reset();
    }

    /**
     * 重置菜单点开的状态
     */
    private void resetMenuState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53747, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Restores the items before hiding, while activeMenuButton is still set; restoreMenuItems
        // does nothing once it is null.
        restoreMenuItems();
        hideMenu();
    }

    /**
     * 复原菜单Item
     */
    private void restoreMenuItems() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53748, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (activeMenuButton == null) {
            return;
        }
        // Copies the adapter's original list back into its working list, in place. The list
        // returned by getList must therefore be mutable.
        if (itemAdapter != null) {
            List<SearchFilterQuickMenuButtonItemVo> originalList = itemAdapter.getOriginalList();
            List<SearchFilterQuickMenuButtonItemVo> list = itemAdapter.getList();
            list.clear();
            list.addAll(originalList);
        }
    }

    /**
     * Safe to call with no open menu. It then only clears the bottom line and skips the button and
     * container steps.
     */
    public void hideMenu() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53749, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showBottomLine = false;
        invalidate();

        if (activeMenuButton == null) {
            return;
        }
        SearchFilterQuickMenuButtonVo vo = (SearchFilterQuickMenuButtonVo) activeMenuButton.getTag();
        // Puts the button back in its closed look: 1 if its value object counts as selected,
        // otherwise 0.
        activeMenuButton.setState(vo.isSelected(vo.getState()) ? 1 : 0);
        activeMenuButton = null;

        // Only reached when a menu was open, so the container is not asked to hide anything when
        // nothing is showing.
        menuContainer.hideMenu(false);
    }

    /**
     * While a button's popup is open it gets state 2, or 3 if its value object is selected. All
     * other buttons use 0 or 1. The previously open button is put back to its closed state first.
     */
    private void showMenuFor(QuickFilterMenuButton quickFilterMenuButton) {
        if (PatchProxy.proxy(new Object[]{quickFilterMenuButton}, this, changeQuickRedirect, false, 53750, new Class[]{QuickFilterMenuButton.class}, Void.TYPE).isSupported) {
            return;
        }
        showBottomLine = true;
        invalidate();

        if (activeMenuButton != null) {
            SearchFilterQuickMenuButtonVo vo = (SearchFilterQuickMenuButtonVo) activeMenuButton.getTag();
            activeMenuButton.setState(vo.isSelected(vo.getState()) ? 1 : 0);
        }
        SearchFilterQuickMenuButtonVo vo = (SearchFilterQuickMenuButtonVo) quickFilterMenuButton.getTag();
        quickFilterMenuButton.setState(vo.isSelected(vo.getState()) ? 3 : 2);
        activeMenuButton = quickFilterMenuButton;

        // Places the popup just under this bar, in the parent's coordinates. For example, with
        // getY() at 200 and a height of 120, the popup starts at 320. This view is passed as the
        // container's listener, so it is told when the popup is removed.
        menuContainer.showMenuView(popupView, getY() + getHeight(), this);

        // Refreshes the grid only when the new menu actually has items.
        if (itemAdapter != null && !ListUtils.isEmpty(itemAdapter.getList())) {
            itemAdapter.notifyDataSetChanged();
        }
    }

    private void setMenuItems(final List<SearchFilterQuickMenuButtonItemVo> list, final boolean isSingleSelect) {
        if (PatchProxy.proxy(new Object[]{list, new Byte(isSingleSelect ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53751, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Created lazily here, so reset and the item-click handler depend on at least one menu
        // having been opened.
        if (itemAdapter == null) {
            itemAdapter = new MenuItemAdapter(getContext());
        }
        // This listener is set again on every call, so it uses the list and
        // isSingleSelect passed on the latest call.
        itemGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 53770, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                AutoTrackClick.INSTANCE.autoTrackAdapterViewOnItemClick(parent, view, position, id);
                SearchFilterQuickMenuButtonItemVo vo = itemAdapter.getItem(position);
                if (vo == null) {
                    NBSActionInstrumentation.onItemClickExit();
                    return;
                }
                // In single-select mode the state of the clicked item is saved, every item in the
                // list is cleared, and then reverseState is applied only if the item was not
                // selected before. Clicking an unselected item B while A is selected leaves only B
                // selected. Clicking the already-selected A leaves nothing selected.
                if (isSingleSelect) {
                    boolean isSelected = vo.isSelected();
                    for (SearchFilterQuickMenuButtonItemVo item : list) {
                        item.setToUnselected(null);
                    }
                    if (!isSelected) {
                        vo.reverseState();
                    }
                } else {
                    vo.reverseState();
                }

                // The grid is redrawn before tracking, and trackItemClick reads the item's new
                // state.
                itemAdapter.notifyDataSetChanged();
                trackItemClick(vo);
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        itemAdapter.setItems(list);
        itemGrid.setAdapter(itemAdapter);
    }

    private void trackItemClick(SearchFilterQuickMenuButtonItemVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 53752, new Class[]{SearchFilterQuickMenuButtonItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (activeMenuButton == null) {
            return;
        }
        // Only a click that leaves the item selected is tracked; deselecting an item sends no
        // event.
        if (vo.isSelected()) {
            SearchFilterQuickMenuButtonVo tag = (SearchFilterQuickMenuButtonVo) this.activeMenuButton.getTag();
            if (tag == null) {
                return;
            }
            SearchTracker.trackEvent(mManagerProvider, "pageListing", "quickFilterBarClicked", "menuName", tag.getMenuName(), "itemName", vo.getText());
        }
    }

    /**
     * Appends buttons to whatever is already in the bar, in list order, so call recycle first to
     * rebuild the bar. quickList must not be null.
     */
    public void setQuickFilterItemList(List<SearchFilterViewVo> quickList) {
        if (PatchProxy.proxy(new Object[]{quickList}, this, changeQuickRedirect, false, 53753, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        for (final SearchFilterViewVo quickVo : quickList) {
            if (AppUtils.stringUtil().isEmpty(quickVo.getStyle())) {
                continue;
            }
            // Style "101" must go with a SearchFilterQuickRadioButtonVo, and "102" and "104" with
            // a SearchFilterQuickMenuButtonVo, otherwise the cast fails. Any other style adds no
            // button.
            switch (quickVo.getStyle()) {
                case "101":
                    setQuickFilterRadioBtnVo((SearchFilterQuickRadioButtonVo) quickVo);
                    break;
                case "102":
                case "104":
                    setQuickFilterMenuBtnVo((SearchFilterQuickMenuButtonVo) quickVo);
                    break;
            }
        }
    }

    /**
     * The view object is captured in the click listener, so every click on this button acts on the
     * same object.
     */
    private void setQuickFilterRadioBtnVo(final SearchFilterQuickRadioButtonVo radioVo) {
        if (PatchProxy.proxy(new Object[]{radioVo}, this, changeQuickRedirect, false, 53754, new Class[]{SearchFilterQuickRadioButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }
        QuickFilterRadioButton radioButton = createRadioButton(radioVo);
        radioButton.setOnClickListener(new ClickTrackingListener(new OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53771, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                onRadioButtonClick((QuickFilterRadioButton) v, radioVo);
                NBSActionInstrumentation.onClickEventExit();
            }
        }));
    }

    /**
     * Like the radio path, but the click opens or closes this button's popup instead of reporting
     * a change right away.
     */
    private void setQuickFilterMenuBtnVo(final SearchFilterQuickMenuButtonVo menuVo) {
        if (PatchProxy.proxy(new Object[]{menuVo}, this, changeQuickRedirect, false, 53755, new Class[]{SearchFilterQuickMenuButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }
        QuickFilterMenuButton menuButton = createMenuButton(menuVo);
        menuButton.setOnClickListener(new ClickTrackingListener(new OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53772, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                onMenuButtonClick((QuickFilterMenuButton) v, menuVo);
                NBSActionInstrumentation.onClickEventExit();
            }
        }));
    }

    private QuickFilterRadioButton createRadioButton(SearchFilterQuickRadioButtonVo vo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 53756, new Class[]{SearchFilterQuickRadioButtonVo.class}, QuickFilterRadioButton.class);
        if (proxyResult.isSupported) {
            return (QuickFilterRadioButton) proxyResult.result;
        }
        QuickFilterRadioButton radioButton = new QuickFilterRadioButton(getContext());
        radioButton.setTag(vo);
        radioButton.setText(vo.getText());
        // The radio button's look is set only once here, from the object's state at creation time.
        radioButton.setSelectedState(vo.isSelected(vo.getState()));
        buttonContainer.addView(radioButton);
        return radioButton;

    }

    /**
     * The button stores its value object as its tag. hideMenu, showMenuFor and the tracking
     * methods read the state and the menu back from that tag.
     */
    private QuickFilterMenuButton createMenuButton(SearchFilterQuickMenuButtonVo vo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 53757, new Class[]{SearchFilterQuickMenuButtonVo.class}, QuickFilterMenuButton.class);
        if (proxyResult.isSupported) {
            return (QuickFilterMenuButton) proxyResult.result;
        }
        QuickFilterMenuButton menuButton = new QuickFilterMenuButton(getContext());
        menuButton.setTag(vo);
        menuButton.setText(vo.getText());
        menuButton.setState(vo.isSelected(vo.getState()) ? 1 : 0);
        buttonContainer.addView(menuButton);
        return menuButton;
    }

    private void onRadioButtonClick(QuickFilterRadioButton radioButton, SearchFilterQuickRadioButtonVo radioVo) {
        if (PatchProxy.proxy(new Object[]{radioButton, radioVo}, this, changeQuickRedirect, false, 53758, new Class[]{QuickFilterRadioButton.class, SearchFilterQuickRadioButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Flips the filter's state first, so both the tracking check and the listener see the new
        // value. Any open menu is closed, because a radio click does not go through submit.
        radioVo.reverseState();
        hideMenu();

        trackRadioClick(radioVo);
        //通知筛选框改变
        mSearchFilterChangeListener.notifyFilterChanged("1");
    }

    private void trackRadioClick(SearchFilterQuickRadioButtonVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 53759, new Class[]{SearchFilterQuickRadioButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a click that turns the filter on is tracked. A radio has no separate menu name, so
        // its text is sent as both menuName and itemName.
        if (vo.isSelected(vo.getState())) {
            SearchTracker.trackEvent(mManagerProvider, "pageListing", "quickFilterBarClicked", "menuName", vo.getText(), "itemName", vo.getText());
        }
    }

    private void onMenuButtonClick(QuickFilterMenuButton quickFilterMenuButton, SearchFilterQuickMenuButtonVo menuVo) {
        if (PatchProxy.proxy(new Object[]{quickFilterMenuButton, menuVo}, this, changeQuickRedirect, false, 53760, new Class[]{QuickFilterMenuButton.class, SearchFilterQuickMenuButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clicking the button whose popup is already open closes it and restores the items.
        // Clicking any other button switches the popup to that button's menu.
        if (quickFilterMenuButton == activeMenuButton) {
            resetMenuState();
        } else {
            itemGrid.setVisibility(View.VISIBLE);

            // Restores the previously open menu's items while activeMenuButton still points to it,
            // before the adapter is given the new button's items.
            restoreMenuItems();
            setMenuItems(menuVo.getMenu(), isSingleSelectStyle(menuVo.getStyle()));
            showMenuFor(quickFilterMenuButton);
        }
    }

    /**
     * Only style "104" means single-select; "102", null and any other value give false.
     */
    private boolean isSingleSelectStyle(String style) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{style}, this, changeQuickRedirect, false, 53761, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if ("104".equals(style)) {
            return true;
        }
        return false;
    }

    /**
     * Removes only the buttons. The popup, the adapter and activeMenuButton are left as they are.
     */
    public void recycle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53762, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        buttonContainer.removeAllViews();
    }

    /**
     * Must run before any menu button is clicked, because itemGrid, popupView and menuContainer
     * are only set here.
     */
    public void setMenuContainer(SearchResultFilterMenuContainerFrameLayout menuContainer) {
        if (PatchProxy.proxy(new Object[]{menuContainer}, this, changeQuickRedirect, false, 53763, new Class[]{SearchResultFilterMenuContainerFrameLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        this.menuContainer = menuContainer;

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing menuContainer with attachToRoot false gives the content layout params from the
        // container without adding it; the container adds popupView later in showMenuView.
        View contentView = inflater.inflate(R.layout.ajt, menuContainer, false);

        popupView = contentView.findViewById(R.id.bh7);
        itemGrid = (MaxHeightGridView) contentView.findViewById(R.id.ahz);

        TextView submitButton = (TextView) contentView.findViewById(R.id.dj_);

        // Caps the grid at 220dp, so a long menu scrolls inside the popup instead of growing it.
        itemGrid.setMaxHeight(AppUtils.dimensionUtil().dpToPx(220f));

        // 重置按钮
        View resetButton = contentView.findViewById(R.id.dj9);
        resetButton.setOnClickListener(new OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53773, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Clears the current menu's selections without closing the popup or reporting a
                // change; only submit reports one.
                reset();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // 提交按钮
        submitButton.setOnClickListener(new OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53774, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                submit();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void setSearchFilterChangeListener(SearchFilterChangeListener mSearchFilterChangeListener) {
        this.mSearchFilterChangeListener = mSearchFilterChangeListener;
    }

    /**
     * Called by the container when the menu it is showing is removed. Only the popup case is
     * handled here.
     */
    @Override
    public void onMenuContainerShowingMenuRemoved(boolean isPopup) {
        if (PatchProxy.proxy(new Object[]{new Byte(isPopup ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53764, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // resetMenuState restores the items and clears the button and the bottom line. The
        // container's hideMenu is then called even when no button was active, since hideMenu skips
        // that call in that case.
        if (isPopup) {
            resetMenuState();
            menuContainer.hideMenu(false);
        }
    }

    public void setManagerProvider(ManagerProvider mManagerProvider) {
        this.mManagerProvider = mManagerProvider;
    }

    /**
     * 包装点击监听，并上报点击埋点
     */
    @NBSInstrumented
    public class ClickTrackingListener implements OnClickListener {
        /**
         * Wraps another click listener. Each click goes through instrumentation enter, then
         * auto-track, then the wrapped listener, then instrumentation exit, in that order.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        private final OnClickListener delegate;

        /**
         * The wrapped listener must not be null, because onClick calls it without a check.
         */
        ClickTrackingListener(OnClickListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53775, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The wrapped listeners used in this class make the same enter, track and exit calls
            // themselves, so those calls run both here and inside the delegate.
            NBSActionInstrumentation.onClickEventEnter(v, this);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            delegate.onClick(v);
            NBSActionInstrumentation.onClickEventExit();
        }
    }

}
