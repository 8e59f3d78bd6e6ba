/*
 * Shows one map marker at a latitude/longitude pair. onCreate binds the MapView and hands it the
 * saved state, initViews obtains the map instance, and initOverlay reads the coordinates from the
 * intent extras. A LocationEvent delivered through eventCallBackMainThread reaches the same marker
 * code through handleLocationEvent. The markerAdded flag allows at most one marker for the life of
 * the activity. The lifecycle overrides pass pause, resume, stop and destroy on to the MapView
 * before the base class handles them.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.LocationEvent;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.Logger;
import com.dortefen.ralsavex.vo.LocationVo;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * 商品详情地图位置展示
 */
@Deprecated
public class DetailsLocationActivity extends TempBaseActivity implements EventCallback {

	private TextView mTitle;
	private MapView mapView; // 地图
	private TencentMap tencentMap; // 腾讯地图的实例
	/**
	 * Set to true after the first marker is placed and never reset. After that, later coordinates
	 * neither move the camera nor add a marker.
	 */
	private boolean markerAdded = false; //之否添加到地图过

	/**
	 * 显示定位的位置
	 * @param latitude 纬度
	 * @param longitude 经度
	 * @param iconResId 标记图标
	 */
	private void showLocationMarker(final double latitude, final double longitude, final int iconResId) {
		if (Wormhole.check(810654673)) {
			Wormhole.hook("1c3909154f55f965eb732e860aef6c54");
		}
		LatLng ll = new LatLng(latitude, longitude);
		// Example: initOverlay passes (31.2, 121.4), so the camera animates there and a marker is
		// added. A later LocationEvent carrying (39.9, 116.4) skips this block, and the map stays
		// on the first point.
		if(!markerAdded) {
			tencentMap.animateTo(ll);
			MarkerOptions markerOptions = new MarkerOptions().position(ll)
				.title("标题").snippet("简介")
				.icon(BitmapDescriptorFactory.fromResource(iconResId)) //设置图标
				.draggable(false);
			tencentMap.addMarker(markerOptions);
			markerAdded = true;
		}
		// Runs on every call, including ones that add no marker, and replaces any earlier
		// listener. The listener returns true, which reports each marker click as handled.
		tencentMap.setOnMarkerClickListener(new TencentMap.OnMarkerClickListener() //让Marker相应事件
		{
			@Override
			public boolean onMarkerClick(Marker arg0) {
				if (Wormhole.check(-1250127555)) {
                    Wormhole.hook("9f2e82fc57602a3b107c138469ad5aa2");
                }
				return true;
			}
		});//end tencentMap.setOnMarkerClickListener
	}

	private void handleLocationEvent(LocationEvent event) {
		if (Wormhole.check(1872511730)) {
			Wormhole.hook("1222ba62e29dcf80b7a710bc0dc125c6");
		}
		// Assumes the event data is a LocationVo. Any other type throws ClassCastException at the
		// cast, and null data fails with a NullPointerException at getLatitude.
		LocationVo vo = (LocationVo) event.getData();
		double latitude = vo.getLatitude();
		double longitude = vo.getLongitude();
		Logger.i("商品详情经纬度：" + latitude + ","+longitude);
		// Zero or below on either axis counts as invalid. For example, (0, 121.4) shows the
		// warning toast and draws nothing.
		if (latitude <= 0 || longitude <= 0) {
			ZZToast.make("位置信息错误", ToastStyle.WARNING)
				.show();
		} else {
			showLocationMarker(latitude, longitude, R.drawable.a38);
		}
	}

	/**
	 * 根据传入的经纬度初始化位置标记
	 */
	private void initOverlay() {
		if (Wormhole.check(208516712)) {
			Wormhole.hook("3f2dd071ee5b351efe31e2228fef5ee6");
		}
		final Intent intent = getIntent();
		if (intent != null) {
			// The default of -1 means a missing extra falls into the error branch below.
			double latitude = intent.getDoubleExtra("latitude", -1);
			double longitude = intent.getDoubleExtra("longitude", -1);
			if (latitude <= 0 || longitude <= 0) {
				mTitle.setText("地图位置");
				Logger.i("商品经纬度错误");
				ZZToast.make("获取宝贝位置失败", ToastStyle.FAIL)
					.show();
			} else {
				Logger.i("商品经纬度：" + latitude + "," + longitude);
				mTitle.setText("地图位置");
				showLocationMarker(latitude, longitude, R.drawable.a38);
			}
		}
	}

	/**
	 * 初始化View相关
	 */
	private void initViews() {
		if (Wormhole.check(-611406181)) {
			Wormhole.hook("8c05541e29c7fae66a8d137675c43508");
		}
		// Needs mapView to be assigned first. tencentMap set here is what showLocationMarker later
		// draws on.
		mTitle = (TextView) findViewById(R.id.ie);
		tencentMap = mapView.getMap();
		tencentMap.setZoom(16);
		ZZImageView btnBack = (ZZImageView) findViewById(2131755347);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Wormhole.check(-1591562240)) {
					Wormhole.hook("96ab02e5ca4600e37e15db75b75afd1f");
				}
				finish();
			}
		});
	}

	@Override
	public void eventCallBack(RequestEvent event) {
		if (Wormhole.check(1470364578)) {
			Wormhole.hook("cbfbc1d8df323e5de43be8fa5bc9b4df");
		}

	}

	@Override
	public void eventCallBackMainThread(RequestEvent event) {
		if (Wormhole.check(-1471423948)) {
			Wormhole.hook("4270123c48e21fd53d46b33c40b616e1");
		}
		// Other RequestEvent types are ignored.
		if (event instanceof LocationEvent) {
			this.handleLocationEvent((LocationEvent) event);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (Wormhole.check(1998620930)) {
			Wormhole.hook("d8999b563cd9748aa9ef261ff4b71bd7");
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.af);

		// The order matters. mapView must exist before initViews reads getMap, and initViews must
		// run before initOverlay, which uses mTitle and tencentMap.
		mapView = (MapView) findViewById(R.id.ig);
		mapView.onCreate(savedInstanceState);
		mapView.removeViewAt(2);
		initViews();
		initOverlay();
	}

	@Override
	public void onDestroy() {
		if (Wormhole.check(506025023)) {
			Wormhole.hook("fc17dc4c748d234bb9d619c3ddcb8075");
		}
		mapView.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (Wormhole.check(162340639)) {
			Wormhole.hook("d283a896377f9376be02f322dacd709f");
		}
		mapView.onPause();
		super.onPause();
	}

	@Override
	public void onResume() {
		if (Wormhole.check(244115463)) {
			Wormhole.hook("0e6e80777f887b4212f038aa8eb37639");
		}
		mapView.onResume();
		super.onResume();
	}

	@Override
	public void onStop() {
		if (Wormhole.check(-1706943182)) {
			Wormhole.hook("ddb5d5f495736f60c0396af5321ce4c4");
		}
		mapView.onStop();
		super.onStop();
	}
}
