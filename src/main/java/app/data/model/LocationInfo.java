/*
 * Read-only latitude and longitude kept as strings, so any numeric use needs parsing by the
 * caller.
 */
package app.data.model;

import com.meituan.robust.ChangeQuickRedirect;

public class LocationInfo {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 纬度
	 */
	private String lat;
	/**
	 * 经度
	 */
	private String lon;

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }
}
