/*
 * Read-only view of one native response, as passed to
 * FunctorOfVoidFromMegaTrackerLocalizationResponse. It holds an int status with error text, a
 * LocationResult and an AccelerometerResult, the block instances and an InputFrame. Both durations
 * are boxed Doubles that may be null, so check them before unboxing.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

import java.util.ArrayList;

@NetConfig("CE383E5A7")
public class MegaTrackerLocalizationResponse extends RefBase {

    public MegaTrackerLocalizationResponse(long cdata, RefBase refbase) {
        super(cdata, refbase);
    }

    @MethodAlias("C073C1634")
    public native int status();

    @MethodAlias("C1D7F81F3")
    public native String errorMessage();

    @MethodAlias("CE6EAEA18")
    public native LocationResult location();

    @MethodAlias("C8DA078CC")
    public native AccelerometerResult acceleration();

    @MethodAlias("C0DB6757F")
    public native Double serverResponseDuration();

    @MethodAlias("CA8F5DD1B")
    public native Double serverCalculationDuration();

    @MethodAlias("CEBDF7478")
    public native String extraInfo();

    @MethodAlias("C20202235")
    public native ArrayList<MegaTrackerBlockInstance> instances();

    @MethodAlias("C2B2479BA")
    public native InputFrame inputFrame();
}
