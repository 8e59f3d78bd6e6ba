/*
 * Builds a local notification that opens a screen when tapped. buildNotification gets a builder
 * for the channel at index 0 from NotificationUtils.createChannelBuilder, sets the title, text and
 * timestamp, and attaches a PendingIntent from getPendingIntent. That PendingIntent opens the
 * Intent made by the static launchIntentGenerator for the given channelId, or the app's own launch
 * Intent when no generator is set. Each method first passes its call to PatchProxy and returns the
 * proxied result when it reports isSupported.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.notification.ILaunchIntentGenerator;

public class NotificationBuilder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int id;
    public String title;
    public String content;
    public String extra;
    public int type;
    /** Notification.DEFAULT_* flags the caller applies to the built notification. */
    public int defaults;

    /**
     * 生成通知对象
     *
     * @param context     上下文对象
     * @param requestCode 请求码
     * @param title       标题
     * @param content     内容
     * @param channelId   生成启动 Intent 的参数
     * @return 通知对象
     */
    @Nullable
    public static Notification buildNotification(
            Context context,
            int requestCode, String title, String content,String channelId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(requestCode), title, content, channelId}, null,
                changeQuickRedirect, true, 37033,
                new Class[]{Context.class, int.class, String.class, String.class, String.class}, Notification.class);
        if (result.isSupported) {
            return (Notification) result.result;
        }

        // Index 0 is fixed, so the channelId argument only affects the launch Intent and never
        // which channel the notification uses.
        NotificationCompat.Builder builder =
                NotificationUtils.createChannelBuilder(context, 0);

        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setWhen(System.currentTimeMillis());
        builder.setContentIntent(getPendingIntent(context,  requestCode,channelId));

        Notification notification = builder.build();

        // Added after build() so that the notification is dismissed when the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        return notification;
    }



    //PendingIntent 发起通知的发出跳转到的界面
    private static PendingIntent getPendingIntent(Context context, int requestCode,String channelId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(requestCode), channelId}, null,
                changeQuickRedirect, true, 37034, new Class[]{Context.class, int.class, String.class}, PendingIntent.class);
        if (result.isSupported) {
            return (PendingIntent) result.result;
        }

        ILaunchIntentGenerator generator = launchIntentGenerator;
        Intent intent;
        if(generator!= null) {
            intent = generator.generateLaunchIntent(channelId);
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

        }

        PendingIntent pendingIntent = null;
        // The requestCode keeps PendingIntents apart. With the same code and a matching Intent,
        // FLAG_UPDATE_CURRENT reuses the existing one and updates it. FLAG_IMMUTABLE stops the
        // receiver from changing its Intent.
        pendingIntent = PendingIntent.getActivity(context, requestCode,intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        return pendingIntent;
    }


    /**
     * getPendingIntent reads this on each call, so assigning it only changes notifications built
     * afterwards. When it is null, the package's own launch Intent is used.
     */
    public static ILaunchIntentGenerator launchIntentGenerator;


}
