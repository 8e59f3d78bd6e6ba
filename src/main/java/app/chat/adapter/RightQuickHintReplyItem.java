/*
 * Builds the chat row for a quick reply on the right side, the most heavily wired row here with
 * six listeners. createView inflates its layout and groups time, user icon, text message, right
 * status, delivery status and quick hint reply listeners. It gives them the new view once and tags
 * the view with the group. bind recovers the group and forwards the QuickHintReplyMsg at the
 * position to all of them in a single notifyBind call.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.activity.tracker.LayoutRes2;
import app.chat.adapter.binder.DeliveryStatusHolder;
import app.chat.adapter.binder.QuickHintReplyHolder;
import app.chat.adapter.binder.RightStatusViewHolder;
import app.chat.adapter.binder.TextMessageViewHolder;
import app.chat.adapter.binder.TimeViewHolder;
import app.chat.adapter.binder.UserIconHolder;
import app.im.chat.poke.QuickHintReplyMsg;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;

/**
 * 本人快捷回复消息
 * 
 */
public class RightQuickHintReplyItem extends BaseChatItem<Object> {
	// Robust hot-fix hook: when a patch is loaded, PatchProxy may run it instead of the method body
	public static ChangeQuickRedirect changeQuickRedirect;

	public RightQuickHintReplyItem(ChatAdapter adapter) {
		super(adapter);
	}

	@Override
	public View createView(ViewGroup parent, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 58022, new Class[]{ViewGroup.class, int.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		// attachToRoot is false, so the returned view is not yet in the parent.
		View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_chat_right_quick_hint_reply,parent,false);

		MessageListenerGroup group = new MessageListenerGroup();
		group.addListener(new TimeViewHolder(adapter));
		group.addListener(new UserIconHolder(adapter));
		group.addListener(new TextMessageViewHolder(adapter));
		group.addListener(new RightStatusViewHolder(adapter));
		// Among the rows here, only this one adds a delivery status listener besides the right
		// status listener.
		group.addListener(new DeliveryStatusHolder(adapter));
		group.addListener(new QuickHintReplyHolder(adapter));
		group.notifyViewAttached(view);

		// bind casts this tag to MessageListenerGroup, so storing anything else breaks binding
		// with ClassCastException.
		view.setTag(group);
		return view;
	}
	
	@Override
	public void bind(Object viewHolder, int position) {
		if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 58024, new Class[]{Object.class, int.class}, void.class).isSupported) {
			return;
		}
		MessageListenerGroup group = (MessageListenerGroup)viewHolder;
		if (PatchProxy.proxy(new Object[]{group, new Integer(position)}, this, changeQuickRedirect, false, 58023, new Class[]{MessageListenerGroup.class, int.class}, void.class).isSupported) {
			return;
		}
		// Uses the same QuickHintReplyMsg type as the left reply row, so one message type feeds
		// the layouts of both sides.
		group.notifyBind(this.getItemOfType(position, QuickHintReplyMsg.class),position);
	}
}
