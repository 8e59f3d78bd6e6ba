/*
 * Builds and fills the row for a plain text message on the left side of the chat list. createView
 * inflates the layout, attaches a MessageListenerGroup holding time, user icon, text and URL
 * safety listeners, and stores that group as the view's tag. bind later receives that tag and
 * hands the group the message at the given position, requested as ChatMsgText.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.activity.tracker.LayoutRes2;
import app.chat.adapter.binder.TextMessageViewHolder;
import app.chat.adapter.binder.TimeViewHolder;
import app.chat.adapter.binder.UrlSafetyViewHolder;
import app.chat.adapter.binder.UserIconHolder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgText;

public class LeftPlainTextItem extends BaseChatItem<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public LeftPlainTextItem(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public View createView(ViewGroup parent, int type) {
        // If a replacement is installed in changeQuickRedirect, PatchProxy.proxy runs it and sets
        // isSupported, and its result is returned in place of the body below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(type)}, this,
                changeQuickRedirect, false, 57993, new Class[]{ViewGroup.class, int.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Passing parent with attachToRoot false gives the view the parent's layout parameters
        // without adding it; the list adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes2.adapter_chat_left_plain_text, parent, false);
        {
            MessageListenerGroup vh = new MessageListenerGroup();
            vh.addListener(new TimeViewHolder(adapter));
            vh.addListener(new UserIconHolder(adapter));
            vh.addListener(new TextMessageViewHolder(adapter));
            vh.addListener(new UrlSafetyViewHolder(adapter));
            // All listeners are added before notifyViewAttached, so the group already holds them
            // when it is given the view.
            vh.notifyViewAttached(view);
            view.setTag(vh);
        }
        return view;
    }

    @Override
    public void bind(Object object, int position) {
        if (PatchProxy.proxy(new Object[]{object, Integer.valueOf(position)}, this, changeQuickRedirect, false,
                57995, new Class[]{Object.class, int.class}, void.class).isSupported) {
            return;
        }
        // object is expected to be the group stored as the view's tag in createView; any other
        // type throws ClassCastException here.
        MessageListenerGroup vh = (MessageListenerGroup) object;
        if (PatchProxy.proxy(new Object[]{vh, Integer.valueOf(position)}, this, changeQuickRedirect, false,
                57994, new Class[]{MessageListenerGroup.class, int.class}, void.class).isSupported) {
            return;
        }
        vh.notifyBind(getItemOfType(position, ChatMsgText.class), position);
    }
}
