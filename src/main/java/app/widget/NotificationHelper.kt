/*
 * Sets up a low-importance notification channel and builds a silent, low-priority notification
 * whose tap opens a settings screen. Both methods take the channel id from the first entry of
 * R.array.i. On Android O and above, createNotificationChannel must therefore run before the built
 * notification is posted, because the platform does not show notifications posted to a channel
 * that does not exist. The tap target is the channel detail screen on O and above, or the app
 * detail settings screen below that. It is attached only when some activity resolves the intent,
 * and createActivityPendingIntent wraps it.
 */
package app.widget

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.Keep
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import widget.view.WidgetHostCompanion
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R

class NotificationHelper {
    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel(context: Context) {
        PatchProxy.proxy(arrayOf(
            context
        ) ,this ,changeQuickRedirect, false,94066, arrayOf(Context::class.java), Void.TYPE).run {
            if(isSupported) return
        }
        // If either string array is empty, the method returns without creating any channel.
        val channelId = context.resources.getStringArray(R.array.i).getOrNull(0) ?: return
        val channelName = context.resources.getStringArray(R.array.j).getOrNull(0) ?: return
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        // Reuses an existing channel with this id or makes a new one. The platform only updates
        // fields such as the name on an existing channel, so the badge, light and vibration
        // settings take effect when the channel is first created.
        val notificationChannel = notificationManager.getNotificationChannel(channelId)
            ?: NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
        notificationChannel.run {
            /*channel名称*/
            name = channelName
            /*设置改channel的圆点是否显示*/
            setShowBadge(false)
            enableLights(false)  // 设置指示灯是否闪烁
            enableVibration(false) // 是否震动
        }
        notificationManager.createNotificationChannel(notificationChannel)
    }
    fun buildNotification(context: Context): Notification {
        PatchProxy.proxy(arrayOf(
            context
        ) ,this ,changeQuickRedirect, false,94067, arrayOf(Context::class.java), Notification::class.java).run {
            if(isSupported) return result as Notification
        }
        val notificationChannel =
            context.resources.getStringArray(R.array.i).getOrNull(0) ?: "0"
        val notification: Notification =
            NotificationCompat.Builder(context, notificationChannel).run {
                // Together with setNotificationSilent and low priority, this keeps repeated posts
                // of the notification from alerting again.
                setOnlyAlertOnce(true)
                setSmallIcon(R.drawable.ao6)
                setSubText(context.getString(R.string.app_name))
                setContentTitle(context.getString(R.string.aie))
                setNotificationSilent()
                setShowWhen(false)
                // Channel detail settings exist only from O, so older versions fall back to the
                // app's detail settings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val intent =
                        WidgetHostCompanion.instance.createChannelDetailIntent(context, notificationChannel)
                    // A null result means no activity handles the intent; the notification is then
                    // built with no content intent at all.
                    if (intent.resolveActivity(context.packageManager) !== null) {
                        setContentIntent(createActivityPendingIntent(intent, context))
                    }

                } else {
                    val intent =
                        WidgetHostCompanion.instance.createAppDetailSettingIntent(context)
                    if (intent.resolveActivity(context.packageManager) !== null) {
                        setContentIntent(createActivityPendingIntent(intent, context))
                    }
                }
                setPriority(NotificationCompat.PRIORITY_LOW)
            }.build()

        return notification
    }

    companion object {
        /**
         * Shared instance; the class keeps no state of its own.
         */
        @JvmField
        val instance: NotificationHelper = NotificationHelper()

        @Keep
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * On M and above, FLAG_IMMUTABLE is ORed into the receiver; below M the flags pass through
     * unchanged. For example, FLAG_UPDATE_CURRENT becomes FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE on
     * M and above.
     */
    val Int.withImmutableFlag:Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or this else this

    fun createActivityPendingIntent(intent: Intent, context: Context): PendingIntent {
        PatchProxy.proxy(arrayOf(
            intent,
            context
        ) ,this ,changeQuickRedirect, false,94068, arrayOf(Intent::class.java, Context::class.java), PendingIntent::class.java).run {
            if(isSupported) return result as PendingIntent
        }
        // The request code is always 0. With FLAG_UPDATE_CURRENT, an existing PendingIntent for a
        // matching intent has its extras replaced instead of a new one being created.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT.withImmutableFlag)
    }
}
