/*
 * Native-backed source with no constructor of its own handle, obtained from Accelerometer.output;
 * readings go either to a connected AccelerometerResultSink or to a Java handler set with
 * setHandler.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

@NetConfig("C77ED9624")
public class AccelerometerResultSource extends RefBase {

    public AccelerometerResultSource(long cdata, RefBase refbase) {
        super(cdata, refbase);
    }
    @MethodAlias("C5A638A12")
    public native void connect(AccelerometerResultSink sink);

    @MethodAlias("C4F935A0F")
    public native void disconnect();

    @MethodAlias("C29A51425")
    public native void setHandler(FunctorOfVoidFromAccelerometerResult handler);
}
