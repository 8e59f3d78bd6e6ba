/*
 * Renders the chat row that asks the user to send or pick a contact card, and handles taps on it.
 * createView inflates the layout, caches its views in a holder and makes this adapter the click
 * listener for the question icon and both buttons. bind turns the row's message into a
 * SpamWxcardMsg and stores it as the tag of those three views, so onClick reads the message from
 * the tapped view rather than from a position. bind, createView and onClick each first offer the
 * call to the Robust PatchProxy and return early when a patch handles it.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.core.im.base.R;
import app.chat.config.ChatSpamWxcardHelper;
import app.im.chat.poke.SpamWxcardMsg;
import app.router.RouteHelper;
import app.util.core.UtilExport;
@NBSInstrumented
public class ContactCardPromptAdapter extends BaseChatItem<Object> implements View.OnClickListener {
    /**
     * Handed to every PatchProxy.proxy call in this class; the Robust patch system sets it when a
     * patch for this class is loaded.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ContactCardPromptAdapter(ChatAdapter adapter) {
        super(adapter);
    }

    /**
     * Holds the view references looked up once in createView, so bind can fill them without
     * repeating findViewById.
     */
    public static class ContactCardPromptHolder extends BaseViewHolder2 {
        public ZZSimpleDraweeView questionImage;
        public ZZTextView contentText;
        public ZZTextView nameText;
        public ZZTextView sendButton;
        public ZZTextView selectButton;
    }

    @Override
    public void bind(Object viewHolder, int position) {
        // When a patch handles bind, its outcome stands and nothing below runs.
        if (PatchProxy.proxy(new Object[]{viewHolder, position}, this, changeQuickRedirect, false, 57915, new Class[]{Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ContactCardPromptHolder holder = (ContactCardPromptHolder) viewHolder;
        // A second patch point, keyed on the typed holder; the body runs only if neither hook
        // takes the call.
        if (!PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 57913, new Class[]{ContactCardPromptHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            ChatMsgBase pm = getItemOfType(position, ChatMsgBase.class);
            SpamWxcardMsg spamWxcardMsg = null;
            // The conversion to SpamWxcardMsg can also be patched; the fallback gives null for a
            // missing message or for any other type.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{pm}, null, SpamWxcardMsg.changeQuickRedirect, true, 62560, new Class[]{ChatMsgBase.class}, SpamWxcardMsg.class);
            if (proxyResult.isSupported) {
                spamWxcardMsg = (SpamWxcardMsg) proxyResult.result;

            } else {
                // 类型 1011 为联系方式卡片提示消息
                spamWxcardMsg = pm != null && 1011 == pm.getType() ? (SpamWxcardMsg) pm : null;

            }
            // Called before the null check, so the time is bound even when the item is not a card
            // prompt.
            bindTime(holder, spamWxcardMsg, position);
            // The tags are set even when the message is null, which clears a message left from a
            // recycled row; onClick's instanceof check then ignores taps on it.
            holder.questionImage.setTag(spamWxcardMsg);
            holder.sendButton.setTag(spamWxcardMsg);
            holder.selectButton.setTag(spamWxcardMsg);
            // With no card message, the text and icon visibility keep whatever an earlier binding
            // set.
            if (spamWxcardMsg != null) {
                // The icon shows only when guideUrl is non-empty, since a tap on it navigates to
                // that URL; INVISIBLE keeps its space so the layout does not shift.
                if (UtilExport.getStringUtil().isEmpty(spamWxcardMsg.guideUrl, false)) {
                    holder.questionImage.setVisibility(View.INVISIBLE);
                } else {
                    holder.questionImage.setVisibility(View.VISIBLE);
                }
                holder.contentText.setText(spamWxcardMsg.editTip);
                // Formats the chat_contact_card_name resource with two arguments: the label
                // ChatSpamWxcardHelper gives for contactChannel, then contactName.
                holder.nameText.setText(UtilExport.getAppUtil().getStringById(
                        R.string.chat_contact_card_name,
                        ChatSpamWxcardHelper.getAccountTypeLabel(spamWxcardMsg.contactChannel),
                        spamWxcardMsg.contactName));
            }
        }
    }

    @Override
    public View createView(ViewGroup parent, int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(position)}, this, changeQuickRedirect, false, 57912, new Class[]{ViewGroup.class, Integer.TYPE}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // attachToRoot is false because the list attaches the row itself; parent is passed so the
        // root's layout params resolve.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_right_contact_card_send_prompt, parent, false);
        ContactCardPromptHolder holder = new ContactCardPromptHolder();
        holder.questionImage = inflate.findViewById(R.id.sdv_question);
        holder.contentText = inflate.findViewById(R.id.tv_content);
        holder.nameText = inflate.findViewById(R.id.tv_name);
        holder.sendButton = inflate.findViewById(R.id.tv_action_send);
        holder.selectButton = inflate.findViewById(R.id.tv_action_select);

        // One listener serves all three views; onClick tells them apart by view id.
        holder.questionImage.setOnClickListener(this);
        holder.sendButton.setOnClickListener(this);
        holder.selectButton.setOnClickListener(this);
        inflate.setTag(holder);
        this.initHolder(inflate, holder);
        return inflate;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57914, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The instrumentation enter and exit calls wrap the handler; an early patch return above
        // skips both.
        NBSActionInstrumentation.onClickEventEnter(v);
        // autoTrack统计代码
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        // A view whose tag is not a SpamWxcardMsg, including null from an unbound row, falls
        // through with no action.
        if (v.getTag() instanceof SpamWxcardMsg) {
            SpamWxcardMsg spamWxcardMsg = (SpamWxcardMsg) v.getTag();
            if (R.id.sdv_question == v.getId()) {
                // Routes the guide URL through the router and opens it in the tapped view's
                // context.
                RouteHelper.parseRouteBusFromString(spamWxcardMsg.guideUrl).navigate(v.getContext());
            } else if (R.id.tv_action_send == v.getId()) {
                // The send and select actions are not carried out here; each goes to the chat
                // adapter with its own code and the message, and is handled there.
                adapter.notifyItemClick(v, 36, 0, spamWxcardMsg);
            } else if (R.id.tv_action_select == v.getId()) {
                adapter.notifyItemClick(v, 37, 0, spamWxcardMsg);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

}
