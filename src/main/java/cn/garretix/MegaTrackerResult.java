/*
 * Native-backed result that extends RefHolder rather than RefBase and forwards both the address
 * and the ref to it; instances uses the same alias as MegaTrackerLocalizationResponse.instances.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;
import garretix.types.RefHolder;

import java.util.ArrayList;

@NetConfig("CDBDFDADD")
public class MegaTrackerResult extends RefHolder {

    public MegaTrackerResult(long __dataAddr, RefBase __ref) {
        super(__dataAddr, __ref);
    }
    @MethodAlias("C20202235")
    public native ArrayList<MegaTrackerBlockInstance> instances();
}
