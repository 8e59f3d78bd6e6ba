/*
 * Side drawer that holds the search filter selections and hands them to a submit listener.
 * SearchFiltrateViewV2 renders the filter items through its FilterHelper, whose callbacks land
 * here and update the id lists, id maps, price bounds, category and location state kept in fields.
 * The category, brand and service sublists open over one shared cover view. A submit, from the
 * confirm button or onSubmitClick, first reports the location state to the location listener, then
 * passes the live collections to OnFilterSubmitListener and traces the chosen attributes.
 * setFilterData records the category id that a full reset returns to.
 */
package com.ralsavex.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.event.search.CateChangeEvent;
import com.dortefen.ralsavex.framework.event.EventBusUtils;
import com.dortefen.ralsavex.utils.ActionTracker;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.dortefen.ralsavex.view.search.LocationInterface;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.dortefen.ralsavex.vo.publish.BrandInfoWrapper;
import com.ralsavex.home.util.ScreenUtil;
import com.ralsavex.search.NativeSearchResultActivityV2;
import com.ralsavex.search.filter.FilterHelper;
import com.ralsavex.search.trace.PageEventTracker;
import com.ralsavex.search.entity.CateInfoVo;
import com.ralsavex.search.entity.FilterItemVo;
import com.ralsavex.search.entity.FilterValueItemVo;
import com.ralsavex.search.entity.FilterVo;
import com.ralsavex.util.core.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @function 搜索筛选抽屉View
 */
