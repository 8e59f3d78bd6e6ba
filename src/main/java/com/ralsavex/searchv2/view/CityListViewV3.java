/*
 * Shows a location row above a three-column cascading region picker (left, middle and right
 * ListViews), with the bottom corners clipped round. Each selection posts a CityListEvent on
 * EventBus with this view as the callback, and the reply arrives in eventCallBackMainThread. A
 * reply with result type 1 rebuilds every column from a full selection path in
 * applyCityListResponse; any other reply fills one column in applyCityListChange. The vos array
 * holds the picked item per level, and createHeadVo reads the level above it to prepend a head
 * item to the child column. The mL* list and position fields keep the last committed selection so
 * that onVisibilityChanged can put it back when the view is shown again; item clicks stay unwired
 * until setDefault or setDefault(String) runs initItemClick.
 */
package com.ralsavex.searchv2.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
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

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.CityAdapter;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.event.city.CityListEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.utils.CityGeocoder;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.LocationHelper;
import com.dortefen.ralsavex.utils.data.CityDataManager;
import com.dortefen.ralsavex.utils.data.IndexedMap;
import com.dortefen.ralsavex.view.ConditionItemClickListener;
import com.dortefen.ralsavex.view.search.LocationInterface;
import com.dortefen.ralsavex.vo.LocationInfo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.ralsavex.base.permission.PermissionManager;
import com.ralsavex.base.permission.PermissionValue;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.util.common.StringUtils;

import java.util.List;

/**
 * 选择城市
 */
public class CityListViewV3 extends LinearLayout implements EventCallback {
    /**
     * Prefix put before a parent's name to build the head item of the child column; click handlers
     * cut its length off again before reporting, so the prefix plus X is reported as X.
     */
    private final String TOTAL_NAME = "全";
    private final String KEY = "areaid";
    private final String SEARCH_SAVE_KEY = "SEARCH_CITY_HISTORY";
    private ListView mLeftListView;
    private ListView mMiddleListView;
    private ListView mRightListView;
    /**
     * Passed to LocationInfo.getCityCode and decides whether a location-row click also reports the
     * city; each such click sets it back to true.
     */
    private boolean mHumanClick = true;

    /**
     * Picked CityInfo per level, from 0 (left) to 2 (right). addVo writes one level and nulls the
     * deeper ones, and createHeadVo reads level i-1 to build the head item of level i.
     */
    private final CityInfo[] vos = new CityInfo[3];

    private CityAdapter mLeftAdapter;
    private CityAdapter mMiddleAdapter;
    private CityAdapter mRightAdapter;
    private View mHeader4Total;
    private TextView mNationwide;

    private LocationInterface mLocationListener;
    public View mRefLocationView;
    private View mRefLocationAnimView;
    private TextView mLocationResult;
    private Context mContext;
    private boolean locationEnabled;

    /**
     * Set when the header row is chosen and cleared when a middle or right item is committed;
     * onVisibilityChanged reads it to highlight the header again.
     */
    private boolean mIsNationwideSelected = false;
    private int mLastLeftClick = -1;

    /**
     * Snapshot of the last committed lists and their selected adapter positions, where -1 means
     * none; onVisibilityChanged compares these with the adapters and restores them.
     */
    private List<CityInfo> mLLeftList;
    private List<CityInfo> mLMidList;
    private List<CityInfo> mLRightList;
    private int mLLeftListPosition = -1;
    private int mLRightListPosition = -1;
    private int mLMidListPosition = -1;

    private CityClickListener cityClickListener;

    public void setCityClickedListener(CityClickListener cityClickListener) {
        this.cityClickListener = cityClickListener;
    }

    private LocationRefreshCallback locationRefreshCallback;

    public void setLocationRefreshCallback(LocationRefreshCallback locationRefreshCallback) {
        this.locationRefreshCallback = locationRefreshCallback;
    }

    public interface CityClickListener {
        void onCityClicked(String cityCode, String cityName);
    }

    public interface LocationRefreshCallback {
        void onLocationRefreshed(LocationVo vo, LocationInfo result);
    }

    public CityListViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CityListViewV3(Context context) {
        super(context);
        init(context, null);
    }

