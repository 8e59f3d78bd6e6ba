/*
 * Builds a vertical panel with a location row on top and, below it, a half-screen-high strip of
 * three list columns for province, city and district. Drilling down posts CityCacheHolder events,
 * and their main-thread replies either fill one column (page 0) or restore a whole saved path
 * (page 1). Only committed picks are stored, as snapshot lists and indices, and
 * onVisibilityChanged reapplies them, so browsing without a final pick is dropped when the panel
 * is shown again. Picks and location taps go to IOnCityClickListener as a code string and a name.
 * setDefault or setSelect must run first, because they install the item and location-row
 * listeners.
 */
package com.ralsavex.serachfilter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Pair;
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
import com.dortefen.ralsavex.utils.AddressHelper;
import com.dortefen.ralsavex.utils.LocationHelper;
import com.dortefen.ralsavex.view.ConditionItemClickListener;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.searchfilter.delegate.ISearchFilterCityListView;
import com.ralsavex.module.searchfilter.vo.SearchFilterLocationVo;

import app.ui.adapter.CitySelectAdapter;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.event.GeoPointModel;
import app.search.model2.CityCacheHolder;
import app.core.main.util.AddressResultRunnable;
import app.util.AppHelper;
import app.httpdns.service.util.MainThreadRunner;
import app.abtest.CityDataDao;
import app.abtest.KeyValueList;
import app.util.text.StringBuilderHelper;
import app.search.location.LocationFailClickListener;
import app.search.location.LocationPermissionClickListener;
import app.search.location.ResetCityClickListener;
import app.util.impl.UtilRegistry;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * 搜索筛选的城市列表：顶部为定位行，下方为省、市、区三级列表。
 */
public class SearchFilterCityListView extends LinearLayout implements IEventCallBack, ISearchFilterCityListView {

    /**
     * Corner radius of 16 dp, already converted to pixels by dp2px, so it can go straight into the
     * Path radii below.
     */
    public static final float CORNER_RADIUS_DP = UtilRegistry.getMathUtil().dp2px(16);
    /**
     * Eight radii as x/y pairs for top-left, top-right, bottom-right and bottom-left, so only the
     * two bottom corners are rounded.
     */
    public static final float[] cornerRadii = {0, 0, 0, 0,
            CORNER_RADIUS_DP, CORNER_RADIUS_DP, CORNER_RADIUS_DP, CORNER_RADIUS_DP};

    /**
     * Rebuilt in setClipPath from clipRect on every layout; draw clips to it, and before the first
     * layout it is empty.
     */
    public Path clipPath;
    public RectF clipRect;

    /** 定位行在布局中的位置：顶部 */
    public View locationRow;
    /**
     * Rotating icon for the "locating" state; its running Animation is the flag
     * startLocatingAnimation and the visibility handler check.
     */
    public View locateIconView;
    public TextView addressText;
    /**
     * Last value handed to updateLocation, and the value isPermissionGranted reports.
     */
    public boolean hasLocationPermission;
    /**
     * Passed to getAddressId when the address row is tapped; that tap also sets it back to true.
     */
    public boolean isAddressMode = true;
    public ILocationRefreshCallback locationRefreshCallback;

    public Context context;

    public CitySelectAdapter provinceAdapter;
    public CitySelectAdapter cityAdapter;
    public CitySelectAdapter districtAdapter;
    public ListView provinceList;
    public ListView cityList;
    public ListView districtList;

    public View nationwideHeader;
    public TextView nationwideText;
    /**
     * Current path by level: 0 province, 1 city, 2 district. createAllItem reads the parent slot
     * to build a level's "全…" entry.
     */
    public final CityInfo[] selectedCities = new CityInfo[3];
    /**
     * Set when the nationwide header is chosen; the visibility handler then draws the header in
     * its selected colours.
     */
    public boolean nationwideSelected = false;

    /**
     * Adapter positions of the committed selection, saved with the snapshots below; -1 means
     * nothing is committed at that level.
     */
    public int provinceIndex = -1;
    public int districtIndex = -1;
    public int cityIndex = -1;
    /**
     * Lists that were on screen at the last committed pick. onVisibilityChanged compares them by
     * reference with adapter.items to decide whether to reload or only reselect.
     */
    public List<CityInfo> provinceSnapshot;
    public List<CityInfo> citySnapshot;
    public List<CityInfo> districtSnapshot;

    /**
     * Gets the code and name of each final pick and each location tap; null means picks are not
     * reported.
     */
    @Nullable
    public IOnCityClickListener cityClickListener;

