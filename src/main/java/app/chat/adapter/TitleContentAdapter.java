/*
 * Renders a centered row for a PokeMsg on the shared title-content layout. createView composes a
 * time binder and a PokeHolder in a MessageListenerGroup, gives it the inflated view and tags the
 * view with the group. bind recovers the group and passes it the message at the position. Each
 * method first defers to the Robust PatchProxy.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;

import app.core.im.base.R;
import app.chat.adapter.binder.PokeHolder;
import app.chat.adapter.binder.TimeViewHolder;
import app.im.chat.poke.PokeMsg;

public class TitleContentAdapter extends BaseChatItem<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TitleContentAdapter(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bind(Object viewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 58001, new Class[]{Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The cast relies on createView having stored the group as the view's tag.
        MessageListenerGroup listenerGroup = (MessageListenerGroup) viewHolder;
        if (!PatchProxy.proxy(new Object[]{listenerGroup, new Integer(position)}, this, changeQuickRedirect, false, 58000, new Class[]{MessageListenerGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // A null from getItemOfType, for an item of another type, is passed through as is.
            listenerGroup.notifyBind(getItemOfType(position, PokeMsg.class), position);
        }
    }

    @Override
    public View createView(ViewGroup parent, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(position)}, this, changeQuickRedirect, false, 57999, new Class[]{ViewGroup.class, Integer.TYPE}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // The title-content layout is also inflated by the dial, poke-reply and poke-receive rows;
        // the binders decide what it shows.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_middle_common_title_content, parent, false);
        MessageListenerGroup listenerGroup = new MessageListenerGroup();
        listenerGroup.addListener(new TimeViewHolder(adapter));
        listenerGroup.addListener(new PokeHolder(adapter));
        // The group receives the view only after both binders are registered.
        listenerGroup.notifyViewAttached(inflate);
        inflate.setTag(listenerGroup);
        return inflate;

    }
}
