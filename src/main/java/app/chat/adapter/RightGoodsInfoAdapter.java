/*
 * Builds the outgoing goods-card row from composed binders. createView inflates the right-side
 * layout and adds time, user-icon, goods-card and right-status binders to a MessageListenerGroup.
 * It then gives the group the view and tags the view with it. bind gets the group from the tag and
 * passes it the ChatMsgGoodsInfo at the position. Both methods give the Robust PatchProxy the
 * first chance to handle the call.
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
import app.chat.adapter.binder.RightStatusViewHolder;
import app.chat.adapter.binder.TimeViewHolder;
import app.chat.adapter.binder.UserIconHolder;

public class RightGoodsInfoAdapter extends BaseChatItem<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RightGoodsInfoAdapter(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bind(Object viewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 57924, new Class[]{Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The holder is the MessageListenerGroup set as the tag in createView.
        MessageListenerGroup listenerGroup = (MessageListenerGroup) viewHolder;
        if (!PatchProxy.proxy(new Object[]{listenerGroup, new Integer(position)}, this, changeQuickRedirect, false, 57923, new Class[]{MessageListenerGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // The item is fetched as ChatMsgGoodsInfo; a null result goes to the group unchecked.
            listenerGroup.notifyBind(getItemOfType(position, ChatMsgGoodsInfo.class), position);
        }
    }

    @Override
    public View createView(ViewGroup parent, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(position)}, this, changeQuickRedirect, false, 57922, new Class[]{ViewGroup.class, Integer.TYPE}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_right_goods_info_hunter, parent, false);
        MessageListenerGroup listenerGroup = new MessageListenerGroup();
        listenerGroup.addListener(new TimeViewHolder(adapter));
        listenerGroup.addListener(new UserIconHolder(adapter));
        //商品卡片
        listenerGroup.addListener(new GoodsInfoViewHolder(adapter));
        // The right-status binder is the fourth binder, added on top of the three the incoming
        // goods row uses, and still comes before notifyViewAttached.
        listenerGroup.addListener(new RightStatusViewHolder(adapter));
        listenerGroup.notifyViewAttached(inflate);
        // Storing the group as the tag is what lets bind recover it from the viewHolder argument.
        inflate.setTag(listenerGroup);
        return inflate;
    }
}
