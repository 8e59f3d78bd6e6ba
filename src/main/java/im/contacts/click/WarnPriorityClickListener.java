/*
 * Handles a tap on the priority "3" warning banner. It logs the click with the show id and, when
 * the warning has a non-empty go URL, opens it as an in-app route from the holder's activity,
 * bracketed by the instrumentation enter and exit calls.
 */
package im.contacts.click;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.business.contacts.MessageCenterFragmentBravo;
import com.ralsavex.module.im.vo.message.CheatWarnVo;

import app.activity.tracker.NetworkLogUtil;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;

@NBSInstrumented
public class WarnPriorityClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final MessageCenterFragmentBravo holder;
    public final CheatWarnVo warn;

    public WarnPriorityClickListener(MessageCenterFragmentBravo holder, CheatWarnVo warn) {
        this.holder = holder;
        this.warn = warn;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58990, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        NetworkLogUtil.logEventWithState("PAGEMESSAGE",
                "msgCenterTopWarnInfoClick",
                "priority",
                "3",
                "showId",
                warn.getShowId()
        );
        // An empty go URL makes the tap log-only, with no page opened.
        if (!UtilRegistry.getStringUtil().isEmpty(warn.getGoUrl(), false)) {
            // Unlike the guide and settings listeners, this does not set the holder's update flag.
            RouteHelper.parseRouteBusFromString(warn.getGoUrl()).start(holder.getActivity());
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
