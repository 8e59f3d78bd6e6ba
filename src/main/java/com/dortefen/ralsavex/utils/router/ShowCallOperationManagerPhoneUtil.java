/*
 * Route handler for page type callMerchant that shows a bottom dialog with one item, the desc
 * route parameter, and opens the phone dialer for phoneNum when the dialog reports result code 0.
 * jump builds a DialogLauncher with a config, item arguments and a callback, then shows it through
 * the fragment manager of the calling BaseActivity. The callback runs later, after the user acts
 * on the dialog, and reads the phoneNum field and the captured context. jump returns an empty
 * Intent once the dialog is shown.
 */
package com.dortefen.ralsavex.utils.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.view.dialog.module.SingleSelectBottomDialog;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.support.AnimIds;

@Route(action = "jump", pageType = "callMerchant", tradeLine = "core")
@RouteParam
public class ShowCallOperationManagerPhoneUtil implements IRouteJumper {
    public static ChangeQuickRedirect changeQuickRedirect;

    @RouteParam(name = "desc")
    private String desc;

    @RouteParam(name = "phoneNum")
    private String phoneNum;

    @Override
    public Intent jump(final Context context, RouteBus bus) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 29669, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (proxyResult.isSupported) {
            return (Intent) proxyResult.result;
        }

        // Without a context there is neither an activity to host the dialog nor one to start the
        // dialer, so an empty Intent is returned at once.
        if (context == null) {
            return new Intent();
        }
        DialogLauncher launcher = DialogLauncher.create();
        // The token selects which dialog DialogLauncher builds.
        launcher.token = "SingleSelectBottomDialog";
        DialogConfig config = new DialogConfig();
        config.type = 1;
        config.canceledOnTouch = true;
        // animations are only applied when the resource ids are set
        int enterAnim = AnimIds.slideInFromBottomCallPhone;
        if (enterAnim != 0) {
            config.enterAnimRes = enterAnim;
        }
        int exitAnim = AnimIds.popwindowAlphaInCallPhone;
        if (exitAnim != 0) {
            config.exitAnimRes = exitAnim;
        }
        launcher.config = config;
        ArgsBuilder args = new ArgsBuilder();
        args.data = new SingleSelectBottomDialog.ItemParams().setActionHeight(52).setActionWordSize(16);
        // The dialog lists exactly one entry, the desc route parameter.
        args.items = new String[]{desc};
        launcher.params = args;
        // Runs after jump has returned, when the dialog delivers its result.
        launcher.callback = new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 29670, new Class[]{DialogResult.class}, void.class);
                        if (proxyResult.isSupported) {
                            return;
                        }

                        // A null result or any code other than 0 ends the callback without
                        // dialing.
                        if (result == null) return;
                        if (result.code == 0) {
                            try {
                                // Spaces are removed before building the tel: URI, so "010 1234
                                // 5678" becomes tel:01012345678; a null phoneNum throws here and
                                // is caught below.
                                String num = phoneNum.replace(" ", "");
                                // ACTION_DIAL opens the dialer with the number filled in; it does
                                // not place the call.
                                Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + num));
                                phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // context is the one passed to jump, captured as final for this
                                // callback.
                                context.startActivity(phoneIntent);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                };
        // The cast requires context to be a BaseActivity; any other non-null context throws
        // ClassCastException here before the dialog is shown.
        launcher.show(((BaseActivity)context).getSupportFragmentManager());
        return new Intent();
    }
}
