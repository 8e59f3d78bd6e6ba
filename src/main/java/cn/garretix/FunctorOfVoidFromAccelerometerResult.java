/*
 * One-method callback implemented in Java and handed to AccelerometerResultSource.setHandler.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

@NetConfig("C4602EFD0")
public interface FunctorOfVoidFromAccelerometerResult {

    @MethodAlias("CE77F5B9F")
    void invoke(AccelerometerResult result);
}
