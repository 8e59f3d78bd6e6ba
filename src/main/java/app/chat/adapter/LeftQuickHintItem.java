/*
 * Shows a quick question from the other side and logs, at most once per message object, that it
 * was received. createView inflates the quick hint layout and builds a group of time, user icon
 * and quick hint listeners, kept as the view's tag. bind looks up the QuickHintMsg2 at the
 * position, lets the group bind it, then logs an analytics event. The sceneTypeIsText flag on the
 * message is the shared state that stops repeat logging.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.NetworkLogUtil;
import app.chat.adapter.binder.QuickHintHolder;
import app.chat.adapter.binder.TimeViewHolder;
import app.chat.adapter.binder.UserIconHolder;
import app.im.chat.poke.QuickHintMsg2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;

/**
 * 快捷提问
 * 
 */
public class LeftQuickHintItem extends BaseChatItem<Object> {
	// Robust hot-fix hook: when a patch is loaded, PatchProxy may run it instead of the method body
	public static ChangeQuickRedirect changeQuickRedirect;

	public LeftQuickHintItem(ChatAdapter adapter) {
		super(adapter);
	}

	@Override
	public View createView(ViewGroup parent, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 58013, new Class[]{ViewGroup.class, int.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_chat_left_quick_hint,parent,false);

		MessageListenerGroup group = new MessageListenerGroup();
		group.addListener(new TimeViewHolder(adapter));
		group.addListener(new UserIconHolder(adapter));
		group.addListener(new QuickHintHolder(adapter));
		group.notifyViewAttached(view);

		// bind casts this tag back to MessageListenerGroup, so it must stay that type.
		view.setTag(group);
		return view;
	}

	@Override
	public void bind(Object viewHolder, int position) {
		if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 58015, new Class[]{Object.class, int.class}, void.class).isSupported) {
			return;
		}
		MessageListenerGroup group = (MessageListenerGroup)viewHolder;
		if (PatchProxy.proxy(new Object[]{group, new Integer(position)}, this, changeQuickRedirect, false, 58014, new Class[]{MessageListenerGroup.class, int.class}, void.class).isSupported) {
			return;
		}
		QuickHintMsg2 item = getItemOfType(position, QuickHintMsg2.class);
		group.notifyBind(item,position);
		// Scrolling a row back into view calls bind again. Because the flag is set right after the
		// first log, a message bound three times logs once. A null item is still passed to the
		// group but is never logged.
		if (item != null && !item.sceneTypeIsText) {
			NetworkLogUtil.logEventWithState("quickMessagePageType", "quickMessageSellerReceive", "question", item.getQuickHintQuestion2());
			item.sceneTypeIsText = true;
		}
	}
}
