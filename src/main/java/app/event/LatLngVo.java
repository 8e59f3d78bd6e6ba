/*
 * Event carrying a latitude and longitude as doubles, both zero until set.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class LatLngVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public double latitude;
    // 经线
    public double longitude;
}
