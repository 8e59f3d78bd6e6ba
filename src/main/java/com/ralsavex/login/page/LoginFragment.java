/*
 * Runs a WeChat sign-in screen. Tapping the login button, once the agreement box is ticked, sends
 * a WeChat auth request. The reply arrives through the ApiRouter action authFinish, and its code
 * is exchanged for WeChat account data in sendGetWXAndUserInfoReq and
 * getWxAndUserInfoVoSuccessDeal. The login method then posts that data, and loginFinish picks the
 * outcome: a punishment dialog, the bind page, the main page, or closing the host activity. The
 * loginViewData instance carries WXInfo and account fields between these steps, and loadingShow
 * lets onResume bring back the busy overlay. Most methods first offer the call to PatchProxy and
 * skip their own body when it reports isSupported.
 */
package com.ralsavex.login.page;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.utils.Log;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.dortefen.lego.logger.Logger;
import com.dortefen.ralsavex.modulebasepageapi.IJumpOutAppWithinWhiteList;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.login.interf.ISloganFetcher;
import com.ralsavex.login.interf.IWXDaoFetcher;
import com.ralsavex.login.vo.AccountVo;
import com.ralsavex.login.vo.LoginRegPackageVo;
import com.ralsavex.login.vo.LoginViewData;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.login.vo.WxAndUserInfoVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.storagelibrary.dao.WXInfo;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.HandleUserPunishDialog;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.zzrouter.vo.RouteBus;

import de.greenrobot.dao.AbstractDao;

import app.apm.log.ApmLog;
import app.common.login.DimenIds;
import app.login.LayoutIds;
import app.login.ResourceIds;
import app.login.StringResourceIds;
import app.login.agreement.AgreementState;
import app.login.flow.LoginCrypto;
import app.login.flow.LoginFinishLogger;
import app.login.flow.LoginStats;
import app.captcha.LoginRequest;
import app.captcha.TokenTypeRequest;
import app.captcha.WechatAuthRequest;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import alrator.AlraTor;
import app.router.RouteHelper;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.share.manager.WxApiProvider;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.ui.text.StatusBarHelper;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * onCreate registers the fragment with ApiRouter under controller "pageOne" in module "login", so
 * that authFinish can be reached by its action name; onDestroy unregisters it.
 */
