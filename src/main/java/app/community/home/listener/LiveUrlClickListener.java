/*
 * Opens the live page for a post's author when the live icon is tapped. The author's live URL is
 * parsed into a route and navigated from the tapped view. NBS instrumentation brackets the
 * handler, and auto-tracking records the click before navigation.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyHomePostContentDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;
import app.router.RouteHelper;
import app.util.text.StringUtils2;

/**
 * 动态模块 - 点击icon跳转到直播页的监听事件
 *
 */
@NBSInstrumented
public class LiveUrlClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final CyPostContentUserVo userVo;

    public LiveUrlClickListener(CyHomePostContentDelegate delegate, CyPostContentUserVo userVo) {
        this.userVo = userVo;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 53208, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // The URL is read at click time from the user object held since construction, so any
        // change made to that object before the tap is used.
        StringUtils2.navigateRouteBus(view, RouteHelper.parseRouteBusFromString(userVo.getLiveUrl()));
        NBSActionInstrumentation.onClickEventExit();
    }
}
