/*
 * Receives the login-state answer started by BecomeSeniorClickListener and routes the user. A
 * logged-in user goes straight to the tab response's button jump URL. Anyone else goes to the core
 * login page with LOGIN_TOKEN set to the publish token.
 */
package com.ralsavex.module.community.business.home.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;

import app.router.RouteHelper;

/**
 * Description: 成为优质达人
 **/
public class BecomeSeniorLoginListener implements ApiRouterUtil.ILoginResultByApiRouterListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final BecomeSeniorClickListener clickListener;

    public BecomeSeniorLoginListener(BecomeSeniorClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onLoginResultCompleteNotify(boolean isSuccess) {
        if (PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53743, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The URL is stored on the fragment before the branch because the login path needs it
        // later: CyHomeFragment.onLoginSuccess jumps to mPublishJumpUrl once a login carrying
        // PUBLISH_FLAG succeeds.
        clickListener.fragment.mPublishJumpUrl = clickListener.vo.getButtonJumpUrl();
        if (isSuccess) {
            RouteHelper.parseRouteBusFromString(clickListener.fragment.mPublishJumpUrl).jump3(clickListener.fragment.getContext());
        } else {
            // "PUBLISH_FLAG" matches CyHomeFragment's constant, which is how onLoginSuccess tells
            // this detour apart from other logins.
            RouteHelper.newJumpRouteBus().setTradeLine(
                    "core").setPageType("login").setAction(
                    "jump").putString(
                    "LOGIN_TOKEN", "PUBLISH_FLAG").jump3(clickListener.fragment.getContext());
        }
    }
}
