/*
 * Connects the search result page's filter bar to its panels: the city, sort and filter tabs, the
 * price and time sort toggles, the activity chip, the side filter drawer and the strip of extra
 * conditions. Taps on the bar arrive in onClick(View); choices made inside the panels come back
 * through onClick(int, ...), onTabClick and onCheckedChanged. Each choice updates the bar's
 * indicators and is forwarded to the TabClickListener, so setTabClickListener, setNavContent,
 * bindExtView and setTvExtActivity must run before the bar is used. The current sort id is kept in
 * sortState and drives the highlighted sort controls. loadCateParams fills the extra-condition
 * strip and skips the load when path, extra and cateId match the last request.
 */
package com.ralsavex.search.view;

import android.Manifest;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.SearchParamsInfo;
import com.dortefen.ralsavex.event.LocationRequestEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBusUtils;
import com.dortefen.ralsavex.framework.event.EventSubscriber;
import com.dortefen.ralsavex.utils.NumberUtils;
import com.dortefen.ralsavex.utils.DeviceUtils;
import com.dortefen.ralsavex.utils.ScreenUtils;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.dortefen.ralsavex.utils.manager.SearchParamManager;
import com.dortefen.ralsavex.view.ConditionIndicator;
import com.dortefen.ralsavex.view.search.LocationInterface;
import com.dortefen.ralsavex.view.search.SearchCheckboxListener;
import com.dortefen.ralsavex.view.search.SearchTabListener;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.dortefen.ralsavex.vo.search.SearchActivityDescVo;
import com.dortefen.ralsavex.vo.search.ZenneNexParams;
import com.dortefen.ralsavex.vo.search.ZenneNexItem;
import com.ralsavex.base.permission.PermissionValue;
import com.ralsavex.base.permission.PermissionHelper;
import com.ralsavex.search.NativeSearchResultActivityV2;
import com.ralsavex.search.TabClickListener;
import com.ralsavex.search.trace.PageEventTracker;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.util.core.CollectionUtil;

import java.io.File;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 带过滤字段 tab 的容器
 */
public class FilterNavContentView extends LinearLayout implements View.OnClickListener, EventSubscriber, SearchCheckboxListener, SearchTabListener, FilterContentView.HideListener {
    private ConditionIndicator sortIndicator;
    private ImageView filterIcon;
    private ConditionIndicator cityIndicator;
    private LinearLayout filterLayout;
    private TextView priceSortView;
    private ImageView priceSortIcon;
    private TextView timeSortView;
    private ConditionExtView conditionExtView;

    private DrawerLayout mDrawerLayout;
    private FilterContentView filterContentView;
    /**
     * Label the sort indicator falls back to whenever time or price sorting replaces a sort picked
     * from the panel.
     */
    private String defaultSortText = "默认";
    private TabClickListener tabClickListener;
    /**
     * Current sort id: 0 when unset or unparsable, 1 for time sort, 2 and 3 for the two price
     * states toggled by selectPriceSort, or any other id parsed from a sort-panel item in
     * applySortItem.
     */
    private int sortState = 0;
    private int dp40;

    private ZZTextView activityTextView;
    private String activityType;
    /**
     * Used as the context for event tracing and permission requests, and marked busy while a
     * location request is pending.
     */
    private NativeSearchResultActivityV2 searchActivity;

    public FilterNavContentView(Context context) {
        super(context);
        initView(context);
    }

    public FilterNavContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FilterNavContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the bar into this horizontal layout, looks up its child views and routes every tab
     * tap to onClick(View).
     */
    private void initView(Context context) {
        this.setOrientation(LinearLayout.HORIZONTAL);
        inflate(context, R.layout.b0, this);
        setFocusableInTouchMode(true);

        filterLayout = (LinearLayout) findViewById(R.id.rr);
        filterIcon = (ImageView) filterLayout.findViewById(R.id.ark);
        // Starts with the unselected tint, the same value setFilterState(false) and onTabClick
        // restore.
        filterIcon.setColorFilter(-3750202);
        cityIndicator = (ConditionIndicator) findViewById(R.id.rq);
        sortIndicator = (ConditionIndicator) findViewById(R.id.rz);
        timeSortView = (TextView) findViewById(R.id.rx);
        priceSortView = (TextView) findViewById(R.id.rv);
        priceSortIcon = (ImageView) findViewById(R.id.ru);

        // The bar itself is also a click target; ids not listed in onClick(View) fall through the
        // switch and do nothing.
        setOnClickListener(this);
        cityIndicator.setOnClickListener(this);
        sortIndicator.setOnClickListener(this);
        timeSortView.setOnClickListener(this);
        filterLayout.setOnClickListener(this);

        View priceSortLayout = findViewById(R.id.rt);
        priceSortLayout.setOnClickListener(this);

        dp40 = DisplayUtils.dip2px(40);
    }

