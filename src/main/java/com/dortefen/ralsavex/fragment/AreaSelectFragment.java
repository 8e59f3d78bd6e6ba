/*
 * Lets the user pick a region one level at a time and returns the picked chain to the caller. Each
 * level is an instance whose depth, parent code and chain so far come in as route parameters.
 * initData loads that level's rows off the main thread and feeds them to a lettered list with
 * pinned sections. A pick goes through dispatchClick, which either opens the next level for a
 * result or writes the chain into the result intent and finishes; a child's result is passed
 * straight up. At depth 0 it can also locate the phone, first with a location task and then a
 * lookup from coordinates, both answered through eventCallBackMainThread.
 */
package com.dortefen.ralsavex.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.view.LetterListView;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.dortefen.ralsavex.vo.CityInfoVo;
import com.dortefen.ralsavex.vo.LetterVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.UsageScene;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.ui.adapter.LetterListAdapter;
import app.event.LatLngVo;
import app.event.TaskModel;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.eventlog.EventTracker;
import app.main.core.util.AppHelper;
import app.util.DebugLog;
import app.util.DisplayUtils;
import app.util.LegoUtils2;
import app.abtest.CityDataDao;
import app.eventbus.EventBus2;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import app.module.util.collection.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Observer;

/**
 * Acts as its own click, event callback, letter touch and route jump handler, so all these
 * callbacks share the fields below.
 */
@NBSInstrumented
@Route(action = "jump", pageType = "cityListSelect", tradeLine = "core")
@RouteParam
public class AreaSelectFragment extends CommonBaseFragment implements View.OnClickListener, IEventCallBack, LetterListView.OnTouchingLetterChangedListener, IRouteJumper {
    private static final String tag = "area_select";
    /**
     * 当前地区的深度
     */
    @RouteParam(name = "location_depth")
    private int mDepth = 0;
    /**
     * 地区的父级编码
     */
    @RouteParam(name = "CODE_ID")
    private long mCode = 0;
    /**
     * 地区选择的最大层级
     */
    @RouteParam(name = "location_max_depth")
    private int maxDepth = 3;
    /**
     * 当前地区的顺序列表
     */
    private List<CityInfo> cityData;
    /**
     * 是否显示手机所在地区
     */
    @RouteParam(name = "showCurrentLocation")
    private boolean showLocation = true;
    /**
     * 是否显示“全国”地区
     */
    @RouteParam(name = "show_nationwide")
    private boolean showNationwide = false;
    /**
     * 已选择的地区列表，最终返回给调用方
     */
    @RouteParam(name = "RETURN_VALUES")
    private List<CityInfo> mList;
    /**
     * 地区选择的的adapter
     */
    private LetterListAdapter mLetterSortAdapter;
    /**
     * 当前地区的名字
     */
    private ZZTextView mLocationName;
    /**
     * 右侧的排序列表布局
     */
    private LetterListView letterListView;
    /**
     * 所有地区的展示的列表
     */
    private PinnedSectionListView mAreaListView;
    /**
     * 字母的布局
     */
    private TextView mLetterOverlay;
    /**
     * 字母浮层延时隐藏任务
     */
    private DismissOverlayTask mOverlayThread;
    /**
     * 字母
     */
    private String lastLetter;

    /**
     * 地区选择页面的权限Scene
     */
    @RouteParam(name = "permissionScene")
    private UsageScene permissionScene;

    /**
     * 根据经纬度请求地区信息
     */
    private void cityInfoEventRequest(double lat, double lng) {
        // Builds the coordinate lookup event with this fragment as callback; the answer comes back
        // as a LatLngVo through eventCallBackMainThread and goes to cityInfoEventResponse.
        LatLngVo latLngVo = new LatLngVo();
        latLngVo.latitude = lat;
        latLngVo.longitude = lng;
        latLngVo.setCallBack(this);
        EventProxy.postModuleEvent(latLngVo);
    }

