/*
 * Initialises the IM module as a start-up plugin. The constructor stores the cookie callback in
 * CookieProvider. init copies the enabled flag, extra parameter and server URL from InitParams
 * into ImConfig's static fields, and derives baseUrl from that URL's scheme and host. It then
 * registers a set of string keys in DialogRegistry, each with a dialog class and a payload class,
 * and reports success through the result caller. Completion is signalled only through that
 * callback, because init always returns null.
 */
package app.im.plugin;

import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.baselib.init.IInitResultCaller;
import com.ralsavex.baselib.init.IModulePlugin;
import com.ralsavex.module.im.CookieCallback;
import com.ralsavex.module.im.dialog.IMDialogFollowWechatBravo;
import com.ralsavex.module.im.dialog.IMDialogWxOfficialAccountBravo;
import com.ralsavex.module.im.dialog.PokeRemindReasonModule;
import com.ralsavex.module.im.view.TimeSelectView;
import com.ralsavex.module.im.vo.WxOfficialAccountPopupVo;
import com.ralsavex.module.im.vo.chat.ChatSpamFakeDeliveryVo;
import com.ralsavex.module.im.vo.chat.ChatSpamPopupVo;
import com.ralsavex.module.im.vo.chat.PrivatePhoneDialogVo;
import com.ralsavex.module.im.vo.message.CheatWarnVo;

import app.dialog.config.DialogRegistry;
import app.dialog.image.TextDialog;
import app.init.InitParams;
import app.log.ZLog;
import app.user.account.cookie.CookieProvider;
import app.evreno.popup.CopySelectDialog;
import app.evreno.popup.GoodsShareDialog;
import app.evreno.popup.KickOutDialog;
import app.evreno.popup.OpenNotificationDialog;
import app.evreno.popup.PrivatePhoneDialog;
import app.evreno.popup.PokeTimeSelectDialog;
import app.evreno.popup.SellerModuleDialog;
import app.evreno.popup.SpamFakeDeliveryDialog;
import app.evreno.popup.SpamTipDialog;
import app.evreno.popup.WechatContactDialog;
import app.evreno.popup.WxOfficialAccountPopup;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

/**
 * IM模块
 *
 */

