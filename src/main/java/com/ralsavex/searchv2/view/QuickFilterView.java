/*
 * Builds a horizontally scrolling bar of quick filter buttons from filter view objects and drives
 * the drop-down menu that menu buttons open in a separate container. bindFilters creates two kinds
 * of buttons. Radio buttons toggle and report a change at once. Menu buttons open an item grid
 * inside the container supplied by setMenuContainer. At most one menu button is active at a time,
 * tracked in activeButton; item edits made while it is open are either applied by the submit
 * button or reverted from the adapter's reserved list when the menu closes another way.
 */
package com.ralsavex.searchv2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.ralsavex.search.tracker.ActionTracker;
import com.ralsavex.searchv2.NativeSearchResultActivityV3;
import com.ralsavex.searchv2.manager.FilterCountRequestManager;
import com.ralsavex.searchv2.tabfragment.BaseSearchResultTabFragment;
import com.ralsavex.searchresult.tabfragment.SearchFilterChangeListener;
import com.ralsavex.util.core.StringUtils;

import java.util.List;

public final class QuickFilterView extends HorizontalScrollView implements FilterCountRequestManager.FilterCountListener, SearchResultFilterMenuContainerFrameLayout.MenuRemovedListener {
    private LinearLayout buttonContainer;
    /**
     * The menu button whose drop-down is open, or null when none is; every menu path casts its tag
     * to SearchFilterQuickMenuButtonVo.
     */
    private QuickFilterMenuButton activeButton;
    private SearchFilterChangeListener mSearchFilterChangeListener;
    private View menuPanel;
    private MaxHeightGridView menuGrid;
    private MenuItemAdapter menuAdapter;
    /**
     * Selection mode of the menu currently loaded, read by the grid's click listener at click time
     * rather than captured when the listener is made.
     */
    private boolean menuMultiSelect;
    /**
     * Set while a menu is shown so that onDraw adds the separator line under the bar.
     */
    private boolean showBottomLine;
    private Paint linePaint;
    private FilterCountRequestManager mFilterCountRequestManager;
    private TextView mTvSubmit;
    private NativeSearchResultActivityV3 mActivityV3;
    private BaseSearchResultTabFragment mTabFragment;
    /**
     * Half a dp in pixels, used both as the line's stroke width and as its inset from the bottom
     * edge.
     */
    private final static int DP_0_5 = StringUtils.getDimensionUtil().dp2px(0.5f);
    private SearchResultFilterMenuContainerFrameLayout filterMenuContainer;

    public QuickFilterView(Context context) {
        super(context);
        init(context);
    }

    public QuickFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QuickFilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Inflates the layout into this view itself; the button container lookup below depends on
        // it running first.
        inflate(context, R.layout.ahr, this);
        setupLayout();
        buttonContainer = (LinearLayout) findViewById(R.id.b9d);
        linePaint = new Paint();
        linePaint.setColor(ResourceUtils.getColor(R.color.a10));
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setStrokeWidth(DP_0_5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBottomLine(canvas);
    }

    /**
     * A scrolled view's canvas is offset by the scroll, so the line starts at getScrollX to stay
     * under the visible part; scrolled 300 px with a width of 1080 px, it runs from x 300 to x
     * 1380, which is the on-screen span.
     */
    private void drawBottomLine(Canvas canvas) {
        if (showBottomLine) {
            canvas.drawLine(getScrollX(), getHeight() - DP_0_5, getScrollX() + getWidth(), getHeight() - DP_0_5, linePaint);
        }
    }

