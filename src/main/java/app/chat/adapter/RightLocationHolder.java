/*
 * Shows a location message sent by the local user on the right side. createView registers four
 * binders in a MessageListenerGroup (time, user avatar, location content and right-side status),
 * attaches the inflated row to them, and keeps the group as the view tag. bind only looks up the
 * ChatMsgLocation at the position and hands it to the group, which forwards it to those binders.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgLocation;

import app.activity.tracker.LayoutRes2;
import app.chat.adapter.binder.LocationHolder;
import app.chat.adapter.binder.RightStatusViewHolder;
import app.chat.adapter.binder.TimeViewHolder;
import app.chat.adapter.binder.UserIconHolder;

/**
 * 右侧 位置消息 的holder
 *
 */
public class RightLocationHolder extends BaseChatItem<Object> {
	public static ChangeQuickRedirect changeQuickRedirect;

	public RightLocationHolder(ChatAdapter adapter) {
		super(adapter);
	}

	@Override
    public void bind(Object holder2, int position) {
        if (PatchProxy.proxy(new Object[]{holder2, new Integer(position)}, this, changeQuickRedirect, false, 57945,
                new Class[]{Object.class, int.class}, void.class).isSupported) {
            return;
        }
        MessageListenerGroup holder = (MessageListenerGroup) holder2;
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 57944,
                new Class[]{MessageListenerGroup.class, int.class}, void.class).isSupported) {
            return;
        }
        // There is no null check here, so the group receives whatever getItemOfType returns,
        // including null.
        holder.notifyBind(getItemOfType(position, ChatMsgLocation.class), position);
	}
	@Override
    public View createView(ViewGroup group, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{group, new Integer(viewType)}, this, changeQuickRedirect,
				false, 57943, new Class[]{ViewGroup.class, int.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		LayoutInflater inflater = LayoutInflater.from(group.getContext());
		View view = inflater.inflate(LayoutRes2.adapter_chat_right_location, group, false);
		
		// All four binders are added before notifyViewAttached runs. The group is stored as the
		// view tag so that bind can reach it.
		final MessageListenerGroup holder = new MessageListenerGroup();
		
		//初始化基础holder
		holder.addListener(new TimeViewHolder(adapter));
        //用户头像
        holder.addListener(new UserIconHolder(adapter));
        //消息
        holder.addListener(new LocationHolder(adapter));
		//用户状态监听器
        holder.addListener(new RightStatusViewHolder(adapter));

		//添加初始化好的广播器，必须
		holder.notifyViewAttached(view);
		
		view.setTag(holder);
		return view;
	}
}
