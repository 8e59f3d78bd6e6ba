/*
 * Builds and fills the right-side chat row for a contact card message. createView inflates the
 * right card layout, attaches a MessageListenerGroup with time, user icon, ContactCardSimpleHolder
 * and right status listeners, and keeps it as the view's tag. bind reads that tag back and has the
 * group bind the item at the position, requested as ContactCardMsg.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.activity.tracker.LayoutRes2;
import app.chat.adapter.binder.ContactCardSimpleHolder;
import app.chat.adapter.binder.RightStatusViewHolder;
import app.chat.adapter.binder.TimeViewHolder;
import app.chat.adapter.binder.UserIconHolder;
import app.im.chat.poke.ContactCardMsg;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;

public class RightWxCardItem extends BaseChatItem<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RightWxCardItem(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public View createView(ViewGroup parent, int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(type)}, this,
                changeQuickRedirect, false, 57902, new Class[]{ViewGroup.class, int.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // attachToRoot is false so the list, not the inflater, adds the row to parent, while
        // parent still supplies the layout parameters.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes2.adapter_chat_right_wxcard, parent, false);
        {
            MessageListenerGroup vh = new MessageListenerGroup();
            vh.addListener(new TimeViewHolder(adapter));
            vh.addListener(new UserIconHolder(adapter));
            // Here the card uses ContactCardSimpleHolder, where the left row uses
            // ContactCardHolder, and a right status listener is added.
            vh.addListener(new ContactCardSimpleHolder(adapter));
            vh.addListener(new RightStatusViewHolder(adapter));
            vh.notifyViewAttached(view);
            // This tag is what bind casts back to MessageListenerGroup.
            view.setTag(vh);
        }
        return view;
    }

    @Override
    public void bind(Object object, int position) {
        if (PatchProxy.proxy(new Object[]{object, Integer.valueOf(position)}, this, changeQuickRedirect, false,
                57904, new Class[]{Object.class, int.class}, void.class).isSupported) {
            return;
        }
        // A view created elsewhere with another tag type would throw ClassCastException on this
        // cast.
        MessageListenerGroup vh = (MessageListenerGroup) object;
        if (PatchProxy.proxy(new Object[]{vh, Integer.valueOf(position)}, this, changeQuickRedirect, false,
                57903, new Class[]{MessageListenerGroup.class, int.class}, void.class).isSupported) {
            return;
        }
        vh.notifyBind(getItemOfType(position, ContactCardMsg.class), position);
    }
}
