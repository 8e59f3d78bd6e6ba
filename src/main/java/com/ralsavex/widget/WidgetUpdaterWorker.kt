/*
 * Schedules and runs a one-off background job that redraws a home-screen widget of a given type.
 * enqueueRefresh packs the type's value and a fixed action string into the work input, and doWork
 * reads them back under the same keys. doWork then logs them through Tracker, looks up the
 * widget's info and, when a creator exists for that type, pushes freshly built views to
 * AppWidgetManager. getForegroundInfo supplies the notification WorkManager uses when it runs the
 * job in the foreground.
 */
package com.ralsavex.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Build
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.ralsavex.widget.creator.Promotion2x2Creator
import com.ralsavex.widget.creator.Shipping2x2Creator
import widgetlib.shared.core.NotificationHelper
import widgetlib.shared.core.WidgetInfo
import widgetlib.shared.core.render.WidgetCreator
import widgetlib.shared.core.support.Tracker
import widgetlib.shared.core.support.WidgetInfoProvider
import kotlin.NoWhenBranchMatchedException

class WidgetUpdaterWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    companion object {
        private const val ACTION_KEY: String = "action"

        private const val ACTION_VALUE: String = "com.ralsavex.update.action.REFRESH_WORK"

        fun enqueueRefresh(context: Context, type: WidgetType, isExpedited: Boolean) {
            val request = OneTimeWorkRequestBuilder<WidgetUpdaterWorker>()
                .apply {
                    if(isExpedited){
                        // If the expedited quota is used up, the request runs as ordinary work
                        // instead of being rejected.
                        setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    }
                }
                .setConstraints(Constraints.NONE)
                .setInputData(
                    workDataOf(
                        "com.ralsavex.widget.extra.WIDGET_TYPE" to type.value,
                        ACTION_KEY to ACTION_VALUE
                    )
                )
                .build()

            // Plain enqueue, not unique work, so every call adds another request.
            WorkManager.getInstance(context.applicationContext).enqueue(request)
        }

        /**
         * A null origin is templated as text, so it gives "null_WidgetUpdaterWorker"; "home" gives
         * "home_WidgetUpdaterWorker".
         */
        fun formatWorkerName(origin:String?):String{
            return "${origin}_WidgetUpdaterWorker"
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // Notification channels exist only from API 26, so creation is skipped on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.createChannel(applicationContext)
        }
        val notification = NotificationHelper.buildNotification(applicationContext)
        return ForegroundInfo(1000, notification)
    }

    override suspend fun doWork(): Result {
        // A missing type key yields -1, which is passed unchanged to WidgetType.fromValue.
        val type = inputData.getInt("com.ralsavex.widget.extra.WIDGET_TYPE", -1)
        val action = inputData.getString(ACTION_KEY)
        Tracker.track(
            "refreshComponent",
            mapOf("widgetTypeId" to type.toString(), "action" to action)
        )
        val widgetType = WidgetType.fromValue(type)
        val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
        // When no info is found, nothing is redrawn, yet the work still reports success.
        WidgetInfoProvider.find(widgetType)?.let { refreshWidget(applicationContext, it, appWidgetManager) }
        return Result.success()
    }

    private suspend fun refreshWidget(
        context: Context,
        info: WidgetInfo,
        manager: AppWidgetManager
    ) {
        // The first widget type has no creator, so nothing is redrawn for it
        val factory: WidgetCreator? = when (info.type.ordinal) {
            // Creators are chosen by enum ordinal, so reordering WidgetType constants changes
            // which creator each type gets; ordinals above 2 throw and end doWork with an
            // exception.
            0 -> null
            1 -> Shipping2x2Creator(context)
            2 -> Promotion2x2Creator(context)
            else -> throw NoWhenBranchMatchedException()
        }
        val views = factory?.createViews()
        views?.let { manager.updateAppWidget(info.widgetId, it) }

    }
}
