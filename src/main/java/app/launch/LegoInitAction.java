/*
 * Initializes the Lego client log, the APM helper and realtime Lego reporting in that order, then
 * logs how long the step took, measured on elapsedRealtime.
 */
package app.launch;

import android.os.SystemClock;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.util.Lego4ApmUtils;
import app.util.LegoRealtimeInitializer;
import app.util.LegoUtils2;

import rx.functions.Action0;

@NBSInstrumented
public class LegoInitAction implements Action0 {
    @SuppressWarnings("unchecked")
    @Override public void call() {
        long startBindBIServiceTime = SystemClock.elapsedRealtime();
        LegoUtils2.initLego();
        Lego4ApmUtils.init();
        // The application is taken from the top activity reported by UtilExport.APP, which this
        // call relies on being present when it runs.
        LegoRealtimeInitializer.INSTANCE.initLegoRealtime(
                UtilExport.APP.getTopActivity().getApplication());
        LaunchActivityController.logBindBiServiceStep("LegoUtils.initLego ", startBindBIServiceTime);
    }
}
