/*
 * Builds and fills the right-side chat row for a plain text message. createView inflates the right
 * plain text layout and gives it a MessageListenerGroup of six listeners: time, user icon, text,
 * right status, delivery status and URL safety. It then stores the group as the view's tag. bind
 * casts that tag back and passes the group the item at the position, requested as ChatMsgText,
 * with the position.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.activity.tracker.LayoutRes2;
import app.chat.adapter.binder.DeliveryStatusHolder;
import app.chat.adapter.binder.RightStatusViewHolder;
import app.chat.adapter.binder.TextMessageViewHolder;
import app.chat.adapter.binder.TimeViewHolder;
import app.chat.adapter.binder.UrlSafetyViewHolder;
import app.chat.adapter.binder.UserIconHolder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgText;

public class RightPlainTextItem extends BaseChatItem<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RightPlainTextItem(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public View createView(ViewGroup parent, int type) {
        // When a replacement in changeQuickRedirect handles the call, PatchProxy returns its View
        // and the inflation below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(type)}, this,
                changeQuickRedirect, false, 57996, new Class[]{ViewGroup.class, int.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes2.adapter_chat_right_plain_text, parent, false);
        {
            MessageListenerGroup vh = new MessageListenerGroup();
            vh.addListener(new TimeViewHolder(adapter));
            vh.addListener(new UserIconHolder(adapter));
            vh.addListener(new TextMessageViewHolder(adapter));
            // Compared with LeftPlainTextItem, this row adds the right status and delivery status
            // listeners; the other four are the same.
            vh.addListener(new RightStatusViewHolder(adapter));
            vh.addListener(new DeliveryStatusHolder(adapter));
            vh.addListener(new UrlSafetyViewHolder(adapter));
            vh.notifyViewAttached(view);
            // bind casts its argument back to MessageListenerGroup, so this tag type must
            // match.
            view.setTag(vh);
        }
        return view;
    }

    @Override
    public void bind(Object object, int position) {
        if (PatchProxy.proxy(new Object[]{object, Integer.valueOf(position)}, this, changeQuickRedirect, false,
                57998, new Class[]{Object.class, int.class}, void.class).isSupported) {
            return;
        }
        MessageListenerGroup vh = (MessageListenerGroup) object;
        // The second PatchProxy check repeats the first with the holder typed as
        // MessageListenerGroup; either one can end bind early.
        if (PatchProxy.proxy(new Object[]{vh, Integer.valueOf(position)}, this, changeQuickRedirect, false,
                57997, new Class[]{MessageListenerGroup.class, int.class}, void.class).isSupported) {
            return;
        }
        vh.notifyBind(getItemOfType(position, ChatMsgText.class), position);
    }
}