@NBSInstrumented
@ApiController(controller = "pageOne", module = "login")
public final class LoginFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Passed to the PatchProxy.proxy calls of this class's own methods; each anonymous callback
     * class below declares its own field of the same name for its methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private RelativeLayout mBtLoginLayout;
    private ImageButton ibReadTipSelect;
    /**
     * Supplied from outside through setLoginToken and forwarded to the bind page under
     * "LOGIN_TOKEN".
     */
    private String loginToken;

    /**
     * When true, the WeChat data is used to call login. When false, onCreateView starts the flow
     * by itself, and the union id is dispatched to the "changeMobilePhone" target instead of
     * logging in.
     */
    private boolean mIsNeedRealLogin = true;
    /**
     * 是否处于加载中，onResume 时据此恢复 loading
     */
    private boolean loadingShow = false;
    /**
     * Set true in onResume and false in onPause; setVisible can also overwrite it from outside.
     */
    private boolean visible = false;
    /**
     * Forwarded to the bind page as "LOGIN_SOURCE" and logged by tracePv.
     */
    private int loginSource = 0;

    /**
     * Handed to the bind page unchanged under the "TARGET" key.
     */
    private Serializable rememberObjs;
    /**
     * Static, so it outlives this fragment. It is assigned only on the userstatus 2 path of
     * loginFinish and read back through getLoginViewData.
     */
    private static LoginViewData sLoginData;
    /**
     * Set to true just before the fragment routes to the bind page and finishes the host.
     */
    public boolean needBind = false;
    /**
     * Forwarded as "OPERATE_TYPE". On the registered-account path, a value of 2 sets
     * LoginStats.loginType to 1 and any other value sets it to 6.
     */
    private int operatorType = 0;
    private LottieAnimationView mLavLogoIcon;
    /**
     * Inflated at most once, into mRegPackageView, when the reg-package reply asks for it.
     */
    private ViewStub mViewStub;
    private ZZSimpleDraweeView mRegPackageView;

    /**
     * Accumulates the WeChat data (through getWXInfo) and the account fields, and is passed whole
     * to the bind page as the parcelable "data".
     */
    private final LoginViewData loginViewData = new LoginViewData();

    public static LoginViewData getLoginViewData(){
        return sLoginData;
    }

    public static void setLoginViewData(LoginViewData wxAndZZAccountInfoVo){
        LoginFragment.sLoginData = wxAndZZAccountInfoVo;
    }

    /*******************************接口请求******************************/

    /**
     * 获取openid，access_token
     */
    private void sendGetWXAndUserInfoReq(String code) {
        // When PatchProxy reports isSupported, the replacement has already handled the call and
        // this body is skipped; the same guard opens the other proxied methods below.
        if (PatchProxy.proxy(new Object[]{code}, this, changeQuickRedirect, false, 50513, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // Turns on the busy overlay before the request. The failure branch of
            // getWxAndUserInfoVoSuccessDeal, or the login callbacks, turn it off again.
            if (getActivity() != null) {
                ((BaseActivity)getActivity()).setOnBusy(true);
            }
            // The code is prefixed with "code_" and passed through LoginCrypto before it is sent.
            // All three callbacks funnel into getWxAndUserInfoVoSuccessDeal, where a null value
            // marks failure and the string becomes the toast text.
            HttpRequestBuilder.create()
                    .createDefiner(WechatAuthRequest.class)
                    .setCode(LoginCrypto.encryptWechatParam( "code_" + code))
                    .send(getCancellable(), new IReqWithEntityCaller<WxAndUserInfoVo>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onSuccess(WxAndUserInfoVo wxUnionIDInfoVo, RequestTask requestTask) {
                            if (PatchProxy.proxy(new Object[]{wxUnionIDInfoVo, requestTask}, this, changeQuickRedirect, false, 50538, new Class[]{WxAndUserInfoVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // The message "数据异常" is shown only if the success body is null,
                            // because getWxAndUserInfoVoSuccessDeal treats a null value as
                            // failure.
                            getWxAndUserInfoVoSuccessDeal(wxUnionIDInfoVo, "数据异常");
                        }

                        @Override
                        public void onFail(HttpResponse2 httpResponse, RequestTask requestTask) {
                            if (PatchProxy.proxy(new Object[]{httpResponse, requestTask}, this, changeQuickRedirect, false, 50539, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Falls back to "NoErrMsg" when there is no response object. The error
                            // code is likewise logged as "NO_CODE" in that case.
                            String errMsg = "NoErrMsg";
                            if (httpResponse != null) {
                                errMsg = httpResponse.respMsg;
                            }
                            ApmLog.logInfoArgs("PAGELOGIN", "LOGINGETWECHATDATAFAIL", "errMsg", errMsg, "errCode",
                                    httpResponse == null ? "NO_CODE" : httpResponse.respCode + "", "errExp", "onFail");
                            getWxAndUserInfoVoSuccessDeal(null, errMsg);
                        }

                        @Override
                        public void onError(ReqError reqError, RequestTask requestTask) {
                            if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 50540, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ApmLog.logInfoArgs("PAGELOGIN", "LOGINGETWECHATDATAFAIL", "errMsg", "登录失败",
                                    "errCode", "NO_CODE", "errExp", reqError == null ? "onError" : reqError.getMessage());
                            getWxAndUserInfoVoSuccessDeal(null, "登录失败");
                        }
                    });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求结果的处理，失败时 wxAndUserInfoVo 为 null
     */
    private void getWxAndUserInfoVoSuccessDeal(WxAndUserInfoVo wxAndUserInfoVo, String msg) {
        if (PatchProxy.proxy(new Object[]{wxAndUserInfoVo, msg}, this, changeQuickRedirect, false, 50514, new Class[]{WxAndUserInfoVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // If the fragment is no longer attached, the reply is dropped entirely, including the
        // loading reset.
        if (getActivity() == null) {
            return;
        }

        // getWXInfo lazily creates the WXInfo, so these calls fill the object held inside
        // loginViewData. Reserve1 receives the app version and reserve2 the current time in
        // milliseconds as text.
        if (wxAndUserInfoVo != null) {
            getWXInfo().setUnionID(wxAndUserInfoVo.getUnionId());
            getWXInfo().setOpenID(wxAndUserInfoVo.getOpenId());
            getWXInfo().setAccessToken(wxAndUserInfoVo.getAccessToken());
            getWXInfo().setRefreshToken(wxAndUserInfoVo.getRefreshToken());
            getWXInfo().setReserve1(UtilRegistry.getAppUtil().getAppVersion());
            getWXInfo().setReserve2(String.valueOf(System.currentTimeMillis()));

            // The expiry is scaled by 1000 before it is stored, so 7200 becomes 7200000.
            UserLoginInfo.getInstance().setExpires(wxAndUserInfoVo.getExpiresIn() * 1000);
            UserLoginInfo.getInstance().setIsAuthorized(true);

            getWXInfo().setNickName(wxAndUserInfoVo.getNickName());
            getWXInfo().setCountry(wxAndUserInfoVo.getCountry());
            getWXInfo().setProvince(wxAndUserInfoVo.getProvince());
            getWXInfo().setCity(wxAndUserInfoVo.getCity());
            getWXInfo().setSex(wxAndUserInfoVo.getSex());
            getWXInfo().setHeadImageUrl(wxAndUserInfoVo.getHeadImgUrl());

            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "LOGINGETWECHATDATASUCCESS",
                    "needLogin", String.valueOf(mIsNeedRealLogin), "abtest", isShowRegPackage(), "nickName", wxAndUserInfoVo.getNickName());
            // This flag chooses between a real login and handing the union id back to another
            // page.
            if (mIsNeedRealLogin) {
                login(wxAndUserInfoVo.getPrivilege());
            } else {
                if (getActivity() == null || getWXInfo() == null) {
                    return;
                }
                // Sends the union id to the "changeMobilePhone" target as a "GetUnionIdEvent",
                // then closes the host activity without logging in.
                ApiRequest wechatBindRequest = ApiRouter.getInstance().createRequest();
                wechatBindRequest.module = "fragment";
                wechatBindRequest.target = "changeMobilePhone";
                wechatBindRequest.action = "GetUnionIdEvent";
                wechatBindRequest.putParam("unionId", getWXInfo().getUnionID()).dispatch();
                getActivity().finish();
            }
        } else {
            // Clears loadingShow together with the overlay, so that onResume does not bring the
            // busy state back after a failure.
            Toaster.makeText(getActivity(), msg, ToastStyle.ERROR).isShowing();
            hideLoading();
            loadingShow = false;
            ApmLog.logInfoArgs("PAGELOGIN", "LOGINGETWECHATDATAFAIL", "errMsg", msg, "errCode", "0", "errExp", "onSuccess", "abtest", isShowRegPackage());
        }
    }

    /**
     * Posts the stored WeChat fields with type "2". The privilege list is sent as its toString
     * form, so ["a","b"] becomes "[a, b]" and null becomes "".
     */
    private void login(ArrayList<String> privilege) {
        if (PatchProxy.proxy(new Object[]{privilege}, this, changeQuickRedirect, false, 50515, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        loginViewData.setPrivilege(privilege);
        // Resets LoginFinishLogger before loginFinish may set its privacyAgreed or wechatLogged
        // flags for this attempt.
        LoginFinishLogger.resetState();
        HttpRequestBuilder.create()
                .createDefiner(LoginRequest.class)
                .setOpenId(getWXInfo().getOpenID())
                .setUnionId(getWXInfo().getUnionID())
                .setType("2")
                .setCity(getWXInfo().getCity())
                .setPrivilege(privilege == null ? "" : privilege.toString())
                .setAccessToken(getWXInfo().getAccessToken())
                .setRefreshToken(getWXInfo().getRefreshToken())
                .dispatch(getCancellable(), new IReqWithEntityCaller<AccountVo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(AccountVo accountVo, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{accountVo, requestTask}, this, changeQuickRedirect, false, 50542, new Class[]{AccountVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Replies that arrive after the fragment detaches are ignored, and the
                        // overlay is left as it is.
                        if (getActivity() == null) {
                            return;
                        }
                        // loginFinish runs before the loading is hidden; it may already have
                        // finished the host activity by then.
                        loginFinish(accountVo, "请求成功", "0", "onSuccess");
                        hideLoading();
                        loadingShow = false;
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{httpResponse, requestTask}, this, changeQuickRedirect, false, 50543, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (getActivity() == null) {
                            return;
                        }
                        String mRawData = "";
                        String loginCode = "NO_CODE";
                        String mErrMsg = "";
                        if (httpResponse != null) {
                            mRawData = httpResponse.rawData;
                            loginCode = httpResponse.respCode + "";
                            mErrMsg = httpResponse.respMsg;
                        }

                        String errMsg;
                        // Picks the message to show. An empty raw body gives "登录错误", a body with
                        // an empty respMsg gives "登录失败", and otherwise the server's respMsg is
                        // used. For example, a raw body with respMsg "x" shows "x".
                        if (TextUtils.isEmpty(mRawData)) {
                            errMsg = "登录错误";
                        } else if (TextUtils.isEmpty(mErrMsg)) {
                            errMsg = "登录失败";
                        } else {
                            errMsg = mErrMsg;
                        }

                        loginFinish(null, errMsg, loginCode, "onFail");
                        hideLoading();
                        loadingShow = false;
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 50544, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (getActivity() == null) {
                            return;
                        }
                        // The ReqError text, or "nullReqError", is recorded as the errExp field of
                        // the failure log.
                        loginFinish(null, "客户端错误，登录失败。", "NO_CODE", reqError == null ? "nullReqError" : reqError.toString());
                        hideLoading();
                        loadingShow = false;
                    }
                });
    }

    private void loginFinish(AccountVo accountVo, String msg, String loginCode, String logExp) {
        if (PatchProxy.proxy(new Object[]{accountVo, msg, loginCode, logExp}, this, changeQuickRedirect, false, 50516, new Class[]{AccountVo.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An alert-window payload takes precedence over everything else. The punishment dialog is
        // shown and the method returns without storing any account data or routing. Dialog choices
        // 0 and 1 are logged, and other values are ignored.
        if (accountVo != null && accountVo.getAlertWinInfo() != null) {
            HandleUserPunishDialog dialog = HandleUserPunishDialog.create(getActivity(), accountVo.getAlertWinInfo());
            dialog.callBack = new HandleUserPunishDialog.CallBack() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void callBack(int select) {
                    if (PatchProxy.proxy(new Object[]{select}, this, changeQuickRedirect, false, 50546, new Class[]{int.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    switch (select) {
                        case 0:
                            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "loginDialogKnowClick",
                                    "abtest", isShowRegPackage());
                            break;
                        case 1:
                            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "loginDialogReasonClick",
                                    "abtest", isShowRegPackage());
                            break;
                    }
                }
            };
            dialog.show();
            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "loginDialogShow", "abtest", isShowRegPackage());
            return;
        }

        // Copies the account reply into loginViewData before deciding where to go, so the bind
        // page and the saves below see the same values.
        if (accountVo != null) {
            loginViewData.setPPU(accountVo.getPpu());
            loginViewData.setUID(accountVo.getUid());
            loginViewData.setIsPay(accountVo.isNeedPay());
            loginViewData.setNeedPayMoney(accountVo.getNeedPayMoney());
            loginViewData.setResultPayMoney(accountVo.getResultPayMoney());
            loginViewData.setHeaderImage(accountVo.getHeadImg());
            loginViewData.setNickName(accountVo.getNickName());
            // Stored as an int flag: 1 when isBind is true, 0 otherwise.
            if (accountVo.isBind()) {
                loginViewData.setIsBind(1);
            } else {
                loginViewData.setIsBind(0);
            }
            // ppuSize is logged as -1 when the PPU is null, and as its length otherwise.
            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "LOGININVOKELOGINSUCCESS",
                    "isReg", String.valueOf(accountVo.isRegister()),
                    "isBind", String.valueOf(accountVo.isBind),
                    "ppuSize", accountVo.getPpu() == null ? "-1" : String.valueOf(accountVo.getPpu().length()),
                    "userstatus", String.valueOf(accountVo.getUserstatus())
            );
            // A positive userstatus records the register flag. Only status 2 diverts to the bind
            // page with bindType "2". Other positive values, zero and negative values continue to
            // the normal save below.
            if (accountVo.getUserstatus() > 0) {
                loginViewData.setIsRegister(accountVo.isRegister() ? 1 : 0);
                if (accountVo.getUserstatus() == 2) {
                    // On this path the data is kept only in memory: the in-memory variant also
                    // clears the disk cache instead of writing the database.
                    saveWXInfoAndZZInfoInMem();
                    // Published statically so that code outside this fragment can read it back
                    // through getLoginViewData.
                    setLoginViewData(loginViewData);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", loginViewData);
                    bundle.putString("bindType", "2");
                    bundle.putString("oldProcess", "1");
                    bundle.putSerializable("TARGET", rememberObjs);
                    bundle.putString("LOGIN_TOKEN", loginToken);
                    bundle.putInt("OPERATE_TYPE", operatorType);
                    bundle.putInt("LOGIN_SOURCE", loginSource);
                    RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("loginBind").setAction("jump").resetExtras(bundle)
                            .jump3(getContext());
                    needBind = true;
                    finish();
                    return;
                }
            }
            // Persists the WeChat row and the account fields before either branch routes away.
            saveWXInfoAndZZInfo();
            // A registered account completes login here. An unregistered one, in the else branch,
            // is sent to the bind page with bindType "1".
            if (accountVo.isRegister()) {
                LoginFinishLogger.privacyAgreed = true;
                loginViewData.setIsRegister(1);
                ApiRequest loginInfoParamRequest = ApiRouter.getInstance().createRequest();
                loginInfoParamRequest.module = "mainApp";
                loginInfoParamRequest.target = "loginInfo";
                loginInfoParamRequest.action = "loginImRemote";
                loginInfoParamRequest.putParam("type", "login_isRegister").enqueue(null);
                if (operatorType == 2) {
                    LoginStats.loginType = 1;
                } else {
                    LoginStats.loginType = 6;
                }
                // Relaunches the main page in a cleared task only when a previous UID exists and
                // differs from the new one. For example, PRE_UID "100" and uid "200" relaunch it,
                // while an empty or equal PRE_UID just finishes. If the fragment is not added in
                // the differing case, nothing is finished.
                if (!UtilExport.STRING.isEmpty(UserLoginInfo.getInstance().getPRE_UID()) && !UserLoginInfo.getInstance().getPRE_UID().equals(accountVo.getUid())) {
                    if (isAdded()) {
                        // 不是同一个账号
                        RouteBus bus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("mainPage").setAction("jump");
                        bus.intentFlags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
                        bus.jump3(getActivity());
                        finish();
                    }
                } else {
                    finish();
                }
                // Sets the pay state again directly from the reply, after routing has already been
                // started.
                UserLoginInfo.getInstance().setIsPay(accountVo.isNeedPay(),accountVo.getNeedPayMoney(),accountVo.getResultPayMoney());
            } else {
                LoginFinishLogger.wechatLogged = true;
                loginViewData.setIsRegister(0);
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", loginViewData);
                bundle.putString("bindType", "1");
                bundle.putString("oldProcess", "1");
                bundle.putSerializable("TARGET", rememberObjs);
                bundle.putString("LOGIN_TOKEN", loginToken);
                bundle.putInt("OPERATE_TYPE", operatorType);
                bundle.putInt("LOGIN_SOURCE", loginSource);
                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("loginBind").setAction("jump").resetExtras(bundle)
                        .jump3(getContext());
                needBind = true;
                finish();
            }
        } else {
            // A null account means failure. The toast is global, so it does not depend on the
            // activity.
            Toaster.makeGlobalText(msg, ToastStyle.WARNING).isShowing();
            Logger.debug("testdev","fail .. ");
            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "LOGININVOKELOGINFAIL",
                    "errMsg", msg, "errCode", loginCode, "errExp", logExp);
        }
    }

    /**
     * Clears the WeChat table and inserts the current WXInfo, so at most one WeChat user row
     * remains. If no DAO fetcher or DAO is available, or the database call throws, the database is
     * skipped but UserLoginInfo is still updated.
     */
    private void saveWXInfoAndZZInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50517, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 删除数据,不为空就saveToWXDB，只保存一个微信用户
        AbstractDao dao = null;
        IWXDaoFetcher daoFetcher = AgreementState.wxDaoFetcher;
        if (daoFetcher != null){
           dao = daoFetcher.fetch();
        }
        if (dao != null) {
            try {
                dao.deleteAll();
                dao.insertOrReplace(getWXInfo());
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // 保存到UserLoginInfo
        UserLoginInfo.getInstance().setPPU(loginViewData.getPPU());
        UserLoginInfo.getInstance().setUID(loginViewData.getUID());
        UserLoginInfo.getInstance().setPortrait(loginViewData.getHeaderImage());
        UserLoginInfo.getInstance().setNickName(loginViewData.getNickName());
        UserLoginInfo.getInstance().setIsPay(loginViewData.isPay(),loginViewData.getNeedPayMoney(),loginViewData.getResultPayMoney());
    }

    /**
     * Updates the same UserLoginInfo fields as saveWXInfoAndZZInfo but writes no database row, and
     * finally clears the login data disk cache.
     */
    private void saveWXInfoAndZZInfoInMem() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50518, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        UserLoginInfo.getInstance().setPPU(loginViewData.getPPU());
        UserLoginInfo.getInstance().setUID(loginViewData.getUID());
        UserLoginInfo.getInstance().setPortrait(loginViewData.getHeaderImage());
        UserLoginInfo.getInstance().setNickName(loginViewData.getNickName());
        UserLoginInfo.getInstance().setIsPay(loginViewData.isPay(),loginViewData.getNeedPayMoney(),loginViewData.getResultPayMoney());
        UserLoginInfo.getInstance().clearLoginDataDiskCache();
    }

    /**
     * Creates the WXInfo on first use, so callers get a non-null object unless PatchProxy supplies
     * the result.
     */
    private WXInfo getWXInfo(){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50508, new Class[0], WXInfo.class);
        if (proxyResult.isSupported) {
            return (WXInfo) proxyResult.result;
        }
        if (loginViewData.getWxInfo() == null) {
            loginViewData.setWxInfo(new WXInfo());
        }
        return loginViewData.getWxInfo();
    }

    /**
     * Returns true only when the WeChat API object exists, the WeChat package is found and none of
     * its signatures match. A null API, a missing package or a null PackageInfo gives false. In
     * onClick it is reached only after the installed check has failed.
     */
    public static boolean checkIsNotOfficialWechat() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 50509, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean isNot = false;
        if (WxApiProvider.getWxApi() != null) {
            try {
                PackageInfo pi = UtilRegistry.getAppUtil().getApplicationContext().getPackageManager().getPackageInfo("com.tencent.mm", PackageManager.GET_SIGNATURES);
                if (pi == null) {
                    return false;
                }
                isNot = !validateAppSignature(pi.signatures, true);
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return isNot;
    }

    private static boolean validateAppSignature(Signature[] s, boolean check) {
        // The boolean argument is boxed as a Byte of 1 or 0 for PatchProxy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{s, new Byte((byte) (check ? 1 : 0))}, null, changeQuickRedirect, true, 50510, new Class[]{Signature[].class, Boolean.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // When check is false, validation is skipped and the result is true.
        if (!check) {
            Log.d("MicroMsg.SDK.WXMsgImplComm", "ignore wechat app signature validation");
            return true;
        }
        // Each signature is lowercased and compared by exact string equality with one fixed
        // expected value. The first match returns true; an empty array or no match falls through
        // to false.
        for (Signature signature : s) {
            String sig = signature.toCharsString().toLowerCase();
            Log.d("MicroMsg.SDK.WXMsgImplComm", "check signature:" + sig);
            if (sig.equals("308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499")) {
                Log.d("MicroMsg.SDK.WXMsgImplComm", "pass");
                return true;
            }
        }
        return false;
    }

    /************************************wechat response接受*****************************/

    @Keep
    @ApiAction(action = "authFinish", workThread = false)
    public void authFinish(EventMessage event) {
        // Runs on the main thread when the WeChat auth result is routed here. An errorCode of "0"
        // exchanges respCode for account data; any other value, including null, only clears the
        // loading state.
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 50512, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event == null || event.data == null) {
            return;

        }
        String errCode = event.data.getString("errorCode");
        String code = event.data.getString("respCode");
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "keyInfo", "wechatAccessStartGetToken1", "activityIsNull", getActivity() == null ? "1" : "0", "errCode", errCode);
        if ("0".equals(errCode)) {
            try {
                sendGetWXAndUserInfoReq(code);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // 授权 code 不写入日志
            Bundle logParams = new Bundle(event.data);
            // The Bundle copy is shallow, so removing the code from it leaves event.data unchanged
            // for any other receiver.
            logParams.remove("respCode");
            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "keyInfo", "wechatAccessStartGetToken2", "params", logParams.toString());
        } else {
            // A cancelled or denied authorization ends the busy state that was started when the
            // login button was clicked.
            loadingShow = false;
            hideLoading();
        }
    }

    /************************************事件处理*****************************/
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 50511, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every exit from onClick must reach onClickEventExit, which is why the early return below
        // calls it itself.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        int id = v.getId();
        if (id == ResourceIds.rl_login_btn_layout) {
            LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "LOGINWXBUTTON", "abtest", isShowRegPackage());
            // Without the agreement box ticked, the click only logs and stops; no auth request is
            // sent.
            if (!ibReadTipSelect.isSelected()) {
                LegoClientLog.log(StringUtils2.buildAndGetAppContext("请同意并勾选《示例用户服务协议》和《示例隐私政策》",
                    ToastStyle.WARNING), "keyInfo", "wechatStartLoginNotAcceptRule");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            if (WxApiProvider.getWxApi() != null && WxApiProvider.getWxApi().isWXAppInstalled()) {
                // loadingShow is set together with the overlay so that onResume can restore it
                // when the user comes back from WeChat. The result arrives later through
                // authFinish.
                showLoading();
                loadingShow = true;
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo,snsapi_friend";
                req.state = "exampleapp";
                WxApiProvider.getWxApi().sendReq(req);
                LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "keyInfo", "wechatStartLogin");
                AlraTor.getInstance().createProxy(IJumpOutAppWithinWhiteList.class, false).onJumpOutAppWithinWhiteList();
            } else if (checkIsNotOfficialWechat()) {
                LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "keyInfo", "wechatStartLoginNotInstalledNotOfficialWX");
                Toaster.makeGlobalText("请从正规渠道安装微信客户端", ToastStyle.WARNING).isShowing();
            } else {
                LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "keyInfo", "wechatStartLoginNotInstallWX");
                Toaster.makeGlobalText("请先安装微信客户端", ToastStyle.WARNING).isShowing();
            }
        } else if (id == ResourceIds.tv_agree) {
            // The agreement link opens privacyUrlAlt, while the privacy-policy link below opens
            // privacyUrl.
            RouteHelper.parseRouteBus(Uri.parse(ZZPrivacyPolicyExt.privacyUrlAlt)).jump3(getActivity());
        } else if (id == ResourceIds.tv_privacy_policy) {
            RouteHelper.parseRouteBus(Uri.parse(ZZPrivacyPolicyExt.privacyUrl)).jump3(getActivity());
        } else if (id == ResourceIds.ib_read_tip_select) {
            // Toggles the tick box; the login branch reads this selected state.
            ibReadTipSelect.setSelected(!ibReadTipSelect.isSelected());
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 隐藏/显示 loading
     */
    private void hideLoading() {
        // hideLoading and showLoading only toggle the host's busy state; callers keep loadingShow
        // in step themselves.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50525, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).setOnBusy(false);
        }
    }

    private void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50524, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).setOnBusy(true);
        }
    }

    /**
     * Finishes the hosting activity, not just this fragment, and does nothing once the fragment is
     * detached.
     */
    private void finish(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50526, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /*******************************Fragment生命周期****************************/
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50502, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 50503, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // initView must run before the posted auto-click below, because it assigns mBtLoginLayout
        // and ibReadTipSelect.
        final View root = inflater.inflate(LayoutIds.loginlib_fragment_login, container, false);
        initView(root);
        // The auto-start fires only on a fresh creation, not on a state restore, and only when no
        // real login is needed. After 300 ms it ticks the agreement box and clicks the login
        // button, which runs the login branch of onClick.
        if (savedInstanceState == null && !mIsNeedRealLogin) {
            if (mBtLoginLayout != null) {
                mBtLoginLayout.postDelayed(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50533, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        NBSRunnableInstrumentation.preRunMethod(this);
                        if (ibReadTipSelect != null) {
                            ibReadTipSelect.setSelected(true);
                        }
                        if (mBtLoginLayout != null) {
                            mBtLoginLayout.setSelected(true);
                            mBtLoginLayout.performClick();
                        }
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                }, 300L);
            }
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 50504, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Asks whether to show a registration package. Only a successful reply stores the package
        // type on the host; onFail and onError just log "0".
        HttpRequestBuilder.create()
                .createDefiner(TokenTypeRequest.class)
                .send(getCancellable(), new IReqWithEntityCaller<LoginRegPackageVo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(LoginRegPackageVo loginRegPackageVo, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{loginRegPackageVo, requestTask}, this, changeQuickRedirect, false, 50534, new Class[]{LoginRegPackageVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The stub is inflated on the first positive reply only. The package image
                        // then takes the place of the logo animation, which is cancelled and
                        // hidden.
                        if (loginRegPackageVo != null && loginRegPackageVo.isShowPackage()) {
                            if (mRegPackageView == null) {
                                mRegPackageView = (ZZSimpleDraweeView) mViewStub.inflate();
                            }
                            mRegPackageView.setImageURI(loginRegPackageVo.getRedpacketPic());
                            if (mLavLogoIcon != null) {
                                mLavLogoIcon.cancelAnimation();
                                mLavLogoIcon.setVisibility(View.GONE);
                            }
                        }
                        // A null reply counts as package type "0", which is stored on the host and
                        // logged as the page view.
                        String packageType = loginRegPackageVo == null ? "0" : loginRegPackageVo.getPackageType();
                        setShowRegPackage(packageType);
                        tracePv(packageType);
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{httpResponse, requestTask}, this, changeQuickRedirect, false, 50535, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        tracePv("0");
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 50536, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        tracePv("0");
                    }
                });
    }

    private void initView(View rootView){
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 50507, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Starts the logo animation at normal speed; onPause and onResume pause and resume it, and
        // onDestroy cancels it.
        mLavLogoIcon = rootView.findViewById(ResourceIds.lav_logo_icon);
        mViewStub = rootView.findViewById(ResourceIds.lav_red_package);
        mLavLogoIcon.setSpeed(1f);
        mLavLogoIcon.playAnimation();
        View tvAgree = rootView.findViewById(ResourceIds.tv_agree);
        View tvPrivacyPolicy = rootView.findViewById(ResourceIds.tv_privacy_policy);
        tvAgree.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(this);
        mBtLoginLayout = rootView.findViewById(ResourceIds.rl_login_btn_layout);
        mBtLoginLayout.setOnClickListener(this);
        ibReadTipSelect = rootView.findViewById(ResourceIds.ib_read_tip_select);
        ibReadTipSelect.setOnClickListener(this);
        String sloganText = null;
        ISloganFetcher sloganFetcher = AgreementState.sloganFetcher;
        if (sloganFetcher != null){
            sloganText = sloganFetcher.fetch();
        }
        // The slogan from AgreementState wins; a missing fetcher or an empty result falls back to
        // the string resource.
        if (UtilExport.STRING.isEmpty(sloganText)) {
            sloganText = UtilRegistry.getAppUtil().getApplicationContext().getString(StringResourceIds.login_slogan_tip);
        }
        ZZTextView sloganView = rootView.findViewById(ResourceIds.tv_slogan);
        sloganView.setText(sloganText);
        ZZRelativeLayout subRootView = rootView.findViewById(ResourceIds.rl_sub_root_view);
        final ViewGroup.LayoutParams layoutParams = subRootView.getLayoutParams();
        //加载页面高度为 手机高度-状态栏高度-标题栏高度
        layoutParams.height = (int) (UtilRegistry.getDeviceUtil().getDisplayHeight() - StatusBarHelper.getStatusBarHeight() - UtilRegistry.getAppUtil().getDimension(DimenIds.head_tab_height));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 50519, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Registration happens before super.onCreate, so the auth result can be routed here for
        // the whole life of the fragment.
        ApiRouter.getInstance().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50522, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        visible = true;
        // Brings the busy overlay back if a request was still marked as running, for example after
        // returning from WeChat.
        if (loadingShow) {
            showLoading();
        }
        if (mLavLogoIcon != null) {
            mLavLogoIcon.resumeAnimation();
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50523, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        visible = false;
        if (mLavLogoIcon != null) {
            mLavLogoIcon.pauseAnimation();
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50521, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unregisters from ApiRouter and drops the two view references after the animation is
        // cancelled; late callbacks guard on getActivity instead.
        super.onDestroy();
        //解注册
        ApiRouter.getInstance().unregister(this);
        if (mLavLogoIcon != null) {
            mLavLogoIcon.cancelAnimation();
        }
        mBtLoginLayout = null;
        ibReadTipSelect = null;
    }

    /**
     * Stores the package type on the host. A host that is not a WeChatLoginActivity throws a
     * ClassCastException, which is printed and ignored.
     */
    private void setShowRegPackage(String showRegPackage) {
        if (PatchProxy.proxy(new Object[]{showRegPackage}, this, changeQuickRedirect, false, 50505, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (getActivity() != null) {
                WeChatLoginActivity login = (WeChatLoginActivity) getActivity();
                login.setShowRegPackage(showRegPackage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Falls back to "0" when the fragment is detached or the host is not a WeChatLoginActivity;
     * the value is used as the "abtest" field in the logs.
     */
    private String isShowRegPackage() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50506, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String showPackage = "0";
        try{
            if (getActivity() != null) {
                WeChatLoginActivity login = (WeChatLoginActivity) getActivity();
                showPackage = login.isShowRegPackage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return showPackage;
    }

    public void setLoginToken(String token) {
        this.loginToken = token;
    }

    public void setRememberObjects(Serializable objects) {
        this.rememberObjs = objects;
    }

    public void setOperatorType(int type) {
        this.operatorType = type;
    }

    public boolean visible() {
        return this.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setLoginSource(int source) {
        this.loginSource = source;
    }

    /**
     * Must be called before onCreateView to take effect, because that method reads the flag to
     * decide on the auto-start.
     */
    public void setmIsNeedRealLogin(boolean isNeedRealLogin) {
        //是否需要请求后续接口
        this.mIsNeedRealLogin = isNeedRealLogin;
    }

    private void tracePv(String pageType) {
        if (PatchProxy.proxy(new Object[]{pageType}, this, changeQuickRedirect, false, 50520, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Logs the login page view with the login source, and the given package type as "abtest".
        LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "LOGINSHOW", "loginSource", String.valueOf(loginSource), "abtest", pageType);
    }
}
