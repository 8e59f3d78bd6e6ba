/*
 * Builds local push notifications whose tap opens the app with a PushVoV2 carrying the given url,
 * plus flags marking the push as local and its type. buildNotification takes a channel builder
 * from NotificationUtils, sets title, text and time, and attaches a PendingIntent; getIntent picks
 * the activity to open depending on whether the app's view is currently shown.
 */
package app.util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.DoPushAndWebStartActivity;
import com.dortefen.ralsavex.presentation.view.activity.LaunchActivity;
import com.ralsavex.base.bean.PushVoV2;

import app.notification.NotificationUtils;

public class NotificationHelper {

	@Nullable
	public static Notification buildNotification(Context context, int requestCode, String title, String content, String url, boolean isLocal, String localPushType) {

		NotificationCompat.Builder builder =
				NotificationUtils.createChannelBuilder(context, 1);
		builder.setContentTitle(title);
		builder.setContentText(content);
		builder.setWhen(System.currentTimeMillis());

		PendingIntent pendingIntent = getPendingIntent(context, requestCode, url, isLocal, localPushType);
		builder.setContentIntent(pendingIntent);
		Notification notification = builder.build();
		// FLAG_AUTO_CANCEL removes the notification from the tray once the user taps it.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		return notification;

	}

	private static PendingIntent getPendingIntent(Context context, int requestCode, String url, boolean isLocal, String localPushType) {
		Intent intent = getIntent(context, url, isLocal, localPushType);
		// FLAG_UPDATE_CURRENT means a second notification with the same requestCode replaces the
		// extras of the first one's PendingIntent, so callers need distinct request codes to keep
		// taps apart.
		return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	private static Intent getIntent(Context context, String url, boolean isLocal, String localPushType) {
		Intent intent;
		// While the app's view is shown the tap goes to DoPushAndWebStartActivity; otherwise it
		// uses the package's launcher intent.
		if (ZZApplication.appViewIsShow) {
			intent = new Intent(context, DoPushAndWebStartActivity.class);
		} else {
			intent = context.getPackageManager().getLaunchIntentForPackage("com.dortefen.ralsavex");
		}

		PushVoV2 pushVo = new PushVoV2();
		pushVo.setUrl(url);
		// getLaunchIntentForPackage can return null, so LaunchActivity is the fallback, with
		// NEW_TASK because the context may not be an activity.
		if (intent == null) {
			intent = new Intent(context, LaunchActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		intent.putExtra("PUSH_VO_KEY", pushVo);
		intent.putExtra("isLocalPush",true);
		intent.putExtra("localPushType",localPushType);

		return intent;
	}
}
