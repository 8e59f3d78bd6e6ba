/*
 * Shows a horizontal bar of core search filters, one equal-width child per SearchFilterViewVo,
 * with the child type chosen by the vo's style code "301" to "306". The first setData call builds
 * the children. Later calls refresh the existing children in place when the sequence of styles is
 * unchanged, and rebuild everything otherwise. Children other than style "305" get the menu
 * container and this view when they are built, so setMenuContainer must be called before setData
 * to reach them. Item clicks are forwarded to one listener that is read at click time. hideMenus,
 * getMenuLocation and isAnimating query the typed child fields or the menu container.
 */
package com.ralsavex.icehome.view.search;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreAreaVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreModelGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreOpenDrawerVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreRangeGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreSortGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;

import java.util.List;

public final class IceHomeCoreFilterView extends LinearLayout {

    /**
     * Current list of filter vos. It is null until the first setData, which is how setData tells a
     * first call from later ones. replaceFilterView changes this same instance in place.
     */
    private List<SearchFilterViewVo> filterViewVos;

    /**
     * Static, so one location value is shared by every instance of this class: setCurrentLocation
     * on any instance changes what getCurrentLocation returns on all of them.
     */
    private static LocationAddressVo currentLocation;

    /**
     * Handed to each arrow-menu child only when that child is created, so changing it later does
     * not reach existing children until the next rebuild.
     */
    private IceHomeSearchResultFilterMenuContainerFrameLayout menuContainer;

    private IIceHomeSearchFilterChangeListener searchFilterChangeListener;
    /**
     * Read at click time by the forwarding listeners installed on the children, so it may be set
     * before or after setData.
     */
    private IceHomeCoreFilterItemClickListener itemClickListener;

    /**
     * These fields hold the most recent child created for each style, or null when that style is
     * absent from the current list. Refresh, hideMenus and getMenuLocation reach children only
     * through these references.
     */
    private IceHomeSearchCoreFilterItemViewSort sortItemView;
    private IceHomeSearchCoreFilterItemViewRange rangeItemView;
    private IceHomeSearchCoreFilterItemViewModel modelItemView;
    private IceHomeSearchCoreFilterItemViewArea areaItemView;
    private IceHomeSearchCoreFilterOpenDrawerItemView openDrawerItemView;
    private IceHomeSearchCoreFilterItemViewModelV2 modelV2ItemView;

    public IceHomeCoreFilterView(Context context) {
        super(context);
        initView(context);
    }

