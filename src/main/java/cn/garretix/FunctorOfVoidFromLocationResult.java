/*
 * One-method callback implemented in Java and handed to LocationResultSource.setHandler.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

@NetConfig("C1748B0B6")
public interface FunctorOfVoidFromLocationResult {

    @MethodAlias("CE77F5B9F")
    void invoke(LocationResult result);
}