public class SearchFilterDrawerV2 extends RelativeLayout implements FilterHelper.FilterChangeListener,
        BrandSelectListView.BrandSubmitListener {

    /**
     * Value ids picked in items reported with style 2 by onFilterValueSelected; cleared on reset.
     */
    private List<String> selectedPriceIds;
    /**
     * Value ids picked in items reported with style 1; a value whose value type is "1" also drives
     * locationClickState.
     */
    private List<String> selectedValueIds;
    /**
     * Brand ids from the brand list. setSelectedBrands replaces this with the caller's own list,
     * so the later clear() calls in onBrandsSelected and resetFilters empty that list too.
     */
    private List<String> selectedBrandIds;

    /**
     * Filter id to selected value ids for style 5 items, edited one value at a time. A filter
     * whose last value was deselected keeps an empty list, and setSelectedParamIdMap swaps in the
     * caller's map.
     */
    private Map<String, List<String>> selectedParamIdMap;

    private SearchFiltrateViewV2 filtrateView;
    private CateSelectListView cateSelectList;
    private BrandSelectListView brandSelectList;
    private ServiceDisplayListView serviceDisplayList;

    /**
     * Current price bounds, -1 for both after a reset; submitFilter overwrites them with the
     * values read from the price inputs.
     */
    private int mMaxPrice, mMinPrice;
    /**
     * Category id sent on submit, "0" when no category is chosen.
     */
    private String mCateId;
    private int mWidth;
    /**
     * Only resetFilterChanged sets this back to false; every other assignment sets it to true, and
     * its value is passed along on submit.
     */
    private boolean filterChanged = false;

    /**
     * 0 means nothing to report, 1 means the type "1" value was turned on from the location
     * button, 2 means it was turned off from there or a reset followed state 1; submitFilter calls
     * the location listener with true for 1 and false for 2.
     */
    private int locationClickState;

    private CateInfo cateInfo;
    private OnFilterSubmitListener submitListener;
    /**
     * Category id given to setFilterData, restored by resetFilters(true).
     */
    private String initialCateId;

    /**
     * Whether a style 1 value of type "1" is selected now, and whether it was at the previous
     * style 1 callback; comparing the two detects the on and off transitions.
     */
    private boolean hasSelectedTypeOne, hadSelectedTypeOne;

    /**
     * Filter id to selected value ids for style 6 items, rebuilt from the item's whole value list
     * on each callback; LinkedHashMap keeps the order in which filters were first added.
     */
    private Map<String, List<String>> filterValueIdMap;
    /**
     * Category id of the previous selection, compared with mCateId to decide whether filters are
     * reset and a CateChangeEvent posted.
     */
    private String lastCateId = "0";
    private LocationInterface mLocationListener;

    /**
     * Kept from setFilterData so trackFilterSelected can walk the filter items at submit time.
     */
    private FilterVo filterVo;

    private boolean isTranslucentStatus = true;

    public SearchFilterDrawerV2(Context context) {
        this(context, null);
    }

    public SearchFilterDrawerV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchFilterDrawerV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Inflates the drawer layout and wires the children: this drawer becomes the FilterHelper's
     * change listener and the brand list's submit callback, and the category, brand and service
     * lists share the same cover view. The collections are created here, before any callback can
     * reach them.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.aez, this);

        mWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);

        selectedPriceIds = new ArrayList<>();
        selectedValueIds = new ArrayList<>();
        selectedBrandIds = new ArrayList<>();
        selectedParamIdMap = new HashMap<>();

        filterValueIdMap = new LinkedHashMap<>();

        filtrateView = (SearchFiltrateViewV2) findViewById(R.id.azp);
        filtrateView.setFilterDrawer(this);
        filtrateView.getFilterHelper().setFilterChangeListener(this);

        cateSelectList = (CateSelectListView) findViewById(R.id.nd);
        cateSelectList.setCover(findViewById(R.id.tj));

        cateSelectList.setFilterDrawerV2(this);

        brandSelectList = (BrandSelectListView) findViewById(R.id.ij);
        brandSelectList.setCover(findViewById(R.id.tj));

        brandSelectList.setOnBrandSubmitCallback(this);

        serviceDisplayList = (ServiceDisplayListView) findViewById(R.id.cam);
        serviceDisplayList.setCover(findViewById(R.id.tj));
    }

    /**
     * 填充筛选数据
     *
     * @param cateId
     * @param filterVo
     */
    public void setFilterData(String cateId, FilterVo filterVo) {
        // A null or empty id becomes "0", and the same id seeds initialCateId and lastCateId so
        // the first category change compares against it.
        mCateId = TextUtils.isEmpty(cateId) ? "0" : cateId;
        initialCateId = mCateId;
        lastCateId = mCateId;

        cateSelectList.loadCate(mCateId);

        // For "0" the category label shows "全部" right away.
        if ("0".equals(mCateId)) {
            setSelectCateName("全部");
        }

        this.filterVo = filterVo;
        filtrateView.setData(filterVo);

        // Brands load with the id of the first filter item of type "4" (null if none) and the
        // current selectedBrandIds, so ids set earlier through setSelectedBrands reach the brand
        // list.
        String priceFilterId = findPriceFilterId(filterVo);
        brandSelectList.loadBrands(priceFilterId, selectedBrandIds);

    }

    /**
     * 外部设置已选参数
     */
    public void setSelectedParamIdMap(Map<String, List<String>> map) {
        // A null map is ignored; otherwise the caller's map is kept by reference and is cleared
        // along with the others on reset.
        if (map != null) {
            selectedParamIdMap = map;
        }
    }

    /**
     * 外部设置已选品牌
     *
     * @param selectedBrands
     * @param selectedNames
     */
    public void setSelectedBrands(List<String> selectedBrands, String selectedNames) {
        this.selectedBrandIds = selectedBrands;
        if (filtrateView.getFilterHelper() != null) {
            filtrateView.getFilterHelper().setSelectedBrandText(selectedNames);
        }
        brandSelectList.getSelectedBrandNames(selectedBrands);
    }

    /**
     * 外部设置品类名称
     *
     * @param cateName
     */
    public void setSelectCateName(String cateName) {
        FilterHelper filterHelper = filtrateView.getFilterHelper();
        if (filterHelper != null) {
            // The longer "全部分类" label is shortened to "全部" before display.
            if ("全部分类".equals(cateName)) {
                cateName = "全部";
            }
            filterHelper.setSelectedCateText(cateName);
        }
    }

    /**
     * 外部设置品类名称
     *
     * @param vo
     */
    public void setSelectCateName(CateInfoVo vo) {
        // Picking a category always counts as a change, even the same one again. A null vo means
        // no category: id "0" and an empty label; a category with id "0" shows "全部", any other
        // shows its name.
        filterChanged = true;
        if (vo != null) {
            cateInfo = vo.getCateInfo();
            mCateId = cateInfo.getCateId();
        } else {
            cateInfo = null;
            mCateId = "0";
        }

        FilterHelper filterHelper = filtrateView.getFilterHelper();
        if (filterHelper != null) {
            filterHelper.setSelectedCateText(null == cateInfo ? "" : (("0".equals(cateInfo.getCateId())) ? "全部" : cateInfo.getCateName()));
        }

        // Only a real category change resets the other filters; resetFilters still sees the old
        // lastCateId here and so posts a CateChangeEvent, and lastCateId moves forward only
        // afterwards.
        if (!StringUtils.isEqual(lastCateId, mCateId)) {
            resetFilters(false);
        }

        lastCateId = mCateId;
    }

    /**
     * 外部设置价格
     */
    public void setPriceRange(int min, int max) {
        // Stores the bounds and mirrors them into the FilterHelper so its price inputs show them.
        mMinPrice = min;
        mMaxPrice = max;
        if (filtrateView.getFilterHelper() != null) {
            filtrateView.getFilterHelper().setPriceRange(mMinPrice, mMaxPrice);
        }
    }

    /**
     * 外部设置位置
     */
    public void setLocation(LocationAddressVo city, boolean isSelected) {

        // Only forwarded to the FilterHelper; locationClickState is left as it is.
        if (filtrateView.getFilterHelper() != null) {
            filtrateView.getFilterHelper().setLocation(city, isSelected);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // parentWidth holds the incoming width mode, not a size; the drawer keeps that mode but
        // uses 80% of the screen width, e.g. a 1080 px screen gives 864 px.
        int parentWidth = MeasureSpec.getMode(widthMeasureSpec);
        mWidth = (int) (ScreenUtil.getScreenWidth() * 0.8f);
        super.onMeasure(MeasureSpec.makeMeasureSpec(mWidth, parentWidth),
                heightMeasureSpec);
    }

    @Override
    public void onCateSelectionChanged() {
        cateSelectList.show();
    }

    @Override
    public void onServiceListLoaded(FilterItemVo vo) {
        // Shows the service list, then traces the ids of its services joined by "|", e.g. ids a
        // and b give "a|b"; inside NativeSearchResultActivityV2 the page tracker is used,
        // elsewhere ActionTracker.
        serviceDisplayList.setFilterItemVo(vo);
        serviceDisplayList.show();

        List<String> list = new ArrayList<>();
        if (vo.getServiceInfoList() != null) {
            for (FilterItemVo.ServiceInfo info : vo.getServiceInfoList()) {
                list.add(info.serviceId);
            }
        }

        String ids = CollectionUtil.getListUtil().join(list, "|");
        if (getContext() instanceof NativeSearchResultActivityV2) {
            PageEventTracker.trace((NativeSearchResultActivityV2) getContext(), "pageListing", "pageListServiceListShow", new String[]{"serviceIds", ids});
        } else {
            ActionTracker.trace("pageListing", "pageListServiceListShow", "serviceIds", ids);
        }
    }

    @Override
    public void onBrandListOpened(FilterItemVo vo) {
        // Opening the brand list already counts as a filter change.
        filterChanged = true;
        brandSelectList.show();
    }

    @Override
    public void onFilterValueSelected(FilterItemVo itemVo, FilterValueItemVo vo, int index, int style, boolean isFromLocationBtn) {
        // Each call marks the filter as changed; the style picks which collection records the
        // value, and styles other than 5, 6, 1 and 2 record nothing.
        filterChanged = true;
        // Style 5 edits one value in the per-filter list: list [a] with b selected gives [a, b], b
        // deselected gives [a] again, and deselecting a leaves an empty list under the filter id.
        // A null filter id is skipped.
        if (5 == style) {
            String filterId = itemVo.getFilterId();
            if (filterId != null) {
                List<String> list = selectedParamIdMap.get(filterId);
                if (null == list) {
                    list = new ArrayList<>();
                }
                String valueId = vo.getValueId();
                if (vo.isSelected()) {
                    if (!list.contains(valueId)) {
                        list.add(valueId);
                    }
                } else {
                    if (list.contains(valueId)) {
                        list.remove(valueId);
                    }
                }
                selectedParamIdMap.put(filterId, list);
            }

        } else if (6 == style) {
            // Style 6 ignores the single value passed in and rebuilds the filter's list from the
            // selected flags of all its values, skipping null entries; with nothing selected the
            // filter id is dropped from the map.
            String filterId = itemVo.getFilterId();
            if (filterId != null) {
                List<String> list = new ArrayList<>();
                for (FilterValueItemVo filterValueItemVo : itemVo.getValueList()) {
                    if (null == filterValueItemVo) {
                        continue;
                    }
                    if (filterValueItemVo.isSelected()) {
                        list.add(filterValueItemVo.getValueId());
                    }
                }

                if (!ListUtils.isEmpty(list)) {
                    filterValueIdMap.put(filterId, list);
                } else {
                    filterValueIdMap.remove(filterId);
                }
            }

        } else if (1 == style) {
            // Style 1 toggles the value id without adding duplicates.
            String valueId = vo.getValueId();
            if (vo.isSelected()) {
                if (!selectedValueIds.contains(valueId)) {
                    selectedValueIds.add(valueId);
                }

                // For a value of type "1", going from unselected to selected through the location
                // button sets state 1.
                if ("1".equals(vo.getValueType())) {
                    hasSelectedTypeOne = true;
                    if (isFromLocationBtn) {
                        if (hasSelectedTypeOne && !hadSelectedTypeOne) {
                            locationClickState = 1;
                        }
                    }
                }
            } else {
                if (selectedValueIds.contains(valueId)) {
                    selectedValueIds.remove(valueId);
                }

                // Deselecting it through the location button after it was selected sets state 2;
                // deselecting it any other way sets state 0.
                if ("1".equals(vo.getValueType())) {
                    hasSelectedTypeOne = false;
                    if (isFromLocationBtn) {
                        if (!hasSelectedTypeOne && hadSelectedTypeOne) {
                            locationClickState = 2;
                        }
                    } else {
                        locationClickState = 0;
                    }
                }
            }

            // Remembers the current flag for the next call's transition check; this runs for each
            // style 1 value, whatever its type.
            hadSelectedTypeOne = hasSelectedTypeOne;

        } else if (2 == style) {
            // Style 2 toggles the value id in the price id list without adding duplicates.
            String valueId = vo.getValueId();
            if (vo.isSelected()) {
                if (!selectedPriceIds.contains(valueId)) {
                    selectedPriceIds.add(valueId);
                }
            } else {
                if (selectedPriceIds.contains(valueId)) {
                    selectedPriceIds.remove(valueId);
                }
            }
        }

    }

    @Override
    public void onPriceRangeSelected(FilterItemVo itemVo, FilterValueItemVo vo, int index) {
        // A selected preset copies its bounds into the fields and the inputs; deselecting clears
        // the inputs to -1 but leaves mMinPrice and mMaxPrice as they were until submitFilter
        // reads the inputs.
        filterChanged = true;

        if (vo.isSelected()) {
            mMinPrice = vo.getMinPrice();
            mMaxPrice = vo.getMaxPrice();
            if (filtrateView.getFilterHelper() != null) {
                filtrateView.getFilterHelper().setPriceRange(mMinPrice, mMaxPrice);
            }
        } else {
            if (filtrateView.getFilterHelper() != null) {
                filtrateView.getFilterHelper().setPriceRange(-1, -1);
            }
        }
    }

    public void setOnFilterSubmitClickListener(OnFilterSubmitListener listener) {
        submitListener = listener;
    }

    public void submitFilter(int minPrice, int maxPrice, String filterText, boolean isLocationBtnSelected) {

        // Location state is reported first, true for 1, false for 2 and nothing for 0; the state
        // is not cleared here, so a later submit reports it again.
        if (mLocationListener != null) {
            if (locationClickState == 1) {
                mLocationListener.click(true);
            } else if (locationClickState == 2) {
                mLocationListener.click(false);
            }
        }

        // A price differing from the stored bounds marks a change, e.g. stored -1/-1 and submitted
        // 100/500 sets the flag.
        if (mMinPrice != minPrice || mMaxPrice != maxPrice) {
            filterChanged = true;
        }

        mMinPrice = minPrice;
        mMaxPrice = maxPrice;
        // The listener gets the live lists and maps, not copies, so a later reset clears what it
        // received; tracking runs only when a listener is set.
        if (submitListener != null) {
            submitListener.onFilterSubmit(mCateId, cateInfo, mMinPrice, mMaxPrice, selectedPriceIds, selectedValueIds, selectedBrandIds, selectedParamIdMap, filterValueIdMap, locationClickState, filterChanged,
                    filterText, isLocationBtnSelected);

            trackFilterSelected();
        }
    }

    /**
     * Builds a JSON object of filter title to selected text, plus the category name under the key
     * "全部分类", and traces it with the category id. Items with an empty title are skipped and a
     * repeated title overwrites the earlier entry. Nothing is sent without filter items or outside
     * NativeSearchResultActivityV2.
     */
    private void trackFilterSelected() {
        if (null != filterVo) {
            List<FilterItemVo> filterItemVoList = filterVo.getFilterList();
            if (null != filterItemVoList && !filterItemVoList.isEmpty()) {
                JSONObject jsonObject = new JSONObject();
                if (null != filtrateView && null != filtrateView.getFilterHelper() && null != filtrateView.getFilterHelper().getSelectedCateName()) {
                    try {
                        jsonObject.put("全部分类", filtrateView.getFilterHelper().getSelectedCateName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                for (FilterItemVo vo : filterItemVoList) {
                    if (null != vo) {
                        String title = vo.getTitle();
                        boolean isExtractEmpty = CollectionUtil.getStringUtil().isEmpty(title, false);
                        if (!isExtractEmpty) {
                            String attribute = buildAttributeValue(vo);
                            try {
                                jsonObject.put(title, attribute);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                if (getContext() instanceof NativeSearchResultActivityV2) {
                    PageEventTracker.trace((NativeSearchResultActivityV2) getContext(), false, "pageListing",
                            "searchResultFilterSelected",
                            new String[]{"cateId", mCateId, "attribute", jsonObject.toString()});
                }
            }
        }
    }

    /**
     * Returns "" for an item without a type. Type "3" uses the stored bounds, e.g. 100 and 500
     * give "100-500", and a max of 0 or less gives "". Other types join the non-empty texts of
     * selected values with "|" and drop the trailing bar, e.g. "red|blue|" becomes "red|blue";
     * with no selection the result is "".
     */
    private String buildAttributeValue(FilterItemVo filterItemVo) {
        String filterType = filterItemVo.getFilterType();
        boolean isExtractEmpty = CollectionUtil.getStringUtil().isEmpty(filterType, false);
        if (isExtractEmpty) {
            return "";
        }

        if ("3".equals(filterType)) { // 价格区间
            if (mMaxPrice <= 0) {
                return "";
            } else {
                return mMinPrice + "-" + mMaxPrice;
            }
        } else {
            List<FilterValueItemVo> filterValueItemVoList = filterItemVo.getValueList();
            boolean empty = CollectionUtil.getListUtil().isEmpty(filterValueItemVoList);
            if (empty) {
                return "";
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                for (FilterValueItemVo filterValueItemVo : filterValueItemVoList) {
                    if (null == filterValueItemVo) {
                        continue;
                    }
                    if (filterValueItemVo.isSelected()) {
                        String valueText = filterValueItemVo.getValueText();
                        if (!CollectionUtil.getStringUtil().isEmpty(valueText, false)) {
                            stringBuilder.append(valueText).append("|");
                        }
                    }
                }

                if (0 != stringBuilder.length()) {
                    stringBuilder.setLength(stringBuilder.length() - 1);
                    return stringBuilder.toString();
                } else {
                    return "";
                }
            }
        }
    }

    /**
     * Hides the category list, then submits with the typed prices unless the confirm button
     * already submitted and set clickCommit; the flag is cleared either way so the next call
     * submits again.
     */
    public void onSubmitClick() {
        cateSelectList.hide();

        if (!filtrateView.isClickCommit()) {
            int[] prices = filtrateView.getMinAndMaxPrice();
            FilterHelper filterHelper = filtrateView.getFilterHelper();
            if (filterHelper != null) {
                submitFilter(prices[0], prices[1], filterHelper.getFilterText(), filterHelper.isLocationBtnSelected());
            }
        }

        filtrateView.setClickCommit(false);
    }

    @Override
    public void onBrandsSelected(List<BrandInfoWrapper> list) {
        // Replaces the brand ids with those of the wrappers that carry brand info, in list order,
        // and shows their names joined by commas, e.g. brands X and Y give "X,Y"; with none the
        // label falls back to "全部".
        filterChanged = true;

        selectedBrandIds.clear();
        StringBuilder sb = new StringBuilder();
        BrandInfoWrapper brandInfoWrapper;
        for (int i = 0; i < ListUtils.getSize(list); i++) {
            brandInfoWrapper = ListUtils.getItem(list, i);
            if (null == brandInfoWrapper || brandInfoWrapper.getSearchBrandInfo() == null) {
                continue;
            }

            selectedBrandIds.add(brandInfoWrapper.getSearchBrandInfo().getBrandId());

            if (sb.length() != 0) {
                sb.append(",");
            }
            sb.append(brandInfoWrapper.getSearchBrandInfo().getBrandName());
        }

        if (filtrateView.getFilterHelper() != null) {
            String selectedNames = sb.toString();
            if (TextUtils.isEmpty(selectedNames)) {
                selectedNames = "全部";
            }
            filtrateView.getFilterHelper().setSelectedBrandText(selectedNames);
        }
    }

    /**
     * 外部设置已选品牌
     *
     * @param brandsName
     */
    public void setBrandInfos(String brandsName) {
        // A null name string is ignored; otherwise it goes to the brand list together with the
        // current brand ids.
        if (brandsName == null){
            return;
        }
        brandSelectList.loadBrands(brandsName, selectedBrandIds);
    }

    public void setLocationListener(LocationInterface listener) {
        mLocationListener = listener;
    }

    /**
     * 查找 filterType 为 "4" 的筛选项的ID
     */
    public String findPriceFilterId(FilterVo filterVo) {
        // Returns the filter id of the first non-null item of that type, or null when filterVo is
        // null or no item matches.
        if (filterVo != null) {
            List<FilterItemVo> filterItemVoList = filterVo.getFilterList();
            FilterItemVo vo;
            for (int i = 0; i < ListUtils.getSize(filterItemVoList); i++) {

                vo = ListUtils.getItem(filterItemVoList, i);
                if (vo == null) {
                    continue;
                }
                if ("4".equals(vo.getFilterType())) {
                    return vo.getFilterId();
                }
            }
        }

        return null;
    }

    /**
     * 重置过滤状态
     */
    public void resetFilterChanged() {

        filterChanged = false;
    }

    /**
     * 重置筛选
     *
     * @param resetCate 是否重置分类
     */
    public void resetFilters(boolean resetCate) {
        // Marks a change and, with resetCate, returns to the category from setFilterData and
        // reloads the category list. A CateChangeEvent is posted when the category differs from
        // lastCateId, which this method does not update itself.
        filterChanged = true;

        if (resetCate) {
            mCateId = initialCateId;
            cateSelectList.loadCate(mCateId);
        }

        if (!StringUtils.isEqual(lastCateId, mCateId)) {
            CateChangeEvent cateChangeEvent = new CateChangeEvent();
            cateChangeEvent.setCateId(mCateId);
            EventBusUtils.post(cateChangeEvent);
        }

        // The brand list's selection and the brand label are cleared before the price bounds and
        // id collections.
        if (brandSelectList != null) {
            brandSelectList.getSelectedBrandNames(null);
        }

        if (filtrateView.getFilterHelper() != null) {
            filtrateView.getFilterHelper().setSelectedBrandText("");
        }

        // -1 is the no-bound value for both prices, the same value getMinAndMaxPrice returns for
        // empty inputs.
        mMinPrice = -1;
        mMaxPrice = -1;
        if (filtrateView.getFilterHelper() != null) {
            filtrateView.getFilterHelper().setPriceRange(mMinPrice, mMaxPrice);
        }

        if (selectedPriceIds != null) {
            selectedPriceIds.clear();
        }

        if (selectedValueIds != null) {
            selectedValueIds.clear();
        }

        if (selectedBrandIds != null) {
            selectedBrandIds.clear();
        }

        if (selectedParamIdMap != null) {
            selectedParamIdMap.clear();
        }

        if (filterValueIdMap != null) {
            filterValueIdMap.clear();
        }

        // State 1 becomes 2 so the next submit calls the location listener with false; states 0
        // and 2 are kept.
        if (locationClickState == 1) {
            locationClickState = 2;
        }

    }

    /**
     * Receives one submit: this drawer's live id lists and maps, the price bounds with -1 for
     * none, the location state 0, 1 or 2, and whether anything changed since the last
     * resetFilterChanged.
     */
    public interface OnFilterSubmitListener {

        public void onFilterSubmit(String cateId, CateInfo cateInfo, int minPrice, int maxPrice, List<String> selectedPriceIds,
                      List<String> selectedValueIds, List<String> selectedBrandIds, Map<String, List<String>> filterParamIdMap,
                      Map<String, List<String>> filterValueIdMap, int locationClickState, boolean filterChanged, String filterText,
                      boolean isLocationBtnSelected);
    }

    /**
     * 收起品类选择、品牌选择和服务展示列表
     */
    public void clearSelections() {
        // Only hides the lists; the selections they made stay in the drawer's fields.
        if (cateSelectList != null) {
            cateSelectList.hide();
        }

        if (brandSelectList != null) {
            brandSelectList.hide();
        }

        if (serviceDisplayList != null) {
            serviceDisplayList.hide();
        }
    }

    /**
     * 设置是否为透明状态栏
     *
     * @param isTranslucentStatus
     */
    public void setIsTranslucentStatus(boolean isTranslucentStatus) {
        // When translucent, the top padding equals the status bar height, falling back to 24 dp
        // when the util reports 0 or less; otherwise it is 0. The other three sides are set to 0
        // as well.
        this.isTranslucentStatus = isTranslucentStatus;

        int statusHeight = 0;
        if (this.isTranslucentStatus) {
            statusHeight = com.dortefen.ralsavex.utils.StatusBarUtils.getStatusBarHeight();
            if (statusHeight <= 0) {
                statusHeight = DisplayUtils.dip2px(24f);
            }
        }

        setPadding(0, statusHeight, 0, 0);
    }
}
