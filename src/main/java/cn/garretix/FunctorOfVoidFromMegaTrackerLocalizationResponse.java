/*
 * One-method callback implemented in Java and passed to MegaTracker.setLocalizationCallback.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

@NetConfig("CE414A275")
public interface FunctorOfVoidFromMegaTrackerLocalizationResponse {

    @MethodAlias("CE77F5B9F")
    void invoke(MegaTrackerLocalizationResponse status);
}
