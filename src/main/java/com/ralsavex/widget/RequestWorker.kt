/*
 * Runs a one-off background job that tells a remote widget service that a widget was enabled or
 * disabled. Callers go through the companion's enqueue, which packs the action string and the
 * widget type's int value into the work input. doWork later reads both back and picks the matching
 * service call. On versions below Android 12 the job first tries to run in the foreground, using
 * the notification from getForegroundInfo.
 */
package com.ralsavex.widget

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

import com.ralsavex.widget.net.IWidgetService

import app.widget.NotificationHelper
import com.ralsavex.extensions.await
import network.callback.NetworkHolder

class RequestWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // 低于 Android 12 时尝试以前台方式运行，失败则忽略
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // runCatching swallows any error from promoting to foreground, so the service call
            // below still runs.
            runCatching { setForeground(getForegroundInfo()) }
        }

        val action = inputData.getString("action")
        // Any other action, including a missing one, makes no call and still ends in success.
        when (action) {
            "com.ralsavex.net.action.WIDGET_ENABLED" -> {
                // The default -1 equals WidgetType.Unknown's value, so a missing extra is sent as
                // Unknown.
                val widgetType = inputData.getInt("com.ralsavex.widget.extra.WIDGET_TYPE", -1)
                val call = NetworkHolder.client.createService(IWidgetService::class.java).appWidgetEnabled(widgetType)
                call.await()
            }
            "com.ralsavex.net.action.WIDGET_DISABLED" -> {
                val widgetType = inputData.getInt("com.ralsavex.widget.extra.WIDGET_TYPE", -1)
                val call = NetworkHolder.client.createService(IWidgetService::class.java).appWidgetDisabled(widgetType)
                call.await()
            }
        }

        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from Android 8, so the channel is created just
            // there.
            NotificationHelper.instance.createNotificationChannel(applicationContext)
        }
        val notification = NotificationHelper.instance.buildNotification(applicationContext)

        // 1000 serves as the foreground notification's id.
        return ForegroundInfo(
            1000,
            notification
        )
    }

    companion object {

        fun enqueue(
            context: Context,
            action: String,
            type: WidgetType,
            expedited: Boolean = false
        ) {
            val workManager = WorkManager.getInstance(context.applicationContext)

            val workRequest = OneTimeWorkRequestBuilder<RequestWorker>()
                // 一旦提权失败，以普通模式运行
                .run {
                    // When expedited quota runs out, the request runs as normal work instead of
                    // being dropped.
                    if (expedited) {
                        setExpedited(
                            OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
                        )
                    } else {
                        this
                    }
                }
                .setConstraints(
                    Constraints.NONE
                )
                .setInputData(
                    workDataOf(
                        "com.ralsavex.widget.extra.WIDGET_TYPE" to type.value,
                        "action" to action
                    )
                )
                .build()

            workManager.enqueue(
                workRequest
            )
        }
    }
}
