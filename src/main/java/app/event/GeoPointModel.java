/*
 * Event payload carrying a latitude and longitude pair; both are doubles that start at zero.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class GeoPointModel extends CallbackEvent{
    public static ChangeQuickRedirect changeQuickRedirect;

    public double latitude;
    public double longitude;

}
