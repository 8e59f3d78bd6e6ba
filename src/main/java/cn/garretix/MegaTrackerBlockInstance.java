/*
 * Read-only view of a native block entry, built only from an adopted handle: two strings and a
 * Matrix44F pose.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

@NetConfig("CF55C4D42")
public class MegaTrackerBlockInstance extends RefBase {

    public MegaTrackerBlockInstance(long cdata, RefBase refbase) {
        super(cdata, refbase);
    }
    @MethodAlias("C82A3537F")
    public native String name();

    @MethodAlias("C8FEFF1DE")
    public native String blockId();

    @MethodAlias("C60F7E0D3")
    public native Matrix44F pose();
}