    @TargetApi(11)
    public CityListViewV3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * 16dp turned into pixels once, when the class loads.
     */
    private static final float cornerRadiusPx = StringUtils.getDimensionUtil().dp2px(16);
    /**
     * Path.addRoundRect takes x/y radius pairs for top-left, top-right, bottom-right and
     * bottom-left, so the four leading zeros keep the top corners square.
     */
    private static final float[] cornerRadii = new float[]{0, 0, 0, 0, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx};
    private Path roundPath;
    private RectF mRectF;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The rect is rebuilt on every layout so the clip path follows size changes.
        mRectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        setRoundPath();
    }

    @Override
    public void draw(Canvas canvas) {
        // view上的圆角无法直接用背景实现，这里只裁剪下边的圆角
        canvas.clipPath(roundPath);
        // The clip is set before super.draw, so the background, children and foreground are all
        // kept inside the path.
        super.draw(canvas);
    }

    private void setRoundPath() {
        // addRoundRect appends a contour, so without the reset every layout would add another
        // rectangle to the path.
        roundPath.reset();
        roundPath.addRoundRect(mRectF, cornerRadii, Path.Direction.CW);
    }

    private void init(Context context, AttributeSet attrs) {
        // 需要走draw()来裁剪圆角
        setWillNotDraw(false);
        // Created here because onLayout and draw use them on every pass.
        roundPath = new Path();
        mRectF = new RectF();

        mContext = context;
        setOrientation(VERTICAL);

        LinearLayout layout = new LinearLayout(getContext());
        // The column row is fixed at half the screen height when the view is built.
        layout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StringUtils.getDeviceUtil().getScreenHeight() / 2));
        // Inflated with this as parent but not attached, so the XML layout params apply; adding it
        // first puts the location row above the columns.
        View location = LayoutInflater.from(getContext()).inflate(R.layout.layout_city_location, this, false);

        mRefLocationView = location.findViewById(R.id.refresh_location);
        mLocationResult = location.findViewById(R.id.location_result);
        mRefLocationAnimView = location.findViewById(R.id.refresh_location_anim);
        addView(location);
        addView(layout);
        // Each column starts at width 0 and weight 1. Middle and right start GONE, so the left
        // column fills the row until data arrives.
        mLeftListView = createLeftListView(context, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        mLeftAdapter = new CityAdapter(getContext(), null);
        mLeftAdapter.setColors(new int[]{ResourceUtils.getColor(R.color.city_list_left_bg), 0});
        // The header is added before setAdapter, which ListView required on older platform
        // versions.
        addLeftListHeads();
        layout.addView(mLeftListView);
        mLeftListView.setAdapter(mLeftAdapter);
        mMiddleListView = new ListView(context);
        mMiddleListView.setHorizontalScrollBarEnabled(false);
        mMiddleListView.setVerticalScrollBarEnabled(false);
        mMiddleListView.setCacheColorHint(0);
        mMiddleListView.setDivider(null);
        LayoutParams lp = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        mMiddleListView.setVisibility(GONE);
        mMiddleListView.setLayoutParams(lp);
        mMiddleAdapter = new CityAdapter(getContext(), null);
        mMiddleAdapter.setColors(new int[]{0, 0});
        mMiddleListView.setAdapter(mMiddleAdapter);
        layout.addView(mMiddleListView);

        mRightListView = new ListView(context);
        mRightListView.setHorizontalScrollBarEnabled(false);
        mRightListView.setVerticalScrollBarEnabled(false);
        mRightListView.setCacheColorHint(0);
        mRightListView.setDivider(null);
        lp = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        mRightListView.setVisibility(GONE);
        mRightListView.setLayoutParams(lp);
        mRightAdapter = new CityAdapter(getContext(), null);
        mRightAdapter.setColors(new int[]{0, 0});
        mRightListView.setAdapter(mRightAdapter);
        layout.addView(mRightListView);
    }

    /**
     * Gives the left column the same setup as the other two: no scrollbars, no divider and a
     * transparent cache hint.
     */
    private ListView createLeftListView(Context context, LayoutParams lp) {
        ListView listView = new ListView(context);
        listView.setHorizontalScrollBarEnabled(false);
        listView.setVerticalScrollBarEnabled(false);
        listView.setCacheColorHint(0);
        listView.setDivider(null);
        listView.setLayoutParams(lp);

        return listView;
    }

    /**
     * Puts the header row back to its unselected colours. With true it also marks the header as
     * chosen and clears the left adapter's selection with -1.
     */
    private void resetLeftListHeads(boolean isCheckNationwide) {
        mNationwide.setTextColor(0xff333333);
        mNationwide.setBackgroundColor(0xFFF6F6F8);
        if (isCheckNationwide) {
            mIsNationwideSelected = true;
            mLeftAdapter.setSelectedItem(-1);
        }
    }

    /**
     * Tells the location listener, if one is set, that a choice was made.
     */
    private void onSelectedCity() {
        if (mLocationListener != null) {
            mLocationListener.click(true);
        }
    }

    // 添加全国heads
    private void addLeftListHeads() {
        mHeader4Total = LayoutInflater.from(getContext()).inflate(R.layout.item_city_nationwide_header, mLeftListView, false);
        mNationwide = mHeader4Total.findViewById(R.id.nationwide_text);
        mNationwide.setText("全国");
        mNationwide.setTextColor(0xff333333);
        mNationwide.setBackgroundColor(0xFFF6F6F8);
        mNationwide.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A header click collapses the middle and right columns, empties their adapters
                // and reports code "0".
                mLastLeftClick = 1;
                resetLeftListHeads(true);
                mMiddleListView.setVisibility(View.GONE);
                mRightListView.setVisibility(View.GONE);

                mRightAdapter.setList(null);
                mMiddleAdapter.setList(null);

                // The highlight comes after resetLeftListHeads(true), because that call first
                // paints the unselected colours.
                mNationwide.setBackgroundColor(0);
                mNationwide.setTextColor(0xFFFB5329);
                onSelectedCity();
                cityClickListener.onCityClicked("0", "全国");

                // Clears the committed levels below the left list but keeps mLLeftList, so a later
                // restore shows the same left list with nothing selected.
                mLLeftListPosition = -1;
                mLMidList = null;
                mLMidListPosition = -1;
                mLRightList = null;
                mLRightListPosition = -1;
            }
        });
        mLeftListView.addHeaderView(mHeader4Total);
    }

    /**
     * Clears the snapshot, asks for the top-level list (column 0, request type 0, code 0) and
     * wires the item clicks.
     */
    public void setDefault() {
        mLLeftList = null;
        mLMidList = null;
        mLRightList = null;
        mLLeftListPosition = -1;
        mLRightListPosition = -1;
        mLMidListPosition = -1;
        cityEventRequest(0, 0, 0, false);
        initItemClick();
    }

    /**
     * If the id does not parse, cityId stays -1 and the else branch runs; for example "abc" leads
     * to cityEventRequest(0, 1, -1, true).
     */
    public void setDefault(String id) {
        long cityId = -1;
        try {
            cityId = Long.parseLong(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Id 0 selects the header row and reports code "0" right away.
        if (cityId == 0) {
            mIsNationwideSelected = true;
            mNationwide.setBackgroundColor(0);
            mNationwide.setTextColor(0xFFFB5329);
            cityEventRequest(0, 0, cityId, true);
            cityClickListener.onCityClicked("0", "全国");
        } else {
            cityEventRequest(0, 1, cityId, true);
        }
        initItemClick();
    }

    public boolean getLocationEnabled() {
        return this.locationEnabled;
    }

    /**
     * Sets the location row to one of three states: location off, no fix, or a resolved address.
     * It also decides what a click on the row does.
     */
    public void setLocation(LocationInfo vo, boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
        // A refresh tap starts an endless rotation, so each result stops it here.
        if (mRefLocationAnimView != null) {
            Animation animation = mRefLocationAnimView.getAnimation();
            if (animation != null) {
                animation.cancel();
                mRefLocationAnimView.clearAnimation();
            }
        }
        if (!locationEnabled) {
            mLocationResult.setText("开启定位可筛选同城宝贝哦，点击设置");
            ((ViewGroup) mLocationResult.getParent()).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A permission request needs an Activity; for any other context only a warning
                    // toast is shown.
                    if (mContext instanceof Activity) {
                        PermissionManager.getInstance().requestPermissions((Activity) mContext, new PermissionManager.Callback() {
                            @Override
                            public void doNext() {
                                // Once permission is granted, the location lookup starts directly.
                                getLocation();
                            }

                            @Override
                            public void onCancel() {
                            }
                        }, false, new PermissionValue("android.permission.ACCESS_COARSE_LOCATION", true));
                    } else {
                        ZZToast.make("您当前尚未开启定位功能", ToastStyle.WARNING).show();
                    }
                }
            });
            // With location off, the refresh control is hidden; the other two states show it.
            mRefLocationView.setVisibility(GONE);
        } else if (vo == null) {
            mLocationResult.setText("定位失败");
            ((ViewGroup) mLocationResult.getParent()).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    ZZToast.make("定位失败", ToastStyle.WARNING).show();
                }
            });
            mRefLocationView.setVisibility(VISIBLE);
        } else {
            final String address = vo.getAddress();
            mLocationResult.setText(address);
            mRefLocationView.setVisibility(VISIBLE);
            ((ViewGroup) mLocationResult.getParent()).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Requests the full selection path for the located city, the same call that
                    // setDefault(String) makes for a non-zero id.
                    long cityId = vo.getCityCode(mHumanClick);
                    cityEventRequest(0, 1, cityId, true);
                    if (mHumanClick) {
                        onSelectedCity();
                        cityClickListener.onCityClicked(String.valueOf(cityId), vo.getCityName());
                    }
                    if (!mHumanClick) mHumanClick = true;
                }
            });
        }
    }


    /**
     * Asks LocationHelper for a fix and passes each result to resolveLocationCity; completion
     * needs no work.
     */
    private void getLocation() {
        LocationHelper.getInstance().requestLocation(new LocationHelper.Callback() {
            @Override
            public void onLocation(LocationVo vo) {
                resolveLocationCity(vo);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    private void resolveLocationCity(final LocationVo vo) {
        // Turns the coordinates into a LocationInfo. setLocation(…, true) then rebuilds the row
        // and stops the spin, and the refresh callback gets both the raw fix and the resolved
        // info.
        CityGeocoder.getInstance().resolve(vo.getLatitude(), vo.getLongitude(), (double latitude, double longitude, LocationInfo locationInfo) -> {
            setLocation(locationInfo, true);
            if (locationRefreshCallback != null) {
                locationRefreshCallback.onLocationRefreshed(vo, locationInfo);
            }
        });
    }

    /**
     * Wires clicks for the three adapters and the refresh control; this is called only from the
     * setDefault overloads.
     */
    private void initItemClick() {
        mLeftAdapter.setItemClickListener(new ConditionItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mLastLeftClick = position + 3;
                // Passing false un-highlights the header without changing mIsNationwideSelected.
                resetLeftListHeads(false);

                mLeftAdapter.setSelectedItem(position);
                CityInfo vo = (CityInfo) mLeftAdapter.getItem(position);
                // Records level 0 and clears levels 1 and 2, so the head item of the middle column
                // is built from this item.
                addVo(0, vo);
                if (vo == null) {
                    mLLeftList = null;
                    mLLeftListPosition = -1;
                    mLMidList = null;
                    mLMidListPosition = -1;
                    mLRightList = null;
                    mLRightListPosition = -1;
                } else {
                    // Asks for the middle column of this item. The middle column is shown and
                    // scrolled to the top now, and its list is replaced when the reply comes. The
                    // snapshot is not touched until a final choice is made.
                    cityEventRequest(1, 0, vo.getCode(), false);
                    mMiddleListView.setSelection(0);
                    mMiddleListView.setVisibility(View.VISIBLE);
                }
            }
        });

        mMiddleAdapter.setItemClickListener(new ConditionItemClickListener() {

            @Override
            public void onItemClick(int position) {

                // Position 0 may be the head item from createHeadVo, which carries the parent's
                // own code.
                CityInfo vo = (CityInfo) mMiddleAdapter.getItem(position);
                addVo(1, vo);
                if (vo != null) {
                    // 有下级区域时才请求右侧列表
                    boolean needRequestRight;
                    // A head item's name starts with the prefix, so clicking it reports the parent
                    // instead of opening the right column; any other row opens the right column
                    // only if it has children.
                    if (position == 0) {
                        String cityName = vo.getName();
                        needRequestRight = cityName != null && !cityName.startsWith("全")
                                && CityDataManager.getInstance().hasChildren(vo.getCode());
                    } else {
                        needRequestRight = true;
                    }
                    // Opens the right column only when CityDataManager reports child areas for
                    // this code.
                    if (needRequestRight && CityDataManager.getInstance().hasChildren(vo.getCode())) {
                        cityEventRequest(2, 0, vo.getCode(), false);
                        mMiddleAdapter.setSelectedItem(position);
                    } else {
                        // Final choice at this level: empty and hide the right column, report the
                        // city, then commit the snapshot.
                        mRightAdapter.setList(null);
                        mRightListView.setSelection(0);
                        mRightListView.setVisibility(View.GONE);

                        onSelectedCity();
                        String cityName = vo.getName();
                        Long cityCode = vo.getCode();
                        if (position == 0) {
                            // The prefix is cut only when the name is longer than it, so the
                            // prefix plus X becomes X while a name made of the prefix alone stays
                            // as it is.
                            if (cityName != null && cityName.startsWith("全") && cityName.length() > TOTAL_NAME.length()) {
                                cityName = cityName.substring(TOTAL_NAME.length());
                            }
                            cityClickListener.onCityClicked(String.valueOf(cityCode), cityName);
                        } else {
                            cityClickListener.onCityClicked(String.valueOf(cityCode), cityName);
                        }
                        mMiddleAdapter.setSelectedItem(position);
                        // Commits the left and middle lists and positions, with no right level.
                        mLRightList = null;
                        mLRightListPosition = -1;
                        mLLeftList = mLeftAdapter.getList();
                        mLLeftListPosition = mLeftAdapter.getSelectedItem();
                        mLMidList = mMiddleAdapter.getList();
                        mLMidListPosition = mMiddleAdapter.getSelectedItem();
                        mIsNationwideSelected = false;
                    }
                }
            }
        });

        mRightAdapter.setItemClickListener(new ConditionItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Right-column items have no deeper level, so each non-null click reports and
                // commits all three levels.
                mRightAdapter.setSelectedItem(position);
                CityInfo vo = (CityInfo) mRightAdapter.getItem(position);
                addVo(2, vo);
                if (vo != null) {
                    String cityName = vo.getName();
                    Long cityCode = vo.getCode();

                    onSelectedCity();
                    // Position 0 here is the head item when one was inserted. The first
                    // TOTAL_NAME.length() characters are then cut before reporting.
                    CityInfo midVo = getVo(1);
                    // This follows createHeadVo(2), which only inserts a head when the level-1
                    // pick has a non-zero type.
                    if (position == 0 && midVo != null && midVo.getType() != 0) {
                        if (cityName != null && cityName.length() > TOTAL_NAME.length()) {
                            cityName = cityName.substring(TOTAL_NAME.length());
                        }
                        cityClickListener.onCityClicked(String.valueOf(cityCode), cityName);
                    } else {
                        cityClickListener.onCityClicked(String.valueOf(cityCode), cityName);
                    }
                    // Commits all three lists and positions, and clears the header flag.
                    mLLeftList = mLeftAdapter.getList();
                    mLLeftListPosition = mLeftAdapter.getSelectedItem();
                    mLMidList = mMiddleAdapter.getList();
                    mLMidListPosition = mMiddleAdapter.getSelectedItem();
                    mLRightList = mRightAdapter.getList();
                    mLRightListPosition = mRightAdapter.getSelectedItem();
                    mIsNationwideSelected = false;
                }
            }
        });
        mRefLocationView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mRefLocationAnimView != null) {
                    Animation animation = mRefLocationAnimView.getAnimation();
                    // Starts a rotation only when none is attached, so repeated taps do not stack.
                    // Each turn takes 600 ms at constant speed and repeats until setLocation or a
                    // visibility change cancels it.
                    if (animation == null) {
                        animation = new RotateAnimation(0, 360,
                                RotateAnimation.RELATIVE_TO_SELF,
                                0.5f,
                                RotateAnimation.RELATIVE_TO_SELF,
                                0.5f);
                        animation.setDuration(600);
                        LinearInterpolator lin = new LinearInterpolator();
                        animation.setInterpolator(lin);
                        animation.setRepeatCount(Animation.INFINITE);
                        mRefLocationAnimView.startAnimation(animation);
                    }
                }
                // Shows the locating text, then runs the same lookup as the permission path.
                mLocationResult.setText(R.string.locating);
                getLocation();
            }
        });
    }


    /**
     * Builds the request: index names the target column (0 to 2), along with the request type, the
     * area code and the latest flag. The event is posted with this view as the callback, and the
     * reply comes back through eventCallBackMainThread.
     */
    private void cityEventRequest(int index, int data, long cityId, boolean lastest) {
        CityListEvent baseEvent = new CityListEvent();
        baseEvent.setIndex(index);
        baseEvent.setRequestType(data);
        baseEvent.setCityCode(cityId);
        baseEvent.setLatest(lastest);
        baseEvent.setCallBack(this);
        EventBus.post(baseEvent);
    }


    /**
     * Scrolls so the picked row sits a few rows below the top, clamped at 0. Right keeps 3 rows
     * above it, middle 2 and left 1; for example, 5 gives 2 here, 3 in calcMidPosition and 4 in
     * calcLeftPosition, while -1 gives 0.
     */
    private int calcRightPosition(Integer rightPos) {
        return rightPos > 3 ? rightPos - 3 : 0;
    }

    private int calcMidPosition(Integer midPos) {
        return midPos > 2 ? midPos - 2 : 0;
    }

    private int calcLeftPosition(Integer leftPos) {
        return leftPos > 1 ? leftPos - 1 : 0;
    }


    /**
     * Background-thread delivery needs no work; replies are handled on the main thread.
     */
    @Override
    public void eventCallBack(BaseEvent busEvent) {

    }

    @Override
    public void eventCallBackMainThread(BaseEvent busEvent) {
        if (busEvent instanceof CityListEvent) {
            CityListEvent event = (CityListEvent) busEvent;
            // Result type 1 carries a full selection path for all levels; any other result fills
            // just the column given by the event index.
            if (1 == event.getResultType()) {
                applyCityListResponse(event);
            } else {
                applyCityListChange(event);
            }
        }
    }

    // 更新点击的获取地理列表
    private void applyCityListChange(CityListEvent event) {
        // Only the first list in the map is used.
        List<CityInfo> list = event.getCityLists().valueAt(0);
        int index = event.getIndex();
        // Column 0 replaces the left list, collapses the other columns and updates the left
        // snapshot only.
        if (index == 0) {
            mLeftListView.setVisibility(View.VISIBLE);
            mMiddleListView.setVisibility(View.GONE);
            mRightListView.setVisibility(View.GONE);
            mLeftAdapter.setList(list);
            mMiddleAdapter.setList(null);
            mRightAdapter.setList(null);
            mLLeftList = mLeftAdapter.getList();
        } else if (index == 1) {
            CityInfo vo = createHeadVo(1);
            if (list != null && vo != null) {
                // The head item is added to the list the event carries.
                list.add(0, vo);
            }
            LayoutParams lp = (LayoutParams) mMiddleListView.getLayoutParams();
            if (lp != null) {
                // Weight 2 against the left column's 1 gives the middle column two thirds of the
                // width.
                lp.weight = 2;
                mMiddleListView.setLayoutParams(lp);
            }
            mMiddleListView.setVisibility(View.VISIBLE);
            mRightListView.setVisibility(View.GONE);
            mMiddleAdapter.setList(list);
            mRightAdapter.setList(null);
        } else if (index == 2) {
            CityInfo vo = createHeadVo(2);
            if (list != null && vo != null) {
                list.add(0, vo);
            }
            LayoutParams lp = (LayoutParams) mMiddleListView.getLayoutParams();
            if (lp != null) {
                // With the right column shown, all three columns have weight 1 and equal widths.
                lp.weight = 1;
                mMiddleListView.setLayoutParams(lp);
            }
            lp = (LayoutParams) mRightListView.getLayoutParams();
            if (lp != null) {
                lp.weight = 1;
                mRightListView.setLayoutParams(lp);
            }
            mRightListView.setVisibility(View.VISIBLE);
            mRightAdapter.setList(list);
        }
    }

    // 选择地理位置的回调处理
    private void applyCityListResponse(CityListEvent event) {
        // Each map entry is one level: the key is the picked position and the value is that
        // level's list.
        IndexedMap<Integer, List<CityInfo>> maps = event.getCityLists();
        // An empty reply falls back to the top-level request that setDefault() makes.
        if (maps == null || maps.size() == 0) {
            cityEventRequest(0, 0, 0, false);
            return;
        }
        // The default name is reported when no level yields a pick; cityCode then stays null and
        // is reported as "".
        String cityName = ResourceUtils.getString(R.string.city_default_name);
        Long cityCode = null;
        int size = maps.size();
        // Only the first three levels are used, one per column.
        if (size > 3) {
            size = 3;
        }
        switch (size) {
            case 1:
                mMiddleListView.setVisibility(View.GONE);
                mRightListView.setVisibility(View.GONE);
                mMiddleAdapter.setList(null);
                mRightAdapter.setList(null);
                break;
            case 2:
                LayoutParams lp = (LayoutParams) mMiddleListView.getLayoutParams();
                if (lp != null) {
                    lp.weight = 2;
                    mMiddleListView.setLayoutParams(lp);
                }
                mMiddleListView.setVisibility(View.VISIBLE);
                mRightListView.setVisibility(View.GONE);
                break;
            case 3:
                lp = (LayoutParams) mMiddleListView.getLayoutParams();
                if (lp != null) {
                    lp.weight = 1;
                    mMiddleListView.setLayoutParams(lp);
                }
                lp = (LayoutParams) mRightListView.getLayoutParams();
                if (lp != null) {
                    lp.weight = 1;
                    mRightListView.setLayoutParams(lp);
                }
                mMiddleListView.setVisibility(View.VISIBLE);
                mRightListView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // The snapshot is cleared and then rebuilt level by level as each column is filled.
        mLLeftList = null;
        mLMidList = null;
        mLRightList = null;
        mLLeftListPosition = -1;
        mLRightListPosition = -1;
        mLMidListPosition = -1;

        // Order matters: addVo(i) runs before createHeadVo(i+1) in the next pass, so each head
        // item is built from the item just picked at the level above.
        for (int i = 0; i < size; i++) {
            List<CityInfo> list = maps.valueAt(i);
            Integer pos = maps.keyAt(i);
            // A null key counts as -1, meaning no pick at this level.
            if (pos == null) {
                pos = -1;
            }
            // If the key is outside the list, no item is picked, and addVo is not called for this
            // level.
            if (pos > -1 && list != null && pos < list.size()) {
                CityInfo vo = list.get(pos);
                addVo(i, vo);
                if (vo != null) {
                    // Deeper levels overwrite these, so the deepest pick is the one reported.
                    cityName = vo.getName();
                    cityCode = vo.getCode();
                }
            }
            CityInfo headVo = createHeadVo(i);
            if (list != null && headVo != null) {
                list.add(0, headVo);
                // The head at index 0 moves the pick down one row. With keys {3, 0}, left selects
                // row 3 (level 0 has no head) and middle selects row 1 when the left pick has a
                // non-zero type.
                pos++;
            }
            if (i == 0) {
                mLeftAdapter.setList(list);
                mLeftAdapter.setSelectedItem(pos);
                mLeftListView.setSelection(calcLeftPosition(pos));
                mLLeftList = mLeftAdapter.getList();
                mLLeftListPosition = mLeftAdapter.getSelectedItem();
            } else if (i == 1) {
                mMiddleAdapter.setList(list);
                mMiddleAdapter.setSelectedItem(pos);
                mMiddleListView.setSelection(calcMidPosition(pos));
                mMiddleListView.setVisibility(View.VISIBLE);
                mLMidList = mMiddleAdapter.getList();
                mLMidListPosition = mMiddleAdapter.getSelectedItem();
            } else if (i == 2) {
                mRightAdapter.setList(list);
                mRightAdapter.setSelectedItem(pos);
                mRightListView.setSelection(calcRightPosition(pos));
                mRightListView.setVisibility(View.VISIBLE);
                mLRightList = mRightAdapter.getList();
                mLRightListPosition = mRightAdapter.getSelectedItem();
            }
        }
        // Reports the deepest pick, or the default name, only when the name is not empty.
        if (cityName != null && cityName.length() > 0) {
            cityClickListener.onCityClicked(cityCode == null ? "" : cityCode.toString(), cityName);
        }
    }

    /**
     * Copies the picked item of level i-1 with the prefixed name and the same code, so choosing it
     * picks the parent itself. It returns null for level 0, since getVo(-1) is null, or when the
     * parent's type is 0.
     */
    private CityInfo createHeadVo(int i) {
        CityInfo preVo = getVo(i - 1);
        if (preVo == null || preVo.getType() == 0) {
            return null;
        }
        CityInfo vo = new CityInfo();
        vo.setName(TOTAL_NAME + preVo.getName());
        vo.setType(preVo.getType());
        vo.setPinyin(preVo.getPinyin());
        vo.setParentCode(preVo.getParentCode());
        vo.setCode(preVo.getCode());
        vo.setMunicipality(preVo.getMunicipality());
        return vo;
    }

    /**
     * Sets level i and nulls every deeper level; for example, addVo(1, x) on [a, b, c] gives [a,
     * x, null]. Any i of 3 or more changes nothing.
     */
    private void addVo(int i, CityInfo vo) {

        for (int index = i; index < vos.length; index++) {
            if (index == i) {
                vos[index] = vo;
            } else {
                vos[index] = null;
            }
        }
    }

    /**
     * Returns null outside 0 to 2, which createHeadVo relies on for level 0.
     */
    public CityInfo getVo(int i) {
        if (i >= 0 && i < vos.length) {
            return vos[i];
        }
        return null;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Restarts or cancels the refresh spin as the view is shown or hidden.
        if (mRefLocationAnimView != null) {
            Animation animation = mRefLocationAnimView.getAnimation();
            if (visibility == VISIBLE) {
                if (null != animation) {
                    animation.start();
                }
            } else {
                if (null != animation) {
                    animation.cancel();
                }
            }
        }
        // A restore runs only when the view becomes visible and a left list has been committed.
        if (visibility == VISIBLE && mLLeftList != null && mLeftAdapter != null && mMiddleAdapter != null && mRightAdapter != null) {

            // Lists are compared by reference, so a new list with the same items still counts as
            // changed and is set again.
            if (mLLeftList != mLeftAdapter.getList()) {
                mLeftAdapter.setListWithSelection(mLLeftList, mLLeftListPosition);
                if (mLeftListView != null) {
                    mLeftListView.setSelection(calcLeftPosition(mLLeftListPosition));
                }
            } else if (mLLeftListPosition != mLeftAdapter.getSelectedItem()) {
                mLeftAdapter.setSelectedItem(mLLeftListPosition);
                if (mLeftListView != null) {
                    mLeftListView.setSelection(calcLeftPosition(mLLeftListPosition));
                }
                // The header is highlighted again only in the branch where just the position
                // changed.
                if (mIsNationwideSelected) {
                    mNationwide.setBackgroundColor(0);
                    mNationwide.setTextColor(0xFFFB5329);
                }
            }

            // Whether a right list was committed sets the middle weight: 1 shares the row equally,
            // 2 takes two thirds.
            boolean rightListVisible = mLRightList != null;
            // With no committed middle list, both deeper columns are emptied and hidden.
            if (mLMidList == null) {
                mMiddleAdapter.setList(null);
                mRightAdapter.setList(null);
                if (mMiddleListView != null) {
                    mMiddleListView.setVisibility(GONE);
                }
                if (mRightListView != null) {
                    mRightListView.setVisibility(GONE);
                }
            } else {
                if (mLMidList != mMiddleAdapter.getList()) {
                    mMiddleAdapter.setListWithSelection(mLMidList, mLMidListPosition);
                    if (mMiddleListView != null) {
                        mMiddleListView.setSelection(calcMidPosition(mLMidListPosition));
                        LayoutParams lp = (LayoutParams) mMiddleListView.getLayoutParams();
                        if (lp != null) {
                            if (rightListVisible) {
                                lp.weight = 1;
                            } else {
                                lp.weight = 2;
                            }
                            mMiddleListView.setLayoutParams(lp);
                        }
                        mMiddleListView.setVisibility(View.VISIBLE);
                    }
                } else if (mLMidListPosition != mMiddleAdapter.getSelectedItem()) {
                    mMiddleAdapter.setSelectedItem(mLMidListPosition);
                    if (mMiddleListView != null) {
                        mMiddleListView.setSelection(calcMidPosition(mLMidListPosition));
                        LayoutParams lp = (LayoutParams) mMiddleListView.getLayoutParams();
                        if (lp != null) {
                            if (rightListVisible) {
                                lp.weight = 1;
                            } else {
                                lp.weight = 2;
                            }
                            mMiddleListView.setLayoutParams(lp);
                        }
                        mMiddleListView.setVisibility(View.VISIBLE);
                    }
                }

                // A right snapshot of null empties and hides the right column; otherwise the list
                // or the selection is restored as for the other columns.
                if (mLRightList == null) {
                    mRightAdapter.setList(null);
                    if (mRightListView != null) {
                        mRightListView.setVisibility(View.GONE);
                    }
                } else if (mLRightList != mRightAdapter.getList()) {
                    mRightAdapter.setListWithSelection(mLRightList, mLRightListPosition);
                    if (mRightListView != null) {
                        mRightListView.setSelection(calcRightPosition(mLRightListPosition));
                        mRightListView.setVisibility(View.VISIBLE);
                    }
                } else if (mLRightListPosition != mRightAdapter.getSelectedItem()) {
                    mRightAdapter.setSelectedItem(mLRightListPosition);
                    if (mRightListView != null) {
                        mRightListView.setSelection(calcRightPosition(mLRightListPosition));
                        mRightListView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
