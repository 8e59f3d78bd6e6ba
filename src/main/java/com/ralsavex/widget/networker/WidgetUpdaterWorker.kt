/*
 * A WorkManager coroutine worker that redraws every placed instance of one widget type. The
 * companion builds a one-time request, optionally expedited, and a periodic request. Both carry
 * the widget type and an action tag as input data, and doWork reads them back, reports the run,
 * resolves the Widget, builds RemoteViews and pushes them to AppWidgetManager. Periodic work is
 * unique per widget name, so a schedule can be cancelled only through the same uniqueWorkName.
 * getForegroundInfo supplies the notification that WorkManager asks for when expedited work runs
 * in the foreground.
 */
package com.ralsavex.widget.networker

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Build
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.widget.NotificationHelper
import widget.view.WidgetReporter
import com.ralsavex.widget.info.Widget
import java.util.concurrent.TimeUnit

class WidgetUpdaterWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    companion object {
        const val ACTION_KEY = "action"
        const val ACTION_REFRESH_WORK = "com.ralsavex.update.action.REFRESH_WORK"
        const val ACTION_PERIODIC_WORK = "com.ralsavex.update.action.PERIODIC_WORK"

        /**
         * This is a format pattern rather than a fixed tag: %s takes the widget name, so "X" gives
         * "X_WidgetUpdaterWorker", and a null name gives "null_WidgetUpdaterWorker".
         */
        private const val TAG = "%s_WidgetUpdaterWorker"

        // Unique work name used for the periodic refresh of one widget type
        fun uniqueWorkName(widgetName: String?) =
            String.format(TAG, widgetName)

        /** Java callers know this as enqueueUpdate. */
        @JvmName("enqueueUpdate")
        fun enqueueRefresh(context: Context, widget: Widget, expedited: Boolean) {
            // One-time work is not unique, so repeated calls queue separate refresh runs.
            val oneTimeRequest = OneTimeWorkRequestBuilder<WidgetUpdaterWorker>()
            if (expedited) {
                // When the expedited quota is used up, the request runs as ordinary work instead
                // of being rejected.
                oneTimeRequest.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            }
            // With no constraints the refresh does not wait for network or charging. The input
            // keys must match the ones doWork reads.
            val request = oneTimeRequest.setConstraints(Constraints.NONE)
                .setInputData(
                    workDataOf(
                        "com.ralsavex.widget.extra.WIDGET_TYPE" to widget.type,
                        ACTION_KEY to ACTION_REFRESH_WORK,
                    )
                )
                .build()
            WorkManager.getInstance(context.applicationContext)
                .enqueue(request)
        }

        fun schedulePeriodic(context: Context, widget: Widget) {
            // 15 minutes is the smallest periodic interval WorkManager accepts. The 5-minute flex
            // lets each run fall in the last 5 minutes of its window, and the initial delay pushes
            // the first periodic run out by one interval.
            val request =
                PeriodicWorkRequestBuilder<WidgetUpdaterWorker>(
                    15L,
                    TimeUnit.MINUTES,
                    5L,
                    TimeUnit.MINUTES,
                ).setConstraints(Constraints.NONE)
                    .setInputData(
                        workDataOf(
                            "com.ralsavex.widget.extra.WIDGET_TYPE" to widget.type,
                            ACTION_KEY to ACTION_PERIODIC_WORK,
                        )
                    )
                    .setInitialDelay(15L, TimeUnit.MINUTES)
                    .build()
            // KEEP: an already scheduled periodic refresh is not replaced
            WorkManager.getInstance(context.applicationContext)
                .enqueueUniquePeriodicWork(
                    uniqueWorkName(widget.name),
                    ExistingPeriodicWorkPolicy.KEEP,
                    request
                )
        }
    }

    override suspend fun doWork(): Result {
        // A missing type reads as -1, and a missing action reads as null.
        val widgetType = inputData.getInt("com.ralsavex.widget.extra.WIDGET_TYPE", -1)
        val action = inputData.getString(ACTION_KEY)

        // Reporting comes before every check, so each run is logged, including runs that stop
        // early. A null action is sent as an empty string.
        WidgetReporter.trackAction(
            "refreshComponent",
            mapOf(
                "widgetTypeId" to widgetType.toString(),
                "action" to (action ?: "")
            )
        )

        val widget = Widget.findByType(widgetType)
        // Each early exit returns success, so WorkManager does not retry. Periodic work simply
        // waits for its next interval.
        if (widget == Widget.Unknown) {
            return Result.success()
        }

        if (!widget.info.hasWidgetInstances()) {
            return Result.success()
        }

        val viewBuilder = widget.getViewBuilder()
        // When buildUpdate returns null, the placed widgets keep their previous views.
        val remoteViews = viewBuilder.buildUpdate(applicationContext) ?: return Result.success()

        AppWidgetManager.getInstance(applicationContext).apply {
            // One RemoteViews object is applied to every id of this widget type.
            updateAppWidget(widget.info.getWidgetIds(), remoteViews)
        }

        return Result.success()
    }

    /**
     * On Android O and later the channel is created before the notification is built, and 1000 is
     * passed as the notification id.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        // Notification channels exist only from Android O on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper().createNotificationChannel(applicationContext)
        }
        return ForegroundInfo(1000, NotificationHelper().buildNotification(applicationContext))
    }
}
