/*
 * Handles a tap on the priority "1" warning banner by sending the user to this app's system
 * notification settings. It logs the click with the show id, builds a settings intent that depends
 * on the platform level, and starts it from the holder's activity. The holder's update flag is set
 * only after the activity starts, so a failed launch leaves the flag unchanged.
 */
package im.contacts.click;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.business.contacts.MessageCenterFragmentBravo;
import com.ralsavex.module.im.vo.message.CheatWarnVo;

import app.activity.tracker.NetworkLogUtil;

@NBSInstrumented
public class WarnSettingsClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final CheatWarnVo warn;
    public final MessageCenterFragmentBravo holder;

    public WarnSettingsClickListener(MessageCenterFragmentBravo holder, CheatWarnVo warn) {
        this.holder = holder;
        this.warn = warn;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58985, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        NetworkLogUtil.logEventWithState("PAGEMESSAGE",
                "msgCenterTopWarnInfoClick",
                "priority",
                "1",
                "showId",
                warn.getShowId()
        );
        Intent intent;
        // On API 26 and above the notification settings screen is opened directly, with the
        // package name passed in EXTRA_APP_PACKAGE.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, holder.getActivity().getPackageName());
        } else {
            // Older platforms lack that screen, so the general app details page opens, identified
            // by a "package:" data URI such as "package:" followed by the package name.
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + holder.getActivity().getPackageName());
            intent.setData(uri);
        }
        try {
            // startActivity throws when no activity can handle the intent; that exception is
            // caught and printed.
            holder.getActivity().startActivity(intent);
            // Set only after a successful launch, marking the warning data as needing an update
            // once the user returns.
            holder.mIsNeedUpdateTopWarnData = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
