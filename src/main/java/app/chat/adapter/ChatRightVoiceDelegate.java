/*
 * Builds and binds a right-hand voice message row that contains a guide label. createView stores
 * the inflated view as the group's itemView, registers the time, user icon and voice listeners,
 * and attaches the view to them. bind forwards to holderBind, which passes the ChatMsgVoice to the
 * listeners and shows the guide label only when the message reports isFirstNoPermission.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVoice;
import com.ralsavex.uilib.common.ZZTextView;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;
import app.chat.adapter.binder.TimeViewHolder;
import app.chat.adapter.binder.UserIconHolder;
import app.chat.adapter.binder.VoiceMsgHolder;

public class ChatRightVoiceDelegate extends BaseChatItem<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;


    public ChatRightVoiceDelegate(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bind(Object item, int position) {

        if (PatchProxy.proxy(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 58053, new Class[]{Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The item is the MessageListenerGroup stored as the view tag in createView.
        MessageListenerGroup holder = (MessageListenerGroup) item;

        // The second patch check lives inside holderBind, not here.
        holderBind(holder, position);

    }

    @Override
    public View createView(ViewGroup parent, int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(type)}, this, changeQuickRedirect, false, 58051, new Class[]{ViewGroup.class, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        MessageListenerGroup holder;
        holder = new MessageListenerGroup();
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_chat_right_voice_text, parent, false);

        // itemView is set here because holderBind looks up the guide label through it on every
        // bind.
        holder.itemView = view;

        holder.addListener(new TimeViewHolder(adapter));
        holder.addListener(new UserIconHolder(adapter));
        holder.addListener(new VoiceMsgHolder(adapter));
        holder.notifyViewAttached(view);
        view.setTag(holder);
        return view;
    }


    private void holderBind(MessageListenerGroup holder, int position) {

        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 58052, new Class[]{MessageListenerGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ChatMsgVoice itemOfType = getItemOfType(position, ChatMsgVoice.class);
        // The guide label may be missing from the layout, which is why it is null-checked below.
        ZZTextView guideView = holder.itemView.findViewById(ViewIds.tv_voice_guide);

        // Listeners are notified even for a null message. Only the guide handling below checks for
        // null.
        holder.notifyBind(itemOfType, position);

        if (guideView != null) {
            // The label is hidden first and shown only for a first-no-permission message, so a
            // recycled row does not keep the guide from an earlier message. A null message leaves
            // it hidden.
            guideView.setVisibility(View.GONE);
            if (itemOfType != null) {
                if (itemOfType.isFirstNoPermission()) {
                    guideView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
