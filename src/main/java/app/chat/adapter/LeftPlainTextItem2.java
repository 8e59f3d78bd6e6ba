/*
 * Builds the chat row for a plain text message on the left side. createView inflates the left
 * plain text layout and wires four listeners into one group: time, user icon, message text and URL
 * safety. All four share the same adapter and view. bind feeds that group the item at a position.
 * The group, kept as the view's tag, is the only state carried from createView to bind, so bind
 * needs a view made here.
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
import app.im.chat.poke.QuickHintMsg2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;

/**
 * 左侧文本
 *
 */
public class LeftPlainTextItem2 extends BaseChatItem<Object> {
	// Robust hot-fix hook: when a patch is loaded, PatchProxy may run it instead of the method body
	public static ChangeQuickRedirect changeQuickRedirect;

	public LeftPlainTextItem2(ChatAdapter adapter) {
		super(adapter);
	}

	@Override
	public View createView(ViewGroup parent, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 58016, new Class[]{ViewGroup.class, int.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_chat_left_plain_text,parent,false);

		MessageListenerGroup group = new MessageListenerGroup();
		group.addListener(new TimeViewHolder(adapter));
		group.addListener(new UserIconHolder(adapter));
		group.addListener(new TextMessageViewHolder(adapter));
		group.addListener(new UrlSafetyViewHolder(adapter));
		group.notifyViewAttached(view);

		// bind relies on this tag being the MessageListenerGroup built above.
		view.setTag(group);
		return view;
	}
	
	@Override
	public void bind(Object viewHolder, int position) {
		if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 58018, new Class[]{Object.class, int.class}, void.class).isSupported) {
			return;
		}
		MessageListenerGroup group = (MessageListenerGroup)viewHolder;
		if (PatchProxy.proxy(new Object[]{group, new Integer(position)}, this, changeQuickRedirect, false, 58017, new Class[]{MessageListenerGroup.class, int.class}, void.class).isSupported) {
			return;
		}
		// The item at this position is requested as QuickHintMsg2, not as a plain text type, and
		// every listener in the group, the text and URL safety ones included, receives that same
		// object.
		group.notifyBind(this.getItemOfType(position, QuickHintMsg2.class),position);
	}
}
