/*
 * Handles the "jump" route for "miniProgram" by opening a WeChat mini program. jump first checks
 * that WeChat is installed and its API is supported. It then uses the routed path, or fetches one
 * from the server by getPathType, and passes it to redirect. redirect either launches at once or
 * asks for confirmation in a dialog, and go sends the WXLaunchMiniProgram request. When
 * showAuthResult is "1", toRequest stores a timestamp in the static onBackgroundTime, and a later
 * onForeground call within 30 seconds queries the pay-score bind status. onWeChatResp turns a
 * WeChat response code into a toast.
 */
package com.dortefen.ralsavex.fragment.myself;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dortefen.ralsavex.vo.GetRedirectPathVo;
import com.dortefen.ralsavex.vo.account.WXPayStoreBindStatusVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.apm.log.ApmLog;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.event.DialogResult;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.log.ZLog;
import address.suggest.GetWxRedirectPathRequest;
import app.account.request2.WXPayStoreBindStatusRequest;
import app.main.biz.util.AppHelper;
import app.util.TextEmptyChecker;
import app.util.WeChatUtils;

/**
 * description: 跳转小程序
 */
@Route(action = "jump", pageType = "miniProgram", tradeLine = "core")
@RouteParam
public class LaunchMiniProgramUtil implements IRouteJumper {
    /**
     * Robust patch hook: each method first calls PatchProxy.proxy, and when a loaded patch reports
     * isSupported, the patch's result is returned and the body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @RouteParam(name = "userName")
    private String userName;
    /**
     * Defaults to empty, so a route without a path counts as missing in jump, and a server path is
     * fetched when getPathType is set.
     */
    @RouteParam(name = "path")
    private String path = "";
    @RouteParam(name = "miniprogramType")
    private String miniprogramType;
    @RouteParam(name = "showAuthResult") // 是否显示授权结果
    private String showAuthResult;
    /**
     * Read only when path is empty; it is sent as the "type" parameter of the redirect-path
     * request and is also written to the logs.
     */
    @RouteParam(name = "getPathType")
    private String getPathType;// 获取小程序路径
    @RouteParam(name = "extData")
    private String extData;// 传给小程序的 extData
    /**
     * Any value other than "1", including null, leads to the confirmation dialog in redirect.
     */
    @RouteParam(name = "goDirectly")
    private String goDirectly;// 是否直接跳转，1 表示是
    /**
     * elapsedRealtime stamp from toRequest; 0 means no check is pending. It is static, so every
     * instance shares it, and each onForeground call clears it.
     */
    private static long onBackgroundTime;