    /**
     * Takes the drop-down panel, adds a top margin on API 21 and above, and registers this view
     * for the panel's hide and item-click callbacks. Any layout params the view already has must
     * be DrawerLayout.LayoutParams, or the cast fails.
     */
    public void setNavContent(FilterContentView view) {
        this.filterContentView = view;
        if (Build.VERSION.SDK_INT >= 21) {
            DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) view.getLayoutParams();
            if (params == null) {
                params = new DrawerLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            }
            // The top margin is 40dp plus the status bar height, for example 40dp at density 3 is
            // 120px plus a 72px status bar, giving 192px.
            params.setMargins(0, DisplayUtils.dip2px(40) + DeviceUtils.getStatusBarHeight(), 0, 0);
            view.setLayoutParams(params);
        }
        this.filterContentView.setHideListener(this);
        this.filterContentView.setOnItemClickListener(this);
    }

    /**
     * Registers this view as the drawer's item-click listener, so drawer choices come back through
     * this class's callbacks.
     */
    public void bindDrawer(DrawerLayout drawerLayout, SearchFilterDrawer filterDrawer) {
        this.mDrawerLayout = drawerLayout;
        filterDrawer.setOnItemClickListener(this);
    }

    /**
     * Hands the submit listener straight to the V2 drawer, so its results go to that listener and
     * never pass through onTabClick.
     */
    public void bindDrawerV2(DrawerLayout drawerLayout, SearchFilterDrawerV2 filterDrawer, SearchFilterDrawerV2.OnFilterSubmitListener listener) {
        this.mDrawerLayout = drawerLayout;
        filterDrawer.setOnFilterSubmitClickListener(listener);
    }

    public void setDefault() {
        if (filterContentView != null) {
            filterContentView.setDefault();
        }
    }

    public void setDefaultCity(String cityText) {
        if (filterContentView != null) {
            filterContentView.setDefault(cityText);
        }
    }

    /**
     * A sort text that is not a number parses to 0, so both the panel and the bar controls return
     * to the default sort.
     */
    public void setDefault(String cityText, String sortText) {
        if (filterContentView != null) {
            int sortTypeId = NumberUtils.parseInt(sortText, 0);
            filterContentView.setDefault(cityText, sortTypeId);
            setSearchSortValue(sortTypeId);
        }
    }

    @Override
    public void onClick(View v) {
        // Panel-showing taps close the open drop-down panel first, so only one panel is visible at
        // a time.
        switch (v.getId()) {
            case R.id.rr:
                filterContentView.hideIfShown();
                showFilterDrawer();
                break;
            case R.id.rq:
                // Lowers the sort arrow before toggling the city panel, since both tabs open the
                // same drop-down panel.
                sortIndicator.setArrowDown();
                toggleCityPanel();
                break;
            case R.id.rz:
                // Lowers the city arrow before the sort tab is shown in the shared panel.
                collapseCityPanel();
                showSortPanel();
                break;
            case R.id.rx:
                filterContentView.hideIfShown();
                selectTimeSort();
                break;
            case R.id.rt:
                filterContentView.hideIfShown();
                selectPriceSort();
                break;
            case R.id.cu4:
                filterContentView.hideIfShown();
                onActivityClick();
                break;
        }
    }

    /**
     * 打开筛选抽屉
     */
    private void showFilterDrawer() {
        // Notifies the listener first, then slides the drawer in from the end edge and hides the
        // extra-condition strip.
        if (openDrawerListener != null) {
            openDrawerListener.onOpenDrawer();
        }
        if (mDrawerLayout != null) {
            mDrawerLayout.openDrawer(Gravity.END);
        }
        if (conditionExtView != null) {
            conditionExtView.hideAnimation(0, null);
        }
    }

    /**
     * Switches to time sort; when time sort was not already active, a sort picked from the panel
     * is cleared first.
     */
    private void selectTimeSort() {
        boolean needReset = sortState != 1;
        if (needReset) {
            sortIndicator.setText(defaultSortText);
            sortIndicator.setSelected(false);
            filterContentView.setSortSelectedItem(-1);
        }
        if (tabClickListener != null) {
            // needReset goes out as the second argument, so tapping time sort while it is already
            // active sends false.
            tabClickListener.onSortSelected("1", needReset);
        }
        setSearchSortValue(1);
    }

    private void onActivityClick() {

        // The traced status is the state after the tap, which is the inverse of the current
        // selection.
        String statusAfterClick = activityTextView.isSelected() ? "0" : "1";
        PageEventTracker.trace(searchActivity, "pageListing", "filterActivityClick", new String[]{"statusAfterClick", statusAfterClick, "curText", activityTextView.getText().toString()});

        // A selected chip is turned off by passing a null activity type; an unselected one passes
        // the stored activityType.
        tabClickListener.onActivitySelected(activityTextView.isSelected() ? null : activityType, true);
    }

    /**
     * Time sort is highlighted only when the sort id is 1; any other id clears it.
     */
    private void setTimeState(int sort) {
        if (sort != 1) {
            timeSortView.setSelected(false);
            return;
        }

        if (!timeSortView.isSelected()) {
            timeSortView.setSelected(true);
        }
    }

    /**
     * A null description hides the activity chip and clears activityType, so a later tap has no
     * type to send.
     */
    public void setActivityState(SearchActivityDescVo descVo) {
        if (descVo == null) {
            activityType = null;
            activityTextView.setVisibility(GONE);
            return;
        }


        activityType = descVo.getActivityType();

        activityTextView.setVisibility(VISIBLE);
        // A button type of "1" shows the chip as selected.
        activityTextView.setSelected("1".equals(descVo.getBtnType()));

        List<SearchActivityDescVo.SearchActivityDescContent> contentList = descVo.getContentList();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // Empty content pieces are skipped; type "0" is added as plain text, type "1" in bold, and
        // any other type is dropped.
        for (SearchActivityDescVo.SearchActivityDescContent descContent : contentList) {
            String content = descContent.getContent();

            if (CollectionUtil.getStringUtil().isEmpty(content, false)) {
                continue;
            }
            String type = descContent.getType();
            if ("0".equals(type)) {
                stringBuilder.append(content);
            } else if ("1".equals(type)) {
                SpannableString spannableString = new SpannableString(content);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.append(spannableString);

            }

        }
        activityTextView.setText(stringBuilder);

        // The show event is traced with the text as rendered, after all pieces are joined.
        PageEventTracker.trace(searchActivity, "pageListing", "filterActivityShow", new String[]{"curText", activityTextView.getText().toString()});
    }


    /**
     * Stores the sort id and refreshes the time and price controls from it, so every sort change
     * should go through here to keep them consistent.
     */
    private void setSearchSortValue(int sortId) {
        sortState = sortId;
        setTimeState(sortId);
        setPriceState(sortId);
        sortIndicator.setArrowDown();
    }


    /**
     * Price sort toggles between ids 2 and 3: from 0 or 1 a tap gives 2, the next gives 3, and the
     * one after that gives 2 again.
     */
    private void selectPriceSort() {
        int sortId;
        if (2 == sortState) {
            sortId = 3;
        } else {
            sortId = 2;
        }

        // The listener is told before sortState changes, so it receives the new id while this view
        // still holds the old one.
        if (tabClickListener != null) {
            tabClickListener.onSortSelected(Integer.toString(sortId), true);
        }
        // A sort picked from the panel is cleared whenever price sort takes over.
        if (sortIndicator.isSelected()) {
            sortIndicator.setText(defaultSortText);
            sortIndicator.setSelected(false);
            filterContentView.setSortSelectedItem(-1);
        }
        setSearchSortValue(sortId);
    }

    /**
     * Tab index 1 of the drop-down panel is the sort tab; the city tab uses index 0.
     */
    private void showSortPanel() {
        sortIndicator.setArrowUp();
        filterContentView.selectTab(1);
        if (conditionExtView != null) {
            conditionExtView.hideAnimation(0, null);
        }
    }

    /**
     * Flips the city arrow on each tap, hides the extra-condition strip and shows tab 0 of the
     * drop-down panel.
     */
    private void toggleCityPanel() {
        if (cityIndicator != null) {
            if (cityIndicator.isArrowUp()) {
                cityIndicator.setArrowDown();
            } else {
                cityIndicator.setArrowUp();
            }
        }
        if (conditionExtView != null) {
            conditionExtView.hideAnimation(0, null);
        }
        filterContentView.selectTab(0);
    }


    /**
     * Ids 2 and 3 each highlight the price text with a different icon; every other id clears the
     * highlight and shows the third icon.
     */
    private void setPriceState(int sort) {
        if (sort == 2) {
            priceSortView.setSelected(true);
            priceSortIcon.setImageResource(R.drawable.a5t);
        } else if (sort == 3) {
            priceSortView.setSelected(true);
            priceSortIcon.setImageResource(R.drawable.a5u);
        } else {
            priceSortView.setSelected(false);
            priceSortIcon.setImageResource(R.drawable.a5v);
        }
    }


    /**
     * Only the arrow is lowered; the city text and its selected look are left as they are.
     */
    private void collapseCityPanel() {
        if (cityIndicator != null) {
            cityIndicator.setArrowDown();
        }
    }

    public void setCityText(CharSequence text) {
        cityIndicator.setText(text);
    }

    public void setCityLocation(LocationAddressVo cityLocation, boolean needSelected) {
        if (filterContentView != null) {
            filterContentView.setCityLocation(cityLocation, needSelected);
        }
    }

    public void setCityReloadLocationListener(LocationInterface listener){
        if (filterContentView != null) {
            filterContentView.setCityReloadLocationListener(listener);
        }
    }
    public void selectLocationCity(boolean needCloset) {
        if (filterContentView != null) {
            filterContentView.selectLocationCity(needCloset);
        }
    }

    /**
     * Puts the city tab back to its default text and unselected look without touching the panel's
     * city list.
     */
    public void resetCityText() {
        cityIndicator.setText(AppUtils.getString(R.string.b5k));
        cityIndicator.setTitleUnSelected();
    }

    /**
     * Called by the drop-down panel when it closes, so both tab arrows point down again.
     */
    @Override
    public void hide() {
        collapseCityPanel();
        sortIndicator.setArrowDown();
    }

    @Override
    public void onClick(int clickType, final String id, final String searchId, final String text, final boolean needRequest) {
        // clickType 0 is a city pick, 2 a sort pick, 10 a category, extra or brand pick told apart
        // by id, and 11 an item from the extra-condition strip; other types are ignored.
        switch (clickType) {
            case 0:
                // An empty searchId means no city is chosen, so the panel's city selection is
                // reset as well.
                if (TextUtils.isEmpty(searchId)) {
                    cityIndicator.setTitleUnSelected();
                    setDefaultCity(null);
                } else {
                    cityIndicator.setTitleSelected();
                }
                filterContentView.hideIfShown();
                cityIndicator.setArrowDown();
                cityIndicator.setText(text);
                if (tabClickListener != null) {
                    tabClickListener.onCitySelected(searchId, needRequest);
                }

                break;
            case 2:
                filterContentView.hideIfShown();
                // Sort id "4" needs coarse location; without the permission the sort is applied
                // only after the grant and a location update, otherwise it is applied at once.
                if ("4".equals(searchId) && !ScreenUtils.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    PermissionHelper.getInstance().requestPermission(this.searchActivity, new PermissionHelper.Callback() {
                        @Override
                        public void doNext() {
                            LocationRequestEvent locationRequestEvent = new LocationRequestEvent();
                            // This view is set as the event's callback, so the result returns
                            // through eventCallBackMainThread, which runs the runnable below.
                            locationRequestEvent.setCallBack((EventSubscriber) FilterNavContentView.this);
                            locationRequestEvent.setRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    if (filterContentView != null) {
                                        applySortItem(searchId, text, needRequest);
                                    }
                                }
                            });
                            // The activity is marked busy after dispatch; eventCallBackMainThread
                            // clears the flag when the result arrives.
                            EventBusUtils.dispatch(locationRequestEvent);
                            if (searchActivity != null) {
                                searchActivity.setOnBusy(true);
                            }
                        }

                        @Override
                        public void onCancel() {
                            if (filterContentView != null) {
                                filterContentView.backToSortLastSelectedItem();
                            }
                        }
                    }, false, new PermissionValue(Manifest.permission.ACCESS_COARSE_LOCATION, true));
                } else {
                    applySortItem(searchId, text, needRequest);
                }
                break;
            // Category, extra and brand picks are forwarded with true as the second argument,
            // whatever needRequest was.
            case 10:
                if (tabClickListener != null) {
                    if ("cateid".equals(id)) {
                        tabClickListener.onCateSelected(searchId, true);

                    } else if ("extra".equals(id)) {
                        tabClickListener.onExtraSelected(searchId, true);

                    } else if ("brand".equals(id)) {
                        tabClickListener.onBrandSelected(searchId, true);

                    }
                }
                break;
            case 11:
                if (tabClickListener != null) {
                    tabClickListener.onExtItemSelected(searchId, true);
                }
                break;
        }
    }

    /**
     * Applies a sort from the panel: shortens the label, marks the indicator selected, updates
     * sortState and the controls, then tells the listener.
     */
    private void applySortItem(final String searchId, String text, final boolean needRequest) {

        // The two long panel labels are cut to their short forms so they fit the tab; other labels
        // are shown as given.
        if ("默认排序".equals(text)) {
            text = "默认";
        } else if ("距离排序".equals(text)) {
            text = "距离";
        }
        sortIndicator.setText(text);
        sortIndicator.setSelected(true);
        // Uses the one-argument parse, so this result can differ from the zero default used in
        // setDefault.
        setSearchSortValue(NumberUtils.parseInt(searchId));
        if (tabClickListener != null) {
            tabClickListener.onSortSelected(searchId, needRequest);
        }
    }


    @Override
    public void onTabClick(int clickFrom, String typeValue, Map<String, String> parmamsFilterValue, String text, boolean needRequest) {
        // Any tab result closes the drawer before the bar is updated.
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawers();
        }

        // The filter tab is highlighted only when the map holds a non-empty PARAMS_FILTER value.
        boolean hasPramFilte = parmamsFilterValue != null && !TextUtils.isEmpty(parmamsFilterValue.get("PARAMS_FILTER"));

        //seraching全量筛选项需要排除品类id(cateId)筛选项
        boolean onlyCateIn = hasPramFilte && parmamsFilterValue.size() == 1 && !TextUtils.isEmpty(parmamsFilterValue.get("cateId"));

        boolean finaPramFilterState = onlyCateIn ? false : hasPramFilte;

        // The two tints here match those in setFilterState, which lets callers set the same state
        // from outside.
        if (finaPramFilterState) {
            filterLayout.setSelected(true);
            filterIcon.setColorFilter(-306391);
        } else {
            filterLayout.setSelected(false);
            filterIcon.setColorFilter(-3750202);
        }
        if (tabClickListener != null) {
            tabClickListener.onFilterSelected(parmamsFilterValue, needRequest);
        }
    }

    /**
     * Sets the filter tab's highlight and icon tint directly, without telling the listener.
     */
    public void setFilterState(boolean isSelected) {
        if (isSelected) {
            filterLayout.setSelected(true);
            filterIcon.setColorFilter(-306391);
        } else {
            filterLayout.setSelected(false);
            filterIcon.setColorFilter(-3750202);
        }
    }

    @Override
    public void onCheckedChanged(View compoundButton, boolean isOnOpen, String checkId) {
        // Traces under PAGESEARCH when there is no activity or its search type is 0, otherwise
        // under pageListing.
        String appPageName = searchActivity == null || searchActivity.getSearchType() == 0 ? "PAGESEARCH" : "pageListing";
        String appActName = isOnOpen ? "switchSelfsupport" : "cancelswitchSelf";
        PageEventTracker.trace(searchActivity, appPageName, appActName, new String[]{"id", checkId});
        if (isOnOpen) {
            // Only switching the checkbox on registers this view on the event bus; it stays
            // registered until it is detached from the window.
            EventBusUtils.register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // register and unregister already skip a subscriber that is, or is not, registered.
        EventBusUtils.unregister(this);
    }

    public void setTabClickListener(TabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    /**
     * Binds the extra-condition strip to its scroll bar and routes its item and checkbox events
     * back to this view.
     */
    public void bindExtView(HorizontalScrollView scrollBar, ConditionExtView view) {
        conditionExtView = view;
        conditionExtView.setScrollBarView(scrollBar);
        conditionExtView.setOnItemClickListener(this);
        conditionExtView.setCheckBoxClickListener(this);
    }

    /**
     * Clicks on the activity chip are routed into onClick(View).
     */
    public void setTvExtActivity(ZZTextView tvExtActivity) {
        this.activityTextView = tvExtActivity;
        this.activityTextView.setOnClickListener(this);
    }

    /**
     * 上次请求的cateId，用于判断是否需要重新加载参数
     */
    private String lastCateId;

    /**
     * 上次请求的path
     */
    private String lastRequestPath;
    /**
     * 上次请求的Extra
     */
    private String lastRequestExtra;

    public void setLastCateId(String lastCateId) {
        this.lastCateId = lastCateId;
    }

    /**
     * 根据当前搜索cateId加载参数
     */
    public void loadCateParams(final String cateId, final String path, final String cateExtra, boolean presetExtView) {
        // The three values are joined with the file separator and compared to the last request; on
        // a match nothing is loaded. The fields hold null after a reset, so a call with all three
        // arguments null joins to the same text and also loads nothing.
        if ((lastRequestPath + File.separator + lastRequestExtra + File.separator + lastCateId).equals(path + File.separator + cateExtra + File.separator + cateId)) {
            return;
        }

        // The key is stored before the load, so a repeat call with the same values while a load is
        // pending returns early instead of starting a second one.
        lastRequestPath = path;
        lastRequestExtra = cateExtra;
        lastCateId = cateId;

        SearchParamManager.getInstance().loadParams(path, cateExtra, true).subscribe(new Action1<ZenneNexParams>() {
            @Override
            public void call(ZenneNexParams zenneNexParams) {
                // A null result or an empty parameter list clears the strip and hides it.
                if (zenneNexParams == null) {
                    conditionExtView.recycle();
                    conditionExtView.setVisibility(GONE);
                } else {
                    List<SearchParamsInfo> filterParams = zenneNexParams.getParamsInfos();
                    if (filterParams == null || filterParams.isEmpty()) {
                        conditionExtView.recycle();
                        conditionExtView.setVisibility(GONE);
                    } else {
                        conditionExtView.setFilterParams(filterParams, zenneNexParams.getBrandInfos(), null);
                        conditionExtView.setVisibility(VISIBLE);

                        // With presetExtView set and a path containing param_1006, that parameter
                        // starts out checked in the strip.
                        if (presetExtView && path != null && path.contains("param_1006")) {
                            conditionExtView.setParamChecked("param_1006", true);
                        }
                    }
                }
            }
        });
    }

    public interface OnOpenDrawerListener {
        void onOpenDrawer();
    }

    private OnOpenDrawerListener openDrawerListener;

    public void setOnOpenDrawerLister(OnOpenDrawerListener openDrawerLister) {
        this.openDrawerListener = openDrawerLister;
    }

    /**
     * Clearing the stored key makes the next loadCateParams call load again, even with the same
     * arguments.
     */
    public void resetWithCateList(String searchWord, List<ZenneNexItem> zenneNexItems) {
        lastCateId = null;
        lastRequestExtra = null;
        lastRequestPath = null;
        conditionExtView.setCateWords(searchWord, zenneNexItems);
    }

    /**
     * 处理返回逻辑
     *
     * @return true ：本容器处理了返回事件，false ：本容器不处理
     */
    public boolean handleBackPress() {
        // Back closes, in this order, the drawer, then the drop-down panel, then the
        // extra-condition strip; only the first one found open is closed.
        try {
            if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
                mDrawerLayout.closeDrawers();
                return true;
            } else if (filterContentView.isShow()) {
                filterContentView.hideIfShown();
                return true;
            } else if (conditionExtView.isShow()) {
                conditionExtView.hideAnimation(0, null);
                return true;
            }
        } catch (Exception e) {
            // Any exception from these checks is printed and the method then returns false, so the
            // back press goes to the caller.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 回收带状态的资源
     */
    public void recycle() {
        // Clears the strip and the stored request key, so the next loadCateParams call always
        // loads.
        if (conditionExtView != null) {
            conditionExtView.recycle();
            conditionExtView.setVisibility(GONE);
        }
        lastCateId = null;
        lastRequestExtra = null;
        lastRequestPath = null;
    }

    public void setActivity(NativeSearchResultActivityV2 activity) {
        this.searchActivity = activity;
    }

    @Override
    public void eventCallBack(BaseEvent event) {

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        // Handles the location result: clears the busy flag first, then runs the sort action
        // stored in the event, if any.
        if (event instanceof LocationRequestEvent) {
            if (searchActivity != null) {
                searchActivity.setOnBusy(false);
            }
            if ((((LocationRequestEvent) event).getRunnable()) != null) {
                ((LocationRequestEvent) event).getRunnable().run();
            }
        }
    }
}
