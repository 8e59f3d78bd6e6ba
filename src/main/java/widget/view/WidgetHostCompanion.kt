package widget.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi

/**
 * Intents of the system settings screens that the widget notification opens.
 */
class WidgetHostCompanion {

    /** The settings screen of one notification channel of this app (API 26 and later). */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannelDetailIntent(context: Context, channelId: String): Intent =
        Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /** The system detail settings of this app. */
    fun createAppDetailSettingIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    companion object {
        /** The one instance the callers use. */
        @JvmStatic
        val instance: WidgetHostCompanion = WidgetHostCompanion()
    }
}
