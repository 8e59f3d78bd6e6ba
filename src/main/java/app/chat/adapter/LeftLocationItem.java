/*
 * Builds the chat row for a location message from a listener group. createView inflates the left
 * location layout, registers time, user icon and location listeners, gives them the new view once
 * and stores the group as the view's tag. bind gets that tag back, casts it and passes the
 * ChatMsgLocation at the given position, plus the position, to the group. So a view must come from
 * createView before bind sees it, and each view owns its own group and listener instances.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.activity.tracker.LayoutRes2;
import app.chat.adapter.binder.LocationHolder;
import app.chat.adapter.binder.TimeViewHolder;
import app.chat.adapter.binder.UserIconHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgLocation;

/**
 * 左侧位置
 *
 */
public class LeftLocationItem extends BaseChatItem<Object> {
	// Robust hot-fix hook: when a patch is loaded, PatchProxy may run it instead of the method body
	public static ChangeQuickRedirect changeQuickRedirect;

	public LeftLocationItem(ChatAdapter adapter) {
		super(adapter);
	}

	@Override
	public View createView(ViewGroup parent, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 57940, new Class[]{ViewGroup.class, int.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		// attachToRoot is false, so the parent only supplies layout params and the returned view
		// is not yet added to it.
		View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_chat_left_location,parent,false);

		MessageListenerGroup group = new MessageListenerGroup();
		group.addListener(new TimeViewHolder(adapter));
		group.addListener(new UserIconHolder(adapter));
		group.addListener(new LocationHolder(adapter));
		group.notifyViewAttached(view);

		// bind casts this tag back to MessageListenerGroup, and any other type throws
		// ClassCastException.
		view.setTag(group);
		return view;
	}
	
	@Override
	public void bind(Object viewHolder, int position) {
		if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 57942, new Class[]{Object.class, int.class}, void.class).isSupported) {
			return;
		}
		MessageListenerGroup group = (MessageListenerGroup)viewHolder;
		if (PatchProxy.proxy(new Object[]{group, new Integer(position)}, this, changeQuickRedirect, false, 57941, new Class[]{MessageListenerGroup.class, int.class}, void.class).isSupported) {
			return;
		}
		// The item is looked up by position and requested as ChatMsgLocation, and the listeners
		// receive whatever getItemOfType returns.
		group.notifyBind(this.getItemOfType(position, ChatMsgLocation.class),position);
	}
}
