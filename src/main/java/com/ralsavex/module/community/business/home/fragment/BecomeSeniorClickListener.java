/*
 * Handles clicks on the publish button when the server's seniorFlag is "0". It runs the click
 * analytics hooks and asks ApiRouterUtil for the login state. The answer goes to a
 * BecomeSeniorLoginListener built around this object, and the becomeSeniorClick event is then
 * logged.
 */
package com.ralsavex.module.community.business.home.fragment;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.vo.CyHomeTabVo;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;

import tracking.PageLogUtils;

/**
 * Description: 成为优质达人
 **/
@NBSInstrumented
public class BecomeSeniorClickListener implements View.OnClickListener {
    /**
     * Patch hook: when PatchProxy reports that a patch handles onClick, the method returns before
     * any tracking or login request runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both fields are final and are read directly by BecomeSeniorLoginListener: the fragment
     * receives the jump URL, and the tab response supplies it.
     */
    public final CyHomeTabVo vo;
    public final CyHomeFragment fragment;

    public BecomeSeniorClickListener(CyHomeFragment fragment,CyHomeTabVo vo) {
        this.fragment = fragment;
        this.vo = vo;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53742, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The routing decision waits for the login answer, so the click itself only logs and hands
        // off.
        ApiRouterUtil.requestLoginResult(new BecomeSeniorLoginListener(this));
        PageLogUtils.logEvent("pageCommunityHome", "becomeSeniorClick");
        NBSActionInstrumentation.onClickEventExit();
    }
}
