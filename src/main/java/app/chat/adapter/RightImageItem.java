/*
 * Builds the chat row for an image message on the right side. createView inflates the right image
 * layout, registers time, user icon, image and right status listeners in a fresh group, notifies
 * them of the new view and stores the group as the tag. bind casts the tag back and passes the
 * ChatMsgImage at the position to the group. The group is the only state linking the two calls, so
 * bind works only on views this class created.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.activity.tracker.LayoutRes2;
import app.chat.adapter.binder.ImageViewHolder;
import app.chat.adapter.binder.RightStatusViewHolder;
import app.chat.adapter.binder.TimeViewHolder;
import app.chat.adapter.binder.UserIconHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgImage;

/**
 * 右侧图片
 *
 */
public class RightImageItem extends BaseChatItem<Object> {
	// Robust hot-fix hook: when a patch is loaded, PatchProxy may run it instead of the method body
	public static ChangeQuickRedirect changeQuickRedirect;

	public RightImageItem(ChatAdapter adapter) {
		super(adapter);
	}

	@Override
	public View createView(ViewGroup parent, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 57937, new Class[]{ViewGroup.class, int.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_chat_right_image,parent,false);

		MessageListenerGroup group = new MessageListenerGroup();
		group.addListener(new TimeViewHolder(adapter));
		group.addListener(new UserIconHolder(adapter));
		group.addListener(new ImageViewHolder(adapter));
		group.addListener(new RightStatusViewHolder(adapter));
		group.notifyViewAttached(view);

		// bind casts this tag to MessageListenerGroup, so it must stay that type.
		view.setTag(group);
		return view;
	}

	@Override
	public void bind(Object viewHolder, int position) {
		// Two guards cover the Object and the MessageListenerGroup signatures, and a patch on
		// either one ends bind early.
		if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 57939, new Class[]{Object.class, int.class}, void.class).isSupported) {
			return;
		}
		MessageListenerGroup group = (MessageListenerGroup)viewHolder;
		if (PatchProxy.proxy(new Object[]{group, new Integer(position)}, this, changeQuickRedirect, false, 57938, new Class[]{MessageListenerGroup.class, int.class}, void.class).isSupported) {
			return;
		}
		// Same as the left image row, except that the status listener also receives this item.
		group.notifyBind(this.getItemOfType(position, ChatMsgImage.class), position);
	}


}
