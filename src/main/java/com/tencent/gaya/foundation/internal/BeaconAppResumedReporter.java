/*
 * Runnable that sends one real-time beacon event coded "rqd_appresumed", marked as succeeded and
 * carrying the params map, through the shared BeaconReport instance, between the instrumentation
 * pre-run and post-run hooks.
 */
package com.tencent.gaya.foundation.internal;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.tmsbeacon.event.open.BeaconEvent;
import com.tencent.tmsbeacon.event.open.BeaconReport;
import com.tencent.tmsbeacon.event.open.EventType;

import java.util.Map;

@NBSInstrumented
public final class BeaconAppResumedReporter implements Runnable {
    /**
     * Filled in by the caller before run(); the map it holds when run() executes becomes the event
     * parameters.
     */
    public Map params;
    public transient NBSRunnableInspect nbsHandler;

    @Override
    public final void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        BeaconEvent event = BeaconEvent.builder().withCode("rqd_appresumed").withIsSucceed(true)
                .withParams(params).withType(EventType.REALTIME).build();

        BeaconReport.getInstance().report(event);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
