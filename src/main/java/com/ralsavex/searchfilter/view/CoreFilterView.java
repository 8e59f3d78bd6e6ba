/*
 * Builds and keeps up to date a horizontal row of search filter items from a list of
 * SearchFilterViewVo, choosing each item's view class from the vo's style code. setData is the
 * entry point. The first call, and any call whose style sequence differs from the previous list,
 * goes through rebuildViews, which drops all children and creates fresh items. A call with the
 * same style sequence instead refreshes the item views kept in fields without recreating them.
 * Each item build or refresh binds ZPM view info and sends a show trace through the
 * ISearchFilterManager, and every setData ends with an exposure report of origin names. Before
 * running its body, each method asks PatchProxy whether changeQuickRedirect handles the call, and
 * if so returns that outcome instead.
 */
package com.ralsavex.searchfilter.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.LocationHelper;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchfilter.ISearchFilterChangeListener;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.vo.SearchFilterCoreAreaVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelGroupV3Vo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelGroupV5Vo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreOpenDrawerVo;
import com.ralsavex.searchfilter.vo.SearchFilterCorePriceRadioVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreRangeGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreSortGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;
import com.ralsavex.zpm.ZPMManager;

import app.common.zpm.view.ZpmViewHelper;
import app.common.zpm.ZpmInfo;
import app.common.zpm.ZpmViewInfo;
import app.common.searchfilter.core.FilterHelper;
import app.common.searchfilter.core.ModelV5ClickListener;
import app.common.searchfilter.core.PriceRadioClickListener;
import app.common.searchfilter.core.SortClickListener;
import app.common.searchfilter.core.OpenDrawerClickListener;

import java.util.LinkedList;
import java.util.List;

public final class CoreFilterView extends LinearLayout {

    /**
     * Redirect hook passed to every PatchProxy.proxy call in this class; while it yields no
     * supported result, each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Icon config passed to every item view built in rebuildViews except the style "307" V3 item,
     * which receives its own ItemConfig; may be null.
     */
    @Nullable
    public ItemConfig itemConfig2;

    /**
     * Handed to the sort, range, model, area, model V2 and V3 items when they are built, so it
     * must be set before setData for those items to receive it.
     */
    public SearchFilterMenuContainer menuContainer;

    public ISearchFilterChangeListener searchFilterChangeListener;

    /**
     * Used by tracing, click reporting, exposure reporting, location lookup and the "307" branch
     * choice; these paths dereference it without a null check, so it has to be set first.
     */
    public ISearchFilterManager searchFilterManager;

    /**
     * The list last passed to setData; null until the first call, which is how setData knows to
     * build rather than compare.
     */
    public List<SearchFilterViewVo> filterVos;

    /**
     * Latest item view built for each style, kept so setData can refresh in place; a style seen
     * twice in one list leaves only its last view here, and a style missing from a later rebuild
     * keeps its older, detached view.
     */
    public SearchCoreFilterItemViewSort sortView;
    public SearchCoreFilterItemViewRange rangeView;
    public SearchCoreFilterItemViewArea areaView;
    public SearchCoreFilterItemViewModel modelView;
    public SearchCoreFilterItemViewModelV2 modelViewV2;
    public SearchCoreFilterItemViewPriceRadio priceRadioView;

    /**
     * Item built for style "305".
     */
    public SearchCoreFilterOpenDrawerItemView openDrawerView;

    /**
     * Holds the style "307" item, either the V5 or the V3 variant, behind the shared data-view
     * interface so the refresh path can dispatch on its runtime type.
     */
    public ISearchCoreFilterDataView dataView;

    /**
     * Created during field initialisation with this view, so it exists before the constructors'
     * inflate call; the sort and price items use it in both build and refresh.
     */
    public final FilterHelper filterHelper = new FilterHelper(this);

