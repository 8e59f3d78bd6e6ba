package app.monitor.lifecycle

import android.app.Application
import android.content.Context
import app.launch.log.Report
import app.launch.trace.AppLaunchTracker
import app.launch2.LaunchGlobals
import com.ralsavex.module.processutil.impl.UtilExport

object MonitorBootstrap {

    @JvmStatic
    fun onBaseContextAttached(app: Application, base: Context) {
        AppLaunchTracker.end("attachBaseContext")
    }

    @JvmStatic
    fun initMonitor(app: Application, base: Context) {
        // onAppCreated reports only when this flag is true, so it must be set before onCreate
        // runs.
        LaunchGlobals.initialized = true
        LaunchGlobals.app = app
        if (AppLaunchTracker.recorder.canStart()) {
            AppLaunchTracker.marker.mark("launchStart")
        }
        // Closed by onBaseContextAttached, so initMonitor has to run before that call.
        AppLaunchTracker.begin("attachBaseContext")
        app.registerActivityLifecycleCallbacks(ActivityLifecycleMonitor)
    }

    @JvmStatic
    fun onAppCreated(app: Application) {
        // Closes the span opened by onAppCreateTracked.
        AppLaunchTracker.end("onCreate")
        if (LaunchGlobals.initialized && LaunchGlobals.config.enabled) {
            val recorder = AppLaunchTracker.recorder
            // 仅主进程上报
            if (recorder.canReport() && UtilExport.PROCESS.isMainProcess(LaunchGlobals.app)) {
                Report.report("AppLaunch", recorder.reportData())
                AppLaunchTracker.marker.mark("launchCompleted")
            }
        }
        // Runs whether or not a report was sent, so later launches start from an empty recorder.
        AppLaunchTracker.recorder.clear()
    }

    @JvmStatic
    fun onAppCreateTracked(app: Application) {
        AppLaunchTracker.begin("onCreate")
    }
}
