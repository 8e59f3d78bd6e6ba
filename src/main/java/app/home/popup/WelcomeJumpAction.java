/*
 * Callback handed to the welcome package claim flow that opens a button's jump URL in the captured
 * activity, unless a patch handles the call.
 */
package app.home.popup;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dialog.DialogController;
import com.ralsavex.home.newuserdialog.NewUserWelcomePackage;

import app.support.UrlOpener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WelcomeJumpAction implements Function1 {
    public final FragmentActivity activity;

    @Override
    public final Object invoke(Object obj) {
        FragmentActivity fragmentActivity = this.activity;
        NewUserWelcomePackage.BtnInfo jumpData = (NewUserWelcomePackage.BtnInfo) obj;
        // The patch check uses DialogController's static redirect, as in the sibling popup
        // callbacks.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentActivity, jumpData}, null, DialogController.changeQuickRedirect, true, 12076, new Class[]{FragmentActivity.class, NewUserWelcomePackage.BtnInfo.class}, Unit.class);
        if (result.isSupported) {
            return (Unit) result.result;
        }
        // Only a null URL is skipped; an empty string is still handed to UrlOpener.
        if (jumpData.getJumpUrl() != null) {
            UrlOpener.INSTANCE.openUrl(jumpData.getJumpUrl(), fragmentActivity);
            return null;
        }
        return null;
    }

    public WelcomeJumpAction(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }
}