    /**
     * All three constructors defer to the matching LinearLayout constructor and then inflate the
     * same layout, so the view behaves the same whether created from code or XML.
     */
    public CoreFilterView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public CoreFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public CoreFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    /**
     * 上报筛选项点击，位置取自 view 上绑定的信息，没有时为 0
     */
    public static void trackSingleClick(CoreFilterView filterView, View clickedView, String name) {
        // This static entry runs two redirect checks: first for the static method itself, then for
        // the instance-level body on filterView.
        if (PatchProxy.proxy(new Object[]{filterView, clickedView, name}, null, changeQuickRedirect, true, 60660, new Class[]{CoreFilterView.class, View.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{clickedView, name}, filterView, changeQuickRedirect, false, 60646, new Class[]{View.class, String.class}, Void.TYPE).isSupported) {
            // The position comes from ZPM info bound to the clicked view, such as the index set by
            // setItemPosition in rebuildViews.
            ZpmViewInfo viewInfo = ZpmViewHelper.getViewInfo(clickedView);
            Integer position = null;
            if (viewInfo != null) {
                position = viewInfo.position;
            }
            // A missing view info or a null position is reported as 0, so in the report an item
            // with no bound info cannot be told apart from the first item.
            filterView.searchFilterManager.trackSingleClick("123", name, position == null ? Integer.valueOf(0) : position);
        }
    }

    public final void inflateLayout(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 60633, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Inflates the layout with this view as root and attaches the result, so those children
        // exist only until the first rebuildViews removes them.
        inflate(context, R.layout.layout_core_filter_view, this);
        // Lets the row take focus in touch mode.
        setFocusableInTouchMode(true);
    }

    public ISearchFilterManager getSearchFilterManager() {
        return searchFilterManager;
    }

    public void setSearchFilterManager(ISearchFilterManager searchFilterManager) {
        this.searchFilterManager = searchFilterManager;
    }

    public void setMenuContainer(SearchFilterMenuContainer menuContainer) {
        this.menuContainer = menuContainer;
    }


    public void setItemConfig(@Nullable ItemConfig itemConfig) {
        this.itemConfig2 = itemConfig;
    }

    public ISearchFilterChangeListener getSearchFilterChangeListener() {
        return searchFilterChangeListener;
    }

    public void setSearchFilterChangeListener(ISearchFilterChangeListener searchFilterChangeListener) {
        this.searchFilterChangeListener = searchFilterChangeListener;

    }

    public final void traceItemShow(String menuName) {
        if (PatchProxy.proxy(new Object[]{menuName}, this, changeQuickRedirect, false, 60658, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The menu name is sent twice, under the keys "name" and "menuName".
        searchFilterManager.trace("pageListing", "coreFilterItemShow", "name", menuName, "menuName", menuName);
    }

    public final void bindZpm(View view, String pageId) {
        if (PatchProxy.proxy(new Object[]{view, pageId}, this, changeQuickRedirect, false, 60657, new Class[]{View.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Attaches a ZpmInfo named with the given string to the view; callers pass the menu name,
        // or the fixed label for the drawer item.
        ZPMManager zpmManager = ZPMManager.INSTANCE;
        ZpmInfo.Builder builder = new ZpmInfo.Builder();
        builder.name = pageId;
        zpmManager.bindViewInfo(view, builder.build());
    }

    /**
     * Iterates filterVos directly, so the field must be set first; setData assigns it before
     * calling this.
     */
    public final void rebuildViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60636, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Removes every child, including the inflated layout content, before the items are
        // re-added in list order.
        removeAllViews();
        for (int i = 0; i < filterVos.size(); i++) {
            SearchFilterViewVo filterViewVo = filterVos.get(i);
            View view;
            // A redirect for the per-item factory can supply the view for one vo, while the loop
            // still handles its position and layout.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{filterViewVo}, this, changeQuickRedirect, false, 60640, new Class[]{SearchFilterViewVo.class}, View.class);
            if (result.isSupported) {
                view = (View) result.result;
            } else {
                String style = filterViewVo.getStyle();
                // Each case casts the vo to the class for its style, so a vo whose style code does
                // not match its class throws ClassCastException here.
                switch (style) {
                    case "301":
                        SearchCoreFilterItemViewSort coreFilterItemViewSort = new SearchCoreFilterItemViewSort(getContext(), itemConfig2);
                        sortView = coreFilterItemViewSort;
                        SearchFilterCoreSortGroupVo sortGroupVo = (SearchFilterCoreSortGroupVo) filterViewVo;
                        // Sort item setup order: the helper initialises it first, then the menu
                        // container and sort data are set, ZPM and the show trace follow, and the
                        // click listener is attached last.
                        if (!PatchProxy.proxy(new Object[]{coreFilterItemViewSort, sortGroupVo}, this, changeQuickRedirect, false, 60649, new Class[]{SearchCoreFilterItemViewSort.class, SearchFilterCoreSortGroupVo.class}, Void.TYPE).isSupported) {
                            filterHelper.initSortView(coreFilterItemViewSort, sortGroupVo);
                            coreFilterItemViewSort.setMenuContainer(menuContainer);
                            coreFilterItemViewSort.initSortData(this, sortGroupVo);
                            bindZpm(coreFilterItemViewSort, sortGroupVo.getMenuName());
                            traceItemShow(sortGroupVo.getMenuName());
                            coreFilterItemViewSort.setOnClickEventListener(new SortClickListener(this, coreFilterItemViewSort));
                        }
                        view = sortView;
                        break;
                    case "302":
                        SearchCoreFilterItemViewRange coreFilterItemViewRange = new SearchCoreFilterItemViewRange(getContext(), itemConfig2);
                        rangeView = coreFilterItemViewRange;
                        SearchFilterCoreRangeGroupVo rangeGroupVo = (SearchFilterCoreRangeGroupVo) filterViewVo;
                        if (!PatchProxy.proxy(new Object[]{coreFilterItemViewRange, rangeGroupVo}, this, changeQuickRedirect, false, 60647, new Class[]{SearchCoreFilterItemViewRange.class, SearchFilterCoreRangeGroupVo.class}, Void.TYPE).isSupported) {
                            coreFilterItemViewRange.setMenuContainer(menuContainer);
                            coreFilterItemViewRange.bindRangeData(this, rangeGroupVo);
                            bindZpm(coreFilterItemViewRange, rangeGroupVo.getMenuName());
                            traceItemShow(rangeGroupVo.getMenuName());
                        }
                        view = rangeView;
                        break;
                    case "303":
                        SearchCoreFilterItemViewModel coreFilterItemViewModel = new SearchCoreFilterItemViewModel(getContext(), itemConfig2);
                        modelView = coreFilterItemViewModel;
                        SearchFilterCoreModelGroupVo modelGroupVo = (SearchFilterCoreModelGroupVo) filterViewVo;
                        if (!PatchProxy.proxy(new Object[]{coreFilterItemViewModel, modelGroupVo}, this, changeQuickRedirect, false, 60642, new Class[]{SearchCoreFilterItemViewModel.class, SearchFilterCoreModelGroupVo.class}, Void.TYPE).isSupported) {
                            coreFilterItemViewModel.setMenuContainer(menuContainer);
                            coreFilterItemViewModel.initData(this, modelGroupVo);
                            bindZpm(coreFilterItemViewModel, modelGroupVo.getMenuName());
                            traceItemShow(modelGroupVo.getMenuName());
                        }
                        view = modelView;
                        break;
                    case "304":
                        SearchCoreFilterItemViewArea coreFilterItemViewArea = new SearchCoreFilterItemViewArea(getContext(), itemConfig2);
                        areaView = coreFilterItemViewArea;
                        SearchFilterCoreAreaVo areaVo = (SearchFilterCoreAreaVo) filterViewVo;
                        if (!PatchProxy.proxy(new Object[]{coreFilterItemViewArea, areaVo}, this, changeQuickRedirect, false, 60641, new Class[]{SearchCoreFilterItemViewArea.class, SearchFilterCoreAreaVo.class}, Void.TYPE).isSupported) {
                            coreFilterItemViewArea.setMenuContainer(menuContainer);
                            coreFilterItemViewArea.initData(this, areaVo);
                            bindZpm(coreFilterItemViewArea, areaVo.getMenuName());
                            traceItemShow(areaVo.getMenuName());
                        }
                        view = areaView;
                        break;
                    case "305":
                        // The drawer item gets no menu container, and it is bound and traced under
                        // a fixed label rather than a menu name from the vo.
                        SearchCoreFilterOpenDrawerItemView coreFilterOpenDrawerItemView = new SearchCoreFilterOpenDrawerItemView(getContext(), itemConfig2);
                        openDrawerView = coreFilterOpenDrawerItemView;
                        SearchFilterCoreOpenDrawerVo openDrawerVo = (SearchFilterCoreOpenDrawerVo) filterViewVo;
                        if (!PatchProxy.proxy(new Object[]{coreFilterOpenDrawerItemView, openDrawerVo}, this, changeQuickRedirect, false, 60650, new Class[]{SearchCoreFilterOpenDrawerItemView.class, SearchFilterCoreOpenDrawerVo.class}, Void.TYPE).isSupported) {
                            coreFilterOpenDrawerItemView.bindData(this, openDrawerVo);
                            bindZpm(coreFilterOpenDrawerItemView, "\u7b5b\u9009");
                            traceItemShow("\u7b5b\u9009");
                            coreFilterOpenDrawerItemView.setOnClickListener(new OpenDrawerClickListener(this, openDrawerVo));
                        }
                        view = openDrawerView;
                        break;
                    case "306":
                        SearchCoreFilterItemViewModelV2 coreFilterItemViewModelV2 = new SearchCoreFilterItemViewModelV2(getContext(), itemConfig2);
                        modelViewV2 = coreFilterItemViewModelV2;
                        SearchFilterCoreModelGroupVo modelGroupVoV2 = (SearchFilterCoreModelGroupVo) filterViewVo;
                        if (!PatchProxy.proxy(new Object[]{coreFilterItemViewModelV2, modelGroupVoV2}, this, changeQuickRedirect, false, 60643, new Class[]{SearchCoreFilterItemViewModelV2.class, SearchFilterCoreModelGroupVo.class}, Void.TYPE).isSupported) {
                            coreFilterItemViewModelV2.setMenuContainer(menuContainer);
                            coreFilterItemViewModelV2.initGroupData(this, modelGroupVoV2);
                            bindZpm(coreFilterItemViewModelV2, modelGroupVoV2.getMenuName());
                            traceItemShow(modelGroupVoV2.getMenuName());
                        }
                        view = modelViewV2;
                        break;
                    case "307":
                        // Style "307" becomes the V5 item only when the manager reports both
                        // fromSearch and v5Style; any other combination yields the V3 item.
                        if (searchFilterManager.fromSearch() && searchFilterManager.v5Style()) {
                            SearchCoreFilterItemViewModelV5 searchCoreFilterItemViewModelV5 = new SearchCoreFilterItemViewModelV5(getContext(), itemConfig2);
                            dataView = searchCoreFilterItemViewModelV5;
                            SearchFilterCoreModelGroupV5Vo modelGroupV5Vo = (SearchFilterCoreModelGroupV5Vo) filterViewVo;
                            if (!PatchProxy.proxy(new Object[]{searchCoreFilterItemViewModelV5, modelGroupV5Vo}, this, changeQuickRedirect, false, 60645, new Class[]{ISearchCoreFilterDataView.class, SearchFilterCoreModelGroupV5Vo.class}, Void.TYPE).isSupported) {
                                searchCoreFilterItemViewModelV5.setOnClickListener(new ModelV5ClickListener(this, searchCoreFilterItemViewModelV5));
                                searchCoreFilterItemViewModelV5.initData(this, modelGroupV5Vo);
                                bindZpm(searchCoreFilterItemViewModelV5, modelGroupV5Vo.getMenuName());
                                traceItemShow(modelGroupV5Vo.getMenuName());
                            }
                        } else {
                            // The V3 item ignores itemConfig2 and gets its own config: disabled
                            // and highlight both use the highlight drawable, while selected and
                            // normal both use the normal drawable.
                            SearchCoreFilterItemViewModelV3 coreFilterItemViewModelV3 = new SearchCoreFilterItemViewModelV3(getContext(), new ItemConfig.Builder()
                                    .iconDisabled(UtilExport.APP.getDrawable(R.drawable.core_filter_icon_highlight))
                                    .iconHighlight(UtilExport.APP.getDrawable(R.drawable.core_filter_icon_highlight))
                                    .iconSelected(UtilExport.APP.getDrawable(R.drawable.core_filter_icon_normal))
                                    .iconNormal(UtilExport.APP.getDrawable(R.drawable.core_filter_icon_normal))
                                    .config);
                            dataView = coreFilterItemViewModelV3;
                            SearchFilterCoreModelGroupV3Vo modelGroupV3Vo = (SearchFilterCoreModelGroupV3Vo) filterViewVo;
                            if (!PatchProxy.proxy(new Object[]{coreFilterItemViewModelV3, modelGroupV3Vo}, this, changeQuickRedirect, false, 60644, new Class[]{ISearchCoreFilterDataView.class, SearchFilterCoreModelGroupV3Vo.class}, Void.TYPE).isSupported) {
                                coreFilterItemViewModelV3.setMenuContainer(menuContainer);
                                coreFilterItemViewModelV3.initData(this, modelGroupV3Vo);
                                bindZpm(coreFilterItemViewModelV3, modelGroupV3Vo.getMenuName());
                                traceItemShow(modelGroupV3Vo.getMenuName());
                            }
                        }
                        // Both variants implement the data-view interface and are Views, so the
                        // cast back to View holds for either branch.
                        view = (View) dataView;
                        break;
                    case "309":
                        SearchCoreFilterItemViewPriceRadio coreFilterItemViewPriceRadio = new SearchCoreFilterItemViewPriceRadio(getContext(), itemConfig2);
                        priceRadioView = coreFilterItemViewPriceRadio;
                        SearchFilterCorePriceRadioVo priceRadioVo = (SearchFilterCorePriceRadioVo) filterViewVo;
                        if (!PatchProxy.proxy(new Object[]{coreFilterItemViewPriceRadio, priceRadioVo}, this, changeQuickRedirect, false, 60648, new Class[]{SearchCoreFilterItemViewPriceRadio.class, SearchFilterCorePriceRadioVo.class}, Void.TYPE).isSupported) {
                            // Price item: the helper initialises it before its data is bound, and
                            // the click listener is attached after the trace.
                            filterHelper.initPriceView(coreFilterItemViewPriceRadio, priceRadioVo);
                            coreFilterItemViewPriceRadio.bindPriceData(this, priceRadioVo);
                            bindZpm(coreFilterItemViewPriceRadio, priceRadioVo.getMenuName());
                            traceItemShow(priceRadioVo.getMenuName());
                            coreFilterItemViewPriceRadio.setOnClickListener(new PriceRadioClickListener(this));
                        }
                        view = priceRadioView;
                        break;
                    // An unknown style code produces no view, and the check below skips it without
                    // stopping the loop.
                    default:
                        view = null;
                        break;
                }
            }
            if (view != null) {
                // The ZPM position is the index in filterVos, not the child index, so skipped vos
                // leave gaps: styles "301", "999", "302" give children at positions 0 and 2.
                ZPMManager.INSTANCE.setItemPosition(view, i, null);
                // Width 0 with weight 1 splits the row's width equally among the added items, and
                // each fills the row's height.
                addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
        }

    }

    /**
     * 获取当前的位置信息
     */
    public LocationVo getCurrentLocation() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60653, new Class[0], LocationVo.class);
        if (result.isSupported) {
            return (LocationVo) result.result;
        }
        // Reads the location held in the manager's inner data; null if none has been stored.
        return searchFilterManager.getInnerData().location;
    }

    /**
     * 内部数据不保存地址信息，始终返回 null
     */
    public LocationAddressVo getCurrentLocationAddress() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60652, new Class[0], LocationAddressVo.class);
        if (result.isSupported) {
            return (LocationAddressVo) result.result;
        }
        // The inner data is fetched, but nothing from it is used.
        searchFilterManager.getInnerData();
        return null;
    }

    /**
     * 获取当前位置信息，如果没有，使用 LocationHelper 缓存的位置并保存
     */
    public LocationVo getCurrentLocationWithCache() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60654, new Class[0], LocationVo.class);
        if (result.isSupported) {
            return (LocationVo) result.result;
        }
        // Falls back to the LocationHelper cache only when the manager holds no location; if
        // neither has one, null is returned.
        LocationVo locationVo = getCurrentLocation();
        if (locationVo == null) {
            LocationVo cacheLocation = LocationHelper.getInstance().getCachedLocation();
            if (cacheLocation != null) {
                // Writing the cached value into the inner data means later getCurrentLocation
                // calls return it without going to the helper.
                searchFilterManager.getInnerData().location = cacheLocation;
                locationVo = cacheLocation;
            }
        }
        return locationVo;
    }

