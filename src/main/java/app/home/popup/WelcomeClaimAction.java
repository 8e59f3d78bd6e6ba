/*
 * Callback for a button on the new-user welcome package dialog. A button with a jump URL just
 * opens it in the captured activity. A claim button claims the package through NewUserWelcomePkg,
 * passing WelcomeJumpAction, NullStringFunction and EventBusPostAction as its follow-up callbacks.
 * The activity, dialog config and dialog params are fixed at construction.
 */
package app.home.popup;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dialog.DialogController;
import com.dortefen.ralsavex.dialog.DialogControllerParamVo;
import com.ralsavex.home.newuserdialog.NewUserWelcomePkg;
import com.ralsavex.home.newuserdialog.WelcomePkgData;

import app.home.welcomepkg.click.WelcomePkgDataMapper;
import app.support.UrlOpener;
import app.dialog.config.DialogConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WelcomeClaimAction implements Function1 {
    public final FragmentActivity activity;
    public final DialogConfig controllerState;
    public final DialogControllerParamVo paramVo;

    @Override
    public final Object invoke(Object obj) {
        FragmentActivity fragmentActivity = this.activity;
        DialogConfig dialogConfig = this.controllerState;
        DialogControllerParamVo dialogControllerParamVo = this.paramVo;
        WelcomePkgData.Button button = (WelcomePkgData.Button) obj;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentActivity, dialogConfig, dialogControllerParamVo, button}, null, DialogController.changeQuickRedirect, true, 12074, new Class[]{FragmentActivity.class, DialogConfig.class, DialogControllerParamVo.class, WelcomePkgData.Button.class}, Unit.class);
        if (result.isSupported) {
            return (Unit) result.result;
        }
        // A non-empty jumpUrl wins over isClaim, so such a button never claims; getJumpUrl must be
        // non-null, as isEmpty is called on it.
        if (!button.getJumpUrl().isEmpty()) {
            UrlOpener.INSTANCE.openUrl(button.getJumpUrl(), fragmentActivity);
            return null;
        }
        if (button.isClaim()) {
            NewUserWelcomePkg newUserWelcomePkg = NewUserWelcomePkg.INSTANCE;
            String claimId = button.getChannel();
            // showMask is cleared on the shared DialogConfig object itself, so the change is seen
            // by every holder of that config.
            dialogConfig.showMask = false;
            // The button's channel is passed as the claim id, and the dialog params are converted
            // to welcome package data before the claim.
            newUserWelcomePkg.claimPackage(fragmentActivity, claimId, 9, dialogConfig, WelcomePkgDataMapper.convert(dialogControllerParamVo), new WelcomeJumpAction(fragmentActivity), NullStringFunction.INSTANCE, EventBusPostAction.INSTANCE);
            return null;
        }
        // A button with neither a URL nor a claim flag does nothing.
        return null;
    }

    public WelcomeClaimAction(FragmentActivity fragmentActivity, DialogConfig dialogConfig, DialogControllerParamVo dialogControllerParamVo) {
        this.activity = fragmentActivity;
        this.controllerState = dialogConfig;
        this.paramVo = dialogControllerParamVo;
    }
}