    public SearchFilterCityListView(Context context) {
        super(context);
        initView(context, null);
    }

    public SearchFilterCityListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SearchFilterCityListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @NonNull
    @Override
    public View asView() {
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // Everything, children included, is drawn inside the rounded path set in onLayout.
        canvas.clipPath(clipPath);
        super.draw(canvas);
    }

    /**
     * All three constructors call this, so every field used later (lists, adapters, location
     * views) exists before any listener or event can touch it.
     */
    public final void initView(Context context, AttributeSet attrs) {
        setWillNotDraw(false);
        clipPath = new Path();
        clipRect = new RectF();
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);

        // Holds the three columns side by side; its height is fixed at half the display height,
        // whatever the parent allows.
        LinearLayout cityContainer = new LinearLayout(getContext());
        cityContainer.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                UtilRegistry.getDeviceUtil().getDisplayHeight() / 2));

        // 【定位行】inflate + 初始化
        View locationContainer = LayoutInflater.from(getContext()).inflate(R.layout.mo, this, false);
        this.locationRow = locationContainer.findViewById(R.id.cal);
        this.addressText = locationContainer.findViewById(R.id.can);
        this.locateIconView = locationContainer.findViewById(R.id.cam);

        // The location row is added first, so it sits above the columns in this vertical layout.
        addView(locationContainer);
        addView(cityContainer);

        // province
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        // Width 0 with weight 1: columns split the width by weight, and other methods change the
        // city column's weight to resize it.
        provinceList = createCityListView(context, params);
        provinceAdapter = new CitySelectAdapter(getContext(), null);
        // The province column gets a two-colour scheme from a resource; the city and district
        // columns use transparent for both.
        provinceAdapter.setBackgroundColors(new int[]{AppHelper.getColor(R.color.ahl), Color.TRANSPARENT});
        // The header goes in before setAdapter below, which older ListView versions need for
        // addHeaderView to work.
        addNationwideHeader();
        cityContainer.addView(provinceList);
        provinceList.setAdapter(provinceAdapter);

        // city
        cityList = new ListView(context);
        cityList.setHorizontalScrollBarEnabled(false);
        cityList.setVerticalScrollBarEnabled(false);
        cityList.setCacheColorHint(0x00000000);
        cityList.setDivider(null);
        LinearLayout.LayoutParams cityParam = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        // City and district columns stay hidden until data for them arrives.
        cityList.setVisibility(GONE);
        cityList.setLayoutParams(cityParam);
        cityAdapter = new CitySelectAdapter(getContext(), null);
        cityAdapter.setBackgroundColors(new int[]{Color.TRANSPARENT, Color.TRANSPARENT});
        cityList.setAdapter(cityAdapter);
        cityContainer.addView(cityList);

        // district
        districtList = new ListView(context);
        districtList.setHorizontalScrollBarEnabled(false);
        districtList.setVerticalScrollBarEnabled(false);
        districtList.setCacheColorHint(0x00000000);
        districtList.setDivider(null);
        LinearLayout.LayoutParams districtParam = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        districtList.setVisibility(GONE);
        districtList.setLayoutParams(districtParam);
        districtAdapter = new CitySelectAdapter(getContext(), null);
        districtAdapter.setBackgroundColors(new int[]{Color.TRANSPARENT, Color.TRANSPARENT});
        districtList.setAdapter(districtAdapter);
        cityContainer.addView(districtList);
    }

    @NonNull
    private ListView createCityListView(Context context, LinearLayout.LayoutParams params) {
        ListView listView = new ListView(context);
        listView.setHorizontalScrollBarEnabled(false);
        listView.setVerticalScrollBarEnabled(false);
        listView.setCacheColorHint(0x00000000);
        listView.setDivider(null);
        listView.setLayoutParams(params);
        return listView;
    }

    private void addNationwideHeader() {
        // Inflated without attaching, and then added as a list header, so it scrolls with the
        // province rows and takes ListView position 0.
        nationwideHeader = LayoutInflater.from(getContext()).inflate(R.layout.ml, provinceList, false);
        nationwideText = nationwideHeader.findViewById(R.id.bkm);
        nationwideText.setText("全国");
        nationwideText.setTextColor(0xFF333333);
        nationwideText.setBackgroundColor(0xFFF6F6F8);
        // Tapping "全国" is handled by ResetCityClickListener, which gets this view.
        nationwideText.setOnClickListener(new ResetCityClickListener(this));
        provinceList.addHeaderView(nationwideHeader);
    }

    /**
     * Always restores the header's normal colours. With true it sets the flag and clears the
     * province highlight with -1; with false it leaves the flag as it is.
     */
    public void setNationwideSelected(boolean isSelected) {
        nationwideText.setTextColor(0xFF333333);
        nationwideText.setBackgroundColor(0xFFF6F6F8);
        if (isSelected) {
            nationwideSelected = true;
            provinceAdapter.setSelection(-1);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Uses the measured size from this pass, so the clip follows every resize.
        clipRect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        setClipPath();
    }

    public final void startLocatingAnimation() {
        // Starts the spin only when none is running, so repeated taps don't stack animations: one
        // full turn about the icon's centre every 600 ms, repeated until cancelled.
        if (locateIconView != null && locateIconView.getAnimation() == null) {
            RotateAnimation rotateAnimation = new RotateAnimation(
                    0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(600);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            locateIconView.startAnimation(rotateAnimation);
        }
        // The status text changes even when a spin was already running.
        addressText.setText(R.string.aeo);
    }

    private void setClipPath() {
        // Resetting first keeps shapes from earlier layouts from piling up in the path.
        clipPath.reset();
        clipPath.addRoundRect(clipRect, cornerRadii, Path.Direction.CW);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Pauses the locating spin while hidden and starts it again on return; an icon with no
        // animation is left alone.
        if (locateIconView != null) {
            Animation animation = locateIconView.getAnimation();
            if (visibility == View.VISIBLE) {
                if (animation != null) {
                    animation.start();
                }
            } else {
                if (animation != null) {
                    animation.cancel();
                }
            }
        }

        // 回显选中状态
        if (visibility == VISIBLE && provinceSnapshot != null && provinceAdapter != null
                && cityAdapter != null && districtAdapter != null) {
            // Whether a district level is committed; it picks the city column weight, 1 with a
            // district column and 2 without.
            boolean hasDistrict = districtSnapshot != null;
            // A different list object means other data was browsed since the last pick, so the
            // committed list and position are put back; the same object only needs its highlight
            // moved.
            if (provinceSnapshot != provinceAdapter.items) {
                provinceAdapter.setDataAndPosition(provinceSnapshot, provinceIndex);
                if (provinceList != null) provinceList.setSelection(provinceSelection(provinceIndex));
            } else if (provinceIndex != provinceAdapter.selectedPosition) {
                provinceAdapter.setSelection(provinceIndex);
                if (provinceList != null) provinceList.setSelection(provinceSelection(provinceIndex));
                // Only on this path does a committed nationwide choice get the header's selected
                // colours back.
                if (nationwideSelected) {
                    nationwideText.setBackgroundColor(Color.TRANSPARENT);
                    nationwideText.setTextColor(UtilExport.APP.getColorById(R.color.ed));
                }
            }
            // With no committed city level, the city and district columns are emptied and hidden,
            // and the district check below is skipped.
            if (citySnapshot == null) {
                cityAdapter.setData(null);
                districtAdapter.setData(null);
                if (cityList != null) cityList.setVisibility(GONE);
                if (districtList != null) districtList.setVisibility(GONE);
                return;
            } else if (citySnapshot != cityAdapter.items) {
                cityAdapter.setDataAndPosition(citySnapshot, cityIndex);
                if (cityList != null) {
                    cityList.setSelection(citySelection(cityIndex));
                    LinearLayout.LayoutParams cityParam = (LinearLayout.LayoutParams) cityList.getLayoutParams();
                    if (cityParam != null) {
                        // For example, province 1 and city 2 gives the city column two thirds of
                        // the width when no district column is shown.
                        cityParam.weight = hasDistrict ? 1 : 2;
                        cityList.setLayoutParams(cityParam);
                    }
                    cityList.setVisibility(VISIBLE);
                }
            } else if (cityIndex != cityAdapter.selectedPosition) {
                cityAdapter.setSelection(cityIndex);
                if (cityList != null) {
                    cityList.setSelection(citySelection(cityIndex));
                    LinearLayout.LayoutParams cityParam = (LinearLayout.LayoutParams) cityList.getLayoutParams();
                    if (cityParam != null) {
                        cityParam.weight = hasDistrict ? 1 : 2;
                        cityList.setLayoutParams(cityParam);
                    }
                    cityList.setVisibility(VISIBLE);
                }
            }
            // The district column follows the same rule: clear and hide, reload, or only move the
            // highlight.
            if (districtSnapshot == null) {
                districtAdapter.setData(null);
                if (districtList != null) districtList.setVisibility(GONE);
            } else if (districtSnapshot != districtAdapter.items) {
                districtAdapter.setDataAndPosition(districtSnapshot, districtIndex);
                if (districtList != null) {
                    districtList.setSelection(districtSelection(districtIndex));
                    districtList.setVisibility(VISIBLE);
                }
            } else if (districtIndex != districtAdapter.selectedPosition) {
                districtAdapter.setSelection(districtIndex);
                if (districtList != null) {
                    districtList.setSelection(districtSelection(districtIndex));
                    districtList.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * Scroll target for the province list: the index minus 1, floored at 0. For example 5 gives 4,
     * and 1 or -1 gives 0.
     */
    public final int provinceSelection(Integer provinceIndex) {
        return provinceIndex > 1 ? provinceIndex - 1 : 0;
    }

    /**
     * The same idea with an offset of 2: 7 gives 5, and 2 or less gives 0.
     */
    public final int citySelection(Integer cityIndex) {
        return cityIndex > 2 ? cityIndex - 2 : 0;
    }

    /**
     * Offset of 3: 10 gives 7, and 3 or less gives 0.
     */
    public final int districtSelection(Integer districtIndex) {
        return districtIndex > 3 ? districtIndex - 3 : 0;
    }

    /**
     * Sets one level and clears every deeper one. For example level 1 with city C turns [P, X, Y]
     * into [P, C, null], and level 2 leaves levels 0 and 1 untouched.
     */
    public final void setLevelCity(int level, @Nullable CityInfo city) {
        for (int i = level; i < selectedCities.length; i++) {
            selectedCities[i] = (i == level) ? city : null;
        }
    }

    /**
     * Builds the "全" + parent-name row for a level by copying type, pinyin, codes and municipality
     * from selectedCities[level - 1]. It returns null for level 0, for a missing parent, or for a
     * parent of type 0.
     */
    @Nullable
    public final CityInfo createAllItem(int level) {
        int parentLevel = level - 1;
        CityInfo parentCityInfo = null;
        if (parentLevel >= 0 && parentLevel < selectedCities.length) {
            parentCityInfo = selectedCities[parentLevel];
        }
        CityInfo allInfo = null;
        // Example: with province "X" of non-zero type selected, level 1 gets a row "全X" that
        // carries X's own code, so picking it reports the province.
        if (parentCityInfo != null && parentCityInfo.getType() != 0) {
            allInfo = new CityInfo();
            allInfo.setName(StringBuilderHelper.newBuilderWithString("全").append(parentCityInfo.getName()).toString());
            allInfo.setType(parentCityInfo.getType());
            allInfo.setPinyin(parentCityInfo.getPinyin());
            allInfo.setParentCode(parentCityInfo.getParentCode());
            allInfo.setCode(parentCityInfo.getCode());
            allInfo.setMunicipality(parentCityInfo.getMunicipality());
        }
        return allInfo;
    }

    /**
     * Wraps the request in a CityCacheHolder with this view as its callback; the answer comes back
     * through eventCallBackMainThread. cityType is the level to load, and page 1 asks for a full
     * saved path.
     */
    public final void requestCities(int cityType, int cityPage, long cityVersion, boolean cityLoaded) {
        CityCacheHolder hold = new CityCacheHolder();
        hold.cityType = cityType;
        hold.cityPage = cityPage;
        hold.cityVersion = cityVersion;
        hold.cityLoaded = cityLoaded;
        hold.setCallBack(this);
        EventProxy.postModuleEvent(hold);
    }

    @Override
    public boolean isPermissionGranted() {
        return hasLocationPermission;
    }

    @Override
    public void eventCallBack(CallbackEvent te) {
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent te) {
        // Runs on the main thread, so the replies can update the adapters and views directly.
        if (te instanceof CityCacheHolder) {
            CityCacheHolder hold = (CityCacheHolder) te;
            // Page 1 carries every level of a saved path; any other page carries one level's list
            // at key index 0.
            if (1 == hold.cityPage) {
                updateCityCacheData(hold);
            } else {
                updateCityData(hold);
            }
        }
    }

    /**
     * Fills a single column by cityType. The committed snapshots are left alone here, so browsing
     * stays uncommitted until a leaf is picked.
     */
    private void updateCityData(CityCacheHolder hold) {
        // The list is changed in place when the "全…" row is added below.
        List<CityInfo> list = hold.cityCache.getValue(0);
        CityInfo allCity;
        switch (hold.cityType) {
            case 0:
                provinceList.setVisibility(VISIBLE);
                cityList.setVisibility(GONE);
                districtList.setVisibility(GONE);
                provinceAdapter.setData(list);
                cityAdapter.setData(null);
                districtAdapter.setData(null);
                // Unlike the other levels, the province list is recorded as committed as soon as
                // it loads.
                provinceSnapshot = provinceAdapter.items;
                break;
            case 1:
                // This reads selectedCities[0], so the province click must have called
                // setLevelCity(0, …) before this reply arrives.
                allCity = createAllItem(1);
                if (list != null && allCity != null) {
                    list.add(0, allCity);
                }
                LinearLayout.LayoutParams cityParam1 = (LinearLayout.LayoutParams) cityList.getLayoutParams();
                if (cityParam1 != null) {
                    // No district column is shown yet, so the city column takes weight 2 beside
                    // the province column's 1.
                    cityParam1.weight = 2;
                    cityList.setLayoutParams(cityParam1);
                }
                cityList.setVisibility(VISIBLE);
                districtList.setVisibility(GONE);
                cityAdapter.setData(list);
                districtAdapter.setData(null);
                break;
            case 2:
                allCity = createAllItem(2);
                if (list != null && allCity != null) {
                    list.add(0, allCity);
                }
                LinearLayout.LayoutParams cityParam2 = (LinearLayout.LayoutParams) cityList.getLayoutParams();
                if (cityParam2 != null) {
                    // Three visible columns share the width equally at weight 1 each.
                    cityParam2.weight = 1;
                    cityList.setLayoutParams(cityParam2);
                }
                LinearLayout.LayoutParams districtParam = (LinearLayout.LayoutParams) districtList.getLayoutParams();
                if (districtParam != null) {
                    districtParam.weight = 1;
                    districtList.setLayoutParams(districtParam);
                }
                districtList.setVisibility(VISIBLE);
                districtAdapter.setData(list);
                break;
            default:
                break;
        }
    }

    /**
     * Restores a saved path of up to three levels. Each key is the selected position and each
     * value that level's list. An empty reply falls back to a plain province request.
     */
    private void updateCityCacheData(CityCacheHolder hold) {
        KeyValueList<Integer, List<CityInfo>> cityCache = hold.cityCache;
        // Null or empty cache: load provinces from scratch instead.
        if (null == cityCache || 0 == cityCache.size) {
            requestCities(0, 0, 0, false);
            return;
        }
        // Default name reported when no level has a valid selection; the code then stays null and
        // is sent as "".
        String cityName = AppHelper.getString(R.string.bse);
        Long cityCode = null;
        // Any entries past three are ignored, because only three columns exist.
        int cacheSize = cityCache.size > 3 ? 3 : cityCache.size;
        switch (cacheSize) {
            case 3:
                LinearLayout.LayoutParams cityParam2 = (LinearLayout.LayoutParams) cityList.getLayoutParams();
                if (cityParam2 != null) {
                    cityParam2.weight = 1;
                    cityList.setLayoutParams(cityParam2);
                }
                LinearLayout.LayoutParams districtParam = (LinearLayout.LayoutParams) districtList.getLayoutParams();
                if (districtParam != null) {
                    districtParam.weight = 1;
                    districtList.setLayoutParams(districtParam);
                }
                cityList.setVisibility(VISIBLE);
                districtList.setVisibility(VISIBLE);
                break;
            case 2:
                LinearLayout.LayoutParams cityParam1 = (LinearLayout.LayoutParams) cityList.getLayoutParams();
                if (cityParam1 != null) {
                    cityParam1.weight = 2;
                    cityList.setLayoutParams(cityParam1);
                }
                cityList.setVisibility(VISIBLE);
                districtList.setVisibility(GONE);
                break;
        }
        // The old committed state is cleared before the loop records the restored one, level by
        // level.
        provinceSnapshot = null;
        citySnapshot = null;
        districtSnapshot = null;
        provinceIndex = -1;
        districtIndex = -1;
        cityIndex = -1;
        for (int i = 0; i < cacheSize; i++) {
            List<CityInfo> list = cityCache.getValue(i);
            Integer selectedPosition = cityCache.getKey(i);
            if (selectedPosition == null) {
                selectedPosition = -1;
            }
            // Out-of-range or missing positions select nothing at that level. The last valid level
            // wins the reported name and code, e.g. province P then city C reports C.
            if (selectedPosition > -1 && null != list && selectedPosition < list.size()) {
                CityInfo selectedCity = list.get(selectedPosition);
                setLevelCity(i, selectedCity);
                if (selectedCity != null) {
                    cityName = selectedCity.getName();
                    cityCode = selectedCity.getCode();
                }
            }
            // Relies on setLevelCity having stored the parent during the previous loop pass, so
            // level i gets its "全…" row from level i-1.
            CityInfo allCity = createAllItem(i);
            if (null != list && allCity != null) {
                list.add(0, allCity);
                // The inserted row moves every item down one, so the saved position is shifted to
                // match; a missing position (-1) becomes 0, the "全…" row.
                selectedPosition += 1;
            }
            // Each level is committed straight away, so showing the panel later brings back this
            // restored path.
            if (0 == i) {
                provinceAdapter.setData(list);
                provinceAdapter.setSelection(selectedPosition);
                provinceList.setSelection(provinceSelection(selectedPosition));
                provinceSnapshot = provinceAdapter.items;
                provinceIndex = provinceAdapter.selectedPosition;
            } else if (1 == i) {
                cityAdapter.setData(list);
                cityAdapter.setSelection(selectedPosition);
                cityList.setSelection(citySelection(selectedPosition));
                cityList.setVisibility(VISIBLE);
                citySnapshot = cityAdapter.items;
                cityIndex = cityAdapter.selectedPosition;
            } else if (2 == i) {
                districtAdapter.setData(list);
                districtAdapter.setSelection(selectedPosition);
                districtList.setSelection(districtSelection(selectedPosition));
                districtList.setVisibility(VISIBLE);
                districtSnapshot = districtAdapter.items;
                districtIndex = districtAdapter.selectedPosition;
            }
        }
        // Reports the deepest restored choice, or the default name when nothing was selected.
        if (cityName != null && cityName.length() > 0 && cityClickListener != null) {
            cityClickListener.onCityClick(cityCode == null ? "" : cityCode.toString(), cityName);
        }
    }

    /**
     * Installs the click handlers for all three columns and the location row. Until setDefault or
     * setSelect calls this, taps on those rows do nothing.
     */
    public final void setItemListeners() {
        provinceAdapter.itemClickListener = new ConditionItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Passing false only restores the header's normal colours, so a province pick no
                // longer looks like "全国".
                setNationwideSelected(false);
                provinceAdapter.setSelection(position);
                CityInfo cityInfo = (CityInfo) provinceAdapter.getItem(position);
                setLevelCity(0, cityInfo);
                // A position with no CityInfo clears all committed state and loads nothing more.
                if (null == cityInfo) {
                    provinceSnapshot = null;
                    provinceIndex = -1;
                    citySnapshot = null;
                    cityIndex = -1;
                    districtSnapshot = null;
                    districtIndex = -1;
                    return;
                }
                // Loads this province's cities; the reply goes to updateCityData case 1.
                requestCities(1, 0, cityInfo.getCode(), false);
                cityList.setSelection(0);
                cityList.setVisibility(View.VISIBLE);
            }
        };

        cityAdapter.itemClickListener = new ConditionItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Setting level 1 also clears any district from a previous city.
                CityInfo cityInfo = (CityInfo) cityAdapter.getItem(position);
                setLevelCity(1, cityInfo);
                if (cityInfo == null) return;
                boolean hasDistrict;
                // Row 0 can be the "全…" entry, which always stops here. Any other row first asks
                // CityDataDao whether it has children.
                if (position == 0) {
                    String name = cityInfo.getName();
                    hasDistrict = name != null && !name.startsWith("全")
                            && CityDataDao.getInstance().hasSubset(cityInfo.getCode());
                } else {
                    hasDistrict = true;
                }
                // A city with districts only loads the next column; otherwise it is the final pick
                // and is reported and committed.
                if (hasDistrict && CityDataDao.getInstance().hasSubset(cityInfo.getCode())) {
                    requestCities(2, 0, cityInfo.getCode(), false);
                    cityAdapter.setSelection(position);
                } else {
                    districtAdapter.setData(null);
                    districtList.setSelection(0);
                    districtList.setVisibility(GONE);
                    String cityName = cityInfo.getName();
                    Long cityCode = cityInfo.getCode();
                    // The leading "全" is dropped, so "全X" is reported as "X" with the parent's
                    // code.
                    if (position == 0 && cityName != null && cityName.startsWith("全")) {
                        if (cityName.length() > 1) {
                            cityName = cityName.substring(1);
                        }
                    }
                    if (cityClickListener != null) {
                        cityClickListener.onCityClick(String.valueOf(cityCode), cityName);
                    }
                    cityAdapter.setSelection(position);
                    // A city-level pick has no district, so the district part of the committed
                    // state is cleared.
                    districtSnapshot = null;
                    districtIndex = -1;
                    provinceSnapshot = provinceAdapter.items;
                    provinceIndex = provinceAdapter.selectedPosition;
                    citySnapshot = cityAdapter.items;
                    cityIndex = cityAdapter.selectedPosition;
                    nationwideSelected = false;
                }
            }
        };

        districtAdapter.itemClickListener = new ConditionItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A district pick is always final: it is reported and commits all three levels.
                districtAdapter.setSelection(position);
                CityInfo cityInfo = (CityInfo) districtAdapter.getItem(position);
                setLevelCity(2, cityInfo);
                if (cityInfo == null) return;

                String cityName = cityInfo.getName();
                Long cityCode = cityInfo.getCode();

                // A position-0 entry named "全…" is the "all" entry, so its first character is
                // dropped and "全X" reports "X".
                if (position == 0 && cityName != null && cityName.startsWith("全")) {
                    if (cityName.length() > 1) {
                        cityName = cityName.substring(1);
                    }
                }

                if (cityClickListener != null) {
                    cityClickListener.onCityClick(String.valueOf(cityCode), cityName);
                }
                // All three columns are recorded so that reopening the panel brings back exactly
                // this path.
                provinceSnapshot = provinceAdapter.items;
                provinceIndex = provinceAdapter.selectedPosition;
                citySnapshot = cityAdapter.items;
                cityIndex = cityAdapter.selectedPosition;
                districtSnapshot = districtAdapter.items;
                districtIndex = districtAdapter.selectedPosition;
                nationwideSelected = false;
            }
        };

        // The whole location row starts a new fix. updateLocation later puts other listeners on
        // the address text's parent.
        locationRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 定位中动画
                startLocatingAnimation();
                // 触发定位
                getLocation();
            }
        });
    }

    /**
     * Asks LocationHelper for a position (passing false as its last argument) and hands any fix to
     * resolveAddress. A failure or a null fix shows the failure state through setLocation.
     */
    public void getLocation() {
        LocationHelper.getInstance().requestLocationWithCache(new LocationHelper.LocationCallback2() {
            @Override
            public void onLocation(LocationVo vo) {
                // A null location shows the failure state, as onLocationFail() does.
                if (vo == null) {
                    setLocation(null, true);
                    return;
                }
                SearchFilterLocationVo forModel = new SearchFilterLocationVo(
                        vo.getLatitude(), vo.getLongitude());
                resolveAddress(forModel);
            }

            @Override
            public void onLocationFail() {
                setLocation(null, true);
            }

            @Override
            public void onCompleted() {
            }
        }, false);
    }

    /**
     * Turns coordinates into an address for updateLocation. A cached address is delivered on the
     * main thread; otherwise a geocode event is posted, and AddressHelper answers the registered
     * listener.
     */
    public final void resolveAddress(SearchFilterLocationVo loc) {
        AddressHelper addressHelper = AddressHelper.SingletonHolder.instance;
        double latitude = loc.getLatitude();
        double longitude = loc.getLongitude();
        AddressHelper.OnAddressGetListener listener = new AddressHelper.OnAddressGetListener() {
            @Override
            public void onGetAddress(double latitude, double longitude, LocationAddressVo address) {
                // Address results always go through updateLocation with permission true, and then
                // the refresh callback gets the coordinates.
                SearchFilterLocationVo vo = new SearchFilterLocationVo(latitude, longitude);
                updateLocation(address, vo, true);
                if (locationRefreshCallback != null) {
                    locationRefreshCallback.onLocationRefreshed(vo);
                }
            }
        };
        // 先查地址缓存，未命中时再发起逆地理请求
        Pair<Double, Double> key = new Pair<>(latitude, longitude);
        // The cache key is the exact latitude/longitude pair, so only identical coordinates hit; a
        // collected soft reference counts as a miss.
        SoftReference<LocationAddressVo> reference = addressHelper.addressCache.get(key);
        if (reference != null) {
            LocationAddressVo cachedAddress = reference.get();
            if (cachedAddress != null) {
                // Posted to the main thread even on a hit, so the listener always runs there, as
                // it does on the request path.
                MainThreadRunner.runOnMainThread(new AddressResultRunnable(listener, latitude, longitude, cachedAddress));
                return;
            }
        }
        GeoPointModel request = new GeoPointModel();
        request.latitude = latitude;
        request.longitude = longitude;
        request.setCallBack(addressHelper);
        // The listener is stored under the same key before the event is posted, so AddressHelper
        // can find it when the reply comes back.
        addressHelper.pendingListeners.put(key, listener);
        EventProxy.postModuleEvent(request);
    }

    /**
     * Moves the location row into one of four states: no permission, failed, resolving, or showing
     * an address. Each state sets its own click action on the address text's parent.
     */
    public void updateLocation(@Nullable LocationAddressVo vo,
                               @Nullable SearchFilterLocationVo loc,
                               boolean hasLocationPermission) {

        // Stored first, so isPermissionGranted reflects this call even when it returns early.
        this.hasLocationPermission = hasLocationPermission;
        // 停止定位动画
        if (locateIconView != null) {
            Animation animation = locateIconView.getAnimation();
            if (animation != null) {
                animation.cancel();
                locateIconView.clearAnimation();
            }
        }

        // Without permission the hint text and permission click handler are set up, but the row
        // itself is hidden.
        if (!hasLocationPermission) {
            addressText.setText("开启定位可筛选同城宝贝哦，点击设置");
            ((ViewGroup) addressText.getParent()).setOnClickListener(
                    new LocationPermissionClickListener(this));
            // Returns before the address checks, so no spin or geocode starts.
            locationRow.setVisibility(GONE);
            return;
        }

        // No address and no coordinates means failure: the row shows "定位失败" and a retry handler.
        if (vo == null) {
            if (loc == null) {
                addressText.setText("定位失败");
                ((ViewGroup) addressText.getParent()).setOnClickListener(
                        new LocationFailClickListener(this));
                locationRow.setVisibility(VISIBLE);
                return;
            }
            // Coordinates but no address yet: the spin starts, and resolveAddress calls back into
            // this method with the address.
            locationRow.setVisibility(VISIBLE);
            startLocatingAnimation();
            resolveAddress(loc);
            return;
        }

        // With an address, the row shows it and tapping loads the cities for that address.
        String addressName = vo.getAddress();
        addressText.setText(addressName);
        locationRow.setVisibility(VISIBLE);

        ((ViewGroup) addressText.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 1 with cityLoaded true goes through updateCityCacheData, which restores the
                // full path and reports it as well.
                long locationId = vo.getAddressId(isAddressMode);
                requestCities(0, 1, locationId, true);
                if (isAddressMode) {
                    String regionName = vo.getRegionName();
                    // Falls back to the city name when the region name is empty.
                    if (UtilExport.STRING.isEmpty(regionName)) {
                        regionName = vo.getCityName();
                    }
                    setNationwideSelected(false);
                    if (cityClickListener != null) {
                        cityClickListener.onCityClick(String.valueOf(locationId), regionName);
                    }
                }
                // After any tap the mode is true, so the next tap reports the region too.
                if (!isAddressMode) {
                    isAddressMode = true;
                }
            }
        });
    }

    @Override
    public void setDefault() {
        // Clears the committed state and reloads provinces from scratch, so reopening shows
        // nothing picked.
        provinceSnapshot = null;
        citySnapshot = null;
        districtSnapshot = null;
        provinceIndex = -1;
        districtIndex = -1;
        cityIndex = -1;
        requestCities(0, 0, 0, false);
        // Listeners go in here, so this call (or setSelect) must run before taps on the lists have
        // any effect.
        setItemListeners();
    }

    @Override
    public void setLocation(@Nullable SearchFilterLocationVo location,
                            boolean hasLocationPermission) {
        // Used with coordinates to resolve an address, or with null to show the failure state.
        updateLocation(null, location, hasLocationPermission);
    }

    @Override
    public void setOnCityClickListener(@NonNull IOnCityClickListener listener) {
        this.cityClickListener = listener;
    }

    @Override
    public void setLocationRefreshCallback(@NonNull ILocationRefreshCallback callback) {
        this.locationRefreshCallback = callback;
    }

    @Override
    public void setSelect(@NonNull String gmlCity) {
        // Text that is not a number is logged and treated as -1; that goes down the page-1 restore
        // path like any non-zero code.
        long cityCode;
        try {
            cityCode = Long.parseLong(gmlCity);
        } catch (Exception e) {
            e.printStackTrace();
            cityCode = -1L;
        }
        // Code 0 means nationwide: the header is drawn as selected, provinces are requested, and
        // "0"/"全国" is reported right away.
        if (cityCode == 0L) {
            nationwideSelected = true;
            nationwideText.setBackgroundColor(Color.TRANSPARENT);
            nationwideText.setTextColor(UtilExport.APP.getColorById(R.color.ed));
            requestCities(0, 0, cityCode, true);
            if (cityClickListener != null) {
                cityClickListener.onCityClick("0", "全国");
            }
        } else {
            // Any other code asks for the full saved path for that code; updateCityCacheData then
            // restores the columns and reports the deepest choice.
            requestCities(0, 1, cityCode, true);
        }
        // Listeners are installed on both branches, so item taps work after any call here.
        setItemListeners();
    }
}
