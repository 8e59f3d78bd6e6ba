/*
 * Info-window adapter for a TencentMap that builds no custom view: it returns null from
 * getInfoWindow and does nothing on detach.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

class LocationInfoWindowAdapter implements TencentMap.InfoWindowAdapter {
	final DetailsLocationActivity activity;
	/**
	 * Private, so code elsewhere in the package must use the two-argument constructor.
	 */
	private LocationInfoWindowAdapter(DetailsLocationActivity activity) {
		this.activity = activity;
	}
	// 供包内构造使用，第二个参数不使用
	LocationInfoWindowAdapter(DetailsLocationActivity activity, LocationCloseClickListener listener) {
		this(activity);
	}
	@Override
	public View getInfoWindow(Marker marker) {
		return null;
	}
	@Override
	public void onInfoWindowDettached(Marker marker, View view) {

	}
}
