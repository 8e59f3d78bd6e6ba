/*
 * Shows a centered dial notice: a fixed dial icon with a title and content taken from a
 * ChatMsgDial. createView inflates the shared title-content layout and sets the icon once, because
 * it does not change between messages. bind fills only the two texts and the time. Both methods
 * first let the Robust PatchProxy handle the call.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgDial;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.core.im.base.R;

public class DialAdapter extends BaseChatItem<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public DialAdapter(ChatAdapter adapter) {
        super(adapter);
    }

    /**
     * Cached views for one row; image is set only at creation time, and bind never touches it.
     */
    public static class DialHolder extends BaseViewHolder2 {
        public ZZTextView titleText;
        public ZZTextView contentText;
        public SimpleDraweeView image;
    }

    @Override
    public void bind(Object viewHolder, int position) {
        // A patch that handles bind replaces the whole body.
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 57918, new Class[]{Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        DialHolder holder = (DialHolder) viewHolder;
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 57917, new Class[]{DialHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // An item that is not a ChatMsgDial leaves the row untouched, keeping text from any
            // earlier binding, and bindTime is skipped for it as well.
            Object item = getItem(position);
            if (item instanceof ChatMsgDial) {
                ChatMsgDial dial = (ChatMsgDial) item;
                holder.titleText.setText(dial.getTitle());
                holder.contentText.setText(dial.getContent());
                // Time is bound after the texts, and only for a real dial message.
                this.bindTime(holder, dial, position);
            }
        }
    }

    @Override
    public View createView(ViewGroup parent, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(position)}, this, changeQuickRedirect, false, 57916, new Class[]{ViewGroup.class, Integer.TYPE}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        } else {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_middle_common_title_content, parent, false);
            DialHolder holder = new DialHolder();
            holder.image = inflate.findViewById(R.id.sdv_image);
            holder.titleText = inflate.findViewById(R.id.tv_title);
            holder.contentText = inflate.findViewById(R.id.tv_content);
            UIImageUtils.setImageUri(holder.image, new StringBuilder("res:///").append(R.drawable.ic_chat_middle_dial).toString());
            inflate.setTag(holder);
            this.initHolder(inflate, holder);
            return inflate;
        }
    }
}
