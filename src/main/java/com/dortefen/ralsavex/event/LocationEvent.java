/*
 * Base event for location messages, holding latitude, longitude and a radius. Error, result and
 * nearby-category events extend it and inherit these fields.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 用于附近转转地址等的请求事件
 *
 */
public class LocationEvent  extends RequestEvent{

	/**
	 * Defaults to 0.0 until set, which a reader cannot tell apart from a real zero coordinate.
	 */
	private double latitude;

	private  double longitude;

	private int radius;

	public LocationEvent() {
		Class<Hack> hack = Hack.class;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setRadius(int radius) {
		this.radius = radius;
	}
}
