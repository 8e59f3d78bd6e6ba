package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.activity.tracker.LayoutRes2;
import app.chat.adapter.binder.GoodsShareHolder;
import app.chat.adapter.binder.TimeViewHolder;
import app.chat.adapter.binder.UserIconHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgGoodsInfo;

/**
 * 左侧商品信息
 *
 */
public class LeftGoodsInfoItem extends BaseChatItem<Object> {
	// Robust hot-fix hook: when a patch is loaded, PatchProxy may run it instead of the method body
	public static ChangeQuickRedirect changeQuickRedirect;

	public LeftGoodsInfoItem(ChatAdapter adapter) {
		super(adapter);
	}

	/**
	 * Builds a left goods row. The returned view carries its MessageListenerGroup as its tag, and
	 * bind later casts it back.
	 */
	@Override
	public View createView(ViewGroup parent, int viewType) {
		// The int is boxed to fit the Object array. The int.class entry keeps the primitive
		// signature for patch matching.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 57925, new Class[]{ViewGroup.class, int.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		// Passing parent with attachToRoot false gives the row its layout params without adding it
		// to parent.
		View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_chat_left_goods_info,parent,false);

		MessageListenerGroup group = new MessageListenerGroup();
		group.addListener(new TimeViewHolder(adapter));
		group.addListener(new UserIconHolder(adapter));
		group.addListener(new GoodsShareHolder(adapter));
		group.notifyViewAttached(view);

		// bind casts this tag to MessageListenerGroup, so a tag of any other type throws
		// ClassCastException.
		view.setTag(group);
		return view;
	}
	
	@Override
	public void bind(Object viewHolder, int position) {
		// The first guard matches the Object signature and the second the typed one. A patch on
		// either skips binding.
		if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 57927, new Class[]{Object.class, int.class}, void.class).isSupported) {
			return;
		}
		MessageListenerGroup group = (MessageListenerGroup)viewHolder;
		if (PatchProxy.proxy(new Object[]{group, new Integer(position)}, this, changeQuickRedirect, false, 57926, new Class[]{MessageListenerGroup.class, int.class}, void.class).isSupported) {
			return;
		}
		group.notifyBind(this.getItemOfType(position, ChatMsgGoodsInfo.class),position);
	}
}
