/*
 * Dialog callback that, on result code 1, asks the application's PackageManager for the launch
 * intent of a fixed package and starts it from the stored activity. If the lookup throws, returns
 * null, or the activity is null, it shows a default-style toast with the install_weixin_tip string
 * instead. Every other result code is ignored.
 */
package app.publish.nps.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.res5.StringResources;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.BaseActivity;

/**
 * 微信引导弹窗回调
 * 
 */
public class OpenWeChatCallback extends DialogCallback<DialogResult> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final BaseActivity activity;

    public OpenWeChatCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(DialogResult dialogResult) {
        if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 81080, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (dialogResult.code == 1) {
            Intent intent = null;
            // Exceptions from the context or package lookup are swallowed. intent then stays null
            // and control falls through to the toast branch.
            try {
                PackageManager packageManager = UtilRegistry.getAppUtil().getApplicationContext().getPackageManager();
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launchable activity, which also leads to the toast.
                intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
            } catch (Exception e) {
                // ignore
            }
            Activity activity = this.activity;
            if (intent != null && activity != null) {
                activity.startActivity(intent);
            } else {
                Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(StringResources.install_weixin_tip), ToastStyle.DEFAULT).show();
            }
        }
    }
}
