/*
 * Builds the search-result filter bar: a horizontal row of filter tabs or search-word chips in
 * mLinearLayout, which setScrollBarView moves into an outside scroll view, and a drop-down panel
 * below it that shows either a grid of values or a lettered brand list. Tapping a tab opens the
 * panel through showAnimation. The confirm button turns the picks into a brand id string, a
 * category id or a JSON map of extra params, sends it to the SearchTabListener with a changed
 * flag, and hideAnimation then closes the panel and relabels the tab. Checkbox-type tabs (filter
 * type "1") toggle at once without opening the panel. State is shared through mLastIndex, hashMap,
 * the last values sent and the state/cacheState flags of SearchValuesInfo, where cacheState holds
 * pending picks until confirm copies them into state.
 */
package com.ralsavex.search.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.BrandListAdapter;
import com.dortefen.ralsavex.adapter.FilterValuesAdapter;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.dao.SearchBrandInfo;
import com.dortefen.ralsavex.dao.SearchParamsInfo;
import com.dortefen.ralsavex.dao.SearchValuesInfo;
import com.dortefen.ralsavex.framework.event.EventBusUtils;
import com.dortefen.ralsavex.lib.util.log.Logger;
import com.dortefen.ralsavex.utils.cache.CateDaoUtil;
import com.dortefen.ralsavex.utils.JsonUtils;
import com.dortefen.ralsavex.utils.ActionTracker;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ViewAnimUtils;
import com.dortefen.ralsavex.utils.DeviceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ScreenUtils;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.dortefen.ralsavex.view.BorderHorizontalScrollView;
import com.dortefen.ralsavex.view.ConditionExtTabLinearView;
import com.dortefen.ralsavex.view.MaxHeightGridView;
import com.dortefen.ralsavex.view.MaxHeightRelativeLayoutView;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.dortefen.ralsavex.view.SelectBrandLetterListView;
import com.dortefen.ralsavex.view.search.SearchCheckboxListener;
import com.dortefen.ralsavex.view.search.SearchTabListener;
import com.dortefen.ralsavex.vo.publish.BrandInfoWrapper;
import com.dortefen.ralsavex.vo.search.ZenneNexItem;
import com.ralsavex.search.NativeSearchResultActivityV2;
import com.ralsavex.search.trace.PageEventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点击tab弹出的view
 */
public final class ConditionExtView extends LinearLayout implements SelectBrandLetterListView.OnTouchingLetterChangedListener {

    /**
     * Child index in mLinearLayout of the tab whose panel is open, or -1 when none is; getTabAt
     * returns null for -1, and hideAnimation sets it back to -1.
     */
    private int mLastIndex = -1;
    private SearchTabListener mListener;
    private SearchCheckboxListener checkboxListener;
    private LinearLayout mLinearLayout;
    private View mContainer;
    private View mContainerShow;
    private MaxHeightGridView mGridView;
    /**
     * Extra params picked so far, keyed by param id, with value ids joined by "|" (an empty string
     * for checkbox tabs); the whole map is sent as JSON under "extra". It is cleared by
     * setFilterParams, setCateWords and restoreSelection.
     */
    private HashMap<String, String> hashMap = new HashMap<>(4);
    /**
     * Brand id string sent last; switchState compares the next one against it to tell the listener
     * whether the brand choice changed.
     */
    private String lastBrandIdValue;
    /**
     * Set by toggleCheckFilter and cleared whenever a panel tab opens or closes; while it is set,
     * showAnimation still posts the event-bus notice and leaves the last tab's state alone.
     */
    private boolean pendingReset;
    // 弹出层是否处于展开状态
    private boolean isAnimating = false;
    /**
     * True from showAnimation until hideAnimation; returned by isVisible().
     */
    private boolean isVisible;
    private MaxHeightRelativeLayoutView brandPanel;
    private PinnedSectionListView brandListView;
    private SelectBrandLetterListView letterListView;
    private List<BrandInfoWrapper> brandInfos;// 品牌数据的列表，不过滤。
    private BrandListAdapter brandAdapter;

    /**
     * 上一个拼接的extra json
     */
    private String extraParamsJson_;
    /**
     * Adapter for the value grid, created on the first showExtView call and reused after that, so
     * it stays null until a value tab has been opened.
     */
    private FilterValuesAdapter extValuesAdapter;
    /**
     * 80dp in pixels, added to the status bar height to place the panel when the header container
     * is laid out.
     */
    private int dp80;
    private TextView letterTipView;
    /**
     * Category id string sent last, compared by switchState in the same way as lastBrandIdValue.
     */
    private String lastCateIdValue_;
    private LinearLayout headerContainer;
    /**
     * Set only when the view given to setScrollBarView is a BorderHorizontalScrollView;
     * showAnimation uses its on-screen bottom edge to place the panel.
     */
    private BorderHorizontalScrollView scrollBarView;

    /**
     * Every constructor ends in init, so the children and adapters exist before any public method
     * runs.
     */
    public ConditionExtView(Context context) {
        super(context);
        init(context, null);
    }

    public ConditionExtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ConditionExtView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ConditionExtView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * A view can have only one parent, so the tab row is detached from its current parent before
     * being added. The target scroll view loses all its other children. Null arguments do nothing.
     */
    public void setScrollBarView(HorizontalScrollView scrollView) {
        if (mLinearLayout == null || scrollView == null)
            return;
        ViewParent p = mLinearLayout.getParent();
        if (p != null) {
            ((ViewGroup) p).removeView(mLinearLayout);
        }
        scrollView.removeAllViews();
        scrollView.addView(mLinearLayout);
        if (scrollView instanceof BorderHorizontalScrollView) {
            scrollBarView = (BorderHorizontalScrollView) scrollView;
        }
    }

