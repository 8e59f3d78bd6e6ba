package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgGuide;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * Renders a centered prompt row with a title and body from a ChatMsgGuide, using a plain holder
 * instead of a listener group. createView inflates the prompt layout, finds the two text views
 * into a PromptHolder, lets initHolder prepare the rest and tags the view with the holder. bind
 * takes that holder back, fetches the item straight from the adapter and fills the texts only when
 * the item is a ChatMsgGuide.
 */
public class MiddlePromptItem extends BaseChatItem<Object> {
	// Robust hot-fix hook: when a patch is loaded, PatchProxy may run it instead of the method body
	public static ChangeQuickRedirect changeQuickRedirect;

	public MiddlePromptItem(ChatAdapter adapter) {
		super(adapter);
	}

	@Override
	public void bind(Object viewHolder, int position) {
		if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 57933, new Class[]{Object.class, int.class}, void.class).isSupported) {
			return;
		}
		PromptHolder holder = (PromptHolder)viewHolder;
		if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 57932, new Class[]{PromptHolder.class, int.class}, void.class).isSupported) {
			return;
		}
		Object obj = adapter.getItem(position);
		// Any other item type leaves both text views and the time untouched, so they keep what the
		// view last showed.
		if (obj instanceof ChatMsgGuide) {
			ChatMsgGuide guide = (ChatMsgGuide)obj;
			holder.titleView.setText(guide.getTitle());
			holder.contentView.setText(guide.getContent());
			bindTime(holder,guide,position);
		}
	}

	@Override
	public View createView(ViewGroup parent, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 57931, new Class[]{ViewGroup.class, int.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_chat_middle_long_press_prompt,parent,false);
		PromptHolder holder = new PromptHolder();
		// bind casts this tag to PromptHolder. The holder's fields are filled right after
		// this, before the view is returned.
		view.setTag(holder);
		holder.titleView = (ZZTextView)view.findViewById(ViewIds.tv_title);
		holder.contentView = (ZZTextView)view.findViewById(ViewIds.tv_content);
		// initHolder runs after both text views are assigned, on the same view and holder that
		// bind later receives.
		initHolder(view,holder);
		return view;
	}

	/**
	 * Keeps direct references to the two text views so bind does not search the view tree on every
	 * call.
	 */
	public static class PromptHolder extends BaseViewHolder2 {
		public ZZTextView titleView;
		public ZZTextView contentView;
	}

}
