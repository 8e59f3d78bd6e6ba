/*
 * Builds and binds the left-side video message row. createView inflates the left video layout and
 * assembles a BaseVideoHolder from time, user icon and video parts. bind hands the ChatMsgVideo at
 * a position to all of those parts. The holder travels from createView to bind on the view's tag.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.activity.tracker.LayoutRes2;
import app.chat.adapter.binder.TimeViewHolder;
import app.chat.adapter.binder.UserIconHolder;
import app.chat.adapter.binder.VideoHolder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVideo;

public class LeftVideoAdapter extends BaseVideoAdapter {
    /**
     * 补丁参数列表
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public LeftVideoAdapter(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bind(Object holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 58042, new Class[]{Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        BaseVideoHolder baseVideoHolder = (BaseVideoHolder) holder;
        // A second redirect check, this time typed with the cast holder, gets its own chance to
        // take over bind.
        if(PatchProxy.proxy(new Object[]{baseVideoHolder, new Integer(position)}, this, changeQuickRedirect, false, 58041, new Class[]{BaseVideoHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // If getItemOfType returns null, notifyBind does nothing for this position.
        baseVideoHolder.notifyBind(getItemOfType(position, ChatMsgVideo.class), position);
    }

    @Override
    public View createView(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 58040, new Class[]{ViewGroup.class, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_chat_left_video, parent, false);
        BaseVideoAdapter.BaseVideoHolder holder = new BaseVideoHolder();
        holder.addListener(new TimeViewHolder(adapter));
        holder.addListener(new UserIconHolder(adapter));
        holder.addListener(new VideoHolder(adapter));
        // Runs only after all three parts are added, so each one finds its views in the freshly
        // inflated layout.
        holder.notifyViewAttached(view);
        // bind receives this holder through the tag and casts it to BaseVideoHolder.
        view.setTag(holder);
        return view;
    }
}
