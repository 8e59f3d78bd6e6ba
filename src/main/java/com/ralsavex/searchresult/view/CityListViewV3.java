/*
 * Shows a three-column province, city and district picker under a location header, clipped to a
 * shape with rounded bottom corners. Column data is requested by posting CityCacheHolder events
 * with this view as callback, and eventCallBackMainThread fills the column named by cityType; a
 * cityPage of 1 instead fills every column and selects items through reverseLocation. Item clicks
 * record the choice in selectedCities, then either request the next level or report a final pick
 * to ICityChangedListener and save each column's list and index. onVisibilityChanged later
 * restores those saved values. Click handlers exist only after reset or setDefault has called
 * setListeners.
 */
package com.ralsavex.searchresult.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.GeoCoder;
import com.dortefen.ralsavex.utils.LocationHelper;
import com.dortefen.ralsavex.view.ConditionItemClickListener;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.abtest.CityDataDao;
import app.abtest.KeyValueList;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.search.model2.CityCacheHolder;
import app.ui.adapter.CitySelectAdapter;
import app.util.AppHelper;
import lib.modules.search.view.NationalClickListener;
import lib.modules.search.view.RetryLocationListener;
import lib.modules.search.view.SettingClickListener;

import java.util.List;

/**
 * A vertical LinearLayout with two children: the inflated location header, then a horizontal
 * holder for the three ListViews.
 */
public class CityListViewV3 extends LinearLayout implements IEventCallBack {

    /**
     * 16dp
     */
    private static final float CORNER_RADIUS = UtilExport.MATH.dp2px(16);

    private Context context;

    /**
     * Backs provinceList, whose "全国" header row sits above the adapter rows.
     */
    private CitySelectAdapter provinceAdapter;

    private CitySelectAdapter cityAdapter;

    private CitySelectAdapter districtAdapter;

    /**
     * 当前三列SelectedCity
     */
    private final CityInfo[] selectedCities = new CityInfo[3];

    /**
     * 全国是否被选中头布局
     */
    private boolean nationalSelected = false;

    /**
     * Saved column lists from the last confirmed pick, or from a reverse fill. onVisibilityChanged
     * compares them by reference with each adapter's items; null means that column had nothing to
     * restore.
     */
    private List<CityInfo> provinceData;

    private List<CityInfo> cityData;

    private List<CityInfo> districtData;

    /**
     * 代表每列的Currentselected 对应每列列表的位置。
     */
    private int provinceIndex = -1;
    /**
     * Adapter positions that go with the saved lists; -1 means no selection.
     */
    private int districtIndex = -1;
    private int cityIndex = -1;

    /**
     * Read when the address row is clicked: while true, that click also reports the located city
     * to cityChangedListener.
     */
    private boolean autoSelect = true;

    private ListView provinceList;
    private ListView districtList;
    private ListView cityList;

    private TextView nationalText;
    private TextView addressText;
    private View locationLayout;
    private View headerView;
    private View refreshIcon;

    /**
     * Set only by showLocation, so it stays false until a location state is first shown.
     */
    private boolean locationEnabled;

    private RectF clipRect;

    private Path clipPath;

    /**
     * 圆角半径
     */
    private static final float[] cornerRadii = new float[]{0, 0, 0, 0, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS};

    /**
     * Called with no null check from click handlers, reverseLocation and setDefault, so it must be
     * set before any of them runs.
     */
    private ICityChangedListener cityChangedListener;

    private ILocationRefreshCallback locationRefreshCallback;

    /**
     * Fired after a reverse geocode of a refreshed location succeeds, with both the coordinates
     * and the resolved address.
     */
    public interface ILocationRefreshCallback {
        void onLocationRefreshed(LocationVo locationVo, LocationAddressVo addressVo);
    }

    public interface ICityChangedListener {

        void onCityClicked(String cityCode, String cityName);
    }

    /**
     * Each constructor ends in init, which builds the whole child view tree in code.
     */
    public CityListViewV3(Context context) {
        super(context);
        init(context, null);

    }

