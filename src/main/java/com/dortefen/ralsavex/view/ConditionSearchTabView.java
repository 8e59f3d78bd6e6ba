package com.dortefen.ralsavex.view;

import android.content.Context;
import androidx.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.dao.AreaInfo;
import com.dortefen.ralsavex.view.search.CateListView;
import com.dortefen.ralsavex.view.search.CityListView;
import com.dortefen.ralsavex.view.search.LocationInterface;
import com.dortefen.ralsavex.view.search.ReloadLocationInterface;
import com.dortefen.ralsavex.view.search.SearchTabListener;
import com.dortefen.ralsavex.view.search.SortListView;
import com.dortefen.ralsavex.vo.CityData;

import java.util.HashMap;
import java.util.Map;

/**
 * The search result page's condition panel: three indicators (city, category, sort) above one
 * panel that shows the city, category or sort list of the tapped indicator. A choice in a list
 * goes to the page's {@link SearchTabListener}, becomes the indicator's title and closes the panel.
 * Tab index constants: TAB_UNKNOWN (-1) means no tab.
 */
public class ConditionSearchTabView extends FrameLayout {

    private static final String TAG = "ConditionSearchTabView";

    public static final int TAB_UNKNOWN = -1;
    public static final int TAB_CITY = 0;
    public static final int TAB_CATE = 1;
    public static final int TAB_SORT = 2;
    public static final int TAB_PRICE = 3;

    private CityListView cityListView;
    private CateListView cateListView;
    private SortListView sortListView;
    private final ConditionIndicator[] indicators = new ConditionIndicator[3];
    /** The value each tab last reported, by tab key: the "previous params" of onTabClick. */
    private final Map<String, String> tabParams = new HashMap<>();
    private int currentTab = TAB_UNKNOWN;
    private boolean clickDisabled;
    private boolean started = true;
    private SearchTabListener onItemClickListener;
    private OnClickListener onIndicatorViewClick;
    private CityData locationCity;

    public ConditionSearchTabView(Context context) {
        super(context);
        init(context);
    }

    public ConditionSearchTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ConditionSearchTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        cityListView = new CityListView(context);
        cateListView = new CateListView(context);
        sortListView = new SortListView(context);
        SearchTabListener innerListener = new SearchTabListener() {
            @Override
            public void onClick(int tabIndex, @NonNull String tabKey, String tabValue, String tagTitle, boolean isUserOperate) {
                tabParams.put(tabKey, tabValue);
                if (tabIndex >= 0 && tabIndex < indicators.length && indicators[tabIndex] != null && tagTitle != null) {
                    indicators[tabIndex].setText(tagTitle);
                }
                if (isUserOperate) {
                    hide();
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(tabIndex, tabKey, tabValue, tagTitle, isUserOperate);
                }
            }

            @Override
            public void onTabClick(int tabIndex, @NonNull String tabKey, Map<String, String> prevParamsMap, String tabValue, boolean isShow) {
                if (onItemClickListener != null) {
                    onItemClickListener.onTabClick(tabIndex, tabKey, prevParamsMap, tabValue, isShow);
                }
            }
        };
        cityListView.setOnItemClickListener(innerListener);
        cateListView.setOnItemClickListener(innerListener);
        sortListView.setOnItemClickListener(innerListener);
        addView(cityListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(cateListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(sortListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A tap on the dimmed area below the list closes the panel.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        showTab(TAB_UNKNOWN);
    }

    /** The city, category and sort indicators, in tab order. */
    public void setIndicator(ConditionIndicator city, ConditionIndicator cate, ConditionIndicator sort) {
        indicators[TAB_CITY] = city;
        indicators[TAB_CATE] = cate;
        indicators[TAB_SORT] = sort;
        for (int i = 0; i < indicators.length; i++) {
            final int tab = i;
            if (indicators[i] == null) {
                continue;
            }
            indicators[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onIndicatorClick(tab, v);
                }
            });
        }
    }

