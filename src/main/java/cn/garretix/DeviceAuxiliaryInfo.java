/*
 * Native container made by create and filled through setters with a LocationResult, a
 * ProximityLocationResult, an AccelerometerResult and two compass doubles; CloudLocalizer.resolve
 * takes it as an argument.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

@NetConfig("C3AAB0B73")
public class DeviceAuxiliaryInfo extends RefBase {

    public DeviceAuxiliaryInfo(long cdata, RefBase refbase) {
        super(cdata, refbase);
    }
    @MethodAlias("CFA8847B0")
    public static native DeviceAuxiliaryInfo create();

    @MethodAlias("CADCA3743")
    public native void setGPSLocation(LocationResult location);

    @MethodAlias("CE555D1D2")
    public native void setProximityLocation(ProximityLocationResult location);

    @MethodAlias("C8CE39611")
    public native void setAcceleration(AccelerometerResult accer);

    @MethodAlias("CEBD284B9")
    public native void setECompass(double direction, double accuracy);
}
