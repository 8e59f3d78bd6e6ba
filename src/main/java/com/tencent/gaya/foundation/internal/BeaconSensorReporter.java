/*
 * Runnable that sends one "rqd_sensor" beacon event with the params map through the shared
 * BeaconReport instance, between the instrumentation pre-run and post-run hooks.
 */
package com.tencent.gaya.foundation.internal;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.tmsbeacon.event.open.BeaconEvent;
import com.tencent.tmsbeacon.event.open.BeaconReport;

import java.util.Map;

@NBSInstrumented
public final class BeaconSensorReporter implements Runnable {
    public Map params;
    public transient NBSRunnableInspect nbsHandler;

    @Override
    public final void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        // No event type or success flag is set here, unlike the app-resumed report, so the
        // builder's defaults apply.
        BeaconEvent event = BeaconEvent.builder().withCode("rqd_sensor").withParams(params).build();
        BeaconReport.getInstance().report(event);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
