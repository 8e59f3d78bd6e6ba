/*
 * Renders a centered row for a PokeReplyMsg on the shared title-content layout. createView puts a
 * time binder and a FirstContactPromptHolder in a MessageListenerGroup, gives the group the
 * inflated view and tags the view with it. bind gets the group back and passes it the message at
 * the position. The Robust PatchProxy is consulted first in both.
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
import app.chat.adapter.binder.FirstContactPromptHolder;
import app.chat.adapter.binder.TimeViewHolder;
import app.im.chat.poke.PokeReplyMsg;

public class MiddleGoodsAdapter extends BaseChatItem<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MiddleGoodsAdapter(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bind(Object viewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 58004, new Class[]{Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The viewHolder is the group that createView stored as the tag.
        MessageListenerGroup listenerGroup = (MessageListenerGroup) viewHolder;
        if (!PatchProxy.proxy(new Object[]{listenerGroup, new Integer(position)}, this, changeQuickRedirect, false, 58003, new Class[]{MessageListenerGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // The item is requested as PokeReplyMsg; a null from getItemOfType is passed through.
            listenerGroup.notifyBind(getItemOfType(position, PokeReplyMsg.class), position);
        }
    }

    @Override
    public View createView(ViewGroup parent, int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(position)}, this, changeQuickRedirect, false, 58002, new Class[]{ViewGroup.class, Integer.TYPE}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_middle_common_title_content, parent, false);
        MessageListenerGroup listenerGroup = new MessageListenerGroup();
        listenerGroup.addListener(new TimeViewHolder(adapter));
        // This binder is added after the time binder and before the view is attached to the group.
        listenerGroup.addListener(new FirstContactPromptHolder(adapter));
        listenerGroup.notifyViewAttached(inflate);
        inflate.setTag(listenerGroup);
        return inflate;
    }
}
