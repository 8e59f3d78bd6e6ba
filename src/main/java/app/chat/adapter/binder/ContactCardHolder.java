/*
 * Renders a contact-card chat message and copies the contact name to the clipboard when the copy
 * button is tapped. The card shows a title, the contact's account line, a receive tip and an
 * optional risk banner. The adapter calls initViews once on an inflated row to find the child
 * views, make this holder the copy button's listener and narrow the card; bindMessage then casts
 * each message to ContactCardMsg, and setContent fills the views. setContent leaves the
 * account-type label in contactName and the raw name as copyText's tag, and onClick reads both, so
 * a tap only copies something after a bind.
 */
package app.chat.adapter.binder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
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

import app.activity.tracker.DimenRes2;
import app.activity.tracker.StringRes2;
import app.activity.tracker.ViewIds;
import app.chat.config.ChatSpamWxcardHelper;
import app.im.chat.poke.ContactCardMsg;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

@NBSInstrumented
public class ContactCardHolder extends BaseChatHolder implements View.OnClickListener {
    
    /**
     * Read by every PatchProxy.proxy call here: when it holds a replacement for the method, the
     * call reports isSupported and the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public View wxCardLayout;
    public ZZTextView titleText;
    public ZZTextView contentText;
    public ZZTextView copyText;
    public View separatorLine;
    public ZZTextView riskTipText;
    public ZZTextView tipText;
    /**
     * Account-type label from the most recent bind, not the contact's own name; onClick puts it in
     * the confirmation toast.
     */
    public String contactName;


    public ContactCardHolder(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindMessage(final ChatMsgBase msgBase, int position) {
        if (PatchProxy.proxy(new Object[]{msgBase, Integer.valueOf(position)}, this, changeQuickRedirect, false, 58085, new Class[]{ChatMsgBase.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Throws ClassCastException if any other message type reaches this holder.
        ContactCardMsg msg = (ContactCardMsg) msgBase;
        setContent(msg, position);
    }

    private void setContent(ContactCardMsg msg, int position) {
        if (PatchProxy.proxy(new Object[]{msg, Integer.valueOf(position)}, this, changeQuickRedirect, false, 58083, new Class[]{ContactCardMsg.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Stored because the toast in onClick needs the same label after the message is no longer
        // at hand.
        this.contactName = ChatSpamWxcardHelper.getAccountTypeLabel(msg.contactType);
        titleText.setText(UtilRegistry.getAppUtil().getStringById(StringRes2.chat_contact_card_title, msg.getUserName()));
        contentText.setText(UtilRegistry.getAppUtil().getStringById(StringRes2.chat_contact_card_name, contactName, msg.contactName));
        contentText.setTag(msg.contactName);
        // onClick copies this tag; a null contactName is not a String instance, so a tap on that
        // row copies nothing.
        copyText.setTag(msg.contactName);
        // A null or empty receiveTip falls back to the default receive-tip resource string.
        tipText.setText(TextUtils.isEmpty(msg.receiveTip) ? UtilRegistry.getAppUtil().getStringById(StringRes2.chat_contact_card_text_receive_tip_default) : msg.receiveTip);
        // Both branches set visibility, so a recycled row never keeps the banner of the message it
        // showed before.
        if (UtilRegistry.getStringUtil().isEmpty(msg.riskTip, false)) {
            riskTipText.setVisibility(View.GONE);
        } else {
            riskTipText.setText(msg.riskTip);
            riskTipText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViews(View convertView) {
        if (PatchProxy.proxy(new Object[]{convertView}, this, changeQuickRedirect, false, 58082, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        wxCardLayout = convertView.findViewById(ViewIds.layout_wxcard);
        titleText = convertView.findViewById(ViewIds.tv_wxcard_title);
        contentText = convertView.findViewById(ViewIds.tv_wxcard_content);
        copyText = convertView.findViewById(ViewIds.tv_wxcard_content_copy);
        separatorLine = convertView.findViewById(ViewIds.view_separator_line);
        riskTipText = convertView.findViewById(ViewIds.tv_wxcard_risk_tip);
        tipText = convertView.findViewById(ViewIds.tv_wxcard_tip);

        copyText.setOnClickListener(this);

        // Card width is the holder's max width minus the dp20 dimension; for example, a 1000 px
        // max with dp20 at 60 px gives 940 px. A result of zero or less, or missing layout params,
        // keeps the layout's own width.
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
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58084, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The NBS enter and exit calls bracket the handler, and each path past the PatchProxy
        // check reaches the exit call.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick autoTrackClick = AutoTrackClick.INSTANCE;
        autoTrackClick.autoTrackOnClick(v);
        ClipboardManager clipboard = (ClipboardManager) UtilRegistry.getAppUtil().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // A null clipboard or a tag that is not a String skips both the copy and the toast.
        if (clipboard != null && v.getTag() instanceof String) {
            String name = (String) v.getTag();
            ClipData clip = ClipData.newPlainText(null, name);
            clipboard.setPrimaryClip(clip);
            // The toast text combines the label saved by setContent with the name just copied.
            Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(StringRes2.chat_contact_card_copied, contactName, name), ToastStyle.CONFIRM).show();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