    /**
     * 地区定位回调
     */
    private void cityInfoEventResponse(LatLngVo vo) {
        CityInfoVo cityInfo = (CityInfoVo) vo.getData();
        // A missing result turns the label into a retry button that restarts the whole chain from
        // the permission check, not just the coordinate lookup.
        if (cityInfo == null) {
            if (mLocationName != null) {
                mLocationName.setText("定位失败，点击重试");
                mLocationName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        locationEventRequest();
                    }
                });
            }
            return;
        }
        // 成功的时候改变地区名字和点击事件
        if (mLocationName != null) {
            mLocationName.setText(cityInfo.getRegionalName());
            // The listener captures this lookup's result, so a later successful lookup replaces it
            // with the newer one.
            mLocationName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // Turns the lookup result into a CityInfo with parent code -1 and type 3,
                        // then sends it down the same path as a tapped list row, so at depth 0 it
                        // becomes the first entry of the chain.
                        CityInfo cityInfo1 = new CityInfo();
                        cityInfo1.setCode(Long.valueOf(cityInfo.getRegionalId()));
                        cityInfo1.setParentCode(-1L);
                        cityInfo1.setPinyin(cityInfo.getPy());
                        cityInfo1.setType(3);
                        cityInfo1.setName(cityInfo.getRegionalName());
                        dispatchClick(cityInfo1);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 地区请求定位信息
     */
    private void locationEventRequest() {
        // Uses the scene passed by the caller, or the city selection scene when none was given;
        // the click listener below makes the same choice again.
        final UsageScene scene = permissionScene != null? permissionScene : ZZPermissions.Scenes.citySelection;
        // With coarse location already granted it starts locating at once; otherwise the label
        // becomes a button that asks for the permission first.
        if (SystemPermissionChecker.INSTANCE.isPermissionGranted(UtilExport.APP.getContext(), scene.sceneId, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (mLocationName != null) {
                mLocationName.setText("定位中...");
                // Clearing the listener stops repeated taps from posting more location tasks while
                // one is running.
                mLocationName.setOnClickListener(null);
            }
            TaskModel model = new TaskModel(AppHelper.appContext);
            model.setCallBack(this);
            EventProxy.postModuleEvent(model);
        } else {
            if (mLocationName != null) {
                mLocationName.setText("开启位置权限可自动定位哦，点击设置");
                mLocationName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final UsageScene scene = permissionScene != null? permissionScene : ZZPermissions.Scenes.citySelection;
                        // The explanation text names the purpose "获取当前位置" only when the caller
                        // supplied its own scene; with the default scene it names just the
                        // permission and the scene.
                        SystemPermissionChecker.INSTANCE.requestPermissions(
                                requireActivity(),
                                RequestParams.obtain().setUsageScene(scene).addPermission(new PermissionInfo2(
                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                        permissionScene != null
                                                ? PermissionTextBuilder.describeUsageInScene(
                                                        ZZPermissions.PermissionDetails.ACCESS_COARSE_LOCATION.label,
                                                        scene.sceneName,
                                                        "获取当前位置"
                                                )
                                                : PermissionTextBuilder.describeUsage(
                                                        ZZPermissions.PermissionDetails.ACCESS_COARSE_LOCATION.label,
                                                        scene.sceneName
                                                )
                                )),
                                new OnPermissionResultCallback<Boolean>() {
                                    @Override
                                    public void onResult(Boolean value) {
                                        // Only a granted result starts locating; a denial leaves
                                        // the label as the permission button, so the user can ask
                                        // again.
                                        if (value) {
                                            if (mLocationName != null) {
                                                mLocationName.setText("定位中...");
                                                mLocationName.setOnClickListener(null);
                                            }
                                            TaskModel model = new TaskModel(AppHelper.appContext);
                                            // The outer class is named because inside this
                                            // anonymous callback "this" would be the callback
                                            // object.
                                            model.setCallBack(AreaSelectFragment.this);
                                            EventProxy.postModuleEvent(model);
                                        }
                                    }
                                }
                        );
                    }
                });
            }
        }
    }

    /**
     * 定位回调
     */
    private void locationEventResponse(TaskModel model) {
        // The task's data is cast to LocationVo; null means locating failed and leads to the same
        // retry label as a failed lookup.
        com.dortefen.ralsavex.vo.LocationVo vo = (com.dortefen.ralsavex.vo.LocationVo) model.getData();
        if (vo == null) {
            if (mLocationName != null) {
                mLocationName.setText("定位失败，点击重试");
                mLocationName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        locationEventRequest();
                    }
                });
            }
            return;
        }
        // A fix is only the first step: the coordinates still go through a lookup before the label
        // shows a region.
        cityInfoEventRequest(vo.getLatitude(), vo.getLongitude());
    }

    /**
     * 点击地区后，有下一级则跳转到下一级的页面，否则返回选择结果
     */
    private void dispatchClick(CityInfo cityInfo) {
        if (cityInfo == null) {
            return;
        }
        // The chain is created on first use, at depth 0 when the caller passed none.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        /*
         * 移除当前层级及之后已选择的地区
         */
        for (int i = mList.size() - 1; i > mDepth - 1; i--) {
            mList.remove(i);
        }
        mList.add(cityInfo);
        /*
         * 这块判断下一级地区是否有
         * 有则创建下一级地区 且 传递参数完成
         * 如果没有下一级地区  则返回选择结果
         */
        if (maxDepth > mDepth && mDepth < 2 && CityDataDao.getInstance().hasSubset(cityInfo.getCode())) {
            // 跳转下一级地区
            Intent intent = new Intent(mContext, CommonActivity.class);
            // A further level opens only while mDepth is below maxDepth and the picked code has
            // children. Depth 2 is the last level with data, so only levels 0 and 1 go deeper.
            String target = AreaSelectFragmentNext.class.getCanonicalName();
            // The next level is opened as a CommonActivity carrying the class name of
            // AreaSelectFragmentNext under this key.
            intent.putExtra("fragment_class_name", target);
            Bundle args = new Bundle();
            // The keys are the route parameter names declared on this class's fields: the child
            // gets depth plus one, the same maximum, the picked code as its parent and the chain
            // so far. The phone location row is turned off below the first level.
            args.putInt("location_depth", mDepth + 1);
            args.putInt("location_max_depth", maxDepth);
            args.putBoolean("showCurrentLocation", false);
            args.putLong("CODE_ID", cityInfo.getCode());
            args.putParcelableArrayList("RETURN_VALUES", (ArrayList<? extends Parcelable>) mList);
            intent.putExtras(args);
            // Request code 1007 is matched in onActivityResult, which passes the child's result up
            // and finishes this level.
            startActivityForResult(intent, 1007);
        } else {
            Intent intent = null;
            // Reusing the activity's own intent sends its original extras back along with the
            // chain.
            if (mContext != null && mContext.getIntent() != null) {
                intent = mContext.getIntent();
            } else {
                intent = new Intent();
            }
            // 没有下一级地区，返回选择结果
            intent.putParcelableArrayListExtra("RETURN_VALUES", (ArrayList<? extends Parcelable>) mList);
            // 发送数据更新给到埋点统计
            HashMap<String, Object> map = new HashMap<>();
            // Joins the picked names with single spaces and skips null entries; a city and a
            // district give the two names separated by one space.
            StringBuilder builder = new StringBuilder();
            for (CityInfo city : mList) {
                if (city != null) {
                    if (builder.length() > 0) {
                        builder.append(" ");
                    }
                    builder.append(city.getName());
                }
            }
            map.put("city", builder.toString());
            // The same name map goes both to the in-app event bus and to the event tracker under
            // setting and cityAreaUpdate.
            EventBus2.getInstance().dispatch("setting", "cityAreaUpdate", map);
            EventTracker.INSTANCE.trackEvent("setting", "cityAreaUpdate", map);
            // The result is set before finishing so that it reaches the caller, or the parent
            // level waiting on 1007.
            getActivity().setResult(Activity.RESULT_OK, intent);
            mContext.finish();
        }
    }

    /**
     * 点击“全国”，地区编码为0
     */
    private void clickNationwide()
    {
        // Code 0 stands for the whole country and the name comes from a string resource.
        // dispatchClick then treats it like any row and opens a next level only if code 0 has
        // children.
        CityInfo cityInfo = new CityInfo();
        cityInfo.setCode(0L);
        cityInfo.setName(AppHelper.getString4(R.string.an9));
        dispatchClick(cityInfo);
    }

    /**
     * 页面跳转回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the next-level request is handled; a null intent, as when the child closes without
        // a result, leaves this level open for another pick.
        if (requestCode == 1007) {
            if (data != null) {
                // The child's intent is forwarded unchanged, so the full chain travels up through
                // every open level.
                getActivity().setResult(Activity.RESULT_OK, data);
                ((TempBaseActivity)mContext).finish(false);
            }
        }
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        mView = inflater.inflate(R.layout.x0, container, false);
        mLocationName = (ZZTextView) findViewById(R.id.f54);
        letterListView = (LetterListView) findViewById(R.id.c2n);
        // The side index always offers A to Z, whether or not the level has rows under each
        // letter.
        String [] arrLetters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
                "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
        letterListView.setLetters(arrLetters);
        // Without the location row, both the view with id f52 and the label are hidden and no
        // locating starts; otherwise the permission check and location chain start right away.
        if (!showLocation)
        {
            findViewById(R.id.f52).setVisibility(View.GONE);
            mLocationName.setVisibility(View.GONE);
        }
        else
        {
            locationEventRequest();
        }
        if (showNationwide)
        {
            View  btnNationwide = findViewById(R.id.f7g);
            btnNationwide.setVisibility(View.VISIBLE);
            // The fragment itself handles the tap; see onClick.
            btnNationwide.setOnClickListener(this);
        }
        mAreaListView = (PinnedSectionListView) findViewById(R.id.hz);
        // 地区列表的点击事件
        mAreaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mLetterSortAdapter != null) {
                    // Rows are looked up by position in the adapter, and their data is cast to
                    // CityInfo before being passed to dispatchClick.
                    Object item = mLetterSortAdapter.getItem(position);
                    if (item != null && item instanceof LetterVo) {
                        CityInfo vo = (CityInfo) ((LetterVo) item).getData();
                        DebugLog.log(vo);
                        dispatchClick(vo);
                    }
                }
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {
        // 从数据库加载地区数据
        setOnBusy(true);
        Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                // Raw Observable types are used, so the subscriber is cast here and the emitted
                // value is an Integer that onNext unboxes.
                Observer subscriber = (rx.Subscriber) o;
                // The emitted number becomes the adapter's view type count: 1 by default and 2
                // only at depth 0, following the letter plus city layout noted below.
                int result = 1;
                CityDataDao dao = CityDataDao.getInstance();
                /*
                 * 第一级列表需要一次性全部查出来
                 * 其他层级按照父级编码查询下一级的地区
                 */
                if (mDepth == 0) {
                    cityData = dao.listCities();
                    // The count is checked apart from the list; zero or less only sends a trace
                    // and skips the filter, so the list stays as loaded.
                    long count = dao.countCities();
                    if (count <= 0) {
                        LegoUtils2.sendTraceWithParam("dbEx", "city", "count", Long.toString(count));
                    } else {
                        // 移除编码小于等于-10000的地区
                        Iterator<CityInfo> iterator = cityData.iterator();
                        CityInfo cityInfo = null;
                        while (iterator.hasNext()) {
                            cityInfo = iterator.next();
                            // Null entries and null codes are kept; only codes of -10000 or less
                            // are removed.
                            if (cityInfo != null && cityInfo.getCode() != null && cityInfo.getCode() <= -10000L) {
                                iterator.remove();
                            }
                        }
                    }
                    // 第一级地区形式为 字母 + 城市
                    result = 2;
                } else if (mDepth == 1) {
                    cityData = dao.listDistricts(mCode);
                } else if (mDepth == 2) {
                    // For a depth outside 0 to 2 no query runs, and cityData keeps its earlier
                    // value, which is null on a fresh fragment.
                    cityData = dao.listBusinessByParent(mCode);
                }
                // cityData is written here on the IO thread and read in onNext on the main thread
                // after this emission.
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber() {
            @Override
            public void onCompleted() {
                // The busy state is cleared in both onCompleted and onError, so it ends whether or
                // not loading succeeds.
                setOnBusy(false);
            }

            @Override
            public void onError(Throwable e) {
                setOnBusy(false);
                // 数据加载出错
                e.printStackTrace();
            }

            @Override
            public void onNext(Object o) {
                // 根据加载的数据创建列表adapter
                int result = ((Integer)o).intValue();
                // A new adapter is built on every load from the list just queried.
                mLetterSortAdapter = new LetterListAdapter(cityData);
                mLetterSortAdapter.viewTypeCount = result;
                mAreaListView.setAdapter(mLetterSortAdapter);
                mAreaListView.setShadowVisible(false);
                // The letter listener is attached only once data is loaded, so touches on the
                // index before that do not move the list.
                letterListView.setOnTouchingLetterChangedListener(AreaSelectFragment.this);
            }
        });
    }

    @Override
    public Intent jump(Context context, RouteBus routeBus) {
        // Gives the router an intent that hosts this class in the public entrance activity, titled
        // "地区" and skipping login.
        return new JumpingEntrancePublicActivity.Builder().create(context, getClass()).withTitle("地区").withIgnoreLogin(true).intent;
    }

    /**
     * 点击 全国的位置
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.f7g) {
            clickNationwide();
        }
    }

    /**
     * Callbacks off the main thread are ignored; all handling happens in the main thread variant
     * below.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {}

    /**
     * 主线程获得event回调的数据
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        // The two event types mark the two steps of locating: a TaskModel carries the fix and a
        // LatLngVo carries the region found for it.
        if (event instanceof TaskModel) {
            locationEventResponse((TaskModel) event);
        } else if (event instanceof LatLngVo) {
            cityInfoEventResponse((LatLngVo) event);
        }
    }

    @Override
    public void onTouchingLetterChanged(String sectionLetters) {
        if (sectionLetters != null && mLetterSortAdapter != null) {
            // 定位到正确的位置
            if (!sectionLetters.equals(lastLetter)) {
                int position = -1;
                if (!TextUtils.isEmpty(sectionLetters) && !ListUtil.get().isEmpty(mLetterSortAdapter.items)) {
                    for (int i = 0; i < mLetterSortAdapter.items.size(); i++) {
                        LetterVo vo = mLetterSortAdapter.items.get(i);
                        // Matches the first item of type 1 whose letter equals the touched one,
                        // ignoring case.
                        if (vo.getType() == 1 && sectionLetters.equalsIgnoreCase(vo.getLetter())) {
                            position = i;
                            break;
                        }
                    }
                }
                mAreaListView.setSelection(position);
            }
        }
        // 定位层要显示出来
        lastLetter = sectionLetters;
        // The overlay is created lazily because the dismiss task removes it from the window and
        // clears the field after each hide.
        if (mLetterOverlay == null) {
            initOverlay();
        }
        mLetterOverlay.setText(sectionLetters);
        mLetterOverlay.setVisibility(View.VISIBLE);
        // Cancelling the pending hide before posting a new one keeps the overlay up while the
        // finger moves; it goes 1200 ms after the last letter change.
        mLetterOverlay.removeCallbacks(mOverlayThread);
        mLetterOverlay.postDelayed(mOverlayThread, 1200);
    }

    private void initOverlay() {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        // Inflated with no parent because it is added to the window manager directly, as a 60 dp
        // square that ignores touch and focus, so the list beneath keeps working.
        mLetterOverlay = (TextView) inflater.inflate(R.layout.aql, null);
        mLetterOverlay.setVisibility(View.INVISIBLE);
        int layoutSize = DisplayUtils.dpToPx(60);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(layoutSize, layoutSize,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        wm.addView(mLetterOverlay, lp);
        // Each new overlay gets its own dismiss task.
        mOverlayThread = new DismissOverlayTask();
    }

    @Override
    public void onDestroyView() {
        // If the view goes while the overlay is still shown, the pending hide is cancelled and the
        // overlay is removed at once, so it does not outlive the screen.
        if (mLetterOverlay != null) {
            mLetterOverlay.removeCallbacks(mOverlayThread);
            WindowManager wm = (WindowManager) mLetterOverlay.getContext().getSystemService(Context.WINDOW_SERVICE);
            wm.removeViewImmediate(mLetterOverlay);
            mLetterOverlay = null;
        }
        super.onDestroyView();
    }

    /**
     * 隐藏字母浮层的任务
     */
    @NBSInstrumented
    public class DismissOverlayTask implements Runnable {
        @Override
        public void run() {
            if (mLetterOverlay != null && mActivity != null) {
                mLetterOverlay.setVisibility(View.GONE);
                WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
                // The view is removed from the window rather than only hidden, which is why
                // initOverlay must run again on the next touch.
                wm.removeView(mLetterOverlay);
                mLetterOverlay = null;
            }
        }
    }
}