public class ImModulePlugin implements IModulePlugin {
    /**
     * Shared redirect handed to every PatchProxy.proxy call below. When the proxy reports
     * isSupported, the method returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public String getName() {
        // Uses the same module-name form as the entries listed in
        // getMainThreadInitPluginDependency.
        return "com.ralsavex.module.im:core";
    }

    public ImModulePlugin(CookieCallback cookieCallback, String tag) {
        // Static assignment, so the most recently constructed plugin's callback is the one
        // CookieProvider holds.
        CookieProvider.cookieCallback = cookieCallback;
    }

    @Override
    public ArrayList<String> getBgThreadInitPluginDependency() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,61861,new Class[0],ArrayList.class);
        if(result.isSupported)
        {
            return (ArrayList)result.result;
        }
        // A fresh empty list: this plugin declares no background-thread dependencies.
        return new ArrayList<>();
    }

    @Override
    public ArrayList<String> getMainThreadInitPluginDependency() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,61862,new Class[0],ArrayList.class);
        if(result.isSupported)
        {
            return (ArrayList)result.result;
        } else {
            // A new list is built on each call, holding six module names that this plugin names as
            // main-thread dependencies.
            ArrayList arrayList = new ArrayList();
            arrayList.add("com.ralsavex.util:core");
            arrayList.add("com.ralsavex.netcontroller:core");
            arrayList.add("com.ralsavex.okhttpcontroller:core");
            arrayList.add("com.ralsavex.uilib:core");
            arrayList.add("com.ralsavex.basepage:core");
            arrayList.add("com.ralsavex.storage:core");
            return arrayList;
        }
    }

    @Override
    public FutureTask<Boolean> init(InitParams initParams, IInitResultCaller resultCaller) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{initParams,resultCaller},this,changeQuickRedirect,false,61863,new Class[]{InitParams.class,IInitResultCaller.class},FutureTask.class);
        if(result.isSupported)
        {
            return (FutureTask)result.result;
        } else if(initParams == null)
        {
            notifyInitResult(resultCaller,false);
            return null;
        } else
        {
            ImConfig.enabled = initParams.enabled;
            ImConfig.extraParam = initParams.extraParam;
            // The raw URL is stored as given, even if deriving the domain below fails.
            String rawUrl = ImConfig.rawUrl = initParams.serverUrl;
            String httpDomain;
            httpDomain = "";
            try {
                Uri uri = Uri.parse(rawUrl);
                if (uri.getScheme() != null && uri.getHost() != null) {
                    httpDomain = uri.getScheme() + "://" + uri.getHost();
                }
            } catch (Throwable e) {
                // Any exception from parsing is logged, and httpDomain stays empty.
                ZLog.infoError("IMModulePlugin init httpDomain error", e);
            }
            // An empty result fails the length test, so baseUrl keeps the value it already held. A
            // derived domain always passes, since the scheme plus "://" plus the host is longer
            // than three characters.
            if(httpDomain != null && httpDomain.length() > 3)
            {
                ImConfig.baseUrl = httpDomain;
            }
            // Each registration pairs a key with a dialog class and the class of the data it is
            // shown with. Object.class appears where no specific payload type is given.
            DialogRegistry.register("IMDialogShowPrivatePhone", PrivatePhoneDialog.class, PrivatePhoneDialogVo.class);
            DialogRegistry.register("wxOfficialAccountPopup", WxOfficialAccountPopup.class, WxOfficialAccountPopupVo.class);
            DialogRegistry.register("wxOfficialAccountPopupBravo", IMDialogWxOfficialAccountBravo.class, WxOfficialAccountPopupVo.class);
            DialogRegistry.register("IMDialogShareGoodsConfirm", GoodsShareDialog.class, Object.class);
            DialogRegistry.register("IMDialogRiskTip", SpamTipDialog.class, ChatSpamPopupVo.class);
            DialogRegistry.register("chatCopySelectDialog", CopySelectDialog.class, Object.class);
            DialogRegistry.register("IMDialogKickout", KickOutDialog.class, ChatSpamPopupVo.class);
            DialogRegistry.register("IMDialogDialSeller", SellerModuleDialog.class, Object.class);
            DialogRegistry.register("pokeTimeSelectModule", PokeTimeSelectDialog.class, TimeSelectView.SelectedDate.class);
            DialogRegistry.register("pokeRemindReasonModule", PokeRemindReasonModule.class, PokeRemindReasonModule.RemindReasonVo.class);
            DialogRegistry.register("followWechatGuide", IMDialogFollowWechatBravo.class, CheatWarnVo.Guide.class);
            DialogRegistry.register("chatSelectCard", WechatContactDialog.class, String.class);
            DialogRegistry.register("chatSpamFakeDeliveryDialog", SpamFakeDeliveryDialog.class, ChatSpamFakeDeliveryVo.class);
            DialogRegistry.register("openNotificationPermissionDialog", OpenNotificationDialog.class, CheatWarnVo.PermissionGuideArea.class);
            DialogRegistry.register("titleContentLeftAndRightTwoBtnType", TextDialog.class, Object.class);
            // Success is reported only after every registration has run.
            notifyInitResult(resultCaller, true);
            return null;
        }
    }

    @Override
    public void destroy() {

    }

    public final void notifyInitResult(IInitResultCaller resultCaller, boolean b) {
        // The boolean is passed to the proxy boxed as a Byte, 1 for true and 0 for false,
        // alongside Boolean.TYPE in the signature array.
        if(PatchProxy.proxy(new Object[]{resultCaller,new Byte(b ? (byte)1 : (byte)0)},this,changeQuickRedirect,false,61864,new Class[]{IInitResultCaller.class,Boolean.TYPE},Void.TYPE).isSupported)
        {
            return;
        }
        // A null caller is ignored, so init can be called without one.
        if(resultCaller != null)
        {
            resultCaller.onResult(b);
        }
    }
}
