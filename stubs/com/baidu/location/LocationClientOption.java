// Stand-in for the Baidu map, location and panorama SDK (com.baidu.*; shipped as prebuilt jars with
// native libraries, no registry serves it). Declarations the app calls, in the SDK's own form; with
// no native engine behind them, maps and panoramas draw nothing and no location or suggestion
// result ever arrives.
package com.baidu.location;

/** How a LocationClient locates. */
public class LocationClientOption {
    public boolean openGps;
    public String coorType;
    public int scanSpan;
    public boolean isNeedAddress;
    public boolean onceLocation;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }
}