    /**
     * Apart from the normal visibility change, this drops the cached search words and the selected
     * word, so the next setCateWords call always rebuilds the chips. It also gives the tab row's
     * container the same visibility.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        searchWords = null;
        selectedWordId = null;
        zenneNexId = null;
        ViewParent p = mLinearLayout.getParent();
        if (p != null) {
            ((ViewGroup) p).setVisibility(visibility);
        }
    }

    /**
     * Inflates the panel, sets up the brand list, builds the tab row with 11dp side padding, and
     * wires three click handlers: the dimmed background closes and discards picks, s1 resets the
     * current picks, and s4 confirms them.
     */
    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.aex, this);
        mContainer = findViewById(R.id.so);
        mContainerShow = findViewById(R.id.s3);
        mGridView = (MaxHeightGridView) findViewById(R.id.aa1);
        brandInfos = new ArrayList<>();
        brandPanel = (MaxHeightRelativeLayoutView) findViewById(R.id.byo);
        initBrandList(brandPanel);
        int margin = DisplayUtils.dip2px(11);
        dp80 = DisplayUtils.dip2px(80);
        // The tab row is built with the application context and is not added to this view here; it
        // appears only once setScrollBarView places it in a scroll view.
        mLinearLayout = new LinearLayout(AppUtils.getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mLinearLayout.setLayoutParams(layoutParams);
        mLinearLayout.setPadding(margin, 0, margin, 0);
        mLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
        // A tap on the dimmed area behind the panel discards the open tab's pending picks and
        // closes it.
        mContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAndReset(mLastIndex);
            }
        });
        // Reset touches only the panel in view: the brand selection when the brand list shows,
        // otherwise the value grid through its adapter. Nothing reaches the listener until
        // confirm.
        findViewById(R.id.s1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (brandPanel.getVisibility() == VISIBLE) {
                    brandAdapter.clearSelection();
                } else {
                    extValuesAdapter.resetValues(false);
                }
            }
        });
        // Confirm collects the open tab's picks and sends one listener call with code 10 under
        // "brand", "cateid" or "extra", then closes the panel.
        findViewById(R.id.s4).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isBrandCondition = false;
                boolean isCate = false;
                int count = 0;
                List dataList = null;
                // viewType 1 marks a category tab and 2 the brand tab; any other value is treated
                // as an extra-param tab.
                ConditionExtTabLinearView last = getTabAt(mLinearLayout, mLastIndex);
                if(last != null){
                    isCate = last.viewType == 1 ? true : false;
                    isBrandCondition = last.viewType == 2 ? true : false;
                }
                if (!isBrandCondition) {
                    // adapterResetState returns true only when no grid adapter exists, so this
                    // reads values whenever one does. As a side effect it clears the committed
                    // state flags once per reset cycle.
                    if (!adapterResetState()) {
                        dataList = extValuesAdapter.getValues(true);
                        count = dataList.size();
                    }
                } else {
                    dataList = brandAdapter.getSelectedBrands();
                    count = ListUtils.getSize(dataList);
                }
                // Three strings are built: "|"-joined ids for the listener, "|"-joined names for
                // tracking, and comma-joined names for the tab label.
                if (count > 0) {
                    StringBuilder builder = new StringBuilder();
                    StringBuilder idsBuilder = new StringBuilder();
                    StringBuilder textBuilder = new StringBuilder();
                    if (!isBrandCondition) {
                        for (int i = 0; i < count; i++) {
                            SearchValuesInfo valueInfo = (SearchValuesInfo) dataList.get(i);
                            if (valueInfo != null) {
                                // Commits the pending pick into state, so a later reopen shows it
                                // as confirmed.
                                valueInfo.state = valueInfo.cacheState;
                                joinStr(idsBuilder, "|", valueInfo.getVId());
                                if (last != null) {
                                    joinStr(textBuilder, "|", valueInfo.getVName());
                                }
                                builder.append(valueInfo.getVName()).append(",");
                            }
                        }
                        if (last != null) {
                            reportFilterClick(last.defText, textBuilder.toString());
                        }
                    } else {
                        for (int i = 0; i < count; i++) {
                            BrandInfoWrapper dataInfo = (BrandInfoWrapper) dataList.get(i);
                            if (dataInfo == null) {
                                continue;
                            }
                            // The "id_no_brand" entry is left out of the ids and labels, though it
                            // still counts toward count.
                            if ("id_no_brand".equals(dataInfo.getSearchBrandInfo().getBrandId())) {
                                continue;
                            }
                            SearchBrandInfo wrapper = dataInfo.getSearchBrandInfo();
                            joinStr(idsBuilder, "|", "" + wrapper.getBrandId());
                            if (last != null) {
                                joinStr(textBuilder, "|", wrapper.getBrandName());
                            }
                            builder.append(dataInfo.getSearchName()).append(",");
                        }
                        if (last != null) {
                            reportFilterClick(last.defText, textBuilder.toString());
                        }
                    }
                    if (mListener != null) {
                        if (isBrandCondition) {
                            String curValue = idsBuilder.toString();
                            // The flag is true only when the id string differs from the last one
                            // sent; lastBrandIdValue is updated after the call so the comparison
                            // sees the old value.
                            mListener.onClick(10, "brand", curValue, null, switchState(curValue, lastBrandIdValue));
                            lastBrandIdValue = curValue;
                        } else if (isCate){
                            String curValue = idsBuilder.toString();
                            mListener.onClick(10, "cateid", curValue, null, switchState(curValue, lastCateIdValue_));
                            lastCateIdValue_ = curValue;
                        } else {
                            // Replaces this param's entry. Example: with {"p1":"3|5"} in the map,
                            // confirming p2 with id 7 sends {"p1":"3|5","p2":"7"}; an empty id
                            // string removes the entry, and an empty map sends null.
                            if (hashMap.containsKey(extValuesAdapter.getParamId())) {
                                hashMap.remove(extValuesAdapter.getParamId());
                            }
                            String vid = idsBuilder.toString();
                            if (vid.length() > 0) {
                                hashMap.put(extValuesAdapter.getParamId(), vid);
                            }
                            String tmp = null;
                            if (hashMap.size() > 0) {
                                tmp = new JSONObject(hashMap).toString();
                            }
                            mListener.onClick(10, "extra", tmp, null, switchState(tmp, extraParamsJson_));
                            extraParamsJson_ = tmp;
                        }
                    }
                    // Drops the trailing comma: "A,B," becomes "A,B"; a builder of one char or
                    // less gives "".
                    String text = builder.length() <= 1 ? "" : builder.substring(0, builder.length() - 1);
                    hideAnimation(0, text);
                } else {
                    // Nothing picked: brand and category send null so the listener can clear the
                    // filter, with the changed flag true only if something was sent before.
                    if (isBrandCondition) {
                        if (mListener != null) {
                            mListener.onClick(10, "brand", null, null, switchState(null, lastBrandIdValue));
                            lastBrandIdValue = null;
                        }
                    }else if (isCate){
                        if (mListener != null) {
                            mListener.onClick(10, "cateid", null, null, switchState(null, lastCateIdValue_));
                            lastCateIdValue_ = null;
                        }
                    }
                    else {
                        // An extra tab sends only when its param had an entry; otherwise nothing
                        // was active and no call is made.
                        if (extValuesAdapter != null && hashMap.containsKey(extValuesAdapter.getParamId())) {
                            hashMap.remove(extValuesAdapter.getParamId());
                            if (mListener != null) {
                                String tmp = null;
                                if (hashMap.size() > 0) {
                                    tmp = new JSONObject(hashMap).toString();
                                }
                                mListener.onClick(10, "extra", tmp, null, switchState(tmp, extraParamsJson_));
                                extraParamsJson_ = tmp;
                            }
                        }
                    }
                    // The tab label goes back to its default text.
                    if(last != null) {
                        hideAnimation(0, last.defText);
                    }
                }
            }


        });
    }


    /**
     * Wraps the pair as a one-key JSON object, with null stored as ""; if put throws, nothing is
     * tracked. The event is sent only when the host context is a NativeSearchResultActivityV2,
     * because it needs that activity's category id.
     */
    private void reportFilterClick(String key, String value){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(key, value == null ? "" : value);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        if(getContext() instanceof NativeSearchResultActivityV2){
            NativeSearchResultActivityV2 activityV2 = (NativeSearchResultActivityV2) getContext();
            PageEventTracker.trace(activityV2, false,"pageListing", "searchResultQuickFilterItemClick",
                    "cateId", activityV2.getCateId(), "attribute", jsonObject.toString());
        }
    }

    // 重置参数状态
    private void hideAndReset(int targetIndex) {
        // Pending picks are discarded only when the tab is in state 3: brand tabs clear the
        // adapter's selection, and other tabs drop every cacheState and mark the adapter reset.
        // The panel closes in every case, with state 0 and no new text.
        ConditionExtTabLinearView last = getTabAt(mLinearLayout, targetIndex);
        if(last != null && last.mState == 3) {
            if(last.viewType == 2 && brandAdapter != null){
                brandAdapter.clearSelection();
            } else {
                for (SearchValuesInfo value : extValuesAdapter.getValues(false)) {
                    if (value.cacheState) {
                        value.cacheState = false;
                    }
                }
                extValuesAdapter.isReset = true;
            }
        }
        hideAnimation(0, null);
    }

    /**
     * True when the two values differ, with null treated as a value of its own: (null, null) is
     * false, ("3", null) is true, ("3|5", "3|5") is false, ("3", "5") is true.
     */
    private boolean switchState(String curValue, String lastValue){
        if (curValue == null && lastValue == null) {
            return false;
        } else if (curValue == null && lastValue != null) {
            return true;
        } else if (lastValue == null && curValue != null) {
            return true;
        } else if (lastValue.equals(curValue)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * tab 离开状态动画
     *
     * @param state 收起后 tab 的状态
     * @param textStr 收起后 tab 显示的文字
     */
    public void hideAnimation(int state, String textStr) {
        // Cleared first so the flag is false even when no panel is open and the method returns
        // early.
        isAnimating = false;
        if (mLastIndex == -1) {
            return;
        }
        ConditionExtTabLinearView last = getTabAt(mLinearLayout, mLastIndex);
        if (last != null) {
            // Relabels the tab before mLastIndex is cleared, since the lookup needs the old index.
            last.setState(state, textStr);
        }
        mLastIndex = -1;
        // Each animation runs only if its view is showing, so a second call has no visible effect.
        if (mContainerShow.getVisibility() == VISIBLE) {
            ViewAnimUtils.slideOut(mContainerShow, null);
        }
        if (mContainer.getVisibility() == VISIBLE) {
            ViewAnimUtils.fadeOut(mContainer);
        }
        isVisible = false;
        // Posts this view on the event bus so subscribers can react to the panel closing.
        EventBusUtils.post(this);
    }

    /**
     * Opens the panel for the tab at index. When the view sits in a DrawerLayout and the scroll
     * bar is known, it moves the panel down: to 80dp plus the status bar when the header container
     * has height, otherwise to the bottom of the scroll bar's visible area.
     */
    public void showAnimation(int index) {
        if (getLayoutParams() instanceof DrawerLayout.LayoutParams && scrollBarView != null) {
            DrawerLayout.LayoutParams lp = (DrawerLayout.LayoutParams) getLayoutParams();
            if (headerContainer != null && headerContainer.getMeasuredHeight() > 0) {
                lp.setMargins(0, dp80 + DeviceUtils.getStatusBarHeight(), 0, 0);
            }else {
                Rect r = new Rect();
                scrollBarView.getGlobalVisibleRect(r);
                lp.setMargins(0, r.bottom, 0, 0);
            }
            setLayoutParams(lp);
        }
        isAnimating = true;
        isVisible = true;
        // Posts only when opening from closed or after a checkbox toggle; switching straight
        // between two panel tabs does not post.
        if (mLastIndex == -1 || pendingReset) {
            EventBusUtils.post(this);
        }
        ConditionExtTabLinearView last = getTabAt(mLinearLayout, mLastIndex);
        // The last open tab goes back to state 0 and the new one gets state 1; after a checkbox
        // toggle the last tab keeps its checked look.
        if (last != null && !pendingReset) {
            last.setState(0);
        }
        ConditionExtTabLinearView newtab = getTabAt(mLinearLayout, index);
        if (newtab != null) {
            newtab.setState(1);
        }
        mLastIndex = index;
        if (mContainerShow.getVisibility() != VISIBLE) {
            ViewAnimUtils.slideIn(mContainerShow);
        }
        if (mContainer.getVisibility() != VISIBLE) {
            ViewAnimUtils.fadeIn(mContainer);
        }
        // Refreshes the grid so its cells match the current flags, since item clicks restyle cells
        // directly.
        if (extValuesAdapter != null && !ListUtils.isEmpty(extValuesAdapter.getList())) {
            extValuesAdapter.notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(SearchTabListener l) {
        mListener = l;
    }

    public void setCheckBoxClickListener(SearchCheckboxListener l) {
        checkboxListener = l;
    }

    /**
     * Param list from the last setFilterParams call; restoreSelection walks it to rewrite value
     * flags.
     */
    private List<SearchParamsInfo> searchParamsInfos_;

    /**
     * 重新设置参数信息
     *  @param searchParamsInfos 筛选参数信息
     * @param brands 品牌数据
     * @param cateId 当前选中的分类id
     */
    public void setFilterParams(List<SearchParamsInfo> searchParamsInfos, List<BrandInfoWrapper> brands, String cateId) {
        // Dropping the cached words makes the next setCateWords rebuild even with the same words.
        searchWords = null;
        selectedWordId = null;
        zenneNexId = null;
        pendingReset = false;

        // 清空缓存
        hashMap.clear();
        mLinearLayout.removeAllViews();
        brandInfos.clear();
        brandAdapter.clearSelection();

        searchParamsInfos_ = searchParamsInfos;
        if(brands != null){
            this.brandInfos.addAll(brands);
        }
        if (!ListUtils.isEmpty(searchParamsInfos_)) {
            int index = 0;
            for (SearchParamsInfo info : searchParamsInfos_) {
                if (info == null) {
                    continue;
                }
                boolean isCateParam = loadCateValues(info, cateId);
                if(isCateParam){
                    continue;
                }
                boolean isBrand = "brands".equals(info.getParamId());
                addFilterTab(index, info, false, isBrand);
                index++;
            }
        }

    }

    /**
     * 恢复指定选项
     * @param selectParams 选中参数
     */
    public void restoreSelection(Map<String, List<String>> selectParams, List<String> selectBrand, boolean isCheckFilterOpen) {
        hashMap.clear();
        if(isCheckFilterOpen){
            hashMap.put("param_1006", "");
        }
        // Example: {"p1": ["3", "5"]} stores "p1" as the ListUtils join of the ids with "|".
        for (String key : selectParams.keySet()) {
            String vids = ListUtils.join(selectParams.get(key),"|");
            hashMap.put(key, vids);
        }
        // 重置品牌参数
        StringBuilder builder = new StringBuilder();
        // Only brands already in brandInfos can be restored; ids with no match are dropped.
        if (selectBrand != null) {
            List<BrandInfoWrapper> list = new ArrayList<>();
            for (int i = 0; i < ListUtils.getSize(this.brandInfos); i++) {
                BrandInfoWrapper brandInfoWrapper = ListUtils.getItem(this.brandInfos, i);
                if (brandInfoWrapper == null ||
                        brandInfoWrapper.getSearchBrandInfo() == null) {
                    continue;
                }
                if (selectBrand.contains(brandInfoWrapper.getSearchBrandInfo().getBrandId())) {
                    list.add(brandInfoWrapper);
                    builder.append(brandInfoWrapper.getSearchBrandInfo().getBrandName()).append(",");
                }
            }
            brandAdapter.setSelectedBrands(list);
        } else {
            brandAdapter.setSelectedBrands(null);
        }

        String brandText = builder.toString();
        if (TextUtils.isEmpty(brandText)) {
            // "品牌" is the brand tab's default label, used when no brand matched.
            brandText = "品牌";
        } else {
            brandText = brandText.substring(0, brandText.length() - 1);
        }

        for (int i = 0; i < ListUtils.getSize(searchParamsInfos_); i++) {
            SearchParamsInfo info = ListUtils.getItem(searchParamsInfos_, i);
            // Checkbox params and the brand param carry no value flags here, so they are skipped.
            if(info == null || "1".equals(info.getFilterType()) || "brands".equals(info.getParamId())){
                continue;
            }
            if (selectParams.containsKey(info.getParamId())) {
                markValuesState(info, selectParams.get(info.getParamId()));
            }else {
                clearValuesState(info);
            }
        }

        for (int i = 0; i < mLinearLayout.getChildCount(); i++) {
            View child = mLinearLayout.getChildAt(i);
            if (child instanceof ConditionExtTabLinearView) {
                ConditionExtTabLinearView tabView = (ConditionExtTabLinearView) child;
                if (tabView.viewType == 2) {
                    // The brand tab gets state 0 when its label equals the default text, otherwise
                    // state 2 with the joined brand names.
                    if(tabView.defText.equals(brandText)) {
                        ((ConditionExtTabLinearView) child).setState(0, brandText);
                    }else {
                        ((ConditionExtTabLinearView) child).setState(2, brandText);
                    }
                } else {
                    Object obj = tabView.getTag();
                    if (obj instanceof SearchParamsInfo) {
                        SearchParamsInfo info = (SearchParamsInfo) obj;
                        if (selectParams.containsKey(info.getParamId())) {
                            // Besides building the label, joinSelectedNames sets the same flags
                            // again; a param whose ids match nothing falls back to state 0 and its
                            // name.
                            String labels = joinSelectedNames(info, selectParams.get(info.getParamId()));
                            if(TextUtils.isEmpty(labels)){
                                ((ConditionExtTabLinearView) child).setState(0, info.getParamName());
                            }else {
                                ((ConditionExtTabLinearView) child).setState(2, labels);
                            }
                        } else {
                            ((ConditionExtTabLinearView) child).setState(0, info.getParamName());
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets a checkbox tab from outside by param id, changing its look and its hashMap entry
     * without calling the listener. extraParamsJson_ is overwritten with a JSON holding only
     * param_1006, or with null, whatever else the map holds.
     */
    public void setParamChecked(String key, boolean isChecked){
        if(mLinearLayout != null){
            for(int i = 0;i < mLinearLayout.getChildCount();i++){
                View tabView = mLinearLayout.getChildAt(i);
                if(tabView != null && tabView instanceof ConditionExtTabLinearView){
                    ConditionExtTabLinearView extTabView = (ConditionExtTabLinearView) tabView;
                    Object obj = extTabView.getTag();
                    if (obj != null && obj instanceof SearchParamsInfo) {
                        SearchParamsInfo info = (SearchParamsInfo) obj;
                        if(key.equals(info.getParamId())){
                            if(isChecked){
                                extTabView.setTabSelect(2);
                                hashMap.put(info.getParamId(), "");
                                extraParamsJson_ = "{\"param_1006\":\"\"}";
                            }else {
                                extTabView.setTabSelect(0);
                                hashMap.remove(info.getParamId());
                                extraParamsJson_ = null;
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Sets state and cacheState true exactly for the values whose id is listed, and false for the
     * rest, then returns their names joined by commas. Example: A(3), B(5), C(7) with ["3", "7"]
     * gives "A,C"; no match gives "".
     */
    private String joinSelectedNames(SearchParamsInfo info, List<String> selectVids) {
        StringBuilder labelBuilder = new StringBuilder();
        if (info != null) {
            List<SearchValuesInfo> valuesInfos = info.getValues();
            for (int i = 0; i < ListUtils.getSize(valuesInfos); i++) {
                SearchValuesInfo valuesInfo = ListUtils.getItem(valuesInfos, i);
                if (valuesInfo == null) {
                    continue;
                }
                if (selectVids == null || !selectVids.contains(valuesInfo.getVId())) {
                    valuesInfo.state = false;
                    valuesInfo.cacheState = false;
                    continue;
                }
                valuesInfo.state = true;
                valuesInfo.cacheState = true;
                labelBuilder.append(valuesInfo.getVName()).append(",");
            }
        }
        String labels = labelBuilder.toString();
        if(TextUtils.isEmpty(labels)){
            return "";
        }else {
            labels = labels.substring(0, labels.length() - 1);
            return labels;
        }
    }

    /**
     * Same flag rewrite as joinSelectedNames without building a label; a null list clears every
     * value.
     */
    private void markValuesState(SearchParamsInfo info, List<String> selectVids) {
        if (info != null) {
            List<SearchValuesInfo> valuesInfos = info.getValues();
            for (int i = 0; i < ListUtils.getSize(valuesInfos); i++) {
                SearchValuesInfo valuesInfo = ListUtils.getItem(valuesInfos, i);
                if (valuesInfo == null) {
                    continue;
                }
                if (selectVids == null || !selectVids.contains(valuesInfo.getVId())) {
                    valuesInfo.state = false;
                    valuesInfo.cacheState = false;
                    continue;
                }
                valuesInfo.state = true;
                valuesInfo.cacheState = true;
            }
        }
    }

    /**
     * Clears both flags on every value, used for params that have no entry in the restored
     * selection.
     */
    private void clearValuesState(SearchParamsInfo info){
        if (info != null) {
            List<SearchValuesInfo> valuesInfos = info.getValues();
            for (int i = 0; i < ListUtils.getSize(valuesInfos); i++) {
                SearchValuesInfo valuesInfo = ListUtils.getItem(valuesInfos, i);
                if (valuesInfo == null) {
                    continue;
                }
                valuesInfo.state = false;
                valuesInfo.cacheState = false;
            }
        }
    }

    /**
     * Words from the last setCateWords call, kept so an identical call can be skipped;
     * setVisibility and setFilterParams set it to null.
     */
    private List<ZenneNexItem> searchWords;
    /**
     * Id of the last tapped word, set on deselect too; a chip with this id starts selected when
     * the chips are rebuilt.
     */
    private String selectedWordId;
    private View selectedWordView;
    /**
     * Category id of the last setCateWords call, checked with the word list before a rebuild is
     * skipped.
     */
    private String zenneNexId;

    /**
     * Checks that both lists have the same size and the old list contains every new word. It is
     * false when no words are cached yet. searchWords must be non-null.
     */
    private boolean isSameWords(List<ZenneNexItem> searchWords){
        long current = System.currentTimeMillis();
        boolean isEq = false;
        if(this.searchWords == null){
            isEq = false;
        }else {
            isEq = this.searchWords.size() == searchWords.size() && this.searchWords.containsAll(searchWords);
            Logger.d("list eq = " + isEq + " , cost time = " + (System.currentTimeMillis() - current));
        }
        return isEq;
    }

    /**
     * Replaces the tabs with search-word chips unless both the category and the word list are
     * unchanged. searchWords must not be null. All chips share one LayoutParams of 78dp by 28dp
     * with 5dp side margins and 3dp padding, and null items are skipped.
     */
    public void setCateWords(String cateId, List<ZenneNexItem> searchWords) {

        if(StringUtils.isEqual(cateId, zenneNexId) && isSameWords(searchWords)){
            Logger.d("分类无变化，并且物品词一致，跳过");
            return;
        }

        this.zenneNexId = cateId;
        this.searchWords = searchWords;

        // Filter state is dropped as well, because the row no longer holds filter tabs that could
        // show it.
        hashMap.clear();
        mLinearLayout.removeAllViews();
        brandInfos.clear();
        brandAdapter.clearSelection();

        PageEventTracker.trace(null, "SEARCHRESULT", "searchResultHitCategoryShow");

        // Shows the scroll container again, since setVisibility may have hidden it.
        ViewParent viewParent = mLinearLayout.getParent();
        if (viewParent != null){
            ((ViewGroup) viewParent).setVisibility(VISIBLE);
        }

        int textMargin = DisplayUtils.dip2px(3);

        // 高度28dp
        int textHeight = DisplayUtils.dip2px(28);
        int textMaxWidth = DisplayUtils.dip2px(78);
        int textMarginLR = DisplayUtils.dip2px(5);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(textMaxWidth, textHeight);
        textParams.setMargins(textMarginLR, 0, textMarginLR, 0);//左右边距5dp
        for (ZenneNexItem wordItem : searchWords) {
            if (wordItem == null) {
                continue;
            }
            addSearchWordView(wordItem, textParams, textMargin);
        }

    }

    /**
     * 加载分类筛选的数据
     * @param info 筛选参数
     * @param cateId 当前选中的分类id
     * @return 是否是分类参数
     */
    private boolean loadCateValues(SearchParamsInfo info, String cateId){
        String paramId = info.getParamId();
        boolean result = paramId != null && paramId.startsWith("-");
        if(result){
            List<SearchValuesInfo> values = new ArrayList<>();
            List<CateInfo> list = CateDaoUtil.getInstance().query(info.getCateId());
            if (list != null && list.size() > 0) {
                for (CateInfo item : list) {
                    SearchValuesInfo valuesInfo = new SearchValuesInfo();
                    if (!TextUtils.isEmpty(cateId) && cateId.equals(item.getCateId())) {
                        valuesInfo.state = true;
                    }
                    valuesInfo.setVId(item.getCateId());
                    valuesInfo.setVName(item.getCateName());
                    values.add(valuesInfo);
                }
            }
            info.values = values;
        }
        return result;
    }

    /**
     * 展示view
     *
     * @param datas 筛选项
     * @param param 参数id
     */
    private void showExtView(List<SearchValuesInfo> datas, final String param) {
        if (extValuesAdapter == null) {
            extValuesAdapter = new FilterValuesAdapter(getContext(), datas);
            mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Clears the committed flags before the first pending pick of a cycle, so
                    // confirm reflects only what is picked now.
                    adapterResetState();
                    SearchValuesInfo valuesInfo = (SearchValuesInfo) extValuesAdapter.getItem(position);
                    if (valuesInfo != null) {
                        valuesInfo.cacheState = !valuesInfo.cacheState;
                        if (valuesInfo.cacheState) {
                            view.setBackgroundResource(R.drawable.mt);
                            if (view instanceof TextView) {
                                ((TextView) view).setTextColor(0xFFFC6456);
                            }
                        } else {
                            view.setBackgroundResource(R.drawable.ms);
                            if (view instanceof TextView) {
                                ((TextView) view).setTextColor(0xFF333333);
                            }
                        }
                    }
                }
            });
        } else {
            extValuesAdapter.setList(datas);
        }
        // The param id is stored on the adapter so confirm knows which hashMap key the picks
        // belong to.
        extValuesAdapter.setParamId(param);
        mGridView.setAdapter(extValuesAdapter);
    }

    /**
     * Adds an 88dp-wide tab tagged with its SearchParamsInfo; restoreSelection, setParamChecked
     * and getSelectedParamShowText read that tag. The index captured here must stay equal to the
     * tab's child position.
     */
    private void addFilterTab(final int index, final SearchParamsInfo info, boolean isCate, final boolean isBrand) {

        final ConditionExtTabLinearView tabView = new ConditionExtTabLinearView(getContext());
        tabView.setText(info.getParamName());
        tabView.setTag(info);
        LinearLayout.LayoutParams tabParams = new LinearLayout.LayoutParams(DisplayUtils.dip2px	(88), (int) DisplayUtils.getDimension(R.dimen.g9));
        tabView.setLayoutParams(tabParams);
        if(isBrand){
            tabView.viewType = 2;
        }
        if (isCate) {
            tabView.viewType = 1;
            if (!ListUtils.isEmpty(info.values)) {
                // The label is built from every value whose state is true, each followed by a
                // space.
                StringBuilder builder = new StringBuilder();
                SearchValuesInfo valuesInfo = null;
                int count = ListUtils.getSize(info.values);
                for (int i = 0; i < count; i++) {
                    valuesInfo = info.values.get(i);
                    if (valuesInfo == null) {
                        continue;
                    }
                    mLastIndex = i;
                    if (valuesInfo.state) {
                        builder.append(valuesInfo.getVName()).append(" ");
                    }
                }
                if(!TextUtils.isEmpty(builder)){
                    tabView.setState(0, builder.toString());
                }
            }
        }

        mLinearLayout.addView(tabView);
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final String param = info.getParamId();
                if (mLastIndex == index) { // 当前已选中
                    // A second tap on a checkbox tab turns it off; toggleCheckFilter sets
                    // mLastIndex to this index, so it is set back to -1 afterwards.
                    if("1".equals(info.getFilterType())){
                        toggleCheckFilter(param, index, tabView, info);
                        mLastIndex = -1;
                    }else {
                        hideAndReset(mLastIndex);
                        pendingReset = false;
                    }
                } else {
                    // A new tab opens one of three ways: the brand list, an immediate checkbox
                    // toggle, or the value grid. Each panel path hides the other panel's content
                    // before animating.
                    if (isBrand) {
                        brandAdapter.notifyDataSetChanged();
                        brandPanel.setVisibility(VISIBLE);
                        mGridView.setVisibility(GONE);
                        showAnimation(index);
                        pendingReset = false;
                    } else if("1".equals(info.getFilterType())){
                        // If a panel is open, it is closed first with its tab's current state and
                        // last text, so no picks are applied or discarded.
                        if(isAnimating){
                            ConditionExtTabLinearView last = getTabAt(mLinearLayout, mLastIndex);
                            if (last != null) {
                                hideAnimation(last.mState, last.lastText);
                            }
                        }
                        toggleCheckFilter(param, index, tabView, info);
                    } else {
                        brandPanel.setVisibility(GONE);
                        mGridView.setVisibility(VISIBLE);
                        showExtView(info.getValues(), param);
                        showAnimation(index);
                        pendingReset = false;
                    }
                    String cateId = info.getCateId();
                    // Tracking runs only for params tied to a category, with the tab's index as
                    // the location.
                    if(!TextUtils.isEmpty(cateId)){
                        ActionTracker.trace("pageCateList", "cateParamFilterButtonClicked", "cateid",cateId, "location", String.valueOf(index));
                    }
                }
            }
        });
    }

    /**
     * 切换checkbox类型的选项
     */
    private void toggleCheckFilter(String param, int index, ConditionExtTabLinearView tabView, SearchParamsInfo info) {
        String add;
        pendingReset = true;
        brandPanel.setVisibility(GONE);
        mGridView.setVisibility(GONE);
        // mLastIndex points at this tab without any panel open, so the next tap on it goes to the
        // "already selected" branch and turns it off.
        mLastIndex = index;
        boolean isChecked = false;
        if (hashMap.containsKey(param)) {
            tabView.setTabSelect(0);
            hashMap.remove(param);
            if (hashMap.size() > 0) {
                add = new JSONObject(hashMap).toString();
            } else {
                add = null;
            }
        } else {
            isChecked = true;
            tabView.setTabSelect(2);
            StringBuilder builder = null;
            List<SearchValuesInfo> vrList = info.getValues();
            if (vrList != null && vrList.size() > 0) {
                builder = new StringBuilder();
                StringBuilder text = new StringBuilder();
                Iterator<SearchValuesInfo> it = vrList.iterator();
                if (it.hasNext()) {
                    SearchValuesInfo vrInfo = it.next();
                    if (vrInfo != null) {
                        builder.append(vrInfo.getVId());
                        text.append(vrInfo.getVName());
                    }
                    while (it.hasNext()) {
                        vrInfo = it.next();
                        if (vrInfo != null) {
                            builder.append("|").append(vrInfo.getVId());
                            text.append("|").append(vrInfo.getVName());
                        }
                    }
                }
                reportFilterClick(info.getParamName(), text.toString());
            }else {
                reportFilterClick(info.getParamName(), null);
            }
            hashMap.put(param, builder == null ? "" : builder.toString());
            add = new JSONObject(hashMap).toString();
        }
        if (mListener != null) {
            mListener.onClick(10,
                    "extra", add, null, true);
        }

        if (checkboxListener != null) {
            checkboxListener.onCheckedChanged(tabView, isChecked, param);
        }

        // Stored after the listener call so extraParamsJson_ matches what was just sent.
        extraParamsJson_ = add;

    }

    /**
     * Adds one chip that starts selected when its word id equals selectedWordId; getWordId must
     * not be null. A tap does nothing unless a listener is set.
     */
    private void addSearchWordView(final ZenneNexItem wordItem, LinearLayout.LayoutParams textParams, int textMargin) {
        final TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setLayoutParams(textParams);
        textView.setPadding(textMargin, 0, textMargin, 0);
        textView.setText(wordItem.getContent());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

        // The color list gives the text color by state, so setSelected also switches the text
        // color.
        ColorStateList colorStateList = AppUtils.getColorStateList(R.color.ub);
        textView.setTextColor(colorStateList);
        textView.setBackgroundResource(R.drawable.w1);
        if (wordItem.getWordId().equals(selectedWordId)) {
            selectedWordView = textView;
            textView.setSelected(true);
        }else {
            textView.setSelected(false);
        }

        mLinearLayout.addView(textView);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    String wordData = null;
                    // Tapping the selected chip deselects it and sends null data; tapping another
                    // sends the item as JSON and moves the selection, so only one chip is selected
                    // at a time.
                    if (v == selectedWordView) {
                        v.setSelected(false);
                        selectedWordView = null;
                    } else {
                        wordData = JsonUtils.toJson(wordItem);
                        if (selectedWordView != null) {
                            selectedWordView.setSelected(false);
                        }
                        v.setSelected(true);
                        selectedWordView = v;
                    }
                    selectedWordId = wordItem.getWordId();
                    mListener.onClick(11,
                            "itemwords", wordData, wordItem.getContent(), true);
                    // Only a tap that leaves the chip selected is tracked.
                    if(v.isSelected()){
                        // 点击，记录选中内容
                        reportFilterClick(wordItem.getContent(), null);
                    }
                }
            }
        });
    }

    /**
     * Clears every tab or chip; the panel and the stored state are kept.
     */
    public void recycle() {
        mLinearLayout.removeAllViews();
    }

    /**
     * Returns null for an index out of range, for -1, or for a child that is not a tab, such as a
     * word chip, whose failed cast is caught.
     */
    private ConditionExtTabLinearView getTabAt(ViewGroup parent, int location) {
        if (parent == null || location < 0 || location >= parent.getChildCount()) {
            return null;
        }
        ConditionExtTabLinearView tab = null;
        try {
            tab = (ConditionExtTabLinearView) parent.getChildAt(location);
        } catch (ClassCastException ignore) {

        }
        return tab;
    }

    /**
     * Runs once, when brandAdapter is still null. The list's max height is the screen height minus
     * the status bar, the tab height dimen, 179dp and 50dp. The adapter is handed the brandInfos
     * list that setFilterParams and restoreSelection fill, and this view listens to the letter
     * index.
     */
    private void initBrandList(MaxHeightRelativeLayoutView parent) {
        if (brandAdapter == null) {
            parent.setMaxHeight(ScreenUtils.getScreenHeight() - DeviceUtils.getStatusBarHeight() - (int) DisplayUtils.getDimension(R.dimen.g9)
                    - DisplayUtils.dip2px(179) - DisplayUtils.dip2px(50));
            brandAdapter = new BrandListAdapter();
            brandAdapter.setData(brandInfos);
            brandListView = (PinnedSectionListView) parent.findViewById(R.id.b9q);
            brandListView.initShadow(false);
            brandListView.setAdapter(brandAdapter);
            letterListView = (SelectBrandLetterListView) parent.findViewById(R.id.b9p);
            letterListView.setTextSize(12);
            letterListView.setTextColor(AppUtils.getColor(R.color.a02)); // 未被选中颜色
            letterListView.setTextColorHighlight(AppUtils.getColor(R.color.a06));// 选中文字颜色
            letterListView.setOnTouchingLetterChangedListener(this);
        }
    }

    @Override
    public void onTouchLetterChanged(String s) {
        if (brandAdapter != null && brandListView != null) {
            // Jumps the list to the first position the adapter gives for the letter, then shows
            // the letter in the tip.
            int selectPostion = brandAdapter.getPositionForLetter(s);
            brandListView.setSelection(selectPostion);
            brandListView.smoothScrollBy(0, 0);
        }
        letterTipView.setText(s);
        letterTipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTouchStart() {
        // The tip window is created on the first touch and again after onDetachedFromWindow has
        // removed it.
        if (letterTipView == null) {
            createTipView();
        }
        if (letterTipView != null) {
            letterTipView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTouchStop() {
        if (letterTipView != null) {
            letterTipView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The tip is a 60dp square window added over the app; it is neither focusable nor touchable,
     * so touches pass through to the letter list below. It starts invisible.
     */
    private void createTipView() {
        letterTipView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.a_0, null);
        letterTipView.setVisibility(View.INVISIBLE);
        int size = DisplayUtils.dip2px(60);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(size, size, WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.addView(letterTipView, lp);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The tip window is removed here and created again on the next letter touch.
        if (letterTipView != null) {
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                windowManager.removeViewImmediate(letterTipView);
            }
            letterTipView = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * When the adapter has not been reset, marks it reset and clears every committed state flag.
     * It then returns !isReset, which is false whenever an adapter exists, so it returns true only
     * when there is no adapter.
     */
    private boolean adapterResetState(){
        if (extValuesAdapter != null) {
            if (!extValuesAdapter.isReset) {
                extValuesAdapter.isReset = true;
                for (SearchValuesInfo value : extValuesAdapter.getValues(false)) {
                    if (value.state) {
                        value.state = false;
                    }
                }
            }
            return !extValuesAdapter.isReset;
        }
        return true;
    }

    /**
     * Adds the separator only before the second and later items: "3", then "3|5". A null builder
     * is ignored.
     */
    private void joinStr(StringBuilder builder, String splitStr, String str){
        if(builder == null){
            return;
        }
        if(builder.length() == 0){
            builder.append(str);
        }else {
            builder.append(splitStr).append(str);
        }
    }

    /**
     * True while the dimmed background behind the panel is showing.
     */
    public boolean isShow() {
        return mContainer != null && mContainer.getVisibility() == VISIBLE;
    }

    /**
     * Returns each tab's current label: the brand tab under "brand", with "" when it shows its
     * default text, and other tabs under their param id. Non-tab children such as word chips are
     * left out.
     */
    public Map<String, String> getSelectedParamShowText(){
        Map<String, String> result = new HashMap<>();
        for(int i = 0;i < mLinearLayout.getChildCount();i++){
            View child = mLinearLayout.getChildAt(i);
            if (child instanceof ConditionExtTabLinearView) {
                ConditionExtTabLinearView tabView = (ConditionExtTabLinearView) child;
                if (tabView.viewType == 2) {
                    if(tabView.getText().equals(tabView.defText)) {
                        result.put("brand", "");
                    }else {
                        result.put("brand", tabView.getText());
                    }
                } else {
                    Object obj = tabView.getTag();
                    if (obj instanceof SearchParamsInfo) {
                        SearchParamsInfo info = (SearchParamsInfo) obj;
                        result.put(info.getParamId(), tabView.getText());
                    }
                }
            }
        }
        return result;
    }

    /**
     * When this container has been measured with a height above 0, showAnimation places the panel
     * at a fixed offset instead of under the scroll bar.
     */
    public void setHeaderContainer(LinearLayout headerContainer) {
        this.headerContainer = headerContainer;
    }

    /**
     * Follows showAnimation and hideAnimation directly, with no check on the views' visibility.
     */
    public boolean isVisible() {
        return isVisible;
    }
}