    private void onIndicatorClick(int tab, View v) {
        if (clickDisabled || !started) {
            return;
        }
        if (onIndicatorViewClick != null) {
            onIndicatorViewClick.onClick(v);
        }
        boolean show = currentTab != tab;
        if (show) {
            showTab(tab);
        } else {
            hide();
        }
        if (onItemClickListener != null) {
            String key = tabKey(tab);
            onItemClickListener.onTabClick(tab, key, new HashMap<>(tabParams), tabParams.get(key), show);
        }
    }

    private static String tabKey(int tab) {
        switch (tab) {
            case TAB_CITY:
                return "city";
            case TAB_CATE:
                return "cate";
            case TAB_SORT:
                return "sort";
            default:
                return "";
        }
    }

    private void showTab(int tab) {
        currentTab = tab;
        cityListView.setVisibility(tab == TAB_CITY ? VISIBLE : GONE);
        cateListView.setVisibility(tab == TAB_CATE ? VISIBLE : GONE);
        sortListView.setVisibility(tab == TAB_SORT ? VISIBLE : GONE);
        setVisibility(tab == TAB_UNKNOWN ? GONE : VISIBLE);
        for (int i = 0; i < indicators.length; i++) {
            if (indicators[i] == null) {
                continue;
            }
            if (i == tab) {
                indicators[i].setArrowUp();
                indicators[i].setTitleSelected();
            } else {
                indicators[i].setArrowDown();
                indicators[i].setTitleUnSelected();
            }
        }
    }

    public boolean isShow() {
        return currentTab != TAB_UNKNOWN && getVisibility() == VISIBLE;
    }

    public void hide() {
        showTab(TAB_UNKNOWN);
    }

    /** While disabled, taps on the indicators neither open nor close the panel. */
    public void disableClick(boolean disable) {
        clickDisabled = disable;
    }

    public void setOnItemClickListener(SearchTabListener listener) {
        onItemClickListener = listener;
    }

    /** Told before the panel reacts to a tap on any indicator. */
    public void setOnIndicatorViewClick(OnClickListener listener) {
        onIndicatorViewClick = listener;
    }

    /** The city list's "retry location" asks this listener for a new location. */
    public void setCityReloadLocationListener(final LocationInterface listener) {
        cityListView.setReloadLocationListener(listener == null ? null : new ReloadLocationInterface() {
            @Override
            public void location() {
                listener.location();
            }
        });
    }

    /** Fills the three lists with their defaults and selects the given city, category and sort. */
    public void setDefault(String cityId, String cateId, String sortType) {
        tabParams.clear();
        if (cityId == null) {
            cityListView.setDefault();
        } else {
            cityListView.setDefault(cityId);
        }
        setCateViewDefault(cateId);
        if (sortType == null) {
            sortListView.setDefault();
        } else {
            sortListView.setDefault(sortType);
        }
    }

    /** Back to the page's first state: the given city, all categories, the default sort. */
    public void resetDefault(String cityId) {
        setDefault(cityId, null, null);
    }

    public void setCateViewDefault(String cateId) {
        if (cateId == null) {
            cateListView.setDefault();
        } else {
            cateListView.setDefault(cateId);
        }
    }

    /**
     * Shows the located city (null: location failed, with a retry) in the city list's header;
     * bothOffLocation says location is switched off.
     */
    public void setCityLocation(CityData cityData, boolean bothOffLocation) {
        locationCity = cityData;
        AreaInfo areaInfo = null;
        if (cityData != null) {
            areaInfo = new AreaInfo();
            areaInfo.setCode(cityData.getAddressId(false));
            areaInfo.setName(cityData.getCityName());
        }
        cityListView.setLocation(areaInfo, bothOffLocation);
    }

    /**
     * Selects the located city as the city condition, as a tap on it would. The tab title is the
     * city's name when isName is set, else the list's own title is kept.
     */
    public void selectLocationCity(boolean isName) {
        if (locationCity == null) {
            return;
        }
        String code = String.valueOf(locationCity.getAddressId(false));
        cityListView.setDefault(code);
        tabParams.put(tabKey(TAB_CITY), code);
        if (isName && indicators[TAB_CITY] != null) {
            indicators[TAB_CITY].setText(locationCity.getCityName());
        }
    }

    public void onStart() {
        started = true;
    }

    /** Taps on the indicators are ignored from here until onStart. */
    public void onStop() {
        started = false;
    }
}
