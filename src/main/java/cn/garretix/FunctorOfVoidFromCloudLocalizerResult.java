/*
 * One-method callback implemented in Java and passed to CloudLocalizer.resolve.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

@NetConfig("CD4D64503")
public interface FunctorOfVoidFromCloudLocalizerResult {

    @MethodAlias("CE77F5B9F")
    void invoke(CloudLocalizerResult result);
}
