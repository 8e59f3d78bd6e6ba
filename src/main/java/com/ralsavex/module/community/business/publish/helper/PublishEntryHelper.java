/*
 * Guards entry to the publish page. jumpToPublish first checks login and sends logged-out users to
 * the main module's login action. Otherwise it asks the server whether the user may post. If the
 * flag grants posting, it routes to the community publish page with the caller's from tag. If not,
 * it follows the jump URL the server returned. The fragment is marked busy while the flag request
 * runs, and every callback clears that state before showing a result or an error.
 */
package com.ralsavex.module.community.business.publish.helper;

import androidx.fragment.app.Fragment;

import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.community.business.publish.request.CyUserAddPostFlagRequest;
import com.ralsavex.module.community.business.publish.vo.CyUserAddPostFlagVo;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.router.api.RouterApi;
import com.ralsavex.shortvideo.utils.UserInfoHelper;
import com.ralsavex.uilib.crouton.Crouton;
import com.ralsavex.uilib.crouton.Style;
import com.ralsavex.zzrouter.core.RouterBuilder;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

/**
 * 发布入口检查助手
 */
public class PublishEntryHelper {
    /**
     * volatile is needed so the double-checked locking in getInstance never hands another thread a
     * partly constructed instance.
     */
    private volatile static PublishEntryHelper instance;

    private PublishEntryHelper() {

    }

    /**
     * The outer null check skips locking once the instance exists. The inner check stops two
     * threads that both passed the outer check from each creating one.
     */
    public static PublishEntryHelper getInstance() {
        if (null == instance) {
            synchronized (PublishEntryHelper.class) {
                if (null == instance) {
                    instance = new PublishEntryHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 先判断是否登录
     */
    public void jumpToPublish(Fragment fragment, String from) {
        UserInfoHelper.checkLogin(new UserInfoHelper.LoginStateCallback() {
            @Override
            public void onLoginState(boolean isLogin) {
                if (!isLogin) {
                    RouterApi.get().newRoute()
                            .setModule("main") //要跳转的tradeLine
                            .setController("publishModule") // 要跳转的页面pageType
                            .setAction("publishJumpToLogin") //要跳转的方法action
                            .build() // 组装成路由器可以理解的Request
                            .send(null);
                    // Returning here skips the posting-permission request entirely for logged-out
                    // users.
                    return;
                }
                checkAuthorityAndJump(fragment, from);
            }
        });
    }

    /**
     * 登录成功后,再查询一下发布权限
     */
    private void checkAuthorityAndJump(Fragment fragment, String from) {
        // Only a BaseFragment provides busy state and a cancellable handle, so any other fragment
        // makes this a silent no-op.
        if (!(fragment instanceof BaseFragment)) {
            return;
        }
        BaseFragment baseFragment = (BaseFragment) fragment;
        baseFragment.setOnBusy(true);
        // The flag request is bound to the fragment's cancellable handle, and the answer arrives
        // in one of the three callbacks below.
        RequestBuilder.getInstance().createRequest(CyUserAddPostFlagRequest.class)
                .loadWithParams(baseFragment.getCancellable(), new IReqWithEntityCaller<CyUserAddPostFlagVo>() {
                    @Override
                    public void onSuccess(CyUserAddPostFlagVo result, RequestTask request2) {
                        handleFlagVo(result, request2);
                    }

                    /**
                     * 请求发布权限后的跳转逻辑
                     *
                     * @param result  响应的数据
                     * @param request2 请求
                     */
                    private void handleFlagVo(CyUserAddPostFlagVo result, RequestTask request2) {
                        // Busy is cleared first, so the indicator goes away whether the result is
                        // null, granted or redirected.
                        baseFragment.setOnBusy(false);
                        // A null body counts as a failure the user can retry, shown as a fixed
                        // retry prompt.
                        if (result == null) {
                            Crouton.make("请重试", Style.DANGER).show();
                            return;
                        }
                        if (result.havePostAuthority()) {
                            RouterBuilder.create()
                                    .setTradeLine("community").setPageType("publish").setAction("jump")
                                    .putString("from", from).putString("havePostAuthority", "1")
                                    .jumpFromFragment(fragment);
                        } else {
                            // When posting is not allowed, the server's jump URL decides where the
                            // user goes next.
                            RouterBuilder.fromUrl(result.getJumpUrl()).jumpFromFragment(fragment);
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 code, RequestTask request2) {
                        baseFragment.setOnBusy(false);
                        // A null response passes null to msgOrDefault, which falls back to the
                        // default failure text.
                        Crouton.make(PublishErrorHelper.msgOrDefault(code == null ? null : code.respMsg), Style.DANGER).show();
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask request2) {
                        baseFragment.setOnBusy(false);
                        Crouton.make(PublishErrorHelper.msgFromError(reqError), Style.DANGER).show();
                    }
                });
    }
}
