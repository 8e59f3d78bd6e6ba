/*
 * Reports widget enable and disable events to the server as one-off WorkManager jobs. enqueueWork
 * packs the widget type and an action string into the request's input data. doWork reads them
 * back, picks the matching IWidgetService call and waits for it. Below Android 12 the job first
 * tries to run in the foreground under the notification built by getForegroundInfo.
 */
package com.ralsavex.widget.networker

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
import network.callback.NetworkHolder
import app.widget.NotificationHelper
import com.ralsavex.extensions.await
import com.ralsavex.widget.info.Widget
import com.ralsavex.widget.net.IWidgetService

class RequestWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

  override suspend fun doWork(): Result {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) { // Below Android 12 the work is promoted to foreground first; failures are ignored.
      try {
        setForeground(getForegroundInfo())
      } catch (ignore: Throwable) {
      }
    }
    // A missing or unknown action makes no call and still ends in success.
    when (val action = inputData.getString(ACTION_KEY)) {
      ACTION_WIDGET_DISABLED -> {
        // This key must match the one written by enqueueWork; a missing type is sent as -1.
        val widgetType = inputData.getInt("com.ralsavex.widget.extra.WIDGET_TYPE", -1)
        NetworkHolder.client.createService(IWidgetService::class.java)
          .appWidgetDisabled(widgetType)
          .await()
      }
      ACTION_WIDGET_ENABLED -> {
        val widgetType = inputData.getInt("com.ralsavex.widget.extra.WIDGET_TYPE", -1)
        NetworkHolder.client.createService(IWidgetService::class.java)
          .appWidgetEnabled(widgetType)
          .await()
      }
    }
    // No result of the service call is checked before reporting success.
    return Result.success()
  }

  override suspend fun getForegroundInfo(): ForegroundInfo {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // From Android 8 a notification needs a channel, so the channel is created before the
      // notification is built.
      NotificationHelper.instance.createNotificationChannel(applicationContext)
    }
    return ForegroundInfo(1000, NotificationHelper.instance.buildNotification(applicationContext))
  }

  companion object {
    const val ACTION_WIDGET_DISABLED = "com.ralsavex.net.action.WIDGET_DISABLED"
    const val ACTION_WIDGET_ENABLED = "com.ralsavex.net.action.WIDGET_ENABLED"
    const val ACTION_KEY = "action"

    fun enqueueWork(context: Context, action: String, widget: Widget, expedited: Boolean = false) {
      val workManager = WorkManager.getInstance(context.applicationContext)
      val builder = OneTimeWorkRequestBuilder<RequestWorker>();
      if (expedited) {
        // When the expedited quota is used up, the request runs as ordinary work instead of being
        // rejected.
        builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
      }
      // With Constraints.NONE the job may start while the device is offline.
      builder.setConstraints(Constraints.NONE)
        .setInputData(
          workDataOf(
            "com.ralsavex.widget.extra.WIDGET_TYPE" to widget.type,
            ACTION_KEY to action,
          )
        )
      workManager.enqueue(builder.build())
    }
  }
}
