/*
 * Builds the Intent that a message notification opens. When the app's view is showing, it targets
 * DoPushAndWebStartActivity. Otherwise it uses the package's launch intent, and falls back to
 * LaunchActivity in a new task when there is none. The intent carries a PushVoV2 tagged with k set
 * to "msg", stored under PUSH_VO_KEY.
 */
package app.apibridge;

import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.DoPushAndWebStartActivity;
import com.dortefen.ralsavex.presentation.view.activity.LaunchActivity;
import com.ralsavex.base.bean.PushVoV2;
import com.ralsavex.base.notification.ILaunchIntentGenerator;

public class MsgLaunchIntentGenerator implements ILaunchIntentGenerator {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final AppHelper host;

    public MsgLaunchIntentGenerator(AppHelper host) {
        this.host = host;
    }

    @Override
    public Intent generateLaunchIntent(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 212,
                new Class[]{String.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        Intent res;

        if (ZZApplication.appViewIsShow) {
            res = new Intent(host.context, DoPushAndWebStartActivity.class);
        } else {
            // getLaunchIntentForPackage returns null when the package has no launcher entry, which
            // is why res is checked below.
            res = host.context.getPackageManager().getLaunchIntentForPackage("com.dortefen.ralsavex");
        }

        PushVoV2 pushVo = new PushVoV2();
        pushVo.setK("msg");
        if (res == null) {
            res = new Intent(host.context, LaunchActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-Activity context such
            // as the application context.
            res.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The receiving activity reads the PushVoV2 back from this key, so the key string must
        // match on that side.
        res.putExtra("PUSH_VO_KEY", pushVo);
        return res;
    }
}
