/*
 * Handles the close button on the message center's top warning banner. It hides the banner's tip
 * layout and stores the warning's show id and timestamp in preferences, so the dismissed warning
 * is recorded, and then logs the close with the show id. The instrumentation enter and exit calls
 * bracket the work. A patched method returns before the enter call, so those calls stay paired.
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
import com.ralsavex.util.interf.SharePreferenceUtil;

import app.activity.tracker.NetworkLogUtil;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;

@NBSInstrumented
public class WarnCloseClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final MessageCenterFragmentBravo holder;
    public final CheatWarnVo warn;

    public WarnCloseClickListener(MessageCenterFragmentBravo holder, CheatWarnVo warn) {
        this.holder = holder;
        this.warn = warn;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58984, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The tip is hidden before the preferences are written, so the banner disappears even if
        // storing fails.
        holder.mLayoutTip.setVisibility(View.GONE);
        SharePreferenceUtil prefs = UtilRegistry.prefsEnabled;
        String showId = warn.getShowId();
        ((SharePreferenceStore) prefs).setString("key_msg_center_last_show_id", showId);
        // The timestamp is a boxed Long and is handed to setLong as it is.
        Long timestamp = warn.getTimestamp();
        ((SharePreferenceStore) prefs).setLong("key_msg_center_last_timestamp", timestamp);
        NetworkLogUtil.logEventWithState("PAGEMESSAGE",
                "msgCenterTopWarnCloseClick",
                "showId",
                warn.getShowId()
        );
        NBSActionInstrumentation.onClickEventExit();
    }
}
