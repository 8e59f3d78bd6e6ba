/*
 * Global callbacks for requests made through the ZZCallback layer: they log a request's start, its
 * failures and its error responses, and they react to session codes. handleStart logs the stripped
 * URL, and handleError logs a thrown failure as error code -100. handleResponse logs a null body
 * as -20000 and a non-zero respCode as -111, logs the user out on -8 or -10, shows a re-login
 * dialog on -10, and passes every non-null respCode to StrategyRegistry. Both error paths read the
 * trace id from the "traceid" header and fall back to "trace-id".
 */
package app.network.hook;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.apm.log.ApmLog;
import app.antispam.registry.StrategyRegistry;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.network.retrofitzz.ZZCallExtVo;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.module.network.retrofitzz.ZZRespData;

import okhttp3.Request;

public class GlobalResponseHandler implements ZZCallback.IGlobalResponseHandler {

    /**
     * Hot-patch redirect checked at the start of every method here. When a patch claims the call,
     * its result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean handleError(@NonNull Request request, Throwable th, @NonNull ZZCallExtVo zZCallExtVo) {
        PatchProxyResult result = PatchProxy.proxy( new Object[]{request, th, zZCallExtVo}, this, changeQuickRedirect, false, 3930, new Class[]{Request.class, Throwable.class, ZZCallExtVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The status code is logged as text through concatIntAndString alongside the other fields.
        int responseHttpStatusCode = zZCallExtVo.getResponseHttpStatusCode();
        // The trace id stays empty when no headers were captured. Otherwise "traceid" is tried
        // first, and "trace-id" is used when that is missing or empty.
        String str = "";
        String str2 = "trace-id";
        if (zZCallExtVo.getResponseHeaders() != null) {
            str = zZCallExtVo.getResponseHeaders().get("traceid");
            if (str == null || str.isEmpty()) {
                str = zZCallExtVo.getResponseHeaders().get(str2);
            }
        }
        // Query and fragment are removed so the logged api value groups calls by path and
        // ApiUrlFilter's suffix tests see the end of the path.
        String stripQueryAndFragment = UrlUtils.stripQueryAndFragment(request.url().toString());
        // A failure on a filtered endpoint is not logged at all.
        if (ApiUrlFilter.isLoggableUrl(stripQueryAndFragment)) {
            // errormsg carries th.toString() and expname carries the exception class, so th must
            // be non-null on this path.
            ApmLog.logErrorArgs("zzhttp","requestfail",
                    "api", stripQueryAndFragment,
                    "group", UrlUtils.lastCharCategory(stripQueryAndFragment),
                    "errorcode", "-100",
                    "errormsg",th.toString(),
                    "expname", th.getClass().getName(),
                    "timecost", StringUtils2.newBuilderWithString("").append(zZCallExtVo.getRequestTimeCost()).toString(),
                    "network", UtilExport.DEVICE.getNetworkReadable(),
                    "traceid",str,
                    "httpStatusCode", StringUtils2.concatIntAndString(responseHttpStatusCode, ""));
        }
        // Returns false after the check, whether or not anything was logged.
        return false;
    }

    @Override
    public boolean handleResponse(@NonNull Request request, @Nullable ZZRespData zZRespData, @NonNull ZZCallExtVo zZCallExtVo) {
        PatchProxyResult result = PatchProxy.proxy( new Object[]{request, zZRespData, zZCallExtVo}, this, changeQuickRedirect, false, 3929, new Class[]{Request.class, ZZRespData.class, ZZCallExtVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        int responseHttpStatusCode = zZCallExtVo.getResponseHttpStatusCode();
        String str = "";
        String str2 = "trace-id";
        if (zZCallExtVo.getResponseHeaders() != null) {
            str = zZCallExtVo.getResponseHeaders().get("traceid");
            if (str == null || str.isEmpty()) {
                str = zZCallExtVo.getResponseHeaders().get(str2);
            }
        }
        // A null body is logged with code -20000 for every URL. Unlike the -111 case below, it
        // does not consult ApiUrlFilter.
        if (zZRespData == null) {
            String stripQueryAndFragment = UrlUtils.stripQueryAndFragment(request.url().toString());
            ApmLog.logErrorArgs("zzhttp","requestfail",
                    "api", stripQueryAndFragment,
                    "group", UrlUtils.lastCharCategory(stripQueryAndFragment),
                    "errorcode", "-20000",
                    "errormsg", "zzRespData is null",
                    "timecost", StringUtils2.newBuilderWithString("").append(zZCallExtVo.getRequestTimeCost()).toString(),
                    "network", UtilExport.DEVICE.getNetworkReadable(),
                    "traceid", str,
                    "httpStatusCode", StringUtils2.concatIntAndString(responseHttpStatusCode, ""));
        } else if (zZRespData.respCode != 0) {
            // A non-zero respCode is logged with the server's code and message, but only for
            // loggable URLs. A respCode of 0 logs nothing here.
            String stripQueryAndFragment = UrlUtils.stripQueryAndFragment(request.url().toString());
            if (ApiUrlFilter.isLoggableUrl(stripQueryAndFragment)) {
                ApmLog.logErrorArgs("zzhttp","requestfail",
                        "api", stripQueryAndFragment,
                        "group", UrlUtils.lastCharCategory(stripQueryAndFragment),
                        "errorcode", "-111",
                        "errormsg", "errorcode not zero",
                        "respcode", StringUtils2.newBuilderWithString("").append(zZRespData.respCode).toString(),
                        "respmsg", zZRespData.errMsg,
                        "timecost", StringUtils2.newBuilderWithString("").append(zZCallExtVo.getRequestTimeCost()).toString(),
                        "network", UtilExport.DEVICE.getNetworkReadable(),
                        "traceid", str,
                        "httpStatusCode", StringUtils2.concatIntAndString(responseHttpStatusCode, ""));
            }
        }
        // Session and strategy handling run for every non-null body after logging, including
        // respCode 0.
        if (zZRespData != null) {
            int i = zZRespData.respCode;
            // Two more patch hooks on PatchRedirects receive the respCode. If the first claims it,
            // the second is not asked, and if either claims it, the built-in logout handling below
            // is skipped. The StrategyRegistry dispatch still runs either way.
            if (!PatchProxy.proxy(new Object[]{new Integer(i)}, null, PatchRedirects.changeQuickRedirect, true, 3927, new Class[]{Integer.TYPE}, Void.TYPE).isSupported
                    && !PatchProxy.proxy( new Object[]{new Integer(i)}, null, PatchRedirects.changeQuickRedirect, true, 3926, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                // Only -10 and -8 are handled here. Both log the user out, and only -10 also shows
                // a dialog. Any other code goes straight on to the dispatch.
                if (i != -10) {
                    if (i == -8) {
                        ApmLog.logInfoArgs("logout","netIntercept","code","-8");
                        LoginInfo.getInstance().setLoginState(false, "InitRetrofitZZ-8");
                    }
                } else {
                    ApmLog.logInfoArgs("logout","netIntercept","code","-10");
                    LoginInfo.getInstance().setLoginState(false, "InitRetrofitZZ-10");
                    // The dialog needs a support FragmentManager, so it is shown only when the top
                    // activity is a FragmentActivity. Otherwise the logout happens with no prompt.
                    Activity topActivity = UtilRegistry.getAppUtil().getTopActivity();
                    if (topActivity instanceof FragmentActivity) {
                        DialogLauncher token = DialogLauncher.create();
                        // The token picks a title-and-single-button layout, and the items array
                        // supplies that one button label.
                        token.token = "titleContentSingleBtnType";
                        ArgsBuilder<String> argsBuilder = new ArgsBuilder<>();
                        argsBuilder.title = "\u767b\u5f55\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55";
                        argsBuilder.items = new String[]{"\u6211\u77e5\u9053\u4e86"};
                        token.params = argsBuilder;
                        DialogConfig dialogConfig = new DialogConfig();
                        dialogConfig.type = 0;
                        token.config = dialogConfig;
                        // The dialog's result is handled by LoginCancelCallback, which jumps to
                        // the main page for result code 1004.
                        token.callback = new LoginCancelCallback();
                        token.show(((FragmentActivity) topActivity).getSupportFragmentManager());
                    }
                }
            }
            // closeCurrentPage comes from errorData when it is present. Without errorData, the
            // strategy is told not to close the page.
            if (zZRespData.errorData != null) {
                StrategyRegistry.INSTANCE.dispatch(zZRespData.respCode, zZRespData.errorData.closeCurrentPage);
            } else {
                StrategyRegistry.INSTANCE.dispatch(zZRespData.respCode, Boolean.FALSE);
            }
        }
        // Returns false whatever the respCode was.
        return false;
    }

    @Override
    public void handleStart(@NonNull Request request) {
        // Logs each request start with its path only. Unlike the failure logs, this one is not
        // filtered through ApiUrlFilter.
        if (PatchProxy.proxy( new Object[]{request}, this, changeQuickRedirect, false, 3928, new Class[]{Request.class}, Void.TYPE).isSupported) {
            return;
        }
        ApmLog.logInfoArgs("zzhttp","requeststart",
                "api",UrlUtils.stripQueryAndFragment(request.url().toString()));
    }
}
