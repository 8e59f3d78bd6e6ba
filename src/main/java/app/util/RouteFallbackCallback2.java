/*
 * Navigation callback that logs each failed route with its error code. On failure it falls back to
 * the main page at tab 0, unless a downgrade URL is present. Success does nothing.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.zzrouter.INavigationCallback;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.Optional;

import app.log.ZLog;
import app.router.RouteHelper;
import app.util.text.StringUtils2;

public class RouteFallbackCallback2 implements INavigationCallback {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final Context context;

    public RouteFallbackCallback2(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(RouteBus bus) {
    }

    @Override
    public void onFailed(RouteBus bus, int errCode) {
        if (PatchProxy.proxy(new Object[]{bus, new Integer(errCode)}, this, changeQuickRedirect, false, 28082, new Class[]{RouteBus.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only errCode -2 reads "downgradeUrl" from the extras. Missing extras give "", and other
        // codes give null, so in both cases the fallback jump runs.
        String downgradeUrl = errCode == -2
                ? Optional.ofNullable(bus.extras)
                .map(args -> args.getString("downgradeUrl"))
                .orElse("") : null;

        // When a non-empty downgradeUrl is present, nothing is navigated here; only the log line
        // runs.
        if (TextUtils.isEmpty(downgradeUrl)) {
            RouteBus jumpBus = RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("mainPage")
                    .setAction("jump");
            // The jump goes through the context stored at construction.
            jumpBus.jumpSource = 2;
            jumpBus.putInt("tabId", 0)
                    .navigate(context);
        }
        ZLog.info(StringUtils2.newBuilderWithIntAndString("checkPushTargetNew Fail: errCode=", errCode, " ")
                .append(bus.toString()).toString());
    }
}
