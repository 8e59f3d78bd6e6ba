/*
 * Handles a click on a view whose tag carries a phrase. When the tag is a String and the chat
 * fragment has a presenter, it clears the reply field, logs the phrase with the goods category id,
 * and sends the phrase through sendTextMessage with first argument 2. NBS and auto-track calls
 * bracket the work.
 */
package chat.listeners;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.business.chat.ChatFragment;

import app.activity.tracker.NetworkLogUtil;

@NBSInstrumented
public class AssociateWordClickListener implements View.OnClickListener {
    /**
     * This hook is read by the PatchProxy check in onClick. When that check reports isSupported,
     * onClick returns without running its own body or its tracking calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatFragment.AssociateWordCallback.AssociateWordBinder host;

    public AssociateWordClickListener(ChatFragment.AssociateWordCallback.AssociateWordBinder host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57115, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // A null tag fails the instanceof test, so a view without a String tag, or a fragment
        // without a presenter, sends nothing and goes straight to the exit call.
        if (v.getTag() instanceof String && host.parent.fragment.getPresenter() != null) {
            if (host.parent.fragment.mEtReplyText != null) {
                host.parent.fragment.mEtReplyText.setText("");
            }
            String message = (String) v.getTag();
            // The presenter is fetched again here and in the send below. The category id comes
            // from the presenter's inputParams goodsInfo, which must be non-null at this point.
            NetworkLogUtil.logEventWithState("PAGECHAT", "chatAssociateWordViewClick", "question", message, "cateId", host.parent.fragment.getPresenter().inputParams().goodsInfo.getInfoCateId());
            host.parent.fragment.getPresenter().sendTextMessage(2, message);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
