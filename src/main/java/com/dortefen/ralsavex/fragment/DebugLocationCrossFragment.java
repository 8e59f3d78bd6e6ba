/*
 * Debug screen for simulating a location in another area. The user can pick a point in a separate
 * location activity, type a latitude and longitude, reset to (0,0), or remove the stored
 * simulation keys. Each way of setting a point writes the preferences, updates LocationCache and
 * posts a GeoPointModel with this fragment as callback; the address in the reply is appended to
 * mEditText by eventCallBackMainThread. curLat and curLon remember the last point set through
 * changeLocation, and lastTime throttles activity results.
 */
package com.dortefen.ralsavex.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.event.GeoPointModel;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.task.network.LocationCache;
import app.main.core.util.AppHelper;
import app.util.StringNumberUtils;
import app.util.impl.UtilRegistry;

import java.util.Date;

/**
 * 模拟跨区位置的fragment
 */
@NBSInstrumented
public class DebugLocationCrossFragment extends CommonBaseFragment implements View.OnClickListener,
		IEventCallBack {

	/**
	 * Multi-line status area: it shows the current cached point, the outcome of each change and
	 * the address lines appended by eventCallBackMainThread.
	 */
	private EditText mEditText;
	private EditText etLat, etLon;
	/**
	 * Time in milliseconds of the last activity result accepted, used to drop results that arrive
	 * less than 1000 ms apart.
	 */
	private long lastTime;

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container) {
		if (PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 13113, new Class[]{LayoutInflater.class, ViewGroup.class}, Void.TYPE).isSupported) {
			return;
		}
		// mView is inherited; the fields bound here are read later by initData and onClick.
		mView = inflater.inflate(R.layout.y6,container,false);
		mView.findViewById(R.id.t4).setOnClickListener(this);
		mView.findViewById(R.id.q6).setOnClickListener(this);
		mEditText = (EditText) mView.findViewById(R.id.eq);

		etLat = mView.findViewById(R.id.bv8);
		// Both coordinate inputs start pre-filled so the typed-coordinate button works without any
		// typing.
		etLat.setText("28.49408969794051");

		etLon = mView.findViewById(R.id.ccm);
		etLon.setText("121.3020160351644");

		mView.findViewById(R.id.wy).setOnClickListener(this);
		mView.findViewById(R.id.a3e).setOnClickListener(this);
	}

	@Override
	public void initData(Bundle bundle) {
		if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 13114, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		// Shows the cached location as "lat,lon" and requests its address; with no cached location
		// only the failure text is shown and no event is posted.
		com.ralsavex.baselib.module.base.LocationVo locationVo = LocationCache.getLocation();
		if(locationVo!=null) {
			mEditText.setText(locationVo.getLatitude() + "," + locationVo.getLongitude());
			GeoPointModel model = new GeoPointModel();
			model.latitude = locationVo.getLatitude();
			model.longitude = locationVo.getLongitude();
			model.setCallBack(this);
			model.setRequestQueue(getRequestQueue());
			// The reply comes back through eventCallBackMainThread, which appends the address
			// below the coordinates written above.
			EventProxy.postModuleEvent(model);
		}else{
			mEditText.setText("获取当前位置失败");
		}
	}

	@Override
	public void onClick(View view) {
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 13115, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(view);
		AutoTrackClick.INSTANCE.autoTrackOnClick(view);
		switch (view.getId()) {
		case R.id.t4: {
			Intent intent = new Intent();
			// The target activity is named by a class-name string, and its result is read in
			// onActivityResult.
			intent.setClassName(getActivity(), "com.ralsavex.location.LocationCrossActivity");
			startActivityForResult(intent, 200);
		}
			break;
		case R.id.q6: {
			// Removes the stored keys, including the duration key that changeLocation and
			// onActivityResult write, then shows a toast that the virtual location is off.
			UtilRegistry.prefs.remove("key_lat_location");
			UtilRegistry.prefs.remove("key_lng_location");
			UtilRegistry.prefs.remove("key_duration_cross_location_12.10.5");
			Toast.makeText(mContext,"已关闭虚拟位置",Toast.LENGTH_SHORT).show();
		}
		break;
		case R.id.wy:
			double selectLat = StringNumberUtils.parseDouble(etLat.getText().toString());
			double selectLon = StringNumberUtils.parseDouble(etLon.getText().toString());
			// Zero in either coordinate is rejected, so a point with latitude 28.49 and longitude
			// 0 gets the "enter valid coordinates" toast and nothing is stored.
			if (selectLat != 0 && selectLon != 0) {
				// Compared with the last point set by changeLocation; since both start at 0 and
				// zero input is rejected, the first valid entry always passes.
				if (curLat != selectLat || curLon != selectLon) {
					changeLocation(selectLat, selectLon);
				} else {
					Toast.makeText(AppHelper.context, "重复经纬度", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(AppHelper.context, "请输入有效的经纬度", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.a3e:
			// Resetting goes through changeLocation, so curLat and curLon also become 0, and the
			// status area is then overwritten with the two zero lines.
			changeLocation(0, 0);
			mEditText.setText("维度 = 0");
			mEditText.append("\n经度 = 0");
			break;
		default:
			break;
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	// 当前的经纬度
	private double curLat = 0, curLon = 0;

	/**
	 * Records the point as current, stores it in preferences, pushes it into LocationCache,
	 * confirms with a toast and posts an address request for it.
	 */
	private void changeLocation(double changeLat, double changeLon) {
		if (PatchProxy.proxy(new Object[]{changeLat, changeLon}, this, changeQuickRedirect, false, 13116, new Class[]{Double.TYPE, Double.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		curLat = changeLat;
		curLon = changeLon;

		long time = System.currentTimeMillis();
		// The doubles are narrowed to float, keeping only about seven significant digits;
		// 28.49408969794051 is stored as roughly 28.49409.
		UtilRegistry.prefs.setFloat("key_lat_cross_location", (float) changeLat);
		UtilRegistry.prefs.setFloat("key_lng_cross_location", (float) changeLon);
		// The duration key receives the current time in milliseconds.
		UtilRegistry.prefs.setLong("key_duration_cross_location_12.10.5", time);
		LocationVo locationVo = new LocationVo();
		locationVo.setLatitude(changeLat);
		locationVo.setLongitude(changeLon);
		LocationCache.updateLocation(locationVo, true);
		Toast.makeText(mContext, "创建虚拟位置成功(" + changeLat + "," + changeLon + ")", Toast.LENGTH_SHORT).show();
		GeoPointModel model = new GeoPointModel();
		model.latitude = changeLat;
		model.longitude = changeLon;
		model.setCallBack(this);
		model.setRequestQueue(getRequestQueue());
		// As in initData, the address reply is appended to mEditText.
		EventProxy.postModuleEvent(model);
	}

	@SuppressLint("ApplySharedPref")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 13117, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
			return;
		}
		if (data != null) {
			// A second result within 1000 ms of the last accepted one is dropped before any extra
			// is read.
			if (System.currentTimeMillis() - lastTime < 1000)
				return;
			lastTime = System.currentTimeMillis();
			int duration = data.getIntExtra("key_duration", -1);
			// A missing duration defaults to -1, so results without a positive key_duration change
			// nothing, though lastTime has already been updated.
			if (duration <= 0) return;
			mEditText.setText("创建虚拟位置成功:");
			float lat = data.getFloatExtra("key_lat", 0);
			float lng = data.getFloatExtra("key_lng", 0);
			// The expiry is now plus the returned duration; a duration of 3600000 ms gives a time
			// one hour ahead, displayed in local format and stored under the duration key.
			long missTime = System.currentTimeMillis() + duration;
			mEditText.append("\n维度 = " + lat);
			mEditText.append("\n经度 = " + lng);
			mEditText.append("\n虚拟位置有效时间 = " + new Date(missTime).toLocaleString());
			UtilRegistry.prefs.setFloat("key_lat_cross_location", lat);
			UtilRegistry.prefs.setFloat("key_lng_cross_location", lng);
			UtilRegistry.prefs.setLong("key_duration_cross_location_12.10.5", missTime);
			LocationVo locationVo = new LocationVo();
			locationVo.setLatitude(lat);
			locationVo.setLongitude(lng);
			LocationCache.updateLocation(locationVo, true);
			Toast.makeText(mContext, "创建虚拟位置成功(" + lat + "," + lng + ")", Toast.LENGTH_SHORT).show();
			GeoPointModel model = new GeoPointModel();
			model.latitude = lat;
			model.longitude = lng;
			model.setCallBack(this);
			model.setRequestQueue(getRequestQueue());
			EventProxy.postModuleEvent(model);
		}
	}

	/**
	 * Left empty; the address reply is handled in eventCallBackMainThread.
	 */
	@Override
	public void eventCallBack(CallbackEvent event) {

	}

	@Override
	public void eventCallBackMainThread(CallbackEvent event) {
		if (PatchProxy.proxy(new Object[]{event},this,changeQuickRedirect,false,13118,new Class[]{CallbackEvent.class},Void.TYPE).isSupported){
			return;
		}
		// Null data is skipped; otherwise the address is appended after whatever the status area
		// already holds.
		LocationAddressVo addressVo = (LocationAddressVo) event.getData();
		if (addressVo!=null){
			mEditText.append("\n" + addressVo.getAddress() + "\n");
		}
	}

    /**
     * Static redirect read by every PatchProxy check in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
