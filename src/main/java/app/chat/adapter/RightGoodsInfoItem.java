/*
 * Builds the chat row for a goods share message on the right side. createView inflates the right
 * goods layout and puts time, user icon, goods share and right status listeners into one group.
 * The group gets the view once and is kept as the view's tag. bind pulls that group back and
 * passes it the ChatMsgGoodsInfo at the position. Compared with the left goods row, the extra
 * status listener is the only difference in wiring.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.activity.tracker.LayoutRes2;
import app.chat.adapter.binder.GoodsShareHolder;
import app.chat.adapter.binder.RightStatusViewHolder;
import app.chat.adapter.binder.TimeViewHolder;
import app.chat.adapter.binder.UserIconHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgGoodsInfo;

/**
 * 右侧商品信息
 *
 */
public class RightGoodsInfoItem extends BaseChatItem<Object> {
    // Robust hot-fix hook: when a patch is loaded, PatchProxy may run it instead of the method body
    public static ChangeQuickRedirect changeQuickRedirect;

    public RightGoodsInfoItem(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public View createView(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 57928, new Class[]{ViewGroup.class, int.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Inflated with attachToRoot false, so the parent only supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_chat_right_goods_info,parent,false);

        MessageListenerGroup group = new MessageListenerGroup();
        group.addListener(new TimeViewHolder(adapter));
        group.addListener(new UserIconHolder(adapter));
        group.addListener(new GoodsShareHolder(adapter));
        group.addListener(new RightStatusViewHolder(adapter));
        group.notifyViewAttached(view);

        // bind casts this tag to MessageListenerGroup. Storing anything else here makes
        // binding throw ClassCastException.
        view.setTag(group);
        return view;
    }
    
    @Override
    public void bind(Object viewHolder, int position) {
        // Either patch guard returning isSupported ends bind before the group is notified.
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 57930, new Class[]{Object.class, int.class}, void.class).isSupported) {
            return;
        }
        MessageListenerGroup group = (MessageListenerGroup)viewHolder;
        if (PatchProxy.proxy(new Object[]{group, new Integer(position)}, this, changeQuickRedirect, false, 57929, new Class[]{MessageListenerGroup.class, int.class}, void.class).isSupported) {
            return;
        }
        // All four listeners receive the same item and position from this one call.
        group.notifyBind(this.getItemOfType(position, ChatMsgGoodsInfo.class),position);
    }
}