    public CityListViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @TargetApi(11)
    public CityListViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Rebuilds the clip path after every layout so the clip always matches the current measured
     * size.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        clipRect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        doClipOnlyOnApi18();
    }

    /**
     * Runs on every layout whatever the API level. The radii array lists x/y pairs for top-left,
     * top-right, bottom-right and bottom-left, so the first four zeros keep the top corners square
     * and only the bottom two are rounded.
     */
    private void doClipOnlyOnApi18() {
        clipPath.reset();
        clipPath.addRoundRect(clipRect, cornerRadii, Path.Direction.CW);
    }

    /**
     * Clipping before super.draw cuts off the background and all children at the rounded corners;
     * init calls setWillNotDraw(false) so this method runs even with no content of its own.
     */
    @Override
    public void draw(Canvas canvas) {
        canvas.clipPath(clipPath);
        super.draw(canvas);
    }

    /**
     * Stores the choice at level and clears every deeper level, so a new parent drops stale
     * children. Example: with [P, C, D], setSelectedCity(1, X) leaves [P, X, null]. A level of 3
     * or more changes nothing.
     */
    private void setSelectedCity(int level, @Nullable CityInfo selectedCity) {
        for (int i = level; i < selectedCities.length; i++) {
            if (i == level) {
                selectedCities[i] = selectedCity;
            } else {
                selectedCities[i] = null;
            }
        }
    }

    /**
     * Empty; only the main-thread callback acts on results.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    /**
     * Events other than CityCacheHolder are ignored. Outside the reverse-fill page, only the list
     * at index 0 of cityCache is used, and cityType picks the column that receives it.
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (event instanceof CityCacheHolder) {
            CityCacheHolder cityEvent = (CityCacheHolder) event;
            if (1 == cityEvent.cityPage) {
                reverseLocation(cityEvent);
                return;
            }
            List<CityInfo> dataList = cityEvent.cityCache.getValue(0);
            int level = cityEvent.cityType;
            // A fresh province list hides and empties the two deeper columns. Only the province
            // snapshot is updated here; city and district snapshots wait for a final pick.
            if (level == 0) {
                provinceList.setVisibility(View.VISIBLE);
                cityList.setVisibility(View.GONE);
                districtList.setVisibility(View.GONE);
                provinceAdapter.setData(dataList);
                cityAdapter.setData(null);
                districtAdapter.setData(null);
                provinceData = provinceAdapter.items;
            } else if (level == 1) {
                // Prepends a "全X" row for the selected province when that province's type is not
                // 0. The insert changes the list object that came in the event.
                CityInfo allItem = buildAllItem(1);
                if (dataList != null && allItem != null) {
                    dataList.add(0, allItem);
                }
                // Weight 2 against the province column's 1 gives a 1:2 split while the district
                // column is hidden.
                LayoutParams layoutParams = (LayoutParams) cityList.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.weight = 2;
                    cityList.setLayoutParams(layoutParams);
                }
                cityList.setVisibility(View.VISIBLE);
                districtList.setVisibility(View.GONE);
                cityAdapter.setData(dataList);
                districtAdapter.setData(null);
            } else if (level == 2) {
                // Here the "全X" row copies the selected city, because buildAllItem(2) reads
                // selectedCities[1].
                CityInfo allItem = buildAllItem(2);
                if (dataList != null && allItem != null) {
                    dataList.add(0, allItem);
                }
                LayoutParams layoutParams = (LayoutParams) cityList.getLayoutParams();
                if (layoutParams != null) {
                    // City and district each take weight 1, so the three columns split 1:1:1.
                    layoutParams.weight = 1;
                    cityList.setLayoutParams(layoutParams);
                }
                LayoutParams layoutParams2 = (LayoutParams) districtList.getLayoutParams();
                if (layoutParams2 != null) {
                    layoutParams2.weight = 1;
                    districtList.setLayoutParams(layoutParams2);
                }
                districtList.setVisibility(View.VISIBLE);
                districtAdapter.setData(dataList);
            }
        }
    }

    /**
     * type 1：按返回结果回填各列数据和选中项
     */
    private void reverseLocation(CityCacheHolder cityEvent) {
        // With nothing to fill from, it falls back to a plain province request.
        if (cityEvent.cityCache == null || cityEvent.cityCache.size == 0) {
            requestCityData(0, 0, 0, false);
            return;
        }
        KeyValueList<Integer, List<CityInfo>> result = cityEvent.cityCache;
        // Default name for the final report. If no level yields a valid selection, the listener
        // still gets this name with an empty code.
        String cityName = AppHelper.getString(R.string.b8w);
        // Levels past the third are ignored. For one level neither case matches, so column layout
        // and visibility stay as they were.
        int number = Math.min(3, result.size);
        switch (number) {
            case 2:
                LayoutParams layoutParams = (LayoutParams) cityList.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.weight = 2;
                    cityList.setLayoutParams(layoutParams);
                }
                cityList.setVisibility(View.VISIBLE);
                districtList.setVisibility(View.GONE);
                break;
            case 3:
                LayoutParams layoutParams1 = (LayoutParams) cityList.getLayoutParams();
                if (layoutParams1 != null) {
                    layoutParams1.weight = 1;
                    cityList.setLayoutParams(layoutParams1);
                }
                LayoutParams layoutParams2 = (LayoutParams) districtList.getLayoutParams();
                if (layoutParams2 != null) {
                    layoutParams2.weight = 1;
                    districtList.setLayoutParams(layoutParams2);
                }
                cityList.setVisibility(View.VISIBLE);
                districtList.setVisibility(View.VISIBLE);
                break;
        }
        provinceIndex = -1;
        cityIndex = -1;
        districtIndex = -1;

        {
            provinceData = null;
            cityData = null;
            districtData = null;
            Long code = null;
            // Each index pairs a list (value) with the selected position in it (key).
            // setSelectedCity must run before buildAllItem(idx), because buildAllItem reads the
            // selection stored for the level above in the previous pass.
            for (int idx = 0; idx < number; idx++) {
                List<CityInfo> list = result.getValue(idx);
                Integer position = result.getKey(idx);
                if (position == null) {
                    position = -1;
                }
                // A null, negative or out-of-range position selects nothing at this level, and the
                // cleared deeper slots mean the next level gets no "全X" row.
                if (position > -1 && list != null && position < list.size()) {
                    CityInfo selectedCity = list.get(position);
                    setSelectedCity(idx, selectedCity);
                    if (selectedCity != null) {
                        cityName = selectedCity.getName();
                        code = selectedCity.getCode();
                    }
                }
                // Inserting the "全X" row shifts every row down by one, so position is bumped to
                // keep the same item selected. Example: key 5 at level 1 under a province with
                // nonzero type becomes 6. A position of -1 becomes 0 and selects the "全X" row
                // itself.
                CityInfo allItem = buildAllItem(idx);
                if (list != null && allItem != null) {
                    list.add(0, allItem);
                    position++;
                }
                if (idx == 0) {
                    provinceAdapter.setData(list);
                    provinceAdapter.setSelection(position);
                    // Scrolls so the selected row sits near the top; the snapshot then takes
                    // whatever list and position the adapter now holds.
                    provinceList.setSelection(provincePosition(position));
                    provinceData = provinceAdapter.items;
                    provinceIndex = provinceAdapter.selectedPosition;
                } else if (idx == 1) {
                    cityAdapter.setData(list);
                    cityAdapter.setSelection(position);
                    cityList.setSelection(cityPosition(position));
                    cityList.setVisibility(VISIBLE);
                    cityData = cityAdapter.items;
                    cityIndex = cityAdapter.selectedPosition;
                } else if (idx == 2) {
                    districtAdapter.setData(list);
                    districtAdapter.setSelection(position);
                    districtList.setSelection(districtPosition(position));
                    districtList.setVisibility(VISIBLE);
                    districtData = districtAdapter.items;
                    districtIndex = districtAdapter.selectedPosition;
                }
            }

            // cityName and code come from the deepest level that had a valid selection, so the
            // listener gets the most specific place.
            if (cityName != null && cityName.length() > 0) {
                cityChangedListener.onCityClicked(code == null ? "" : code.toString(), cityName);
            }
        }
    }

    /**
     * 根据选中的item计算省listview要滚动的位置
     */
    private int provincePosition(Integer position) {
        return position > 1 ? position - 1 : 0;
    }

    /**
     * 根据选中的item计算二级城市listview要滚动的位置
     */
    private int cityPosition(Integer position) {
        return position > 2 ? position - 2 : 0;
    }

    /**
     * 根据选中的item计算三级区域listview要滚动的位置
     */
    private int districtPosition(Integer position) {
        return position > 3 ? position - 3 : 0;
    }

    /**
     * level becomes cityType (the column to fill), type becomes cityPage (1 asks for a reverse
     * fill), and id becomes cityVersion, which callers pass as a parent code, an address code or
     * 0. Because the callback is this view, results return to eventCallBackMainThread.
     */
    private void requestCityData(int level, int type, long id, boolean isCallback) {
        CityCacheHolder event = new CityCacheHolder();
        event.cityType = level;
        event.cityPage = type;
        event.cityVersion = id;
        event.cityLoaded = isCallback;
        event.setCallBack(this);
        EventProxy.postModuleEvent(event);
    }

    /**
     * 上一级选中项的类型不为0时，构造对应的“全X” item，否则返回null
     */
    @Nullable
    private CityInfo buildAllItem(int level) {
        CityInfo selectedCity = null;
        if (level - 1 >= 0 && level - 1 < selectedCities.length) {
            selectedCity = selectedCities[level - 1];
        }
        if (selectedCity == null || selectedCity.getType() == 0) {
            return null;
        }
        CityInfo cityInfo = new CityInfo();
        cityInfo.setName("全" + selectedCity.getName());
        cityInfo.setType(selectedCity.getType());
        cityInfo.setPinyin(selectedCity.getPinyin());
        cityInfo.setParentCode(selectedCity.getParentCode());
        cityInfo.setCode(selectedCity.getCode());
        cityInfo.setMunicipality(selectedCity.getMunicipality());
        return cityInfo;
    }

    /**
     * Asks for a location that may come from cache. Success goes on to reverse geocoding; failure
     * shows the permission-granted "定位失败" state through showAddress(null, true).
     */
    private void getLocation() {
        LocationHelper.getInstance().requestLocationWithCache(new LocationHelper.LocationCallback2() {

            @Override
            public void onLocation(LocationVo locationVo) {

                resolveAddress(locationVo);
            }

            @Override
            public void onLocationFail() {

                showAddress(null, true);
            }

            @Override
            public void onCompleted() {

            }
        }, false);
    }

    /**
     * The resolved address updates the header through showAddress with permission assumed true,
     * which also stops the spinner. Only then is the external refresh callback told.
     */
    private void resolveAddress(LocationVo locationVo) {
        GeoCoder.getInstance().reverseGeocode(locationVo.getLatitude(), locationVo.getLongitude(), new GeoCoder.GeoCallback() {

            @Override
            public void onResult(double latitude, double longitude, LocationAddressVo addressVo) {
                showAddress(addressVo, true);
                // 通知外部定位刷新完成
                if (locationRefreshCallback != null) {
                    locationRefreshCallback.onLocationRefreshed(locationVo, addressVo);
                }
            }
        });
    }

    /**
     * The location header is added before the column holder so it sits on top. The holder is fixed
     * at half the display height, and the province column is always visible while the other two
     * start hidden, all at weight 1.
     */
    private void init(Context context, AttributeSet attrs) {
        setWillNotDraw(false);
        clipPath = new Path();
        clipRect = new RectF();
        this.context = context;
        setOrientation(VERTICAL);
        LinearLayout cityHolder = new LinearLayout(getContext());
        LinearLayout.LayoutParams holderPrams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, UtilExport.DEVICE.getDisplayHeight() / 2);
        cityHolder.setLayoutParams(holderPrams);

        // 定位区域
        View location = LayoutInflater.from(getContext()).inflate(R.layout.la, this, false);
        locationLayout = location.findViewById(R.id.bww);
        addressText = (TextView) location.findViewById(R.id.bwy);
        refreshIcon = location.findViewById(R.id.bwx);
        addView(location);

        addView(cityHolder);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        params.weight = 1;
        provinceList = createListView(context, params);
        provinceAdapter = new CitySelectAdapter(getContext(), null);
        // The province adapter gets a non-transparent first color and the other two get only
        // transparent ones, so only the province column shows a shaded background.
        int[] colorInt = new int[]{AppHelper.getColor(R.color.a46), Color.TRANSPARENT};
        provinceAdapter.setBackgroundColors(colorInt);
        // 添加全国头布局，需在setAdapter之前
        inflateHeaderView();
        cityHolder.addView(provinceList);
        provinceList.setAdapter(provinceAdapter);

        cityList = new ListView(context);
        cityList.setHorizontalScrollBarEnabled(false);
        cityList.setVerticalScrollBarEnabled(false);
        cityList.setCacheColorHint(0);
        cityList.setDivider(null);
        LinearLayout.LayoutParams cityParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        cityParams.weight = 1;
        cityList.setVisibility(View.GONE);
        cityList.setLayoutParams(cityParams);
        cityAdapter = new CitySelectAdapter(getContext(), null);
        colorInt = new int[]{Color.TRANSPARENT, Color.TRANSPARENT};
        cityAdapter.setBackgroundColors(colorInt);
        cityList.setAdapter(cityAdapter);
        cityHolder.addView(cityList);

        districtList = new ListView(context);
        districtList.setHorizontalScrollBarEnabled(false);
        districtList.setVerticalScrollBarEnabled(false);
        districtList.setCacheColorHint(0);
        districtList.setDivider(null);
        LinearLayout.LayoutParams districtParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        districtParams.weight = 1;
        districtList.setVisibility(View.GONE);
        districtList.setLayoutParams(districtParams);
        districtAdapter = new CitySelectAdapter(getContext(), null);
        colorInt = new int[]{Color.TRANSPARENT, Color.TRANSPARENT};
        districtAdapter.setBackgroundColors(colorInt);
        districtList.setAdapter(districtAdapter);
        cityHolder.addView(districtList);
    }

    /**
     * Always resets the "全国" row to its plain colors. With selected true it would also flag the
     * national choice and clear the province selection; every call in this class passes false.
     */
    private static final void updateNationalHeader(CityListViewV3 cityListView, boolean selected) {
        cityListView.nationalText.setTextColor(0xFF333333);
        cityListView.nationalText.setBackgroundColor(0xFFF6F6F8);
        if (selected) {
            cityListView.nationalSelected = true;
            cityListView.provinceAdapter.setSelection(-1);
        }
    }

    /**
     * 设置三列及定位区域的点击监听
     */
    private void setListeners() {
        // A province click requests that province's cities, keyed by its code. A null item clears
        // every saved list and index, so a later restore shows nothing.
        provinceAdapter.itemClickListener = new ConditionItemClickListener() {

            @Override
            public void onItemClick(int position) {
                updateNationalHeader(CityListViewV3.this, false);
                provinceAdapter.setSelection(position);
                CityInfo provinceItem = (CityInfo) provinceAdapter.getItem(position);
                setSelectedCity(0, provinceItem);
                if (provinceItem == null) {
                    provinceData = null;
                    provinceIndex = -1;
                    cityData = null;
                    cityIndex = -1;
                    districtData = null;
                    districtIndex = -1;
                } else {
                    requestCityData(1, 0, provinceItem.getCode(), false);
                    // The city column is scrolled to the top and shown before the request's data
                    // arrives, which avoids showing an old scroll offset.
                    cityList.setSelection(0);
                    cityList.setVisibility(VISIBLE);
                }
            }
        };

        cityAdapter.itemClickListener = new ConditionItemClickListener() {

            @Override
            public void onItemClick(int position) {
                CityInfo cityItem = (CityInfo) cityAdapter.getItem(position);
                setSelectedCity(1, cityItem);
                if (cityItem == null) {
                    return;
                }
                // Position 0 is the "全X" row when one was inserted. A district request is made
                // only for an item not starting with 全 whose code CityDataDao.hasSubCities
                // accepts. Otherwise the city is the final choice.
                boolean needRequest = true;
                if (position == 0) { // 'All'
                    String name = cityItem.getName();
                    if (name == null || name.startsWith("全")) {
                        needRequest = false;
                    } else {
                        needRequest = CityDataDao.getInstance().hasSubCities(cityItem.getCode());
                    }
                }
                needRequest = needRequest && (CityDataDao.getInstance().hasSubCities(cityItem.getCode()));
                if (needRequest) {
                    requestCityData(2, 0, cityItem.getCode(), false);
                    // The city row is marked selected only when districts are requested. The saved
                    // lists stay as they were until a district is picked.
                    cityAdapter.setSelection(position);
                } else {
                    // No districts means this city is the final pick: the district column is
                    // hidden and the province and city state is saved while the district snapshot
                    // is cleared.
                    districtAdapter.setData(null);
                    districtList.setSelection(0);
                    districtList.setVisibility(GONE);
                    String name = cityItem.getName();
                    Long code = cityItem.getCode();
                    // A "全X" row at position 0 reports its name without the prefix, e.g. "全北京" is
                    // reported as "北京", together with the parent's copied code.
                    if (position == 0) {
                        if (name != null && name.startsWith("全")) {
                            if (name.length() > 1) {
                                name = name.substring(1);
                            }
                        }
                        cityChangedListener.onCityClicked(String.valueOf(code), name);
                    } else {
                        cityChangedListener.onCityClicked(String.valueOf(code), name);
                    }
                    cityAdapter.setSelection(position);
                    districtData = null;
                    districtIndex = -1;
                    provinceData = provinceAdapter.items;
                    provinceIndex = provinceAdapter.selectedPosition;
                    cityData = cityAdapter.items;
                    cityIndex = cityAdapter.selectedPosition;
                    nationalSelected = false;
                }
            }
        };

        // A district click is always a final pick, so it reports the choice and saves all three
        // columns.
        districtAdapter.itemClickListener = new ConditionItemClickListener() {

            @Override
            public void onItemClick(int position) {
                districtAdapter.setSelection(position);
                CityInfo cityItem = (CityInfo) districtAdapter.getItem(position);
                setSelectedCity(2, cityItem);
                if (cityItem == null) {
                    return;
                }
                String name = cityItem.getName();
                Long code = cityItem.getCode();
                // At position 0 the prefix is dropped when the name starts with it and is longer
                // than one, e.g. "全朝阳" becomes "朝阳".
                if (position == 0) {
                    if (name != null && name.startsWith("全") && name.length() > 1) {
                        name = name.substring(1);
                    }
                    cityChangedListener.onCityClicked(String.valueOf(code), name);
                } else {
                    cityChangedListener.onCityClicked(String.valueOf(code), name);
                }
                provinceData = provinceAdapter.items;
                provinceIndex = provinceAdapter.selectedPosition;
                cityData = cityAdapter.items;
                cityIndex = cityAdapter.selectedPosition;
                districtData = districtAdapter.items;
                districtIndex = districtAdapter.selectedPosition;
                nationalSelected = false;
            }
        };

        // Tapping the header spins the refresh icon and starts a new location lookup.
        locationLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startLoadingAnimation();
                getLocation();
            }
        });
    }

    /**
     * Must be called before setDefault, reset-driven clicks or reverse fills, since the listener
     * is called without a null check.
     */
    public void setCityClickedListener(ICityChangedListener cityChangedListener) {
        this.cityChangedListener = cityChangedListener;
    }

    public void setLocationRefreshCallback(ILocationRefreshCallback locationRefreshCallback) {
        this.locationRefreshCallback = locationRefreshCallback;
    }

    /**
     * Strips scrollbars, dividers and the cache color hint; the city and district lists get the
     * same settings inline in init.
     */
    private ListView createListView(Context context, LinearLayout.LayoutParams params) {
        ListView listView = new ListView(context);
        listView.setHorizontalScrollBarEnabled(false);
        listView.setVerticalScrollBarEnabled(false);
        listView.setCacheColorHint(0);
        listView.setDivider(null);
        listView.setLayoutParams(params);
        return listView;
    }

    /**
     * Inflating with provinceList as parent but not attaching it gives the header the list's
     * layout params. It must run after provinceList exists and before setAdapter.
     */
    private void inflateHeaderView() {
        {
            headerView = LayoutInflater.from(getContext()).inflate(R.layout.l8, provinceList, false);
            nationalText = (TextView) headerView.findViewById(R.id.b71);
            nationalText.setText("全国");
            updateNationalHeader(CityListViewV3.this, false);
            nationalText.setOnClickListener(new NationalClickListener(this));
            provinceList.addHeaderView(headerView);
        }
    }

    /* 以下静态方法供外部监听器调用 */
    public static void accessRefreshLocation(CityListViewV3 cityListView) {
        cityListView.startLoadingAnimation();
        cityListView.getLocation();
    }

    /**
     * 开始加载定位数据动画
     */
    private void startLoadingAnimation() {
        if (refreshIcon != null) {
            Animation animation = refreshIcon.getAnimation();
            if (animation == null) {
                RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(600);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                refreshIcon.startAnimation(rotateAnimation);
            }
        }
        addressText.setText(R.string.a6s);
    }

    /**
     * Clears the saved columns, requests the province list and installs the click handlers.
     * selectedCities is left as it was.
     */
    public void reset() {
        provinceData = null;
        cityData = null;
        districtData = null;
        provinceIndex = -1;
        districtIndex = -1;
        cityIndex = -1;
        requestCityData(0, 0, 0, false);

        setListeners();
    }

    /**
     * Pauses the spinner while hidden and resumes it when shown. When shown with saved province
     * data, each column whose adapter holds a different list or index gets the saved state back.
     * Example: the user taps a new province, which loads its cities, then hides the view without a
     * final pick; on return cityAdapter.items is the new list, not cityData, so the old city list
     * and index come back.
     */
    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (refreshIcon != null) {
            Animation animation = refreshIcon.getAnimation();
            if (visibility == VISIBLE) {
                if (animation != null) {
                    animation.start();
                }
            } else if (animation != null) {
                animation.cancel();
            }
        }
        // 重新显示时恢复上次确认的各列数据和选中项
        if (visibility != VISIBLE || provinceData == null
                || provinceAdapter == null || cityAdapter == null || districtAdapter == null) {
            return;
        }
        // A different list object means new data was loaded; the same list with another index
        // means only the highlight moved.
        if (provinceData != provinceAdapter.items) {
            provinceAdapter.setDataAndPosition(provinceData, provinceIndex);
            if (provinceList != null) {
                provinceList.setSelection(provincePosition(provinceIndex));
            }
        } else if (provinceIndex != provinceAdapter.selectedPosition) {
            provinceAdapter.setSelection(provinceIndex);
            if (provinceList != null) {
                provinceList.setSelection(provincePosition(provinceIndex));
            }
            // Restyles the "全国" row as selected when the national choice was made.
            if (nationalSelected) {
                nationalText.setBackgroundColor(Color.TRANSPARENT);
                nationalText.setTextColor(UtilExport.APP.getColorById(R.color.cj));
            }
        }
        boolean hasDistrict = districtData != null;
        // No saved city list means only the province column was confirmed, so both deeper columns
        // are emptied and hidden.
        if (cityData == null) {
            cityAdapter.setData(null);
            districtAdapter.setData(null);
            if (cityList != null) {
                cityList.setVisibility(GONE);
            }
            if (districtList != null) {
                districtList.setVisibility(GONE);
            }
            return;
        }
        boolean cityChanged = false;
        if (cityData != cityAdapter.items) {
            cityAdapter.setDataAndPosition(cityData, cityIndex);
            cityChanged = true;
        } else if (cityIndex != cityAdapter.selectedPosition) {
            cityAdapter.setSelection(cityIndex);
            cityChanged = true;
        }
        if (cityChanged && cityList != null) {
            cityList.setSelection(cityPosition(cityIndex));
            LayoutParams layoutParams = (LayoutParams) cityList.getLayoutParams();
            if (layoutParams != null) {
                // The city column takes weight 1 beside a district column and 2 when alone,
                // matching the splits used when data loads.
                layoutParams.weight = hasDistrict ? 1 : 2;
                cityList.setLayoutParams(layoutParams);
            }
            cityList.setVisibility(VISIBLE);
        }
        // With no saved district list, the district column is emptied and hidden even if the city
        // column was left unchanged.
        if (districtData == null) {
            districtAdapter.setData(null);
            if (districtList != null) {
                districtList.setVisibility(GONE);
            }
        } else {
            boolean districtChanged = false;
            if (districtData != districtAdapter.items) {
                districtAdapter.setDataAndPosition(districtData, districtIndex);
                districtChanged = true;
            } else if (districtIndex != districtAdapter.selectedPosition) {
                districtAdapter.setSelection(districtIndex);
                districtChanged = true;
            }
            if (districtChanged && districtList != null) {
                districtList.setSelection(districtPosition(districtIndex));
                districtList.setVisibility(VISIBLE);
            }
        }
    }


    /**
     * 根据定位权限和定位结果更新顶部定位区域
     */
    public void showLocation(@Nullable LocationAddressVo addressVo, @Nullable LocationVo locationVo, boolean hasLocationPermission) {

        locationEnabled = hasLocationPermission;
        if (refreshIcon != null) {
            Animation animation = refreshIcon.getAnimation();
            if (animation != null) {
                animation.cancel();
                refreshIcon.clearAnimation();
            }
        }
        if (hasLocationPermission) {
            if (addressVo == null) {
                if (locationVo == null) {
                    // Permission without coordinates or an address shows a failure text and makes
                    // the address row retry.
                    addressText.setText("定位失败");
                    ((ViewGroup) addressText.getParent()).setOnClickListener(new RetryLocationListener(this));
                    locationLayout.setVisibility(VISIBLE);
                } else {
                    // Coordinates without an address restart the spinner and reverse geocode. The
                    // result comes back here through showAddress with a null LocationVo, so the
                    // lookup does not repeat.
                    locationLayout.setVisibility(VISIBLE);
                    startLoadingAnimation();
                    resolveAddress(locationVo);
                }
            } else {
                String address = addressVo.getAddress();
                addressText.setText(address);
                locationLayout.setVisibility(VISIBLE);
                ((ViewGroup) addressText.getParent()).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The click asks for a reverse fill from the address's code. While
                        // autoSelect is true it also reports the region name, or the city name
                        // when the region name is empty.
                        long cityCode = addressVo.getAddressId(autoSelect);
                        requestCityData(0, 1, cityCode, true);
                        if (autoSelect) {
                            String cityName = addressVo.getRegionName();
                            if (UtilExport.STRING.isEmpty(cityName)) {
                                cityName = addressVo.getCityName();
                            }
                            updateNationalHeader(CityListViewV3.this, false);
                            cityChangedListener.onCityClicked(String.valueOf(cityCode), cityName);
                        }
                        if (!autoSelect) {
                            autoSelect = true;
                        }
                    }
                });
            }
        } else {
            // Without permission the settings prompt and its click handler are set, but the whole
            // location layout is hidden.
            addressText.setText("开启定位可筛选同城宝贝哦，点击设置");
            ((ViewGroup) addressText.getParent()).setOnClickListener(new SettingClickListener(this));
            locationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The location permission last passed to showLocation; false until a location is first shown.
     */
    public boolean isLocationEnabled() {
        return locationEnabled;
    }

    /**
     * Passes a null LocationVo, so a missing address shows the failure state and never starts
     * geocoding.
     */
    public void showAddress(@Nullable LocationAddressVo addressVo, boolean hasLocationPermission) {
        showLocation(addressVo, null, hasLocationPermission);
    }

    /**
     * A code of 0 picks the national option: the "全国" row is styled as selected, provinces are
     * requested and the listener gets "0" and "全国". Any other code asks for a reverse fill.
     * Unparseable text becomes -1, so "abc" leads to requestCityData(0, 1, -1, true). Click
     * handlers are installed last.
     */
    public void setDefault(String selected) {
        long code;
        try {
            code = Long.parseLong(selected);
        } catch (Exception e) {
            e.printStackTrace();
            code = -1;
        }
        if (code == 0) {
            nationalSelected = true;
            nationalText.setBackgroundColor(Color.TRANSPARENT);
            nationalText.setTextColor(UtilExport.APP.getColorById(R.color.cj));
            requestCityData(0, 0, code, true);
            cityChangedListener.onCityClicked("0", "全国");
        } else {
            requestCityData(0, 1, code, true);
        }
        setListeners();
    }
}
