/*
 * Builds the Intent that a push notification carrying a URL opens. It targets
 * DoPushAndWebStartActivity when the app's view is showing, otherwise the package's launch intent,
 * or LaunchActivity in a new task when the package has none. The given url is stored in a PushVoV2
 * under PUSH_VO_KEY; the message variant tags the vo with k instead.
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

public class PushLaunchIntentGenerator implements ILaunchIntentGenerator {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final AppHelper host;

    public PushLaunchIntentGenerator(AppHelper host) {
        this.host = host;
    }

    @Override
    public Intent generateLaunchIntent(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 211,
                new Class[]{String.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        Intent it;

        if (ZZApplication.appViewIsShow) {
            it = new Intent(host.context, DoPushAndWebStartActivity.class);
        } else {
            it = host.context.getPackageManager().getLaunchIntentForPackage("com.dortefen.ralsavex");
        }
        PushVoV2 pushVo = new PushVoV2();
        pushVo.setUrl(url);
        // The fallback applies only when getLaunchIntentForPackage returned null; the
        // DoPushAndWebStartActivity intent is never null.
        if(it == null){
            it = new Intent(host.context, LaunchActivity.class);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        it.putExtra("PUSH_VO_KEY", pushVo);
        return it;
    }
}
