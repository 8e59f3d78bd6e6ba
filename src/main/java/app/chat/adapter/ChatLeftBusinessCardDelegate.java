/*
 * Builds and binds the chat row for a business card in the left-hand layout. createView composes a
 * MessageListenerGroup of three listeners for time, user icon and card body, hands each of them
 * the inflated view through notifyViewAttached, and tags the view with the group. bind fetches the
 * BusinessCardMsg at the position and broadcasts it to the same listeners through notifyBind.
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
import app.chat.adapter.binder.TimeViewHolder;
import app.chat.adapter.binder.UserIconHolder;
import app.im.chat.poke.BusinessCardMsg;

public class ChatLeftBusinessCardDelegate extends BaseChatItem<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ChatLeftBusinessCardDelegate(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bind(Object item, int position) {
        if (PatchProxy.proxy(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 57892, new Class[]{Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The item is the MessageListenerGroup stored as the view tag in createView.
        MessageListenerGroup holder = (MessageListenerGroup) item;
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 57891, new Class[]{MessageListenerGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The message is forwarded without a null check, so what happens for a missing or
        // mismatched entry is up to the listeners.
        BusinessCardMsg businessCardMsg = getItemOfType(position, BusinessCardMsg.class);
        holder.notifyBind(businessCardMsg, position);
    }

    @Override
    public View createView(ViewGroup parent, int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(type)}, this, changeQuickRedirect, false, 57890, new Class[]{ViewGroup.class, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        MessageListenerGroup holder;

        holder = new MessageListenerGroup();
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_chat_left_business_card, parent, false);

        // All three listeners are registered before notifyViewAttached below, so that single
        // attach call reaches each of them with the inflated view.
        holder.addListener(new TimeViewHolder(adapter));
        holder.addListener(new UserIconHolder(adapter));
        holder.addListener(new BusinessCardHolder(adapter));
        holder.notifyViewAttached(view);
        view.setTag(holder);
        return view;
    }
}
