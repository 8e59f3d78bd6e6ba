/*
 * Hooks that an Application calls to time its own startup through AppLaunchTracker. initMonitor
 * must run first, because it stores the application in LaunchGlobals, starts the launch session,
 * opens the attachBaseContext span and registers ActivityLifecycleMonitor. onBaseContextAttached
 * closes that span. onAppCreateTracked and onAppCreated open and close the onCreate span.
 * onAppCreated then reports the session and resets it.
 */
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
        LaunchGlobals.initialized = true
        LaunchGlobals.application = app
        // The launchStart log line is written only when start returns true.
        if (AppLaunchTracker.session.start()) {
            AppLaunchTracker.logger.log("launchStart")
        }
        AppLaunchTracker.begin("attachBaseContext")
        app.registerActivityLifecycleCallbacks(ActivityLifecycleMonitor)
    }

    @JvmStatic
    fun onAppCreated(app: Application) {
        AppLaunchTracker.end("onCreate")
        if (LaunchGlobals.initialized && LaunchGlobals.flags.reportEnabled) {
            val recorder = AppLaunchTracker.session
            // 仅主进程上报
            if (recorder.stop() && UtilExport.PROCESS.isMainProcess(LaunchGlobals.application ?: app)) {
                Report.report("AppLaunch", recorder.buildReport())
                AppLaunchTracker.logger.log("launchCompleted")
            }
        }
        // The session is reset whether or not a report was sent.
        AppLaunchTracker.session.reset()
    }

    @JvmStatic
    fun onAppCreateTracked(app: Application) {
        AppLaunchTracker.begin("onCreate")
    }
}