    private void setupLayout() {
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setClickable(true);
        setFocusable(true);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * Does nothing when no menu is open; the listener is told and the selection traced before
     * dismissMenu, so activeButton is still set while its tag is read.
     */
    private void submit() {
        if (activeButton != null) {
            mSearchFilterChangeListener.onFilterChanged("1");
            reportMenuSelection((SearchFilterQuickMenuButtonVo) activeButton.getTag());
            dismissMenu();
        }
    }

    /**
     * Joins the texts of selected items with a bar and trims the last one, so selecting A and B
     * gives A|B; with nothing selected the traced name is empty, and a null item list skips the
     * trace.
     */
    private void reportMenuSelection(SearchFilterQuickMenuButtonVo vo) {
        if (vo != null) {
            List<SearchFilterQuickMenuButtonItemVo> menu = vo.getMenu();
            if (menu != null) {
                StringBuilder builder = new StringBuilder();
                for (SearchFilterQuickMenuButtonItemVo item : menu) {
                    if (item.isSelected()) {
                        builder.append(item.getText()).append("|");
                    }
                }
                if (builder.length() > 1) {
                    builder.setLength(builder.length() - 1);
                }
                ActionTracker.trace(mActivityV3, mTabFragment, "pageListing", "quickFilterBarSelected",
                        new String[]{"menuName", vo.getMenuName(),
                                "selectedName", builder.toString()}
                );
            }
        }
    }

    /**
     * Resets the adapter's items but keeps the menu open, then requests a fresh count for the
     * submit label.
     */
    private void resetFilters() {
        menuAdapter.reset();
        mFilterCountRequestManager.requestFilterCount(this);
    }

    private void resetSelection() {
        restoreMenuItems();
        dismissMenu();
    }

    /**
     * Copies the reserved list back into the adapter's working list, undoing item changes that
     * were not submitted; it runs only while a menu button is active.
     */
    private void restoreMenuItems() {
        if (activeButton != null && menuAdapter != null) {
            List<SearchFilterQuickMenuButtonItemVo> reservedData = menuAdapter.getReservedList();
            List<SearchFilterQuickMenuButtonItemVo> list = menuAdapter.getList();
            list.clear();
            list.addAll(reservedData);
        }
    }

    /**
     * With no menu open it only clears the bottom line; the button's tag is read before
     * activeButton is cleared.
     */
    public void dismissMenu() {
        showBottomLine = false;
        invalidate();
        if (activeButton != null) {
            SearchFilterQuickMenuButtonVo tag = (SearchFilterQuickMenuButtonVo) activeButton.getTag();
            // An inactive button shows state 1 when its filter is selected and 0 otherwise.
            activeButton.setState(tag.isSelected(tag.getState()) ? 1 : 0);
            activeButton = null;
            filterMenuContainer.hideMenu(false);
        }
    }

    /**
     * Any previously active button is returned to its resting state 1 or 0, then the new button
     * takes state 3 or 2 by the same selected test; the panel is placed just below this bar, at
     * getY plus getHeight, with this view as the removal listener.
     */
    private void showMenu2(QuickFilterMenuButton button) {
        showBottomLine = true;
        invalidate();
        if (activeButton != null) {
            SearchFilterQuickMenuButtonVo tag = (SearchFilterQuickMenuButtonVo) activeButton.getTag();
            activeButton.setState(tag.isSelected(tag.getState()) ? 1 : 0);
        }
        SearchFilterQuickMenuButtonVo tag = (SearchFilterQuickMenuButtonVo) button.getTag();
        button.setState(tag.isSelected(tag.getState()) ? 3 : 2);
        activeButton = button;
        filterMenuContainer.showWithMenu(menuPanel, getY() + getHeight(), this);
        if (menuAdapter != null && !ListUtils.isEmpty(menuAdapter.getList())) {
            menuAdapter.notifyDataSetChanged();
            mFilterCountRequestManager.requestFilterCount(this);
        }
    }

    /**
     * The item click listener is attached only when the adapter is first created. Later calls
     * swap the list and the selection mode it reads.
     */
    private void setupMenuAdapter(List<SearchFilterQuickMenuButtonItemVo> list, boolean multiSelect) {
        menuMultiSelect = multiSelect;
        if (menuAdapter == null) {
            menuAdapter = new MenuItemAdapter(getContext());
            menuGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions with no item vo are ignored, so no redraw, count or trace happens
                    // for them.
                    final SearchFilterQuickMenuButtonItemVo vo = menuAdapter.getItemVo(position);
                    if (vo != null) {
                        // In this mode every item is passed to setToUnselected first, and the
                        // clicked item is reversed only if it was unselected before the loop; the
                        // other mode simply reverses the clicked item.
                        if (menuMultiSelect) {
                            final boolean previous = vo.isSelected();
                            for (SearchFilterQuickMenuButtonItemVo item : menuAdapter.getList()) {
                                item.setToUnselected(null);
                            }
                            if (!previous) {
                                vo.reverseState();
                            }
                        } else {
                            vo.reverseState();
                        }
                        menuAdapter.notifyDataSetChanged();
                        // Each click refreshes the submit label through onGetFilterCount.
                        mFilterCountRequestManager.requestFilterCount(QuickFilterView.this);
                        reportItemClicked(vo);
                    }
                }
            });
        }
        // The list and adapter are set again on every call, including when the adapter already
        // existed.
        menuAdapter.setList(list);
        menuGrid.setAdapter(menuAdapter);
    }

    /**
     * Traces only when a menu is open and the clicked item ended up selected, so deselecting
     * clicks are not reported.
     */
    private void reportItemClicked(SearchFilterQuickMenuButtonItemVo vo) {
        if (activeButton != null && vo.isSelected()) {
            SearchFilterQuickMenuButtonVo tag = (SearchFilterQuickMenuButtonVo) activeButton.getTag();
            if (tag != null) {
                ActionTracker.trace(mActivityV3, mTabFragment, "pageListing", "quickFilterBarClicked",
                        new String[]{"menuName", tag.getMenuName(),
                                "itemName", vo.getText()}
                );
            }
        }
    }

    /**
     * Appends one button per recognised style in list order: styles 102 and 104 both make menu
     * buttons, with 104 also making the menu multi-select, while empty or other styles are
     * skipped. Calling it again adds more buttons beside the old ones until recycle removes them.
     */
    public void bindFilters(final FilterCountRequestManager manager, List<SearchFilterViewVo> list) {
        this.mFilterCountRequestManager = manager;
        for (final SearchFilterViewVo vo : list) {
            if (!StringUtils.getStringUtil().isEmpty(vo.getStyle())) {
                switch (vo.getStyle()) {
                    case "101":
                        setQuickFilterRadioBtnVo((SearchFilterQuickRadioButtonVo) vo);
                        break;
                    case "102":
                    case "104":
                        setQuickFilterMenuBtnVo((SearchFilterQuickMenuButtonVo) vo);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void setQuickFilterRadioBtnVo(final SearchFilterQuickRadioButtonVo vo) {
        createRadioButton(vo).setOnClickListener(new ClickDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onRadioButtonClicked((QuickFilterRadioButton) v, vo);
            }
        }));
    }

    private void setQuickFilterMenuBtnVo(final SearchFilterQuickMenuButtonVo vo) {
        createMenuButton(vo).setOnClickListener(new ClickDelegate(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onMenuButtonClicked((QuickFilterMenuButton) v, vo);
            }
        }));
    }

    private QuickFilterRadioButton createRadioButton(SearchFilterQuickRadioButtonVo vo) {
        QuickFilterRadioButton button = new QuickFilterRadioButton(getContext());
        button.setTag(vo);
        button.setText(vo.getText());
        button.setSelectedState(vo.isSelected(vo.getState()));
        buttonContainer.addView(button);
        return button;
    }

    private QuickFilterMenuButton createMenuButton(SearchFilterQuickMenuButtonVo vo) {
        QuickFilterMenuButton button = new QuickFilterMenuButton(getContext());
        button.setTag(vo);
        button.setText(vo.getText());
        button.setState(vo.isSelected(vo.getState()) ? 1 : 0);
        buttonContainer.addView(button);
        return button;
    }

    /**
     * Closes any open menu first and reverts its unsubmitted item changes, so they are not
     * applied with the filter change.
     */
    private void onRadioButtonClicked(QuickFilterRadioButton radioBtn, SearchFilterQuickRadioButtonVo vo) {
        // The vo is toggled before the menu reset and before the listener hears of it, so both the
        // trace and the listener see the new state.
        vo.reverseState();
        resetSelection();
        reportRadioSelected(vo);
        mSearchFilterChangeListener.onFilterChanged("1");
    }

    private void reportRadioSelected(SearchFilterQuickRadioButtonVo vo) {
        if (vo.isSelected(vo.getState())) {
            // A radio filter has no separate menu, so its text is sent as both the menu name and
            // the item name.
            ActionTracker.trace(mActivityV3, mTabFragment, "pageListing", "quickFilterBarClicked",
                    new String[]{"menuName", vo.getText(),
                            "itemName", vo.getText()});
        }
    }

    private void onMenuButtonClicked(QuickFilterMenuButton btn, SearchFilterQuickMenuButtonVo vo) {
        // Tapping the open button again closes it and discards unsubmitted edits.
        if (btn == activeButton) {
            resetSelection();
        } else {
            menuGrid.setVisibility(VISIBLE);
            // Restoring happens before the adapter's list is swapped, so the reverted edits belong
            // to the menu being left.
            restoreMenuItems();
            setupMenuAdapter(vo.getMenu(), isMultiSelect(vo.getStyle()));
            showMenu2(btn);
        }
    }

    private boolean isMultiSelect(String style) {
        return "104".equals(style);
    }

    public void recycle() {
        buttonContainer.removeAllViews();
    }

    @Override
    public void beforeGetFilterCount() {

    }

    /**
     * Called by the count manager with the label text and whether submit may be pressed; mTvSubmit
     * exists only after setMenuContainer.
     */
    @Override
    public void onGetFilterCount(String text, boolean enable) {
        mTvSubmit.setText(text);
        mTvSubmit.setEnabled(enable);
    }

    /**
     * Must run before any menu button is clicked, since the panel, grid and submit text are
     * inflated here against the given container without being attached; the grid is capped at 220
     * dp.
     */
    public void setMenuContainer(SearchResultFilterMenuContainerFrameLayout filterMenuContainer) {
        this.filterMenuContainer = filterMenuContainer;
        View menuRoot = LayoutInflater.from(getContext()).inflate(R.layout.ahq, this.filterMenuContainer, false);
        menuPanel = menuRoot.findViewById(R.id.b8v);
        menuGrid = (MaxHeightGridView) menuRoot.findViewById(R.id.ac3);
        mTvSubmit = (TextView) menuRoot.findViewById(R.id.d23);
        menuGrid.setMaxHeight(StringUtils.getDimensionUtil().dp2px(220.0F));
        menuRoot.findViewById(R.id.d22).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFilters();
            }
        });
        mTvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    public void setSearchFilterChangeListener(SearchFilterChangeListener searchFilterChangeListener) {
        this.mSearchFilterChangeListener = searchFilterChangeListener;
    }

    @Override
    public void onMenuContainerShowingMenuRemoved(boolean triggeredByUser) {
        if (triggeredByUser) {
            resetSelection();
            filterMenuContainer.hideMenu(false);
        }
    }


    /**
     * Forwards each click unchanged to the wrapped listener.
     */
    private class ClickDelegate implements OnClickListener {
        private final OnClickListener clickListener;
        ClickDelegate(OnClickListener clickListener) {
           this.clickListener = clickListener;
        }
        @Override
        public void onClick(View v) {
            clickListener.onClick(v);
        }
    }

    /**
     * The activity and fragment are only passed to ActionTracker as trace context.
     */
    public void setActivity (NativeSearchResultActivityV3 activity) {
        this.mActivityV3 = activity;
    }

    public void setFragment (BaseSearchResultTabFragment fragment) {
        this.mTabFragment = fragment;
    }
}
