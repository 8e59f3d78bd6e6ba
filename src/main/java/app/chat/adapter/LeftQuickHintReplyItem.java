/*
 * Builds the chat row for a quick reply from the other side. createView inflates its layout and
 * registers time, user icon, text message and quick hint reply listeners in one group, which gets
 * the view once and is stored as its tag. bind recovers the group and passes it the
 * QuickHintReplyMsg at the position. Each createView call makes fresh listener instances, so no
 * listener is shared between rows.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.activity.tracker.LayoutRes2;
import app.chat.adapter.binder.QuickHintReplyHolder;
import app.chat.adapter.binder.TextMessageViewHolder;
import app.chat.adapter.binder.TimeViewHolder;
import app.chat.adapter.binder.UserIconHolder;
import app.im.chat.poke.QuickHintReplyMsg;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;

/**
 * 对方快捷回复消息
 * 
 */
public class LeftQuickHintReplyItem extends BaseChatItem<Object> {
	// Robust hot-fix hook: when a patch is loaded, PatchProxy may run it instead of the method body
	public static ChangeQuickRedirect changeQuickRedirect;

	public LeftQuickHintReplyItem(ChatAdapter adapter) {
		super(adapter);
	}

	@Override
	public View createView(ViewGroup parent, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 58019, new Class[]{ViewGroup.class, int.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		// With attachToRoot false, inflation only borrows the parent's layout params and does not
		// add the view to it.
		View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_chat_left_quick_hint_reply,parent,false);

		MessageListenerGroup group = new MessageListenerGroup();
		group.addListener(new TimeViewHolder(adapter));
		group.addListener(new UserIconHolder(adapter));
		group.addListener(new TextMessageViewHolder(adapter));
		group.addListener(new QuickHintReplyHolder(adapter));
		group.notifyViewAttached(view);

		// bind casts this tag to MessageListenerGroup, so the tag must not be replaced.
		view.setTag(group);
		return view;
	}
	
	@Override
	public void bind(Object viewHolder, int position) {
		if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 58021, new Class[]{Object.class, int.class}, void.class).isSupported) {
			return;
		}
		MessageListenerGroup group = (MessageListenerGroup)viewHolder;
		if (PatchProxy.proxy(new Object[]{group, new Integer(position)}, this, changeQuickRedirect, false, 58020, new Class[]{MessageListenerGroup.class, int.class}, void.class).isSupported) {
			return;
		}
		// getItemOfType is asked for a QuickHintReplyMsg at this position, and the result goes to
		// all four listeners unchanged.
		group.notifyBind(this.getItemOfType(position, QuickHintReplyMsg.class),position);
	}
}
