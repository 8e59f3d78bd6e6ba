/*
 * Maps an emitted count to a remaining value by subtracting it from the number given at
 * construction, for example to count down from that number. The call is wrapped in instrumentation
 * enter and exit hooks.
 */
package app.dialog.image;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.uilib.dialog.module.IMRiskAlertDialog;

import rx.functions.Func1;

@NBSInstrumented
public class CountDifferenceFunc implements Func1<Long, Long> {

    public final Integer minuend;

    public CountDifferenceFunc(IMRiskAlertDialog mContext, Integer time) {
        this.minuend = time;
    }

    @Override
    public Long call(Long runCount) {
        NBSRunnableInstrumentation.preRunMethod(this);
        // Integer minus Long is computed as a long, so minuend 60 and runCount 5 give 55, and the
        // result goes negative once runCount exceeds minuend.
        Long result = minuend - runCount;
        NBSRunnableInstrumentation.sufRunMethod(this);
        return result;
    }
}
