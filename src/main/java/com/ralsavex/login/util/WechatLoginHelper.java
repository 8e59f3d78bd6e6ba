/*
 * Runs a WeChat sign-in from the authorization code to a finished session or a hand-off to a bind
 * page. startWechatLogin asks WechatAuthorizeUtil for authorization, and authorizeCallback passes
 * a successful code to fetchWxUserInfo. fetchWxUserInfo sends the encrypted code to the server;
 * handleWxUserInfo copies the returned tokens and profile into the WXInfo kept inside
 * loginViewData. It then either dispatches a login request to handlers built around this helper,
 * or posts the unionId to a phone-change fragment. handleLoginResult shows a punish dialog, opens
 * the bind page, or stores the session. The host page receives loading and close signals through
 * PageActionCallback.
 */
package com.ralsavex.login.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.apm.log.ApmLog;
import app.captcha.LoginRequest;
import app.captcha.WechatAuthRequest;
import app.login.agreement.AgreementState;
import app.login.flow.LoginCrypto;
import app.login.flow.LoginFinishLogger;
import app.login.flow.LoginStats;
import app.login.flow.PunishDialogCallback;
import app.login.flow.WechatLoginAction;
import app.login.flow.WechatLoginCaller;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.dortefen.lego.logger.Logger;
import com.ralsavex.base.util.WechatAuthorizeUtil;
import com.ralsavex.login.interf.IWXDaoFetcher;
import com.ralsavex.login.vo.AccountVo;
import com.ralsavex.login.vo.LoginViewData;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.login.vo.WxAndUserInfoVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.storagelibrary.dao.WXInfo;
import com.ralsavex.uilib.dialog.HandleUserPunishDialog;
import com.ralsavex.zzrouter.vo.RouteBus;

import de.greenrobot.dao.AbstractDao;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 微信登录模块
 *
 */
public class WechatLoginHelper {
    /**
     * Shared state for the whole flow: it gathers WeChat info, privileges and account fields, and
     * is parcelled whole into the bind page bundle under "data".
     */
    public final LoginViewData loginViewData = new LoginViewData();

    /**
     * 上下文实例
     */
    public final Context context;
    /**
     * Carried unchanged into the bind page bundle under "TARGET", together with loginToken,
     * operateType and loginSource.
     */
    public Serializable target;
    public String loginToken;

    /**
     * Also picks the stats login type after a registered login: value 2 gives LoginStats.loginType
     * 1, and any other value gives 6.
     */
    public int operateType = 0;

    /**
     * 用户发起的登录，若登录主动发起，则登录成功后判断是否走登录绑定页
     */
    @Deprecated
    public boolean needLogin = true;

    public int loginSource = 0;

    /**
     * May be null. Every use goes through a null check, so the flow runs without a host page and
     * only loses the loading and close signals.
     */
    public final PageActionCallback pageCallback;

    public WechatLoginHelper(Context context, PageActionCallback pageCallback) {
        this.context = context;
        this.pageCallback = pageCallback;
    }

    public final void closePage(boolean isGoMain) {
        if (pageCallback != null) {
            pageCallback.onClosePage(isGoMain);
        }
    }

    public final void hideLoading2() {
        if (pageCallback != null) {
            pageCallback.hideLoading();
        }
    }

