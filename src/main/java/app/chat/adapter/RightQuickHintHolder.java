/*
 * Shows a quick-reply message sent by the local user on the right side. createView registers five
 * binders in a MessageListenerGroup: time, user avatar, text content, right-side status and
 * delivery status. It then attaches the inflated view to them and keeps the group as the view tag.
 * bind passes the QuickHintMsg2 at the position to that group.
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
import app.chat.adapter.binder.DeliveryStatusHolder;
import app.chat.adapter.binder.RightStatusViewHolder;
import app.chat.adapter.binder.TextMessageViewHolder;
import app.chat.adapter.binder.TimeViewHolder;
import app.chat.adapter.binder.UserIconHolder;
import app.im.chat.poke.QuickHintMsg2;

/**
 * 右侧 快捷回复消息 的holder
 */
public class RightQuickHintHolder extends BaseChatItem<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RightQuickHintHolder(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bind(Object holder2, int position) {
        if (PatchProxy.proxy(new Object[]{holder2, new Integer(position)}, this, changeQuickRedirect, false, 58027,
                new Class[]{Object.class, int.class}, void.class).isSupported) {
            return;
        }
        MessageListenerGroup holder = (MessageListenerGroup) holder2;
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 58026,
                new Class[]{MessageListenerGroup.class, int.class}, void.class).isSupported) {
            return;
        }
        // The item is looked up as QuickHintMsg2 and handed on unchecked, so the binders may
        // receive null.
        holder.notifyBind(getItemOfType(position, QuickHintMsg2.class), position);
    }

    @Override
    public View createView(ViewGroup group, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{group, new Integer(viewType)}, this, changeQuickRedirect,
                false, 58025, new Class[]{ViewGroup.class, int.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        LayoutInflater inflater = LayoutInflater.from(group.getContext());
        View view = inflater.inflate(LayoutRes2.adapter_chat_right_quick_hint, group, false);

        final MessageListenerGroup holder = new MessageListenerGroup();

        //初始化基础holder
        holder.addListener(new TimeViewHolder(adapter));
        //用户头像
        holder.addListener(new UserIconHolder(adapter));
        //消息
        holder.addListener(new TextMessageViewHolder(adapter));
        //用户状态标志holder
        holder.addListener(new RightStatusViewHolder(adapter));
        // Compared with the location row, this row also registers a delivery-status binder, added
        // after the status binder.
        holder.addListener(new DeliveryStatusHolder(adapter));

        //添加初始化好的广播器，必须
        holder.notifyViewAttached(view);

        // bind casts this tag back to the group.
        view.setTag(holder);
        return view;
    }
}
