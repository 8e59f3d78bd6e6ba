/*
 * Shows an account and password form and signs the user in with it. onCreateView inflates the
 * layout and keeps both input fields. A tap on the login button goes through onClick to
 * sendAccountLoginRequest, which builds a password-login request from the field text and sends it.
 * A successful response reaches dealAccountLoginResult, which stores the account data in the
 * UserLoginInfo singleton, asks for the IM login through ApiRouter, jumps to the main page and
 * closes the host activity. Errors and failures only show a toast.
 */
package com.ralsavex.login.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.login.vo.AccountVo;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZEditText;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.login.LayoutIds;
import app.login.ResourceIds;
import app.captcha.LoginByPasswordRequest;
import app.http.HttpResponse2;
import app.http.HttpRequestBuilder;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;

@NBSInstrumented
/**
 * 账号登陆界面
 */
public class AccountLoginFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Each method first checks PatchProxy.proxy. When the result reports isSupported, the method
     * returns at once, with the proxied result where it has one, and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both fields stay null until onCreateView finds them. sendAccountLoginRequest reads their
     * text, and it is only reached from the login button's click, so the view already exists.
     */
    private ZZEditText accountTextView;
    private ZZEditText passwordTextView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 50284, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container.
        View view = inflater.inflate(LayoutIds.loginlib_fragment_account_login, container, false);
        accountTextView = view.findViewById(ResourceIds.account_login_account);
        passwordTextView = view.findViewById(ResourceIds.account_login_password);
        view.findViewById(ResourceIds.account_login_button).setOnClickListener(this);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50282, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50283, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 50285, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // autoTrack
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Any other id runs no request. The enter and exit hooks still run on every click.
        if (view.getId() == ResourceIds.account_login_button) {
            sendAccountLoginRequest();
        }
        // autoTrack
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 发起账号登陆请求
     */
    private void sendAccountLoginRequest() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50286, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The request object comes from HttpRequestBuilder.create().
        LoginByPasswordRequest request = HttpRequestBuilder.create().createRequest(LoginByPasswordRequest.class);

        // 写入用户名参数
        String name = accountTextView.getText().toString();
        // The name goes through the same patch check as the request's setter. A supported patch
        // returns the request to carry on with; otherwise the name is added as the userName
        // parameter.
        PatchProxyResult nameResult = PatchProxy.proxy(new Object[]{name}, request, LoginByPasswordRequest.changeQuickRedirect, false, 50888, new Class[]{String.class}, LoginByPasswordRequest.class);
        if (nameResult.isSupported) {
            request = (LoginByPasswordRequest) nameResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            // When the request has no entity, the parameter is skipped with no error and the
            // request goes out without it.
            if (entity != null) {
                entity.addParam("userName", name);
            }
        }

        // 写入密码参数
        String password = passwordTextView.getText().toString();
        // This follows the same pattern as the name. The password text is added exactly as typed,
        // with no trimming or empty check.
        PatchProxyResult passwordResult = PatchProxy.proxy(new Object[]{password}, request, LoginByPasswordRequest.changeQuickRedirect, false, 50889, new Class[]{String.class}, LoginByPasswordRequest.class);
        if (passwordResult.isSupported) {
            request = (LoginByPasswordRequest) passwordResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("password", password);
            }
        }

        // The request carries the fragment's cancellable. The callback gets a parsed AccountVo on
        // success, a ReqError in onError and the raw HttpResponse2 in onFail.
        request.send(
                getCancellable(),
                new IReqWithEntityCaller<AccountVo>() {
                    @Override
                    public void onSuccess(AccountVo accountVo, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{accountVo, requestTask}, this, changeQuickRedirect, false, 50288, new Class[]{AccountVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        dealAccountLoginResult(accountVo);
                    }

                    @Override
                    public void onError(ReqError error, RequestTask requestTask) {
                        // onError and onFail show the same failure toast and leave the form
                        // untouched, so the user can tap again.
                        Toaster.makeWithStyle("登录失败，请重试", ToastStyle.failure).show();
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask requestTask) {
                        Toaster.makeWithStyle("登录失败，请重试", ToastStyle.failure).show();
                    }
                }
        );
    }

    /**
     * 处理账号登陆请求回板数据
     */
    public void dealAccountLoginResult(AccountVo data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 50287, new Class[]{AccountVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null AccountVo does nothing: nothing is stored, no toast is shown and the page stays
        // open.
        if (data != null) {
            // The account data is stored before the IM request and the jump. Anything reading
            // UserLoginInfo after this point sees the new values.
            UserLoginInfo.getInstance().setPPU(data.getPpu());
            UserLoginInfo.getInstance().setUID(data.getUid());
            UserLoginInfo.getInstance().setPortrait(data.getHeadImg());
            UserLoginInfo.getInstance().setNickName(data.getNickName());
            UserLoginInfo.getInstance().setIsPay(data.isNeedPay(),
                    data.getNeedPayMoney(), data.getResultPayMoney());
            // The IM login is chosen by module, target and action strings, with type account_login
            // as its parameter. enqueue(null) passes no callback, so its outcome is not waited for
            // here.
            ApiRequest request = ApiRouter.getInstance().createRequest();
            request.module = "mainApp";
            request.target = "loginInfo";
            request.action = "loginImRemote";
            request.putParam("type", "account_login")
                    .enqueue(null);
            // 登录成功后跳转首页
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("mainPage")
                    .setAction("jump")
                    .navigate(getActivity());
            // getActivity() returns null once the fragment is detached, so the finish is guarded.
            // The jump above is issued before the activity closes.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }
}
