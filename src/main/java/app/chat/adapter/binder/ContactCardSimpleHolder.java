/*
 * Renders a compact contact card with the account line and a send tip, and copies the contact name
 * when the copy button is tapped. initViews finds the four views, makes this holder the copy
 * button's listener and narrows the card; bindMessage casts each message to ContactCardMsg, and
 * setContent fills the views. The copy button is tagged with the whole message, so onClick
 * rebuilds the account-type label from that tag at tap time and needs no other shared state.
 */
package app.chat.adapter.binder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.text.StringUtils2;
import app.activity.tracker.DimenRes2;
import app.activity.tracker.StringRes2;
import app.activity.tracker.ViewIds;
import app.chat.config.ChatSpamWxcardHelper;
import app.im.chat.poke.ContactCardMsg;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

@NBSInstrumented
public class ContactCardSimpleHolder extends BaseChatHolder implements View.OnClickListener {
    
    public static ChangeQuickRedirect changeQuickRedirect;

    public View wxCardLayout;
    public ZZTextView contentText;
    public ZZTextView copyText;
    public ZZTextView tipText;
    /**
     * Client id of the most recently bound message, overwritten on every bind.
     */
    public long clientId;

    public ContactCardSimpleHolder(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindMessage(final ChatMsgBase msgBase, int position) {
        if (PatchProxy.proxy(new Object[]{msgBase, Integer.valueOf(position)}, this, changeQuickRedirect, false, 58089, new Class[]{ChatMsgBase.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Throws ClassCastException if any other message type reaches this holder.
        ContactCardMsg contactCardMsg = (ContactCardMsg) msgBase;
        setContent(contactCardMsg, position);
    }

    private void setContent(ContactCardMsg msg, int position) {
        if (PatchProxy.proxy(new Object[]{msg, Integer.valueOf(position)}, this, changeQuickRedirect, false, 58087, new Class[]{ContactCardMsg.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        msg.getClientId();
        this.clientId = msg.getClientId();
        contentText.setText(UtilRegistry.getAppUtil().getStringById(StringRes2.chat_contact_card_name, ChatSpamWxcardHelper.getAccountTypeLabel(msg.contactType), msg.contactName));
        // sendTip is shown as given with no fallback, so a null value leaves the tip line empty.
        tipText.setText(msg.sendTip);
        // Tagging the message itself lets onClick read both the name and the contactType of
        // whatever this row shows now.
        copyText.setTag(msg);
    }

    @Override
    public void initViews(View convertView) {
        if (PatchProxy.proxy(new Object[]{convertView}, this, changeQuickRedirect, false, 58086, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        wxCardLayout = convertView.findViewById(ViewIds.layout_wxcard);
        contentText = convertView.findViewById(ViewIds.tv_wxcard_content);
        copyText = convertView.findViewById(ViewIds.tv_wxcard_content_copy);
        tipText = convertView.findViewById(ViewIds.tv_wxcard_tip);

        copyText.setOnClickListener(this);

        // Card width is the max width minus dp20; for example, 800 px minus 60 px gives 740 px,
        // and a non-positive result leaves the width alone.
        int maxWidth = (int) (getMaxWidth(convertView.getContext()) - UtilExport.APP.getDimension(DimenRes2.dp20));
        if (maxWidth > 0) {
            final ViewGroup.LayoutParams params = wxCardLayout.getLayoutParams();
            if (params != null) {
                params.width = maxWidth;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58088, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick autoTrackClick = AutoTrackClick.INSTANCE;
        autoTrackClick.autoTrackOnClick(v);
        // No tag yet, or a tag of another type, skips the copy and toast but still reaches the
        // exit call.
        if (v.getTag() instanceof ContactCardMsg) {
            ContactCardMsg cardMsg = (ContactCardMsg) v.getTag();
            // The clipboard comes from a name-based service lookup; a null result skips the copy
            // and the toast.
            ClipboardManager clipboard = (ClipboardManager) StringUtils2.getSystemServiceByName(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                ClipData clip = ClipData.newPlainText(null, cardMsg.contactName);
                clipboard.setPrimaryClip(clip);
                // The label is recomputed from the tagged message, so the toast always names the
                // card that was copied.
                Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(StringRes2.chat_contact_card_copied, ChatSpamWxcardHelper.getAccountTypeLabel(cardMsg.contactType), cardMsg.contactName), ToastStyle.CONFIRM).show();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
