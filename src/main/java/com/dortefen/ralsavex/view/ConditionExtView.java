/*
 * Builds a filter bar of tabs in a horizontal scroll row, each tab opening a drop-down panel that
 * holds either a brand list with a letter index or a grid of parameter values, and reports the
 * chosen filters through a SearchTabListener. setDefault fills the row from search params and
 * brands. Tapping a tab calls showAnimation, the reset and submit buttons act on the open panel,
 * and submit commits the pending grid choices before calling hideAnimation. mLastIndex marks the
 * open tab, hashMap gathers every extra param's chosen ids and is sent as one JSON string, and
 * mLastBrand, mLastCate and mLastExt keep the last reported values so switchState can flag
 * changes. setRecommend replaces the tabs with suggested category links.
 */
package com.dortefen.ralsavex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.BrandAdapter;
import com.dortefen.ralsavex.adapter.ExtAdapter;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.dao.SearchParamsInfo;
import com.dortefen.ralsavex.dao.SearchValuesInfo;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.ViewAnimUtils;
import com.dortefen.ralsavex.utils.ClickTracker;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.cache.CateDaoUtil;
import com.dortefen.ralsavex.view.search.SearchTabListener;
import com.dortefen.ralsavex.vo.publish.BrandInfoWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * 条件搜索视图
 */
public final class ConditionExtView extends LinearLayout implements SelectBrandLetterListView.OnTouchingLetterChangedListener {
    /**
     * Tab code passed as the first argument of every listener call made by the filter tabs and
     * checkbox tabs; the recommended category links pass 1 instead.
     */
    public static final int TAB_EXT = 10;

    /**
     * Brand list backed by mBrandAdapter; onTouchLetterChanged moves its position to match the
     * letter touched on mExplorerListView.
     */
    private PinnedSectionListView mListView;
    private BrandAdapter mBrandAdapter;
    private ExtAdapter mExtAdapter;

    /**
     * Brand panel, made visible when a brand tab opens and hidden when a grid or checkbox tab is
     * used; the reset button checks its visibility to decide which adapter to clear.
     */
    private MaxHeightRelativeLayoutView brandView;
    private List<BrandInfoWrapper> brandInfos;

    /**
     * mLastIndex is the child index in mLinearLayout of the tab whose panel is open, or -1 when
     * none is; showAnimation and checkboxClick set it, and hideAnimation puts it back to -1.
     */
    private int mLastIndex = -1, mCurrentIndex = -1;

    private SearchTabListener mListener;
    private TextView mTvLetterHighlight;// 字母快速搜索标记

    private SelectBrandLetterListView mExplorerListView;
    private View mContainer;
    /**
     * mContainerShow is the panel that slides in and out, while mContainer fades in and out with
     * it and closes the panel when tapped.
     */
    private View mContainerShow;
    private View mSubmitView;

    /**
     * Holds ConditionExtTabLinearView tabs after setDefault, or a label and plain TextViews after
     * setRecommend; a tab's child index is the position its click listener was built with.
     */
    private LinearLayout mLinearLayout;
    private MaxHeightGridView mGridView;

    /**
     * Id strings from the last brand and category reports, null when nothing is selected;
     * switchState compares new ids against them.
     */
    private String mLastBrand, mLastCate;

    /**
     * 此处的last类型是json类型字符串
     */
    private String mLastExt;

    /**
     * 点击提交条件产生的组合条件
     */
    private HashMap<String, String> hashMap = new HashMap<>(4);

    public ConditionExtView(Context context) {
        super(context);
        init(context, null);
    }

