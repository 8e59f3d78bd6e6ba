/*
 * Native transform object, made by the no-argument constructor or adopted from a handle, with a
 * buffer whose size is read and set as an int. insertData takes a timestamp and two Matrix44F
 * values and returns a boolean. getPoseInMap takes a timestamp, an int origin and a pose, and
 * returns a Matrix44F.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

@NetConfig("CE9799336")
public class RealTimeCoordinateTransform extends RefBase {

    @MethodAlias("CD33483F0")
    private static native long _ctor();

    public RealTimeCoordinateTransform(long cdata, RefBase refbase) {
        super(cdata, refbase);
    }

    public RealTimeCoordinateTransform() {
        super(_ctor(), null);
    }

    @MethodAlias("C6F79935C")
    public native int getBufferSize();

    @MethodAlias("CB748CE17")
    public native void setBufferSize(int bufferSize);

    @MethodAlias("C7D763536")
    public native boolean insertData(double timestamp, Matrix44F cameraToDevice, Matrix44F deviceToProximityLocation);

    @MethodAlias("C949A799F")
    public native Matrix44F getPoseInMap(double timestamp, int origin, Matrix44F pose);
}
