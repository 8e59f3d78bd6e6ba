/*
 * Plain value type with public fields and no native handle; three boolean fields sit beside the
 * double fields, and nothing in this class links them.
 */
package cn.garretix;

import garretix.types.NetConfig;

@NetConfig("CEF755FEA")
public class LocationResult
{
    public boolean hasHorizontalAccuracy;
    public boolean hasVerticalAccuracy;
    public boolean hasAltitude;
    public double horizontalAccuracy;
    public double verticalAccuracy;
    public double latitude;
    public double longitude;
    public double altitude;
}
