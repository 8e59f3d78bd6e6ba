package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.activity.tracker.LayoutRes2;
import app.chat.adapter.binder.ImageViewHolder;
import app.chat.adapter.binder.TimeViewHolder;
import app.chat.adapter.binder.UserIconHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgImage;

/**
 * 左侧图片
 *
 */
public class LeftImageItem extends BaseChatItem<Object> {
	// Robust hot-fix hook: when a patch is loaded, PatchProxy may run it instead of the method body
	public static ChangeQuickRedirect changeQuickRedirect;

	public LeftImageItem(ChatAdapter adapter) {
		super(adapter);
	}

	@Override
	public View createView(ViewGroup parent, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 57934, new Class[]{ViewGroup.class, int.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_chat_left_image,parent,false);

		// The image row uses time, avatar and image listeners, with no status listener on the left
		// side.
		MessageListenerGroup group = new MessageListenerGroup();
		group.addListener(new TimeViewHolder(adapter));
		group.addListener(new UserIconHolder(adapter));
		group.addListener(new ImageViewHolder(adapter));
		// Keep this after the last addListener so every listener is registered before the view is
		// handed over.
		group.notifyViewAttached(view);

		// bind casts this tag back to MessageListenerGroup, so another tag type throws
		// ClassCastException.
		view.setTag(group);
		return view;
	}
	
	@Override
	public void bind(Object viewHolder, int position) {
		// When a patch handles either signature, bind returns without notifying the listeners.
		if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 57936, new Class[]{Object.class, int.class}, void.class).isSupported) {
			return;
		}
		MessageListenerGroup group = (MessageListenerGroup)viewHolder;
		if (PatchProxy.proxy(new Object[]{group, new Integer(position)}, this, changeQuickRedirect, false, 57935, new Class[]{MessageListenerGroup.class, int.class}, void.class).isSupported) {
			return;
		}
		// Every listener gets the same ChatMsgImage and position.
		group.notifyBind(this.getItemOfType(position, ChatMsgImage.class),position);
	}
}
