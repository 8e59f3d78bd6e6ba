/*
 * One-method callback implemented in Java whose single invoke takes a CloudRecognizationResult.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

@NetConfig("CA9FE4B76")
public interface FunctorOfVoidFromCloudRecognizationResult {

    @MethodAlias("CE77F5B9F")
    void invoke(CloudRecognizationResult status);
}
