/*
 * Read-only view of a native localization result, as passed to
 * FunctorOfVoidFromCloudLocalizerResult. Both durations are boxed Doubles and may come back null,
 * so unboxing them without a check can throw; blockInstances returns an ArrayList of
 * CloudLocalizerBlockInstance.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

import java.util.ArrayList;

@NetConfig("C17C932C7")
public class CloudLocalizerResult extends RefBase {

    public CloudLocalizerResult(long cdata, RefBase refbase) {
        super(cdata, refbase);
    }

    @MethodAlias("C5C9CD880")
    public native int localizeStatus();

    @MethodAlias("C0DB6757F")
    public native Double serverResponseDuration();

    @MethodAlias("CA8F5DD1B")
    public native Double serverCalculationDuration();

    @MethodAlias("C67F64BF4")
    public native ArrayList<CloudLocalizerBlockInstance> blockInstances();

    @MethodAlias("CEBDF7478")
    public native String extraInfo();

    @MethodAlias("C7CA24AF6")
    public native String exceptionInfo();
}
