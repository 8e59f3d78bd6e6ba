/*
 * Builds and binds the chat row for a business card in the right-hand layout. It uses the same
 * listener-group pattern as the left-hand card row, with a RightStatusViewHolder added as a fourth
 * listener. createView registers the listeners, attaches the inflated view to them and tags the
 * view with the group. bind forwards the BusinessCardMsg at the position to all of them.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import app.activity.tracker.LayoutRes2;
import app.chat.adapter.binder.BusinessCardHolder;
import app.chat.adapter.binder.RightStatusViewHolder;
import app.chat.adapter.binder.TimeViewHolder;
import app.chat.adapter.binder.UserIconHolder;
import app.im.chat.poke.BusinessCardMsg;

public class ChatRightBusinessCardDelegate extends BaseChatItem<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ChatRightBusinessCardDelegate(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bind(Object item, int position) {
        if (PatchProxy.proxy(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 57895, new Class[]{Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The item is the MessageListenerGroup stored as the view tag in createView.
        MessageListenerGroup holder = (MessageListenerGroup) item;

        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 57894, new Class[]{MessageListenerGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The message is forwarded without a null check. How a missing entry is shown is left to
        // the listeners.
        BusinessCardMsg businessCardMsg = getItemOfType(position, BusinessCardMsg.class);
        holder.notifyBind(businessCardMsg, position);


    }

    @Override
    public View createView(ViewGroup parent, int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(type)}, this, changeQuickRedirect, false, 57893, new Class[]{ViewGroup.class, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        MessageListenerGroup holder;

        holder = new MessageListenerGroup();

        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_chat_right_business_card, parent, false);

        // All four listeners are in place before notifyViewAttached below, so each one receives
        // the inflated view in that single call.
        holder.addListener(new TimeViewHolder(adapter));
        holder.addListener(new UserIconHolder(adapter));
        holder.addListener(new BusinessCardHolder(adapter));
        holder.addListener(new RightStatusViewHolder(adapter));
        holder.notifyViewAttached(view);
        view.setTag(holder);
        return view;
    }
}
