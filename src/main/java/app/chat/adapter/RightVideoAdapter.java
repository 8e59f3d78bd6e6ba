/*
 * Builds and binds the right-side video message row. createView inflates the right video layout
 * and assembles a BaseVideoHolder from time, user icon, video and status parts. bind passes the
 * ChatMsgVideo at a position to each of those parts, in that order. The holder reaches bind
 * through the view's tag.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.activity.tracker.LayoutRes2;
import app.chat.adapter.binder.RightStatusViewHolder;
import app.chat.adapter.binder.TimeViewHolder;
import app.chat.adapter.binder.UserIconHolder;
import app.chat.adapter.binder.VideoHolder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVideo;

public class RightVideoAdapter extends BaseVideoAdapter {
    /**
     * 补丁参数列表
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public RightVideoAdapter(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bind(Object holder, int position) {
        // If a Robust redirect takes this call, the cast and the binding below never run.
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 58045, new Class[]{Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        BaseVideoAdapter.BaseVideoHolder baseVideoHolder = (BaseVideoAdapter.BaseVideoHolder) holder;
        // A further redirect check, typed with the cast holder, can still take over before
        // binding.
        if(PatchProxy.proxy(new Object[]{baseVideoHolder, new Integer(position)}, this, changeQuickRedirect, false, 58044, new Class[]{BaseVideoHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null item from getItemOfType reaches notifyBind, which then binds nothing.
        baseVideoHolder.notifyBind(getItemOfType(position, ChatMsgVideo.class), position);
    }

    @Override
    public View createView(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 58043, new Class[]{ViewGroup.class, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_chat_right_video, parent, false);
        BaseVideoAdapter.BaseVideoHolder holder = new BaseVideoHolder();
        holder.addListener(new TimeViewHolder(adapter));
        holder.addListener(new UserIconHolder(adapter));
        holder.addListener(new VideoHolder(adapter));
        holder.addListener(new RightStatusViewHolder(adapter));
        // Called after the last part is registered; RightStatusViewHolder, added last, is also the
        // last to run initViews.
        holder.notifyViewAttached(view);
        // bind receives this holder through the tag and casts it to BaseVideoHolder.
        view.setTag(holder);
        return view;
    }
}
