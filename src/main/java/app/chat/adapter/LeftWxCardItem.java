/*
 * Builds and fills the left-side chat row for a contact card message. createView inflates the left
 * card layout and gives it a MessageListenerGroup with time, user icon and ContactCardHolder
 * listeners, stored as the view's tag. bind takes that group back and passes it the item at the
 * position, requested as ContactCardMsg, together with the position.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.activity.tracker.LayoutRes2;
import app.chat.adapter.binder.ContactCardHolder;
import app.chat.adapter.binder.TimeViewHolder;
import app.chat.adapter.binder.UserIconHolder;
import app.im.chat.poke.ContactCardMsg;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;

public class LeftWxCardItem extends BaseChatItem<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public LeftWxCardItem(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public View createView(ViewGroup parent, int type) {
        // A replacement installed through changeQuickRedirect takes over here: when PatchProxy
        // reports isSupported, its View is returned and no layout is inflated.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(type)}, this,
                changeQuickRedirect, false, 57899, new Class[]{ViewGroup.class, int.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes2.adapter_chat_left_wxcard, parent, false);
        {
            MessageListenerGroup vh = new MessageListenerGroup();
            vh.addListener(new TimeViewHolder(adapter));
            vh.addListener(new UserIconHolder(adapter));
            vh.addListener(new ContactCardHolder(adapter));
            // Listeners are registered first and the view handed over last, so a new listener
            // belongs above this call.
            vh.notifyViewAttached(view);
            // bind casts its argument to MessageListenerGroup, so this tag must keep that
            // type.
            view.setTag(vh);
        }
        return view;
    }

    @Override
    public void bind(Object object, int position) {
        if (PatchProxy.proxy(new Object[]{object, Integer.valueOf(position)}, this, changeQuickRedirect, false,
                57901, new Class[]{Object.class, int.class}, void.class).isSupported) {
            return;
        }
        MessageListenerGroup vh = (MessageListenerGroup) object;
        if (PatchProxy.proxy(new Object[]{vh, Integer.valueOf(position)}, this, changeQuickRedirect, false,
                57900, new Class[]{MessageListenerGroup.class, int.class}, void.class).isSupported) {
            return;
        }
        // Unlike MiddleOrderItem, no type check happens here; what reaches the listeners is
        // whatever getItemOfType returns when asked for ContactCardMsg.
        vh.notifyBind(getItemOfType(position, ContactCardMsg.class), position);
    }
}