    public IceHomeCoreFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IceHomeCoreFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.anu, this);
        setFocusableInTouchMode(true);
    }

    /**
     * The previous list is null only before anything has been built, so the first call always
     * rebuilds; every later call goes through refreshItemsData.
     */
    public void setData(@NonNull List<SearchFilterViewVo> filterViewVos) {
        final List<SearchFilterViewVo> prevFilterViewVos = this.filterViewVos;
        this.filterViewVos = filterViewVos;
        if (prevFilterViewVos == null) {
            rebuildViews();
        } else {
            refreshItemsData(prevFilterViewVos);
        }
    }

    /**
     * 样式顺序不变时只刷新各项数据，否则重建全部子view
     */
    private void refreshItemsData(@NonNull List<SearchFilterViewVo> prevFilterViewVos) {
        if (hasSameStyles(prevFilterViewVos, this.filterViewVos)) {
            // Each item is pushed to the single field for its style. With duplicate styles, such
            // as two "301" items, both go to the same last-created sort view, and the later item
            // is pushed last.
            for (SearchFilterViewVo item : this.filterViewVos) {
                String style = item.getStyle();
                // A null style throws NullPointerException in this string switch, and an
                // unrecognised style is skipped. Each cast assumes the vo's class matches its
                // style and throws ClassCastException otherwise.
                switch (style) {
                    case "301":
                        if (sortItemView != null) {
                            sortItemView.refreshData((SearchFilterCoreSortGroupVo) item);
                        }
                        break;
                    case "302":
                        if (rangeItemView != null) {
                            rangeItemView.refreshData((SearchFilterCoreRangeGroupVo) item);
                        }
                        break;
                    case "303":
                        if (modelItemView != null) {
                            modelItemView.refreshData((SearchFilterCoreModelGroupVo) item);
                        }
                        break;
                    case "304":
                        if (areaItemView != null) {
                            areaItemView.refreshData((SearchFilterCoreAreaVo) item);
                        }
                        break;
                    case "305":
                        if (openDrawerItemView != null) {
                            openDrawerItemView.refreshData((SearchFilterCoreOpenDrawerVo) item);
                        }
                        break;
                    case "306":
                        if (modelV2ItemView != null) {
                            modelV2ItemView.refreshData((SearchFilterCoreModelGroupVo) item);
                        }
                        break;
                }
            }
        } else {
            rebuildViews();
        }
    }

    /**
     * Drops every child and rebuilds from the current list. The typed fields are cleared, then set
     * again only for styles present in the new list.
     */
    private void rebuildViews() {
        // Fields are cleared before rebuilding so that a style missing from the new list leaves
        // its field null instead of pointing at a removed view.
        removeAllViews();
        sortItemView = null;
        rangeItemView = null;
        modelItemView = null;
        areaItemView = null;
        openDrawerItemView = null;
        modelV2ItemView = null;
        for (SearchFilterViewVo filterViewVo : this.filterViewVos) {
            final View itemView = createItemView(filterViewVo);
            // Unrecognised styles yield null and are left out, so there can be fewer children than
            // list entries.
            if (itemView == null) {
                continue;
            }
            // Width 0 with weight 1 splits the bar equally: with four children, each gets a
            // quarter of the width whatever its content.
            addView(itemView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    /**
     * Creates the child for one vo and stores it in the typed field for its style, overwriting any
     * earlier child of the same style. It then binds the child and returns it, or returns null for
     * an unrecognised style.
     */
    private View createItemView(SearchFilterViewVo filterViewVo) {
        View itemView = null;
        final String style = filterViewVo.getStyle();
        switch (style) {
            case "301":
                sortItemView = new IceHomeSearchCoreFilterItemViewSort(getContext());
                itemView = sortItemView;
                bindSortItem((SearchFilterCoreSortGroupVo) filterViewVo, sortItemView);
                break;
            case "302":
                rangeItemView = new IceHomeSearchCoreFilterItemViewRange(getContext());
                itemView = rangeItemView;
                bindRangeItem(rangeItemView, (SearchFilterCoreRangeGroupVo) filterViewVo);
                break;
            case "303":
                modelItemView = new IceHomeSearchCoreFilterItemViewModel(getContext());
                itemView = modelItemView;
                bindModelItem(modelItemView, (SearchFilterCoreModelGroupVo) filterViewVo);
                break;
            case "304":
                areaItemView = new IceHomeSearchCoreFilterItemViewArea(getContext());
                itemView = areaItemView;
                bindAreaItem(areaItemView, (SearchFilterCoreAreaVo) filterViewVo);
                break;

            case "305":
                // 抽屉入口筛选窗
                openDrawerItemView = new IceHomeSearchCoreFilterOpenDrawerItemView(getContext());
                itemView = openDrawerItemView;
                bindOpenDrawerItem(openDrawerItemView, (SearchFilterCoreOpenDrawerVo) filterViewVo);
                break;
            case "306":
                modelV2ItemView = new IceHomeSearchCoreFilterItemViewModelV2(getContext());
                itemView = modelV2ItemView;
                bindModelV2Item(modelV2ItemView, (SearchFilterCoreModelGroupVo) filterViewVo);
                break;
        }

        return itemView;
    }

    private void bindSortItem(SearchFilterCoreSortGroupVo searchFilterViewVo, IceHomeSearchCoreFilterItemViewSort sortItemView) {
        sortItemView.setMenuContainer(menuContainer);
        sortItemView.bindFilterView(this, searchFilterViewVo);
        setCoreFilterItemClick(sortItemView);
    }

    private void bindRangeItem(IceHomeSearchCoreFilterItemViewRange rangeItemView, SearchFilterCoreRangeGroupVo searchFilterViewVo) {
        rangeItemView.setMenuContainer(menuContainer);
        rangeItemView.bindFilterView(this, searchFilterViewVo);
        setCoreFilterItemClick(rangeItemView);
    }

    private void bindModelItem(IceHomeSearchCoreFilterItemViewModel modelItemView, SearchFilterCoreModelGroupVo searchFilterViewVo) {
        modelItemView.setMenuContainer(menuContainer);
        modelItemView.bindFilterView(this, searchFilterViewVo);
        setCoreFilterItemClick(modelItemView);
    }

    private void bindModelV2Item(IceHomeSearchCoreFilterItemViewModelV2 modelV2ItemView, SearchFilterCoreModelGroupVo searchFilterViewVo) {
        modelV2ItemView.setMenuContainer(menuContainer);
        modelV2ItemView.bindFilterView(this, searchFilterViewVo);
        setCoreFilterItemClick(modelV2ItemView);
    }

    private void bindAreaItem(IceHomeSearchCoreFilterItemViewArea areaItemView, SearchFilterCoreAreaVo searchFilterViewVo) {
        areaItemView.setMenuContainer(menuContainer);
        areaItemView.bindFilterView(this, searchFilterViewVo);
        setCoreFilterItemClick(areaItemView);
    }

    /**
     * 抽屉入口筛选窗：绑定数据
     */
    private void bindOpenDrawerItem(IceHomeSearchCoreFilterOpenDrawerItemView itemView, SearchFilterCoreOpenDrawerVo searchFilterViewVo) {
        // Unlike the arrow-menu children, this child gets no menu container. It uses a plain
        // OnClickListener that forwards to the same itemClickListener.
        itemView.bindView(this, searchFilterViewVo);
        itemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * A forwarding listener is installed instead of itemClickListener itself, so a listener set or
     * replaced after the children are built is still the one called.
     */
    private void setCoreFilterItemClick(IceHomeSearchCoreFilterArrowMenuItemView iView) {
        iView.setiIceHomeCoreFilterItemClick(new IceHomeCoreFilterItemClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * Swaps one vo in the current list without touching any child view. indexOf matches by equals;
     * if oldView is absent it returns -1, and remove then throws IndexOutOfBoundsException. If the
     * caller later passes this same list to setData, the identity check in hasSameStyles sends it
     * down the refresh path.
     */
    public void replaceFilterView(SearchFilterViewVo oldView, @NonNull SearchFilterViewVo newView) {
        final int index = filterViewVos.indexOf(oldView);
        filterViewVos.remove(index);
        filterViewVos.add(index, newView);
    }

    /**
     * True when both lists have the same styles in the same order. For example, ["301","302"]
     * against ["301","302"] is true, while ["302","301"] or a different length is false. Passing
     * the same instance twice returns true without reading any style.
     */
    private boolean hasSameStyles(List<SearchFilterViewVo> vos1, List<SearchFilterViewVo> vos2) {
        if (vos1 == vos2) {
            return true;
        }
        if (vos1 == null || vos2 == null) {
            return false;
        }
        if (vos1.size() != vos2.size()) {
            return false;
        }
        for (int i = 0; i < vos1.size(); i++) {
            final SearchFilterViewVo vo1 = vos1.get(i);
            final SearchFilterViewVo vo2 = vos2.get(i);
            // Calls equals on the first list's style, so a null style there throws
            // NullPointerException.
            if (!vo1.getStyle().equals(vo2.getStyle())) {
                return false;
            }
        }
        return true;
    }

    public LocationAddressVo getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(LocationAddressVo currentLocation) {
        IceHomeCoreFilterView.currentLocation = currentLocation;
    }

    public void setMenuContainer(IceHomeSearchResultFilterMenuContainerFrameLayout menuContainer) {
        this.menuContainer = menuContainer;
    }

    public IIceHomeSearchFilterChangeListener getSearchFilterChangeListener() {
        return searchFilterChangeListener;
    }

    public void setSearchFilterChangeListener(IIceHomeSearchFilterChangeListener searchFilterChangeListener) {
        this.searchFilterChangeListener = searchFilterChangeListener;
    }

    public void setiIceHomeCoreFilterItemClick(IceHomeCoreFilterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Checks the five arrow-menu fields in order and hides each one whose container reports that
     * it is showing. The style "305" child is not consulted, and anim is passed through unchanged.
     */
    public void hideMenus(boolean anim) {
        if (sortItemView != null && sortItemView.getmMenuContainer() != null && sortItemView.getmMenuContainer().isShowing()) {
            sortItemView.hideMenu(anim);
        }
        if (rangeItemView != null && rangeItemView.getmMenuContainer() != null && rangeItemView.getmMenuContainer().isShowing()) {
            rangeItemView.hideMenu(anim);
        }
        if (modelItemView != null && modelItemView.getmMenuContainer() != null && modelItemView.getmMenuContainer().isShowing()) {
            modelItemView.hideMenu(anim);
        }
        if (areaItemView != null && areaItemView.getmMenuContainer() != null && areaItemView.getmMenuContainer().isShowing()) {
            areaItemView.hideMenu(anim);
        }
        if (modelV2ItemView != null && modelV2ItemView.getmMenuContainer() != null && modelV2ItemView.getmMenuContainer().isShowing()) {
            modelV2ItemView.hideMenu(anim);
        }
    }

    /**
     * 获取筛选条形成的menu的rect位置，没有menu时返回null
     *
     * @return menurect
     */
    public Rect getMenuLocation() {
        // Returns the rect of the first child whose container is showing, in the order sort,
        // range, model, area, model V2. Children after the first match are not checked.
        if (sortItemView != null && sortItemView.getmMenuContainer() != null && sortItemView.getmMenuContainer().isShowing()) {
            return sortItemView.getMenuRect();
        }
        if (rangeItemView != null && rangeItemView.getmMenuContainer() != null && rangeItemView.getmMenuContainer().isShowing()) {
            return rangeItemView.getMenuRect();
        }
        if (modelItemView != null && modelItemView.getmMenuContainer() != null && modelItemView.getmMenuContainer().isShowing()) {
            return modelItemView.getMenuRect();
        }
        if (areaItemView != null && areaItemView.getmMenuContainer() != null && areaItemView.getmMenuContainer().isShowing()) {
            return areaItemView.getMenuRect();
        }
        if (modelV2ItemView != null && modelV2ItemView.getmMenuContainer() != null && modelV2ItemView.getmMenuContainer().isShowing()) {
            return modelV2ItemView.getMenuRect();
        }
        return null;
    }

    /**
     * Returns false while no menu container has been set.
     */
    public boolean isAnimating() {
        if (menuContainer != null) {
            return menuContainer.isAnimating();
        } else {
            return false;
        }
    }
}
