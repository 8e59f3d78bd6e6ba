/*
 * One-method callback implemented in Java and handed to ProximityLocationResultSource.setHandler.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

@NetConfig("C5993B44C")
public interface FunctorOfVoidFromProximityLocationResult {

    @MethodAlias("CE77F5B9F")
    void invoke(ProximityLocationResult result);
}
