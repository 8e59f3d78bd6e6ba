/*
 * Shows one level of a region hierarchy (depth 0 cities, 1 districts, 2 business areas, loaded
 * from CityDataDao under the parent code mCode) and builds the user's path through it in mList. A
 * click appends the item and either opens a new instance of this fragment one level deeper, for
 * result, or hands the whole path back to the caller and broadcasts the joined names. On the first
 * level it can also look up the current position through two chained module events: TaskModel
 * yields coordinates, LatLngVo yields the region, which is shown in a row that can be picked like
 * a list item. initView must run before initData, because initData reads mDepth and mCode from the
 * arguments and fills mAreaListView.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.components.ZZListView;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.vo.CityInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.uilib.common.ZZTextView;

import app.event.LatLngVo;
import app.event.TaskModel;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.ui.adapter.CityListAdapter;
import app.core.base.util.AppHelper;
import app.abtest.CityDataDao;
import app.eventbus.EventBus2;
import app.eventlog.EventTracker;
import com.dortefen.ralsavex.utils.LogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@NBSInstrumented
public class AreaSelectFragmentNext extends CommonBaseFragment implements View.OnClickListener, IEventCallBack {

    public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Not read in the code shown here.
	 */
	private static final String tag = "area_select_next";
	private ZZListView mAreaListView;
	/**
	 * Level shown by this instance: 0 cities, 1 districts, 2 business areas; set from the
	 * "location_depth" argument.
	 */
	private int mDepth = 0;
	/**
	 * Parent code whose children are listed at depth 1 or 2; unused at depth 0.
	 */
	private long mCode;
	/**
	 * Upper bound from the arguments (default 3); a deeper level is only opened while it exceeds
	 * mDepth.
	 */
	private int maxDepth;
	/**
	 * Path chosen so far, one entry per level, passed between levels as "RETURN_VALUES"; null on
	 * the first level until a click creates it.
	 */
	private List<CityInfo> mList;
	/**
	 * Rows of the current list; a clicked row's id is used as its index here.
	 */
	private List<CityInfo> cityData;

    /**
     * 初始化数据
     *
     * @param bundle
     */
    @Override
    public void initData(Bundle bundle) {
		// When the patch proxy reports the call as handled, the original body is skipped; every
		// method below starts with the same guard.
		if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 12395, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
        // For a depth outside 0 to 2, cityData keeps whatever it held before, null on the first
        // call, and that is given to the adapter.
        if (mDepth == 0)
            cityData = CityDataDao.getInstance().listCities();
        else if (mDepth == 1)
            cityData = CityDataDao.getInstance().listDistricts(mCode);
        else if (mDepth == 2)
            cityData = CityDataDao.getInstance().listBusinessByParent(mCode);

        mAreaListView.setAdapter(new CityListAdapter(mContext, cityData));
    }

    /**
     * 初始化界面
     *
     * @param inflater
     * @param container
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
		if (PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 12392, new Class[]{LayoutInflater.class, ViewGroup.class}, Void.TYPE).isSupported) {
			return;
		}
        mView = inflater.inflate(R.layout.x1, container, false);
        // bm5 is handled in onClick, which closes the host activity without setting a result.
        this.findViewById(R.id.bm5).setOnClickListener(this);

        // Stays true when there are no arguments, so a first level opened without a bundle shows
        // the location row and requests a position.
        boolean showCurrentLocation = true;
        Bundle bundle = this.getArguments();
        if(bundle != null){
        	showCurrentLocation = bundle.getBoolean("showCurrentLocation", true);	// 默认展示当前定位
        	mDepth = bundle.getInt("location_depth", 0);	// 默认展示到第几级
        	maxDepth = bundle.getInt("location_max_depth", 3);	// 默认总共3级
			mCode = bundle.getLong("CODE_ID", 0L);
        	mList = bundle.getParcelableArrayList("RETURN_VALUES");
        }

        // Deeper levels are always started with showCurrentLocation false, so only the first level
        // sends location requests.
        if(!showCurrentLocation){
            ZZTextView tv = (ZZTextView) this.findViewById(R.id.f54);
            this.findViewById(R.id.f52).setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        }else{
        	// 定位
        	locationEventRequest();
        }
        mAreaListView = (ZZListView) this.findViewById(R.id.hz);

        mAreaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (PatchProxy.proxy(new Object[]{parent, view, position, id}, this, changeQuickRedirect, false, 12403, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
					return;
				}
                NBSActionInstrumentation.onItemClickEnter(view, position);
				AutoTrackClick.INSTANCE.autoTrackAdapterViewOnItemClick(parent, view, position, id);
                // The row id is cast to an index into cityData, so this relies on the adapter
                // giving item ids that match list positions.
                CityInfo info = cityData.get((int) id);
                dispatchClick(info);
                NBSActionInstrumentation.onItemClickExit();
            }

        });
    }

    /**
     * 处理定位及区域信息请求结果
     *
     * @param event
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 12397, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		// Routes the two async replies: a TaskModel carries the device position, a LatLngVo
		// carries the region for it; any other event is ignored.
		if (event instanceof TaskModel)
            locationEventResponse((TaskModel) event);
        else if (event instanceof LatLngVo)
            cityInfoEventResponse((LatLngVo) event);
    }

    private void dispatchClick(CityInfo info) {
		if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 12393, new Class[]{CityInfo.class}, Void.TYPE).isSupported) {
			return;
		}
		// The first level receives no path from its arguments, so the list is created on its first
		// click.
		if(mList == null) mList = new ArrayList<>();
		// Drops every entry at index mDepth or above, keeping only the choices made on the levels
		// above. Example: at depth 1 with [city, oldDistrict], index 1 is removed, leaving [city],
		// and then the new district is appended, so picking again after coming back replaces the
		// earlier choice.
		for(int i = mList.size() - 1; i > mDepth -1; i-- ){
			mList.remove(i);
		}
		mList.add(info);
		// 继续下一层
		// initData loads depths 0 to 2 only, so depth 2 is the last level whatever maxDepth allows.
        if (maxDepth > mDepth && mDepth < 2 && CityDataDao.getInstance().hasSubset(info.getCode())){
            // The next level reuses this fragment inside CommonActivity, one level deeper, with
            // the same limit, no location row, this item as the parent code and the path so far.
            Intent intent = new Intent(mContext, CommonActivity.class);
            intent.putExtra("fragment_class_name", AreaSelectFragmentNext.class.getCanonicalName());
			Bundle bundle = new Bundle();
			bundle.putInt("location_depth", mDepth + 1);
			bundle.putInt("location_max_depth", maxDepth);
			bundle.putBoolean("showCurrentLocation", false);
			bundle.putLong("CODE_ID", info.getCode());
			bundle.putParcelableArrayList("RETURN_VALUES", (ArrayList<CityInfo>) mList);
			intent.putExtras(bundle);
            // Request code 1007 is what onActivityResult checks to pass the deeper level's result
            // upward.
            startActivityForResult(intent, 1007);
            return;
        }

        //返回结果获取
        Intent intent;
        // The host activity's own intent is reused as the result, so extras it was started with go
        // back with the path.
        if (null != getActivity() && null != getActivity().getIntent()) {
            intent = getActivity().getIntent();
        } else {
            intent = new Intent();
        }
		ArrayList<CityInfo> arrayList;
		// The cast holds because mList comes either from getParcelableArrayList or from new
		// ArrayList above.
		intent.putParcelableArrayListExtra("RETURN_VALUES", arrayList = (ArrayList<CityInfo>) mList);
		
		HashMap<String , Object> param = new HashMap<>();
		// Joins the non-null names with single spaces, e.g. [A, B] gives "A B".
		StringBuilder sb = new StringBuilder();
		for (CityInfo cityInfo : arrayList) {
			if (cityInfo != null) {
				if (sb.length() > 0) {
					sb.append(" ");
				}
				sb.append(cityInfo.getName());
			}
		}
		param.put("city", sb.toString());
		// 发送Event，使用应用总线
		EventBus2.getInstance().dispatch("setting", "cityAreaUpdate", param);
		EventTracker.INSTANCE.trackEvent("setting", "cityAreaUpdate", param);
		getActivity().setResult(Activity.RESULT_OK, intent);
        mContext.finish();
    }

    /**
     * Left empty; replies are handled only in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12396, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		switch (v.getId()) {
			case R.id.bm5:
				finishActivity();
				break;
		}
		NBSActionInstrumentation.onClickEventExit();
    }

	/**
	 * 定位请求
	 */
	private void locationEventRequest() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12398, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The reply comes back through eventCallBackMainThread and continues in
		// locationEventResponse.
		TaskModel evt = new TaskModel(AppHelper.appContext);
        evt.setCallBack(this);
        EventProxy.postModuleEvent(evt);
	}

	/**
	 * 定位响应
	 * @param event
	 */
	private void locationEventResponse(TaskModel event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 12399, new Class[]{TaskModel.class}, Void.TYPE).isSupported) {
			return;
		}
		// Only the coordinates are used; they start the region lookup.
		LocationVo vo = (com.dortefen.ralsavex.vo.LocationVo) event.getData();
		cityInfoEventRequest(vo.getLatitude(), vo.getLongitude());
	}

    /**
     * 获取区域信息
     *
     * @param lat
     * @param lon
     */
    private void cityInfoEventRequest(double lat, double lon) {
		if (PatchProxy.proxy(new Object[]{lat, lon}, this, changeQuickRedirect, false, 12400, new Class[]{Double.TYPE, Double.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		LogHelper.log("\u53d1\u9001\u83b7\u53d6\u57ce\u5e02\uff1a" + lat + "-" + lon);

        // This instance is the callback, so the reply arrives as a LatLngVo in
        // eventCallBackMainThread.
        LatLngVo llv = new LatLngVo();
        llv.latitude = lat;
        llv.longitude = lon;
        llv.setCallBack(this);
        EventProxy.postModuleEvent(llv);
    }

	/**
	 * 获取区域信息响应
	 * @param evt
	 */
	private void cityInfoEventResponse(LatLngVo evt) {
		if (PatchProxy.proxy(new Object[]{evt}, this, changeQuickRedirect, false, 12401, new Class[]{LatLngVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// The reply data is expected to be a CityInfoVo; its name goes on the f54 row.
		final CityInfoVo cityInfo = (CityInfoVo) evt.getData();
		ZZTextView tv = (ZZTextView) this.findViewById(R.id.f54);
		tv.setText(cityInfo.getRegionalName());
		tv.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12404, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				// The located region is turned into a CityInfo with parent code -1 and type 3 and
				// goes through dispatchClick like a list item. On depth 0 the trim loop clears the
				// whole path first, and the region may still open a deeper level if hasSubset is
				// true.
				CityInfo info = new CityInfo();
		        info.setCode(Long.valueOf(cityInfo.getRegionalId()));
		        info.setParentCode(-1L);
		        info.setPinyin(cityInfo.getPy());
		        info.setType(3);
		        info.setName(cityInfo.getRegionalName());

		        dispatchClick(info);
                NBSActionInstrumentation.onClickEventExit();
		    }
		});
	}

	/**
	 * 下一级选择页面返回结果时
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 12394, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
		// Non-null data means a deeper level finished with a choice. The result is passed up and
		// this level finishes too, so each level closes in turn back to the first caller. With
		// null data, as after going back, this level stays open for another pick.
		if(requestCode == 1007){
			if(data != null){	// 选取了内容
				getActivity().setResult(resultCode, data);
				((TempBaseActivity) mContext).finish(false);
			}
		}
	}
}
