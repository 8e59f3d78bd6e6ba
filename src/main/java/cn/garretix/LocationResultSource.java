/*
 * Native-backed source built only from an adopted handle; results go either to a connected
 * LocationResultSink or to a Java handler set with setHandler.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

@NetConfig("C1D78745C")
public class LocationResultSource extends RefBase {

    public LocationResultSource(long cdata, RefBase refbase) {
        super(cdata, refbase);
    }
    @MethodAlias("C5A638A12")
    public native void connect(LocationResultSink sink);

    @MethodAlias("C4F935A0F")
    public native void disconnect();

    @MethodAlias("C29A51425")
    public native void setHandler(FunctorOfVoidFromLocationResult handler);
}