    /**
     * The list is kept by reference and compared against whatever list the next call passes in.
     */
    public void setData(@NonNull List<SearchFilterViewVo> filterVos) {
        if (PatchProxy.proxy(new Object[]{filterVos}, this, changeQuickRedirect, false, 60634, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The previous list is captured before the field is replaced, because rebuildViews and the
        // refresh loop work from the new list.
        List<SearchFilterViewVo> lastFilterVos = this.filterVos;
        this.filterVos = filterVos;
        // The first call always builds the items from scratch.
        if (lastFilterVos == null) {
            rebuildViews();
        } else if (!PatchProxy.proxy(new Object[]{lastFilterVos}, this, changeQuickRedirect, false, 60639, new Class[]{List.class}, Void.TYPE).isSupported) {
            // A different style sequence forces a full rebuild. Previous "301","302" with new
            // "302","301" rebuilds, while new "301","302" with changed contents takes the in-place
            // refresh below.
            if (!isEqual2FilterViewVoList(lastFilterVos, this.filterVos)) {
                rebuildViews();
            } else {
                // Refresh path: each vo updates the view stored for its style, and a null field
                // skips that vo. With repeated styles, every vo of that style refreshes the same
                // last-built view.
                for (SearchFilterViewVo filterViewVo : filterVos) {
                    String style = filterViewVo.getStyle();
                    switch (style) {
                        case "301":
                            SearchCoreFilterItemViewSort coreFilterItemViewSort = this.sortView;
                            if (coreFilterItemViewSort != null) {
                                SearchFilterCoreSortGroupVo sortGroupVo = (SearchFilterCoreSortGroupVo) filterViewVo;
                                coreFilterItemViewSort.refreshSortData(sortGroupVo);
                                // Unlike the build step, the sort data is refreshed before the
                                // helper reinitialises the view.
                                filterHelper.initSortView(this.sortView, sortGroupVo);
                                traceItemShow(sortGroupVo.getMenuName());
                            }
                            break;
                        case "302":
                            SearchCoreFilterItemViewRange coreFilterItemViewRange = this.rangeView;
                            if (coreFilterItemViewRange != null) {
                                SearchFilterCoreRangeGroupVo rangeGroupVo = (SearchFilterCoreRangeGroupVo) filterViewVo;
                                coreFilterItemViewRange.updateRangeData(rangeGroupVo);
                                traceItemShow(rangeGroupVo.getMenuName());
                            }
                            break;
                        case "303":
                            SearchCoreFilterItemViewModel coreFilterItemViewModel = this.modelView;
                            if (coreFilterItemViewModel != null) {
                                SearchFilterCoreModelGroupVo modelGroupVo = (SearchFilterCoreModelGroupVo) filterViewVo;
                                coreFilterItemViewModel.refreshModelData(modelGroupVo);
                                traceItemShow(modelGroupVo.getMenuName());
                            }
                            break;
                        case "304":
                            // The area item is refreshed through its arrow menu supertype, which
                            // its class extends since the assignment compiles.
                            SearchCoreFilterArrowMenuItemView coreFilterArrowMenuItemView = this.areaView;
                            if (coreFilterArrowMenuItemView != null) {
                                SearchFilterCoreAreaVo areaVo = (SearchFilterCoreAreaVo) filterViewVo;
                                coreFilterArrowMenuItemView.refreshData(areaVo);
                                traceItemShow(areaVo.getMenuName());
                            }
                            break;
                        case "305":
                            SearchCoreFilterOpenDrawerItemView coreFilterOpenDrawerItemView = this.openDrawerView;
                            if (coreFilterOpenDrawerItemView != null) {
                                coreFilterOpenDrawerItemView.refreshSelection((SearchFilterCoreOpenDrawerVo) filterViewVo);
                                // The drawer item refreshes its selection and traces under the
                                // same fixed label used when it was built.
                                traceItemShow("\u7b5b\u9009");
                            }
                            break;
                        case "306":
                            SearchCoreFilterItemViewModelV2 coreFilterItemViewModelV2 = this.modelViewV2;
                            if (coreFilterItemViewModelV2 != null) {
                                SearchFilterCoreModelGroupVo modelGroupVoV2 = (SearchFilterCoreModelGroupVo) filterViewVo;
                                coreFilterItemViewModelV2.refreshGroupData(modelGroupVoV2);
                                traceItemShow(modelGroupVoV2.getMenuName());
                            }
                            break;
                        case "307":
                            // The vo is cast to match whichever variant, V3 or V5, rebuildViews
                            // chose from the manager flags at build time.
                            ISearchCoreFilterDataView searchCoreFilterDataView = this.dataView;
                            if (searchCoreFilterDataView != null) {
                                if (searchCoreFilterDataView instanceof SearchCoreFilterItemViewModelV3) {
                                    SearchFilterCoreModelGroupV3Vo modelGroupV3Vo = (SearchFilterCoreModelGroupV3Vo) filterViewVo;
                                    searchCoreFilterDataView.refreshData(modelGroupV3Vo);
                                    traceItemShow(modelGroupV3Vo.getMenuName());
                                } else if (searchCoreFilterDataView instanceof SearchCoreFilterItemViewModelV5) {
                                    SearchFilterCoreModelGroupV5Vo modelGroupV5Vo = (SearchFilterCoreModelGroupV5Vo) filterViewVo;
                                    searchCoreFilterDataView.refreshData(modelGroupV5Vo);
                                    traceItemShow(modelGroupV5Vo.getMenuName());
                                }
                            }
                            break;
                        case "309":
                            SearchCoreFilterItemViewPriceRadio coreFilterItemViewRatio = this.priceRadioView;
                            if (coreFilterItemViewRatio != null) {
                                SearchFilterCorePriceRadioVo priceRadioVo = (SearchFilterCorePriceRadioVo) filterViewVo;
                                coreFilterItemViewRatio.refreshPriceData(priceRadioVo);
                                // As with sort, the price data is refreshed before the helper
                                // reinitialises the view.
                                filterHelper.initPriceView(this.priceRadioView, priceRadioVo);
                                traceItemShow(priceRadioVo.getMenuName());
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // Runs after either the build or the refresh, so every setData sends an exposure report
        // even when nothing is rebuilt.
        logExposureFilters(filterVos);
    }

    private void logExposureFilters(List<SearchFilterViewVo> filterVos) {
        if (PatchProxy.proxy(new Object[]{filterVos}, this, changeQuickRedirect, false, 60635, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only vos that implement OriginNameProvider and have a non-null origin name contribute,
        // in list order.
        List<String> originNameList = new LinkedList<>();
        for (SearchFilterViewVo vo : filterVos) {
            if (vo instanceof SearchFilterViewVo.OriginNameProvider) {
                String originName = ((SearchFilterViewVo.OriginNameProvider) vo).getOriginName();
                if (originName != null) {
                    originNameList.add(originName);
                }
            }
        }
        // With no names collected nothing is reported; otherwise names "a", null, "b" are joined
        // into "a,b" and sent as one area exposure.
        if (!UtilExport.ARRAY.isEmpty(originNameList)) {
            String filterString = UtilExport.ARRAY.join(originNameList, ",");
            searchFilterManager.trackAreaExposure("123", "filterOption", filterString);
        }
    }

    /**
     * 主 ViewVo 列表比对，viewType 一致，而且顺序要一致
     *
     * @param lastList 旧列表
     * @param newList  新列表
     * @return 是否一致
     */
    private boolean isEqual2FilterViewVoList(@NonNull List<SearchFilterViewVo> lastList, List<SearchFilterViewVo> newList) {
        // Compares only style codes, position by position; vo contents are ignored, so changed
        // data with the same layout counts as equal.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{lastList, newList}, this, changeQuickRedirect, false, 60638, new Class[]{List.class, List.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Passing the same list instance again counts as equal, so setData takes the refresh path.
        if (lastList == newList) {
            return true;
        }
        // A null new list or a different size means a rebuild; three old items against two new
        // ones returns false without checking styles.
        if (newList == null || lastList.size() != newList.size()) {
            return false;
        }
        for (int i = 0; i < lastList.size(); i++) {
            SearchFilterViewVo one = lastList.get(i);
            SearchFilterViewVo two = newList.get(i);
            // Calls equals on the old vo's style, so an old vo with a null style throws;
            // "301","302" against "301","303" returns false at index 1.
            if (!one.getStyle().equals(two.getStyle())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Icons for an item view's states; all fields are public and stay null unless the builder sets
     * them.
     */
    public static class ItemConfig {

        public static ChangeQuickRedirect changeQuickRedirect;

        public Drawable iconNormal;
        public Drawable iconSelected;
        public Drawable iconHighlight;
        public Drawable iconDisabled;

        /**
         * Each setter writes one icon into the same ItemConfig the constructor created and returns
         * the builder for chaining; the result is read from the config field, with no separate
         * build step.
         */
        public static class Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * Handed out directly, so setter calls made after reading it still change that config.
             */
            public final ItemConfig config;

            public Builder() {
                config = new ItemConfig();
            }

            public Builder iconNormal(Drawable iconNormal) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{iconNormal}, this, changeQuickRedirect, false, 60666, new Class[]{Drawable.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                config.iconNormal = iconNormal;
                return this;
            }

            public Builder iconSelected(Drawable iconSelected) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{iconSelected}, this, changeQuickRedirect, false, 60667, new Class[]{Drawable.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                config.iconSelected = iconSelected;
                return this;
            }


            public Builder iconHighlight(Drawable iconHighlight) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{iconHighlight}, this, changeQuickRedirect, false, 60668, new Class[]{Drawable.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                config.iconHighlight = iconHighlight;
                return this;
            }


            public Builder iconDisabled(Drawable iconDisabled) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{iconDisabled}, this, changeQuickRedirect, false, 60669, new Class[]{Drawable.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                config.iconDisabled = iconDisabled;
                return this;
            }


        }
    }
}
