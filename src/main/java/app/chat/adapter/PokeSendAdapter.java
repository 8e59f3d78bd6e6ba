/*
 * Renders a sent poke as a centered row. createView inflates the poke-send layout, puts a time
 * binder and a PokeContentHolder in a MessageListenerGroup, gives the group the view and stores it
 * as the view's tag. bind reads that group back and passes it the PokeSendMsg at the position.
 * Both methods first let the Robust PatchProxy handle the call.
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
import app.chat.adapter.binder.PokeContentHolder;
import app.chat.adapter.binder.TimeViewHolder;
import app.im.chat.poke.PokeSendMsg;

public class PokeSendAdapter extends BaseChatItem<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PokeSendAdapter(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bind(Object viewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 58012, new Class[]{Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // This works only for views from createView, whose tag is the group.
        MessageListenerGroup listenerGroup = (MessageListenerGroup) viewHolder;
        if (!PatchProxy.proxy(new Object[]{listenerGroup, new Integer(position)}, this, changeQuickRedirect, false, 58011, new Class[]{MessageListenerGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // A mismatched item reaches the binders as null from getItemOfType.
            listenerGroup.notifyBind(getItemOfType(position, PokeSendMsg.class), position);
        }
    }

    @Override
    public View createView(ViewGroup parent, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(position)}, this, changeQuickRedirect, false, 58010, new Class[]{ViewGroup.class, Integer.TYPE}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Unlike the other centered rows, this one uses its own poke-send layout, so the binders
        // look up their views in it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_middle_poke_send, parent, false);
        MessageListenerGroup listenerGroup = new MessageListenerGroup();
        //聊天界面-时间
        listenerGroup.addListener(new TimeViewHolder(adapter));
        listenerGroup.addListener(new PokeContentHolder(adapter));
        // Both binders are registered before the group receives the inflated view.
        listenerGroup.notifyViewAttached(inflate);
        inflate.setTag(listenerGroup);
        return inflate;
    }
}
