/*
 * Builds the incoming goods-card row out of reusable binders instead of a holder of its own.
 * createView inflates the left-side layout, adds a time binder, a user-icon binder and a
 * goods-card binder to a MessageListenerGroup, hands the group the view and stores the group as
 * the view's tag. bind reads the group back and passes it the ChatMsgGoodsInfo at that position.
 * Both methods defer to the Robust PatchProxy first.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgGoodsInfo;

import app.core.im.base.R;
import app.chat.adapter.binder.GoodsInfoViewHolder;
import app.chat.adapter.binder.TimeViewHolder;
import app.chat.adapter.binder.UserIconHolder;

public class LeftGoodsInfoAdapter extends BaseChatItem<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public LeftGoodsInfoAdapter(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bind(Object viewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 57921, new Class[]{Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The tag set in createView is the group, so this cast holds only for views this class
        // built.
        MessageListenerGroup listenerGroup = (MessageListenerGroup) viewHolder;
        if (!PatchProxy.proxy(new Object[]{listenerGroup, new Integer(position)}, this, changeQuickRedirect, false, 57920, new Class[]{MessageListenerGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // A null from getItemOfType, when the item has another type, is passed on unchecked.
            listenerGroup.notifyBind(getItemOfType(position, ChatMsgGoodsInfo.class), position);
        }
    }

    @Override
    public View createView(ViewGroup parent, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(position)}, this, changeQuickRedirect, false, 57919, new Class[]{ViewGroup.class, Integer.TYPE}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_left_goods_info_hunter, parent, false);
        MessageListenerGroup listenerGroup = new MessageListenerGroup();
        // All binders are added before notifyViewAttached hands the inflated view to the group.
        listenerGroup.addListener(new TimeViewHolder(adapter));
        listenerGroup.addListener(new UserIconHolder(adapter));
        //商品卡片
        listenerGroup.addListener(new GoodsInfoViewHolder(adapter));
        listenerGroup.notifyViewAttached(inflate);
        // The group is stored as the tag because bind receives this tag as its viewHolder.
        inflate.setTag(listenerGroup);
        return inflate;
    }
}
