/*
 * Handles a tap on a suggested word. The word is read from the tapped view's tag and the reply box
 * is cleared. A click event with the word and the goods category id is logged, and the word is
 * then sent as a text message through the fragment's presenter.
 */
package i.p0.m0.x.r.chatpanel;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.business.chatSm.ChatSmFragment;

@NBSInstrumented
public class AssociateWordClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatSmFragment fragment;

    /**
     * Instantiates a new Associate word click listener.
     *
     * @param fragment the chat page whose input box the word replaces
     */
    public AssociateWordClickListener(ChatSmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 58437, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Nothing is cleared, logged or sent unless the tag is a string and the presenter exists.
        // The goods info in the presenter's input params must also be non-null for the logging
        // call.
        if (view.getTag() instanceof String
                && fragment.getPresenter() != null) {
            if (fragment.mEtReplyText != null) {
                fragment.mEtReplyText.setText("");
            }
            final String text = (String) view.getTag();

            ChatTrackUtils.trackChatEvent("PAGECHAT", "chatAssociateWordViewClick",
                    "question", text, "cateId", fragment.getPresenter().inputParams().goodsVo.getInfoCateId());
            // The word is sent as it is, and the text the user had typed was cleared above rather
            // than sent.
            fragment.getPresenter().sendTextMessage(2, text);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