    public ConditionExtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * These two constructors call LinearLayout super constructors that exist only from API 11 and
     * API 21.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ConditionExtView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ConditionExtView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * 初始化
     *
     * @param context ..
     * @param attrs   ..
     */
    private void init(Context context, AttributeSet attrs) {
        if (WormholeHelper.isHooked(1438766624)) {
            WormholeHelper.hook("e105eba58727878265fadc24daa9e523");
        }
        // Vertical orientation is set before inflating so the top-level children of R.layout.ht
        // stack on top of each other.
        setOrientation(VERTICAL);

        // Inflating into this makes the layout's views children of this view, so the findViewById
        // calls below can find them.
        inflate(context, R.layout.ht, this);

        HorizontalScrollView mHorizontalScrollView = (HorizontalScrollView) findViewById(R.id.abi);

        mContainer = findViewById(R.id.mn);

        mContainerShow = findViewById(R.id.abj);

        mGridView = (MaxHeightGridView) findViewById(R.id.a97);

        // brandInfos must exist before initBrandView, which hands it to the adapter through
        // setData.
        brandInfos = new ArrayList<>();
        brandView = (MaxHeightRelativeLayoutView) findViewById(R.id.abl);
        initBrandView(brandView);


        // The tab row is built in code and added as the scroll view's only child; addTabStrip and
        // setRecommend fill it later.
        mLinearLayout = new LinearLayout(ResourceUtils.getContext());
        mLinearLayout.setLayoutParams(new HorizontalScrollView.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
        mHorizontalScrollView.addView(mLinearLayout);

        // Tapping mContainer closes the open panel and, through hideAndReset, drops choices that
        // were not submitted.
        mContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isHooked(-2079801415)) {
                    WormholeHelper.hook("31b1d6239cb1699c98ea6b3e9798f65b");
                }
                hideAndReset(mLastIndex);
            }
        });

        // The reset button clears the brand selection when the brand panel is visible, and
        // otherwise calls resetSelection(false) on the grid adapter; the panel stays open either
        // way.
        findViewById(R.id.abo).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isHooked(62606589)) {
                    WormholeHelper.hook("b886bc623b80e8659531002cf219b347");
                }
                if (brandView.getVisibility() == VISIBLE) {
                    mBrandAdapter.clearSelection();
                } else {
                    mExtAdapter.resetSelection(false);
                }
            }
        });

        mSubmitView = findViewById(R.id.abp);
        mSubmitView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isHooked(-1229325931)) {
                    WormholeHelper.hook("f92a2af9dcc8e6a7c41c00aa7e2dc655");
                }

                // The open tab's viewType picks the branch: 1 is a category, 2 a brand, and any
                // other value an extra param whose ids go into hashMap.
                boolean isBrand = false, isCate = false;

                ConditionExtTabLinearView currentTabLinearView = null;
                if (checkIndex(mLastIndex)) {
                    currentTabLinearView = (ConditionExtTabLinearView) mLinearLayout.getChildAt(mLastIndex);
                    if (currentTabLinearView.viewType == 1) {
                        isCate = true;
                    }
                    if (currentTabLinearView.viewType == 2) {
                        isBrand = true;
                    }
                }

                List list = null;
                int size = 0;
                if (!isBrand) {
                    // adapterResetState returns true only when mExtAdapter is null, in which case
                    // list stays null and size stays 0, so the empty branch runs; otherwise it may
                    // clear committed states first (see that method) before getValues(true) is
                    // read.
                    if (!adapterResetState()) {

                        list = mExtAdapter.getValues(true);
                        size = list.size();
                    }
                } else {
                    list = mBrandAdapter.getSelectedList();
                    size = ListUtils2.getSize(list);
                }


                if (size > 0) {
                    StringBuilder buffer = new StringBuilder();
                    StringBuilder idBuffer = new StringBuilder();


                    if (!isBrand) {
                        for (int i = 0; i < size; i++) {
                            SearchValuesInfo info = (SearchValuesInfo) list.get(i);
                            if (info != null) {
                                // Copies the choice toggled in the grid (cacheState) into the
                                // committed state, so the submitted values become the selected
                                // ones.
                                info.state = info.cacheState;
                                // Ids are joined with "|" and names with trailing spaces; for
                                // example, values 7 "Red" and 9 "Blue" give "7|9" and "Red Blue ".
                                joinStr(idBuffer, "|", info.getVId());
                                buffer.append(info.getVName()).append(" ");
                            }
                        }
                    } else {
                        for (int i = 0; i < size; i++) {
                            BrandInfoWrapper wrapper = (BrandInfoWrapper) list.get(i);
                            if (wrapper != null) {
                                // The "id_no_brand" entry is kept out of both the ids and the tab
                                // text, so selecting only it reports an empty id string.
                                if (!"id_no_brand".equals(wrapper.getSearchBrandInfo().getBrandId())) {
                                    joinStr(idBuffer, "|", wrapper.getSearchBrandInfo().getBrandId());
                                    buffer.append(wrapper.getSearchName()).append(" ");
                                }
                            }
                        }
                    }


                    if (mListener != null) {

                        if (isBrand) {
                            String id = idBuffer.toString();
                            // switchState tells the listener whether the ids differ from the last
                            // brand report, and the new ids are stored afterwards for the next
                            // comparison.
                            mListener.onClick(TAB_EXT, "brand", id, null, switchState(id, mLastBrand));
                            mLastBrand = id;
                        } else if (isCate) {
                            String id = idBuffer.toString();
                            mListener.onClick(TAB_EXT, "cateid", id, null, switchState(id, mLastCate));
                            mLastCate = id;
                        } else {


                            // This param's old entry is dropped before the new ids are put, and if
                            // the ids turned out empty it stays dropped. For example, a map of
                            // {p1:"3"} plus ids "7|9" for p2 sends JSON holding both keys, in
                            // HashMap order.
                            if (hashMap.containsKey(mExtAdapter.getParamId())) {
                                hashMap.remove(mExtAdapter.getParamId());
                            }

                            String id = idBuffer.toString();
                            if (id.length() > 0) {
                                hashMap.put(mExtAdapter.getParamId(), id);
                            }
                            String json = null;

                            // An empty map is sent as null rather than "{}".
                            if (hashMap.size() > 0) {
                                json = new JSONObject(hashMap).toString();
                            }
                            mListener.onClick(TAB_EXT, "extra", json, null, switchState(json, mLastExt));
                            mLastExt = json;
                        }
                    }

                    // Closes the panel and sets the tab to state 0 with the chosen names as its
                    // text.
                    hideAnimation(0, buffer.toString());
                } else {
                    // With nothing selected, brand and category report null. An extra param
                    // reports only when it had an entry to remove, so an empty param that was
                    // already empty sends nothing.
                    if (isBrand) {
                        if (mListener != null) {
                            mListener.onClick(TAB_EXT, "brand", null, null, switchState(null, mLastBrand));
                            mLastBrand = null;
                        }
                    } else if (isCate) {
                        if (mListener != null) {
                            mListener.onClick(TAB_EXT, "cateid", null, null, switchState(null, mLastCate));
                            mLastCate = null;
                        }
                    } else {
                        if (mExtAdapter != null && hashMap.containsKey(mExtAdapter.getParamId())) {
                            hashMap.remove(mExtAdapter.getParamId());
                            if (mListener != null) {
                                String json = null;
                                if (hashMap.size() > 0) {
                                    json = new JSONObject(hashMap).toString();
                                }
                                mListener.onClick(TAB_EXT, "extra", json, null, switchState(json, mLastExt));
                                mLastExt = json;
                            }

                        }
                    }

                    // The tab label goes back to its default text.
                    if (currentTabLinearView != null) {
                        hideAnimation(0, currentTabLinearView.defText);
                    }
                }
            }
        });
    }

    /**
     * Returns false when both values are null or equal, and true otherwise. For example, ("7|9",
     * "7|9") gives false, while (null, "7") and ("7", null) give true.
     */
    private boolean switchState(String id, String mlastid) {
        if (WormholeHelper.isHooked(-1020821421)) {
            WormholeHelper.hook("646fdbfd2a971e0976df3c68a4a0c140");
        }
        boolean state = true;
        if (id == null && mlastid == null) {
            state = false;
        } else if (id == null && mlastid != null) {

        } else if (id != null && mlastid == null) {

        } else if (mlastid.equals(id)) {
            state = false;
        }
        return state;
    }

    /**
     * Appends id, putting seper in front unless the buffer is empty; a null buffer is ignored.
     * Calls with "4" and then "8" build "4|8".
     */
    private void joinStr(StringBuilder idBuffer, String seper, String id) {
        if (WormholeHelper.isHooked(1067912671)) {
            WormholeHelper.hook("c2211945c62e3277864a200ea2c4719b");
        }
        if (idBuffer != null) {
            if (idBuffer.length() == 0) {
                idBuffer.append(id);
            } else {
                idBuffer.append(seper).append(id);
            }
        }
    }

    /**
     * While stateReset is false, this sets it to true and clears the committed state of every
     * value; this class only ever sets stateReset to true, here and in hideAndReset. The method
     * returns false whenever the adapter exists, and true only when it is null.
     */
    private boolean adapterResetState() {
        if (WormholeHelper.isHooked(-589740994)) {
            WormholeHelper.hook("99dd6eb627699286f490170489485508");
        }

        if (mExtAdapter != null) {
            if (!mExtAdapter.stateReset) {
                mExtAdapter.stateReset = true;
                for (SearchValuesInfo info : mExtAdapter.getValues(false)) {
                    if (info.state) {
                        info.state = false;
                    }
                }
            }

            return mExtAdapter.stateReset ? false : true;
        }
        return true;
    }

    /**
     * Runs only once, because mBrandAdapter is null only before the first call.
     */
    private void initBrandView(MaxHeightRelativeLayoutView contentView) {
        if (WormholeHelper.isHooked(17323804)) {
            WormholeHelper.hook("eec8a3de8549e4eb7477ea0c20f21d52");
        }
        if (mBrandAdapter == null) {
            // Max height is the screen minus the status bar, the tab height dimen fi, 179dp and
            // 50dp. On a 1920 px screen with a 60 px bar, 120 px tabs and density 3, that is
            // 1920-60-120-537-150 = 1053 px.
            contentView.setMaxHeight(SystemUtil.getScreenHeight() - DensityUtils.getStatusBarHeight(getContext()) - DensityUtils.getDimension(R.dimen.fi) - DensityUtils.dip2px(179) - DensityUtils.dip2px(50));
            mBrandAdapter = new BrandAdapter();
            mBrandAdapter.setData(brandInfos);
            mListView = (PinnedSectionListView) contentView.findViewById(R.id.abm);
            mListView.initShadow(false);
            mListView.setAdapter(mBrandAdapter);
            // 字母表部分
            mExplorerListView = (SelectBrandLetterListView) contentView.findViewById(R.id.abn);
            mExplorerListView.setTextSize(12);
            mExplorerListView.setTextColor(ResourceUtils.getColor(R.color.pj));
            mExplorerListView.setTextColorHighlight(ResourceUtils.getColor(R.color.pn));
            // Letter touches come back to this class through onTouchStart, onTouchLetterChanged
            // and onTouchStop.
            mExplorerListView.setOnTouchingLetterChangedListener(this);
        }
    }

    /**
     * Returns true for params whose id starts with "-". Their values are rebuilt from cached
     * categories for the param's own cate id, and the one matching cateId is preselected. If the
     * cache has nothing, values becomes an empty list, not null.
     */
    private boolean format(SearchParamsInfo info, String cateId) {
        if (WormholeHelper.isHooked(-18832330)) {
            WormholeHelper.hook("0a7db2a7bde0d98557ac7ab2fcee3193");
        }

        String paramId = info.getParamId();


        boolean isAddressValues = false;
        // A null or empty param id is never treated as an address param.
        if (!TextUtils.isEmpty(paramId) && paramId.startsWith("-")) {
            isAddressValues = true;
        }

        if (isAddressValues) {

            List<SearchValuesInfo> params = new ArrayList<>();
            List<CateInfo> cateInfoList = CateDaoUtil.getInstance().query(info.getCateId());
            if (cateInfoList != null && cateInfoList.size() > 0) {
                SearchValuesInfo valuesInfo;
                for (CateInfo cateInfo : cateInfoList) {
                    valuesInfo = new SearchValuesInfo();
                    // Only the category whose id equals cateId is preselected; for example, cateId
                    // "5" with cached categories "4" and "5" marks only "5".
                    if (!TextUtils.isEmpty(cateId) && cateId.equals(cateInfo.getCateId())) {
                        valuesInfo.state = true;
                    }
                    valuesInfo.setVId(cateInfo.getCateId());
                    valuesInfo.setVName(cateInfo.getCateName());
                    params.add(valuesInfo);
                }
            }
            info.values = params;
        }
        return isAddressValues;
    }

    /**
     * True only when 0 <= index < child count; -1 and stale indices after removeAllViews fail,
     * which guards every getChildAt cast.
     */
    private boolean checkIndex(int index) {
        if (WormholeHelper.isHooked(127829784)) {
            WormholeHelper.hook("95773e251a14ddeee7f8e9382959545b");
        }
        boolean state = false;
        final int size = mLinearLayout.getChildCount();

        if (index >= 0 && size > 0 && index < size) {
            state = true;
        }
        return state;
    }

	/*
     * 初始化扩展参数等
	 * */

    public void setDefault(List<SearchParamsInfo> combineInfo, List<BrandInfoWrapper> brands, String cateId) {
        if (WormholeHelper.isHooked(-258085887)) {
            WormholeHelper.hook("4c996c2190fee2d67d28adf5f38445ce");
        }

        // Clears the extra-param map, the tabs, the brand list and the brand selection;
        // mLastBrand, mLastCate and mLastExt are left as they were.
        hashMap.clear();

        mLinearLayout.removeAllViews();

        brandInfos.clear();
        mBrandAdapter.clearSelection();

        if (brands != null) {
            brandInfos.addAll(brands);
        }

        // Brands are loaded even when there are no params, but then no tabs are added.
        if (ListUtils2.isEmpty(combineInfo)) {
            return;
        }
        int pos = 0;
        boolean isAddressValues;
        for (SearchParamsInfo info : combineInfo) {

            if (info == null) {
                continue;
            }

            // format rewrites an address param's values and returns true, and such params get no
            // tab.
            isAddressValues = format(info, cateId);

            if (!isAddressValues) {
                // pos counts only the tabs actually added, so it equals the tab's child index; the
                // param id "brands" marks the brand tab.
                addTabStrip(pos, info, false, "brands".equals(info.getParamId()));

                pos++;
            }
        }
    }

    /**
     * 刷新TabStrip
     *
     * @param pos              位置
     * @param paramsInfo       参数信息
     * @param showValuesOnTabs 是否在标签上显示已选值
     * @param isBrand          是否是品牌
     */
    private void addTabStrip(final int pos, final SearchParamsInfo paramsInfo, boolean showValuesOnTabs, boolean isBrand) {
        if (WormholeHelper.isHooked(-643418302)) {
            WormholeHelper.hook("a0e0dd59ac792b2d28122c38f99fca14");
        }

        final ConditionExtTabLinearView child = new ConditionExtTabLinearView(getContext());

        child.setText(paramsInfo.getParamName());

        // Each tab is 90dp wide and as tall as dimen fi.
        child.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dip2px(90), DensityUtils.getDimension(R.dimen.fi)));

        if (isBrand) {
            child.viewType = 2;
        }

        // With showValuesOnTabs, the tab becomes a category tab (viewType 1, overriding brand) and
        // its label shows the names of the committed values, if there are any.
        if (showValuesOnTabs) {
            child.viewType = 1;
            if (!ListUtils2.isEmpty(paramsInfo.values)) {
                StringBuilder buffer = new StringBuilder();
                List<SearchValuesInfo> values = paramsInfo.values;
                int size = ListUtils2.getSize(values);
                SearchValuesInfo info;
                for (int i = 0; i < size; i++) {
                    info = values.get(i);
                    if (info != null) {
                        mLastIndex = i;
                        if (info.state) {
                            buffer.append(info.getVName()).append(" ");
                        }
                    }
                }

                if (!TextUtils.isEmpty(buffer)) {
                    child.setState(0, buffer.toString());
                }
            }
        }

        mLinearLayout.addView(child);

        child.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                if (WormholeHelper.isHooked(-459420178)) {
                    WormholeHelper.hook("5047b6048bca90b5c62c577a988f3507");
                }
                final String requestId = paramsInfo.getParamId();

                // A second tap on the tab recorded in mLastIndex either toggles a checkbox tab
                // again and clears the index, or closes the panel and discards unsubmitted
                // choices.
                if (mLastIndex == pos) {
                    if ("1".equals(paramsInfo.getFilterType())) {

                        checkboxClick(requestId, pos, child, paramsInfo);
                        mLastIndex = -1;
                    } else {
                        hideAndReset(mLastIndex);
                    }
                } else {
                    if (isBrand) {
                        mBrandAdapter.notifyDataSetChanged();
                        brandView.setVisibility(View.VISIBLE);
                        mGridView.setVisibility(GONE);
                        showAnimation(pos);
                    } else {
                        // Tabs with filter type "1" have no panel: a tap switches the whole param
                        // on or off through checkboxClick.
                        if ("1".equals(paramsInfo.getFilterType())) {
                            checkboxClick(requestId, pos, child, paramsInfo);
                        } else {
                            brandView.setVisibility(GONE);
                            mGridView.setVisibility(VISIBLE);
                            showExtView(paramsInfo.getValues(), requestId);
                            showAnimation(pos);
                        }
                    }
                    // A trace event is sent only for opening taps, and only when the param has a
                    // category id.
                    String cateid = paramsInfo.getCateId();
                    if (!TextUtils.isEmpty(cateid)) {
                        TraceUtils.trace("pageCateList", "cateParamFilterButtonClicked", "cateid", cateid, "location", String.valueOf(pos));
                    }
                }

            }

        });
    }

    /**
     * Toggles param id in hashMap: if present it is removed and the tab set to 0, otherwise it is
     * added with all its value ids and the tab set to 2. The full map goes to the listener as
     * JSON, or null once empty.
     */
    private void checkboxClick(String id, int index, ConditionExtTabLinearView view, SearchParamsInfo paramsInfo) {
        if (WormholeHelper.isHooked(532931381)) {
            WormholeHelper.hook("c0f3bc77301443d0d49254d3c09fa928");
        }
        brandView.setVisibility(GONE);
        mGridView.setVisibility(GONE);

        mLastIndex = index;

        String json = null;
        if (hashMap.containsKey(id)) {
            view.setTabSelect(0);
            hashMap.remove(id);
            if (hashMap.size() > 0) {
                JSONObject object = new JSONObject(hashMap);
                json = object.toString();
            }
        } else {
            view.setTabSelect(2);
            StringBuilder paramValues = null;
            List<SearchValuesInfo> values = paramsInfo.getValues();
            if (values != null && values.size() > 0) {
                paramValues = new StringBuilder();
                Iterator<SearchValuesInfo> iterator = values.iterator();
                if (iterator.hasNext()) {
                    SearchValuesInfo valuesInfo = iterator.next();
                    if (valuesInfo != null) {
                        paramValues.append(valuesInfo.getVId());
                    }
                    while (iterator.hasNext()) {
                        valuesInfo = iterator.next();
                        if (valuesInfo != null) {
                            paramValues.append("|").append(valuesInfo.getVId());
                        }
                    }
                }
            }

            // Values with ids "a" and "b" store "a|b"; a param with no values stores "".
            hashMap.put(id, paramValues == null ? "" : paramValues.toString());
            JSONObject object = new JSONObject(hashMap);
            json = object.toString();
        }


        if (mListener != null) {
            // The change flag is always true here, because each tap changes the map.
            mListener.onClick(TAB_EXT, "extra", json, null, true);
        }

        mLastExt = json;
    }

    /**
     * 显示动画
     *
     * @param index 位置
     */
    public void showAnimation(int index) {
        if (WormholeHelper.isHooked(534143328)) {
            WormholeHelper.hook("7c5fc6f55cb6ba5b03ff5cced74917ce");
        }
        if (checkIndex(mLastIndex)) {
            ((ConditionExtTabLinearView) mLinearLayout.getChildAt(mLastIndex)).setState(0);
        }

        if (checkIndex(index)) {
            ((ConditionExtTabLinearView) mLinearLayout.getChildAt(index)).setState(1);
        }

        mLastIndex = index;

        if (mContainerShow.getVisibility() != VISIBLE)
            ViewAnimUtils.slideIn(mContainerShow);

        if (mContainer.getVisibility() != VISIBLE)
            ViewAnimUtils.fadeIn(mContainer);

        // The grid is refreshed only when the adapter exists and has items.
        if (mExtAdapter != null) {
            if (!ListUtils2.isEmpty(mExtAdapter.getList())) {
                mExtAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 隐藏动画
     *
     * @param state  标签状态
     * @param string 内容文字
     */
    public void hideAnimation(int state, String string) {
        if (WormholeHelper.isHooked(-1703340821)) {
            WormholeHelper.hook("beffa6c26cb2be4434dde3a9509e1fbc");
        }

        if (mLastIndex != -1) {


            if (checkIndex(mLastIndex)) {
                ((ConditionExtTabLinearView) mLinearLayout.getChildAt(mLastIndex)).setState(state, string);
            }

            mLastIndex = -1;

            if (mContainerShow.getVisibility() == VISIBLE) {
                ViewAnimUtils.slideOut(mContainerShow, null);
            }

            if (mContainer.getVisibility() == VISIBLE) {
                ViewAnimUtils.fadeOut(mContainer);
            }
        }
    }

    /**
     * 设置推荐分类
     *
     * @param simpleBrandInfoGroups .
     */
    public void setRecommend(List<CateInfo> simpleBrandInfoGroups, final OnClickListener onClickListener) {
        // Puts a prompt label followed by one link per category in place of the filter tabs;
        // simpleBrandInfoGroups must not be null, as it is iterated directly.
        if (WormholeHelper.isHooked(1602579766)) {
            WormholeHelper.hook("46779e3d05ca62c023a5ae30661f3db1");
        }
        hashMap.clear();

        mLinearLayout.removeAllViews();

        brandInfos.clear();
        mBrandAdapter.clearSelection();

        ClickTracker.trace(null, null, "SEARCHRESULT", "searchResultHitCategoryShow");
        // The base padding is 5dp, and the prompt label gets 15dp on the left.
        int padding = DensityUtils.dip2px(5);


        TextView leftTextView = new TextView(getContext());
        leftTextView.setPadding(padding * 3, 0, padding, 0);
        leftTextView.setText("您是不是在找：");
        leftTextView.setTextColor(ResourceUtils.getColor(R.color.pj));
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        leftTextView.setBackgroundColor(Color.TRANSPARENT);
        mLinearLayout.addView(leftTextView);

        for (CateInfo cateInfo : simpleBrandInfoGroups) {
            addHitCate(cateInfo, padding, onClickListener);
        }

    }


    /**
     * 添加命中分类
     *
     * @param searchSecondCateInfo 分类信息
     * @param padding              .
     */
    private void addHitCate(CateInfo searchSecondCateInfo, int padding, final OnClickListener onClickListener) {
        if (WormholeHelper.isHooked(108568145)) {
            WormholeHelper.hook("d2e938ea884135e63e2d93a092f957cf");
        }
        //此处的TextView是tabstrip的add
        TextView textView = new TextView(getContext());
        // Links get 5dp padding on each side, a fixed blue colour and 14dp text.
        textView.setPadding(padding, 0, padding, 0);
        textView.setText(searchSecondCateInfo.getCateName());
        textView.setTextColor(0xFF6DA5FF);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setBackgroundColor(Color.TRANSPARENT);
        mLinearLayout.addView(textView);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isHooked(-1844073828)) {
                    WormholeHelper.hook("bc2ba73a5d0e0e4f7d4c13495f4b9520");
                }
                // Nothing happens unless both listeners are set; the listener gets tab code 1 with
                // the category id and name, then the caller's listener runs.
                if (mListener != null && onClickListener != null) {
                    ClickTracker.trace(null, searchSecondCateInfo.getCateId(), "SEARCHRESULT", "searchResultHitCategoryItemClick", "cid", searchSecondCateInfo.getCateId());
                    mListener.onClick(1, "cateid", searchSecondCateInfo.getCateId(), searchSecondCateInfo.getCateName(), true);

                    onClickListener.onClick(v);
                }
            }
        });

    }

    /**
     * 搜索监听
     *
     * @param listener ..
     */
    public void setOnItemClickListener(SearchTabListener listener) {
        if (WormholeHelper.isHooked(-1306806198)) {
            WormholeHelper.hook("0032921979c404c056dd2a7511e88c60");
        }
        this.mListener = listener;
    }

    /**
     * Jumps the brand list to the first position of the touched letter and shows that letter in
     * the overlay, which onTouchStart creates.
     */
    @Override
    public void onTouchLetterChanged(String letter) {
        if (WormholeHelper.isHooked(392944932)) {
            WormholeHelper.hook("a53e59cd07fb128ed18a08489659afcc");
        }
        // 该字母首次出现的位置
        if (mBrandAdapter != null && mListView != null) {
            int position = mBrandAdapter.getPositionForLetter(letter);
            mListView.setSelection(position);
            mListView.smoothScrollBy(0, 0);
        }

        mTvLetterHighlight.setText(letter);
        mTvLetterHighlight.setVisibility(VISIBLE);
    }

    /**
     * Creates the overlay on the first touch after attach, or after a detach removed it, then
     * shows it.
     */
    @Override
    public void onTouchStart() {
        if (WormholeHelper.isHooked(738755677)) {
            WormholeHelper.hook("b6a17e0c0c3e0520f02a2acc02a23c49");
        }
        if (mTvLetterHighlight == null) {
            initOverlay();
        }

        if (mTvLetterHighlight != null) {
            mTvLetterHighlight.setVisibility(VISIBLE);
        }
    }

    /**
     * The overlay is hidden but kept, so the next touch reuses it.
     */
    @Override
    public void onTouchStop() {
        if (WormholeHelper.isHooked(691167804)) {
            WormholeHelper.hook("7c8213faa9024a333b21f46545bb15b4");
        }
        if (mTvLetterHighlight != null) {
            mTvLetterHighlight.setVisibility(INVISIBLE);
        }
    }

    /**
     * 初始化快速字符跳转索引视图
     */
    private void initOverlay() {
        // Adds a 60dp square window that is neither focusable nor touchable, so touches still
        // reach the letter bar under it.
        if (WormholeHelper.isHooked(-1361637533)) {
            WormholeHelper.hook("364b3a684de8c8a9e16118bc261e635c");
        }
        mTvLetterHighlight = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.xn, null);
        mTvLetterHighlight.setVisibility(View.INVISIBLE);
        int size = DensityUtils.dip2px(60);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(size, size, WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(mTvLetterHighlight, lp);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The overlay window is removed here and created again on the next letter touch.
        if (mTvLetterHighlight != null) {
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeViewImmediate(mTvLetterHighlight);
            mTvLetterHighlight = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * 对象回收
     */
    public void recycle() {
        if (WormholeHelper.isHooked(-2122351868)) {
            WormholeHelper.hook("719f4615f4f692f751989e084b4d13ee");
        }

        mLinearLayout.removeAllViews();
    }

    /**
     * One grid adapter is reused for every param tab. The first call creates it and the item
     * listener, later calls swap its list, and the param id is set each time so submit knows which
     * hashMap key to write.
     */
    private void showExtView(List<SearchValuesInfo> param, final String paramId) {
        if (WormholeHelper.isHooked(662200481)) {
            WormholeHelper.hook("d2ba4edcef8e4a693720136446e67f13");
        }

        if (mExtAdapter == null) {
            mExtAdapter = new ExtAdapter(getContext(), param);

            mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (WormholeHelper.isHooked(-1004763576)) {
                        WormholeHelper.hook("ddb7ba09d2e06b6381d95c5477b5182f");
                    }
                    // Clears committed states once (see adapterResetState) before the first
                    // pending toggle.
                    adapterResetState();
                    SearchValuesInfo info = (SearchValuesInfo) mExtAdapter.getItem(position);

                    if (info != null) {
                        // A tap flips only the pending cacheState and restyles the cell; submit is
                        // what copies it into state.
                        info.cacheState = !info.cacheState ? true : false;

                        if (info.cacheState) {
                            view.setBackgroundResource(R.drawable.gr);

                            if (view instanceof TextView) {
                                ((TextView) view).setTextColor(0xfffc6456);
                            }

                        } else {

                            view.setBackgroundResource(R.drawable.gq);
                            if (view instanceof TextView) {
                                ((TextView) view).setTextColor(0xff333333);
                            }
                        }
                    }
                }
            });
        } else {
            // 已加载过，更新数据
            mExtAdapter.setList(param);
        }
        mExtAdapter.setParamId(paramId);
        mGridView.setAdapter(mExtAdapter);
    }

    /**
     * 隐藏并重置状态
     */
    private void hideAndReset(int mLastIndex) {
        if (WormholeHelper.isHooked(886812429)) {
            WormholeHelper.hook("973e747e0be23481a25fb70ce0dd3f2c");
        }
        if (checkIndex(mLastIndex)) {
            final ConditionExtTabLinearView child = (ConditionExtTabLinearView) mLinearLayout.getChildAt(mLastIndex);
            // Pending choices are dropped only when the tab's mState is 3: the brand selection is
            // cleared, or for a grid every cacheState is cleared and stateReset is set.
            if (child != null && child.mState == 3) {
                if (child.viewType == 2 && mBrandAdapter != null) {

                    mBrandAdapter.clearSelection();
                } else {
                    for (SearchValuesInfo info : mExtAdapter.getValues(false)) {
                        if (info.cacheState) {
                            info.cacheState = false;
                        }
                    }

                    mExtAdapter.stateReset = true;
                }
            }
        }
        // The panel is closed whether or not anything was reset.
        hideAnimation(0, null);
    }
}
