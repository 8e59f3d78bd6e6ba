/*
 * Starts page-path tracking in the main process by creating a page-memory tracker, initializing it
 * with the application and attaching a private listener to it. The tracker calls the listener with
 * page path strings. The listener traces each call and then forwards non-empty values to publish
 * statistics or to APM log events under the pageTrack category. The page start and stop callbacks
 * share one start timestamp, which is used to compute how long a page stayed open.
 */
package app.boot.plugins

import android.os.SystemClock
import android.text.TextUtils
import app.apm.log.ApmLog
import app.boot2.ModuleConfig
import app.boot.annotation.BootComponent
import app.log.ZLog
import app.publish.helper.PublishLegoStats
import com.ralsavex.module.core.boot.BootProcess
import com.ralsavex.module.core.boot.IBoot
import com.ralsavex.pagepathlibrary.impl.PageRememberImpl
import com.ralsavex.pagepathlibrary.interf.IPageChangeListener

/**
 * Description: 页面路径追踪
 *
 **/
@BootComponent(name = "页面路径追踪", process = BootProcess.MAIN)
class PageTrackBoot : IBoot {
    override fun execute(config: ModuleConfig) {
        val application = config.application
        val listener = PageChangeListener()
        val pageRemember = PageRememberImpl()
        pageRemember.init(application)
        pageRemember.listener = listener
    }

    private class PageChangeListener : IPageChangeListener {
        /**
         * Holds the elapsed-realtime value of the most recent onPageStart. One value serves all
         * pages, so each stop measures from whichever page started last, or from 0 if no start has
         * happened.
         */
        private var startTime: Long = 0
        /**
         * Codes 1 and 2 go to publish statistics as publish and order success. Codes 3 and 4 go to
         * APM logs together with param. Any other code is only traced.
         */
        override fun onPagePathEvent(i: Int, paths: String?, param: String?) {
            ZLog.traceMessage("pages= event = $i, paths = $paths, ext = $param")
            // Null or empty paths stop here after the trace, so no statistic or log event is sent
            // for them.
            if (TextUtils.isEmpty(paths)) return
            when (i) {
                1 -> PublishLegoStats.trackPublishEvent(
                    "pageTrack",
                    "publishSuccess",
                    "pages",
                    paths
                )
                2 -> PublishLegoStats.trackPublishEvent(
                    "pageTrack",
                    "orderSuccess",
                    "pages",
                    paths
                )
                3 -> ApmLog.logInfoArgs(
                    "pageTrack",
                    "mPageNoMetric",
                    "pages",
                    paths,
                    "param",
                    param
                )
                4 -> ApmLog.logInfoArgs(
                    "pageTrack",
                    "confirmNoMetric",
                    "pages",
                    paths,
                    "param",
                    param
                )
            }
        }

        override fun onPageChange(paths: String?) {
            ZLog.traceMessage("pages=$paths")
            if (TextUtils.isEmpty(paths)) return
            ApmLog.logInfoArgs("pageTrack", "shortPath", "pages", paths)
        }

        override fun onBackground(paths: String?) {
            ZLog.traceMessage("pages==$paths")
            if (TextUtils.isEmpty(paths)) return
            ApmLog.logInfoArgs("pageTrack", "allPath", "pages", paths)
        }

        override fun onPageStart(pageName: String, pageCode: String?) {
            // The timestamp is recorded before the pageCode check, so a page without a code still
            // resets the shared start time.
            startTime = SystemClock.elapsedRealtime()
            if (TextUtils.isEmpty(pageCode)) return
            ApmLog.logInfoArgs("pageTrack", "pageCode", "code", pageName + pageCode)
        }

        override fun onPageStopped(pageName: String, pageCode: String?) {
            if (TextUtils.isEmpty(pageCode)) return
            // The stay time is in milliseconds since the last start, and abs keeps it
            // non-negative; for example, a start at 5000 and a stop at 8200 log "3200".
            ApmLog.logInfoArgs(
                "pageTrack",
                "pageCode",
                "code",
                pageName + pageCode,
                "stayTime",
                Math.abs(SystemClock.elapsedRealtime() - startTime).toString()
            )
        }
    }
}
