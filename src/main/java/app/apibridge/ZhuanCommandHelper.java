/*
 * Serves the command-share module in three ways: it answers A/B config lookups from RemoteConfig,
 * passes log-parameter changes to LogManager, and handles the share dialog request. For that
 * request a logged-out user is routed to the login page. Otherwise the shared
 * CommandShareController's current activity is used to send a GetCommandShareUrl request carrying
 * the VO's activity id, URL and command, answered by a CommandShareCallback.
 */
package app.apibridge;

import app.command.decode.CommandShareCallback;
import app.command.decode.CommandShareController;
import share.command.url.GetCommandShareUrl;
import app.http.HttpRequestBuilder;
import app.log.compress.LogManager;
import app.router.RouteHelper;
import app.abtest2.RemoteConfig;
import app.util.impl.UtilRegistry;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.modulebasepageapi.IABtestConfig;
import com.dortefen.ralsavex.modulebasepageapi.IZLogParaChangeListener;
import com.dortefen.ralsavex.modulebasepageapi.IZhuanCommandCaller;
import com.dortefen.ralsavex.modulebasepageapi.vo.CommandShareVo;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.zhuancommand.DecodeCommand;

public class ZhuanCommandHelper implements IABtestConfig, IZLogParaChangeListener, IZhuanCommandCaller {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the single instance, which the JVM creates when Holder2 is first touched; the private
     * constructor keeps other code from making more.
     */
    public static class Holder2 {
        public static ZhuanCommandHelper instance = new ZhuanCommandHelper();
    }

    private ZhuanCommandHelper() {
    }

    @Override
    public String getABTestConfig(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 119, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The key is passed through as given, with no fallback of its own.
        return RemoteConfig.getInstance().getValue(str);
    }

    @Override
    public void onZLogParaChange(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 120, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        LogManager.applyConfig(str);
    }

    @Override
    public void onShowZhuanCommandDialog(CommandShareVo commandShareVo) {
        if (PatchProxy.proxy(new Object[]{commandShareVo}, this, changeQuickRedirect, false, 121, new Class[]{CommandShareVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A logged-out user is sent to the login page on the top activity, and this call ends
        // without sending a request.
        if (!LoginInfo.getInstance().isLoggedIn()) {//未登录
            RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("login").setAction("jump").navigate(UtilRegistry.getAppUtil().getTopActivity());
            return;
        }
        CommandShareController controller = DecodeCommand.Holder.instance.parseRequestHelper;
        // The request is sent only when no patch handles the controller step, the controller has a
        // current activity and the VO is not null.
        if (!PatchProxy.proxy(new Object[]{commandShareVo}, controller, CommandShareController.changeQuickRedirect, false, 94393,
                new Class[]{CommandShareVo.class}, void.class).isSupported && controller.getCurrentActivity() != null && commandShareVo != null) {
            GetCommandShareUrl request = HttpRequestBuilder.getInstance().create(GetCommandShareUrl.class);
            String activityId = commandShareVo.getActivityId();
            String url = commandShareVo.getUrl();
            String command = commandShareVo.getCommand();
            // A supported patch result replaces the parameter step and becomes the request.
            PatchProxyResult paramResult = PatchProxy.proxy(new Object[]{activityId, url, command}, request,
                    GetCommandShareUrl.changeQuickRedirect, false, 94449,
                    new Class[]{String.class, String.class, String.class}, GetCommandShareUrl.class);
            if (paramResult.isSupported) {
                request = (GetCommandShareUrl) paramResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                // With a null entity the three parameters are skipped, but the request is still
                // sent.
                if (entity != null) {
                    entity.addParam("businesstype", activityId);
                    request.entity.addParam("jumpurl", url);
                    request.entity.addParam("commenddesc", command);
                }
            }
            // The callback receives the controller and the VO the request was built from.
            request.send(controller.getCurrentActivity().getCancellable(), new CommandShareCallback(controller, commandShareVo));
        }
    }
}