    /**
     * 在登录页启动微信登录
     */
    public void startWechatLogin() {
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "LOGINWXBUTTON");
        WechatAuthorizeUtil.getInstance().authorize(authorizeCallback);
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "keyInfo", "wechatStartLogin");
    }

    /**
     * A null response returns before any logging. A non-OK errCode is logged but starts nothing,
     * so loading is never shown for a cancelled or denied authorization.
     */
    public WechatAuthorizeUtil.AuthorizeCallback authorizeCallback = new WechatAuthorizeUtil.AuthorizeCallback() {
        @Override
        public void onAuthorize(SendAuth.Resp resp) {
            if(resp == null) {
                return;
            }
            int errCode = resp.errCode;
            String code = resp.code;
            // activityIsNull is "1" when context is null, and errCode is logged as text.
            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "keyInfo", "wechatAccessStartGetToken1", "activityIsNull", context == null ? "1" :  "0", "errCode", StringUtils2.concatIntAndString(errCode, ""));
            if (errCode == BaseResp.ErrCode.ERR_OK) {
                // Anything fetchWxUserInfo throws is swallowed here, so the second log line still
                // runs.
                try {
                    fetchWxUserInfo(code);
                } catch (Throwable tr) {
                    tr.printStackTrace();
                }
                LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "keyInfo", "wechatAccessStartGetToken2", "params", resp.toString());
            }
        }
    };

    /**
     * 发起请求获取微信的AccessToken
     *
     * @param code 授权获取的Code
     */
    public void fetchWxUserInfo(String code) {
        // Loading starts here and stays up until handleWxUserInfo or handleLoginResult hides it,
        // or until the catch below does.
        if (pageCallback != null) {
            pageCallback.showLoading();
        }
        try {
            // The code is prefixed before encryption, so "abc" is encrypted as "code_abc". The
            // RequestNode ignores cancellation, so a cancelled request never hides the loading.
            HttpRequestBuilder.create().createDefiner(WechatAuthRequest.class).setCode(LoginCrypto.encryptWechatParam("code_" + code)).send(new RequestNode() {
                @Override
                public void onCancel() {

                }
            }, new IReqWithEntityCaller<WxAndUserInfoVo>() {
                @Override
                public void onError(ReqError error, RequestTask task) {
                    ApmLog.logInfoArgs("PAGELOGIN", "LOGINGETWECHATDATAFAIL", "errMsg", "登录失败", "errCode", "NO_CODE", "errExp", (error == null ? "onError" : error.getMessage()));
                    // A transport error gives a null result with a generic message, and
                    // handleWxUserInfo then toasts that message.
                    handleWxUserInfo(null, "登录失败");
                }

                @Override
                public void onFail(final HttpResponse2 response, RequestTask task) {
                    // Falls back to "NoErrMsg" when there is no response. Otherwise the server's
                    // respMsg becomes the toast text.
                    String errMsg = response == null ? "NoErrMsg" : response.respMsg;
                    ApmLog.logInfoArgs("PAGELOGIN", "LOGINGETWECHATDATAFAIL", "errMsg", errMsg, "errCode", response == null ? "NO_CODE" : "" + response.respCode, "errExp", "onFail");
                    handleWxUserInfo(null, errMsg);
                }

                @Override
                public void onSuccess(WxAndUserInfoVo result, RequestTask task) {
                    // The "数据异常" text is used only if the server reports success but the parsed
                    // result is null.
                    handleWxUserInfo(result, "数据异常");
                }
            });
        } catch (Throwable tr) {
            // A failure while building or sending the request only hides loading; no toast is
            // shown and nothing is logged.
            hideLoading2();
            tr.printStackTrace();
        }
    }

    /**
     * 微信授权后得到用户信息
     */
    private void handleWxUserInfo(final WxAndUserInfoVo vo, final String errMsg) {
        // Each getWxInfo call returns the same lazily created WXInfo, so these setters fill a
        // single shared object.
        if (vo != null) {
            getWxInfo().setUnionID(vo.getUnionId());
            getWxInfo().setOpenID(vo.getOpenId());
            getWxInfo().setAccessToken(vo.getAccessToken());
            getWxInfo().setRefreshToken(vo.getRefreshToken());

            // Reserve1 records the app version and Reserve2 the authorization time in epoch
            // milliseconds.
            getWxInfo().setReserve1(UtilRegistry.getAppUtil().getAppVersion());
            getWxInfo().setReserve2(String.valueOf(System.currentTimeMillis()));
            // expiresIn is scaled by 1000 before storing, so 7200 becomes 7200000.
            UserLoginInfo.getInstance().setExpires(vo.getExpiresIn() * 1000);
            UserLoginInfo.getInstance().setIsAuthorized(true);

            getWxInfo().setNickName(vo.getNickName());
            getWxInfo().setCountry(vo.getCountry());
            getWxInfo().setProvince(vo.getProvince());
            getWxInfo().setCity(vo.getCity());
            getWxInfo().setSex(vo.getSex());
            getWxInfo().setHeadImageUrl(vo.getHeadImgUrl());

            // LOGIN登录流程：后台获取微信 accessToken 和 userInfo success
            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "LOGINGETWECHATDATASUCCESS", "needLogin", String.valueOf(needLogin),
                    "nickName", vo.getNickName());

            // needLogin defaults to true. Only when it is cleared does the flow take the
            // unionId-forwarding branch instead of logging in.
            if (needLogin) {
                final ArrayList<String> privilege = vo.getPrivilege();
                loginViewData.setPrivilege(privilege);

                // Finish-logger state is reset before each login request, so flags from an earlier
                // attempt don't carry over.
                LoginFinishLogger.resetState();
                // Login type "2". The privilege list is sent as its toString form, or as "" when
                // null. Loading stays visible until the response handlers act.
                HttpRequestBuilder.create().createDefiner(LoginRequest.class).setOpenId(getWxInfo().getOpenID()).setUnionId(getWxInfo().getUnionID()).setType("2").setCity(getWxInfo().getCity()).setPrivilege(privilege == null ? "" : privilege.toString()).setAccessToken(getWxInfo().getAccessToken()).setRefreshToken(getWxInfo().getRefreshToken()).dispatch(new WechatLoginAction(this), new WechatLoginCaller(this));
            } else {
                // getWxInfo never returns null, so only a null context skips this branch. When it
                // runs, it publishes the unionId as GetUnionIdEvent and closes the page with
                // isGoMain true.
                if (context != null && getWxInfo() != null) {
                    ApiRequest apiRequest = ApiRouter.getInstance().createRequest();
                    apiRequest.module = "fragment";
                    apiRequest.target = "changeMobilePhone";
                    apiRequest.action = "GetUnionIdEvent";
                    apiRequest.putParam("unionId", getWxInfo().getUnionID()).dispatch();
                    closePage(true);
                }
            }
        } else {
            // No user info was received: hide loading, toast errMsg, and log it with errCode "0".
            hideLoading2();
            Toaster.makeWithStyle(errMsg, ToastStyle.STYLE_FAILURE).show();
            ApmLog.logInfoArgs("PAGELOGIN", "LOGINGETWECHATDATAFAIL", "errMsg", errMsg, "errCode", "0", "errExp", "onSuccess");
        }
    }

    public void handleLoginResult(final AccountVo account, final String errMsg, final String errCode, final String errExp) {
        // Loading is hidden first, whatever the outcome.
        hideLoading2();
        // Alert window info takes precedence over everything else. Only the punish dialog is
        // shown; no session data is stored and the page stays open.
        if (account != null && account.getAlertWinInfo() != null) {
            HandleUserPunishDialog dialog = HandleUserPunishDialog.create(context, account.getAlertWinInfo());
            dialog.callBack = new PunishDialogCallback(this);
            dialog.show();
            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "loginDialogShow");
        } else if (account != null) {
            loginViewData.setPPU(account.getPpu());
            loginViewData.setUID(account.getUid());
            loginViewData.setIsPay(account.isNeedPay());
            loginViewData.setNeedPayMoney(account.getNeedPayMoney());
            loginViewData.setResultPayMoney(account.getResultPayMoney());
            loginViewData.setHeaderImage(account.getHeadImg());
            loginViewData.setNickName(account.getNickName());
            if (account.isBind()) {
                loginViewData.setIsBind(1);
            } else {
                loginViewData.setIsBind(0);
            }

            // LOGIN登录流程：调用登录接口 success
            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "LOGININVOKELOGINSUCCESS", "isReg", String.valueOf(account.isRegister()), "isBind", String.valueOf(account.isBind), "ppuSize", (account.getPpu() == null ? "-1" : String.valueOf(account.getPpu().length())), "userstatus", String.valueOf(account.getUserstatus()));

            // A positive userstatus records the register flag. Only status 2 takes the early bind
            // path below, and other positive values fall through to the normal save.
            if (account.getUserstatus() > 0) {
                loginViewData.setIsRegister(account.isRegister() ? 1 : 0);

                // Status 2 writes the session into UserLoginInfo and clears its disk cache. It
                // then opens the bind page with bindType "2" and returns before the WXInfo is
                // persisted.
                if (account.getUserstatus() == 2) {
                    UserLoginInfo.getInstance().setPPU(loginViewData.getPPU());
                    UserLoginInfo.getInstance().setUID(loginViewData.getUID());
                    UserLoginInfo.getInstance().setPortrait(loginViewData.getHeaderImage());
                    UserLoginInfo.getInstance().setNickName(loginViewData.getNickName());
                    UserLoginInfo.getInstance().setIsPay(loginViewData.isPay(), loginViewData.getNeedPayMoney(), loginViewData.getResultPayMoney());
                    UserLoginInfo.getInstance().clearLoginDataDiskCache();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", loginViewData);
                    bundle.putString("bindType", "2");
                    bundle.putSerializable("TARGET", target);
                    bundle.putString("LOGIN_TOKEN", loginToken);
                    bundle.putInt("OPERATE_TYPE", operateType);
                    bundle.putInt("LOGIN_SOURCE", loginSource);
                    RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("loginBind").setAction("jump").resetExtras(bundle).jump3(context);
                    closePage(false);
                    return;
                }
            }

            // 保存微信信息并更新登录信息
            IWXDaoFetcher fetcher = AgreementState.wxDaoFetcher;
            // Persistence is skipped when no fetcher is registered or it yields no DAO. deleteAll
            // followed by insertOrReplace leaves exactly one WXInfo row, and failures are
            // swallowed.
            AbstractDao dao = fetcher == null ? null : fetcher.fetch();
            if (dao != null) {
                try {
                    dao.deleteAll();
                    dao.insertOrReplace(getWxInfo());
                } catch (Throwable tr) {
                    tr.printStackTrace();
                }
            }
            // These session fields are written for both the registered and unregistered branches
            // that follow.
            UserLoginInfo.getInstance().setPPU(loginViewData.getPPU());
            UserLoginInfo.getInstance().setUID(loginViewData.getUID());
            UserLoginInfo.getInstance().setPortrait(loginViewData.getHeaderImage());
            UserLoginInfo.getInstance().setNickName(loginViewData.getNickName());
            UserLoginInfo.getInstance().setIsPay(loginViewData.isPay(), loginViewData.getNeedPayMoney(), loginViewData.getResultPayMoney());

            // Registered account: mark privacy as agreed, request the remote IM login
            // asynchronously, set the stats type, and close the page toward the main page.
            if (account.isRegister()) {
                LoginFinishLogger.privacyAgreed = true;
                loginViewData.setIsRegister(1);
                ApiRequest apiRequest = ApiRouter.getInstance().createRequest();
                apiRequest.module = "mainApp";
                apiRequest.target = "loginInfo";
                apiRequest.action = "loginImRemote";
                apiRequest.putParam("type", "login_isRegister").enqueue(null);
                LoginStats.loginType = operateType == 2 ? 1 : 6;
                // The main page is relaunched in a cleared task only when a previous UID exists
                // and differs. With PRE_UID "100" and uid "200" it relaunches; with an empty
                // PRE_UID it does not.
                if (!UtilExport.STRING.isEmpty(UserLoginInfo.getInstance().getPRE_UID()) && !UserLoginInfo.getInstance().getPRE_UID().equals(account.getUid())) {
                    RouteBus mainBus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("mainPage").setAction("jump");
                    mainBus.intentFlags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
                    mainBus.jump3(context);
                }
                closePage(true);
            } else {
                // Unregistered account: flag that WeChat login happened and open the bind page
                // with bindType "1". The page closes with isGoMain false.
                LoginFinishLogger.wechatLogged = true;
                loginViewData.setIsRegister(0);
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", loginViewData);
                bundle.putString("bindType", "1");
                bundle.putSerializable("TARGET", target);
                bundle.putString("LOGIN_TOKEN", loginToken);
                bundle.putInt("OPERATE_TYPE", operateType);
                bundle.putInt("LOGIN_SOURCE", loginSource);
                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("loginBind").setAction("jump").resetExtras(bundle).jump3(context);
                closePage(false);
            }
        } else {
            // A null account toasts errMsg in the login-failure style and logs errCode and errExp.
            // No page is closed.
            Toaster.makeWithStyle(errMsg, ToastStyle.STYLE_LOGIN_FAILURE).show();

            Logger.debug("testlogin", "fail .. ");
            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "LOGININVOKELOGINFAIL", "errMsg", errMsg, "errCode", errCode, "errExp", errExp);
        }
    }

    /**
     * Creates the WXInfo on first use, so it never returns null, and every caller shares the
     * instance stored in loginViewData.
     */
    public final WXInfo getWxInfo() {
        if (loginViewData.getWxInfo() == null) {
            loginViewData.setWxInfo(new WXInfo());
        }
        return loginViewData.getWxInfo();
    }

    /**
     * Implemented by the host page. showLoading is called when the token request starts;
     * hideLoading and onClosePage end the flow.
     */
    public interface PageActionCallback {
        void onClosePage(boolean isGoMain);

        void showLoading();

        void hideLoading();
    }

}