    // 获取小程序打开类型
    private int getMiniprogramType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19864,
                new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int selectedType = 0;
        // Null, empty or unknown values give 0; for example "3" returns 0, because only "1" and
        // "2" map to the test and preview types.
        if (TextEmptyChecker.isNullOrEmptyString(miniprogramType)) {
            return 0;
        }
        if ("1".equals(miniprogramType)) {
            selectedType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST;
        } else if ("2".equals(miniprogramType)) {
            selectedType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
        }
        return selectedType;
    }

    // 跳转微信小程序
    private void go(String path) {
        if (PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 19863,
                new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A new IWXAPI is built for each launch; sendReq hands the request to WeChat and returns
        // without waiting for the user.
        IWXAPI api = WXAPIFactory.createWXAPI(UtilRegistry.getAppUtil().getApplicationContext(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path; // 拉起小程序页面的可带参路径
        req.miniprogramType = getMiniprogramType(); // 可选打开 开发版，体验版和正式版
        // When extData is null, the request keeps its own default extData.
        if (extData != null) {
            req.extData = extData; // 传给小程序的 extData
        }
        api.sendReq(req);
        // Runs after sendReq, so the 30-second window in onForeground starts once the launch has
        // been handed to WeChat, whatever the user then does.
        toRequest();
    }

    // app进入前台
    public static void onForeground() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 19867,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // For example, a stamp of 100000 ms with the app back at 125000 gives 25000 ≤ 30000, so
        // the query runs; back at 140000 it is skipped.
        boolean isOnForeground = onBackgroundTime > 0
                && SystemClock.elapsedRealtime() - onBackgroundTime <= 1000 * 30;
        if (isOnForeground) {
            // Sent with a null cancellable, so the result is delivered whichever screen is
            // showing; errors and failures are silently ignored.
            HttpRequestBuilder.create().createDefiner(WXPayStoreBindStatusRequest.class).send(null, new IReqWithEntityCaller<WXPayStoreBindStatusVo>() {
                @Override
                public void onSuccess(@Nullable WXPayStoreBindStatusVo wxPayStoreBindStatusVo, RequestTask task) {
                    if (PatchProxy.proxy(new Object[]{wxPayStoreBindStatusVo, task}, this, changeQuickRedirect, false, 19876,
                            new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Both the Object-typed and the typed signatures are checked, so a patch for
                    // either one takes over.
                    if (PatchProxy.proxy(new Object[]{wxPayStoreBindStatusVo, task}, this, changeQuickRedirect, false, 19875,
                            new Class[]{WXPayStoreBindStatusVo.class, RequestTask.class}, Void.TYPE).isSupported) return;
                    if (wxPayStoreBindStatusVo == null) return;
                    // Only a bind status of "1" counts as bound; null or any other value shows the
                    // warning.
                    if ("1".equals(wxPayStoreBindStatusVo.getBindStatus())) {
                        Toaster.makeWithStyle("支付分名片绑定成功", ToastStyle.SUCCESS).isShowing();
                    } else {
                        Toaster.makeWithStyle("未绑定支付分名片", ToastStyle.WARNING).isShowing();
                    }
                }

                @Override
                public void onError(ReqError e, RequestTask task) {

                }

                @Override
                public void onFail(HttpResponse2 response2, RequestTask task) {

                }
            });
        }
        // Cleared even outside the window, so an old stamp cannot trigger a later check, and each
        // armed launch gives at most one query.
        onBackgroundTime = 0;
    }

    public static void onWeChatResp(@NonNull BaseResp baseResp) {
        if (PatchProxy.proxy(new Object[]{baseResp}, null, changeQuickRedirect, true, 19865,
                new Class[]{BaseResp.class}, Void.TYPE).isSupported) {
            return;
        }
        // A cancel shows an info toast and a denial a fail toast; ERR_OK is silent, and every
        // other code shows a generic failure.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toaster.makeWithStyle("您已取消跳转小程序", ToastStyle.INFO).isShowing();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toaster.makeWithStyle("跳转微信小程序被拒绝", ToastStyle.FAIL).isShowing();
                break;
            case BaseResp.ErrCode.ERR_OK:
                break;
            default:
                Toaster.makeWithStyle("跳转微信小程序失败~", ToastStyle.FAIL).isShowing();
                break;
        }
        // Logs any code other than 0 (ERR_OK), including cancel and denial, with WeChat's errStr.
        if (baseResp.errCode != 0) {
            ZLog.info("LaunchMiniProgramCallBack"
                    + "errCode: " + baseResp.errCode + " errStr: " + baseResp.errStr);
        }
    }

    // 重定向
    private void redirect(String path, Context context) {
        if (PatchProxy.proxy(new Object[]{path, context}, this, changeQuickRedirect, false, 19862,
                new Class[]{String.class, Context.class}, Void.TYPE).isSupported)
            return;
        if (UtilExport.STRING.isEqual(goDirectly, "1")) {
            go(path);
        } else if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "lineInterrupt";
            ArgsBuilder<String> args = new ArgsBuilder<>();
            args.message = "即将跳转至微信小程序，是否继续？";
            launcher.params = args;
            launcher.callback = new DialogCallback<Object>() {
                @Override
                public void callback(DialogResult result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 19874,
                            new Class[]{DialogResult.class}, Void.TYPE).isSupported)
                        return;
                    // The base callback runs before the result code is read.
                    super.callback(result);
                    // 1 表示点击确认
                    if (result.code == 1) {
                        go(path);
                        ApmLog.logInfoArgs("miniProgram", "dialogClickConfirm", "userName", userName, "path", path, "miniprogramType", miniprogramType, "getPathType", getPathType);
                    } else {
                        ApmLog.logInfoArgs("miniProgram", "dialogClickCancel", "userName", userName, "path", path, "miniprogramType", miniprogramType, "getPathType", getPathType);
                    }
                }
            };
            launcher.show(activity.getSupportFragmentManager());
            ApmLog.logInfoArgs("miniProgram", "dialogShow", "userName", userName, "path", path, "miniprogramType", miniprogramType, "getPathType", getPathType);
        }
    }

    // 请求开关：showAuthResult
    private void toRequest() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19866,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reset to null after use, so a second go on the same instance does not restart the
        // window.
        if ("1".equals(showAuthResult)) {
            showAuthResult = null;
            onBackgroundTime = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public Intent jump(Context context, RouteBus action) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, action}, this, changeQuickRedirect, false, 19861,
                new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        // 检查微信是否安装以及版本是否支持
        boolean canGoWeChatMiniProgram;
        // When a patch replaces the WeChatUtils check, its boolean decides alone and neither toast
        // is shown.
        PatchProxyResult weChatResult = PatchProxy.proxy(new Object[0], null, WeChatUtils.changeQuickRedirect, true, 28933,
                new Class[0], Boolean.TYPE);
        if (weChatResult.isSupported) {
            canGoWeChatMiniProgram = (Boolean) weChatResult.result;
        } else if (!WeChatUtils.isWeChatInstalled()) {
            Toaster.makeWithStyle("微信未安装，请安装后再试", ToastStyle.WARNING).isShowing();
            canGoWeChatMiniProgram = false;
        } else if (WeChatUtils.isWeChatApiSupported()) {
            canGoWeChatMiniProgram = true;
        } else {
            Toast.makeText(AppHelper.appContext, "微信版本比较低，建议升级微信", Toast.LENGTH_SHORT).show();
            canGoWeChatMiniProgram = false;
        }
        if (!canGoWeChatMiniProgram) {
            // Every exit returns an empty Intent; the mini program is opened through WeChat, not
            // through the returned intent.
            return new Intent();
        }
        ApmLog.logInfoArgs("miniProgram", "jump", "userName", userName, "path", path, "miniprogramType", miniprogramType, "getPathType", getPathType);
        // A non-empty path is used as given; an empty path with no getPathType still goes to
        // redirect with the empty path; only an empty path with a getPathType such as "a" triggers
        // the server request.
        if (!TextEmptyChecker.isNullOrEmptyString(path) || TextEmptyChecker.isNullOrEmptyString(getPathType)) {
            redirect(path, context);
        } else {
            // With a BaseActivity, the request is tied to that activity's cancellable; otherwise
            // it is sent with null.
            RequestNode cancellable = null;
            if (context instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) context;
                cancellable = activity.getCancellable();
            }
            GetWxRedirectPathRequest definer = HttpRequestBuilder
                    .create()
                    .createDefiner(GetWxRedirectPathRequest.class);
            // Unless a patch supplies the definer, the "type" parameter is added to its entity; if
            // entity is null, the request goes without it.
            PatchProxyResult typeResult = PatchProxy.proxy(new Object[]{getPathType}, definer, GetWxRedirectPathRequest.changeQuickRedirect, false,
                    27304, new Class[]{String.class}, GetWxRedirectPathRequest.class);
            if (typeResult.isSupported) {
                definer = (GetWxRedirectPathRequest) typeResult.result;
            } else {
                HttpRequestBuilder entity = definer.entity;
                if (entity != null) {
                    entity.addParam("type", getPathType);
                }
            }
            definer.send(cancellable, new IReqWithEntityCaller<GetRedirectPathVo>() {
                @Override
                public void onSuccess(GetRedirectPathVo resultVo, RequestTask task) {
                    if (PatchProxy.proxy(new Object[]{resultVo, task}, this, changeQuickRedirect, false, 19873,
                            new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (PatchProxy.proxy(new Object[]{resultVo, task}, this, changeQuickRedirect, false, 19870,
                            new Class[]{GetRedirectPathVo.class, RequestTask.class}, Void.TYPE).isSupported) return;
                    GetRedirectPathVo vo = resultVo;
                    if (vo == null) return;
                    // The server path also goes through redirect, so goDirectly and the
                    // confirmation dialog still apply.
                    redirect(vo.getPath(), context);
                }

                @Override
                public void onFail(HttpResponse2 response2, RequestTask task) {
                    if (PatchProxy.proxy(new Object[]{response2, task}, this, changeQuickRedirect, false, 19871,
                            new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Falls back to a generic server-error text when the response or its message
                    // is null or empty.
                    String respMsg = response2 == null ? null : response2.respMsg;
                    Toaster.makeWithStyle(respMsg == null || respMsg.isEmpty() ? "服务端异常" : respMsg, ToastStyle.WARNING).isShowing();
                }

                @Override
                public void onError(ReqError reqError, RequestTask task) {
                    if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 19872,
                            new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    Toaster.makeWithStyle("网络错误", ToastStyle.ERROR).isShowing();
                }
            });
        }
        // The path request is asynchronous, so this returns before any launch happens.
        return new Intent();
    }
}
