/*
 * Handles a tap on the top warning banner's info area at priority "0". It logs the click with the
 * warning's show id and opens the warning's go URL as an in-app route when one is present,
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
public class WarnGoUrlClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final CheatWarnVo warn;
    public final MessageCenterFragmentBravo holder;

    public WarnGoUrlClickListener(MessageCenterFragmentBravo holder, CheatWarnVo warn) {
        this.holder = holder;
        this.warn = warn;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58983, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        NetworkLogUtil.logEventWithState("PAGEMESSAGE",
                "msgCenterTopWarnInfoClick",
                "priority",
                "0",
                "showId",
                warn.getShowId()
        );
        // With an empty go URL the tap is only logged and no page opens.
        if (!UtilRegistry.getStringUtil().isEmpty(warn.getGoUrl(), false)) {
            // The go URL is parsed as an in-app route and started from the holder's activity.
            RouteHelper.parseRouteBusFromString(warn.getGoUrl()).start(holder.getActivity());
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
