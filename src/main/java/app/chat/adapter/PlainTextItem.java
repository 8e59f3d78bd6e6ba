/*
 * Left-side row that binds ChatMsgVoice items through a MessageListenerGroup of time, user icon
 * and voice binders on the left plain-text layout. createView builds and tags the group once per
 * view. bind hands the voice message at the position to the group.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.chat.R;
import app.chat.adapter.binder.TimeViewHolder;
import app.chat.adapter.binder.UserIconHolder;
import app.chat.adapter.binder.VoiceMsgHolder;

import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVoice;

public class PlainTextItem extends BaseChatItem<Object> {

    public PlainTextItem(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public View createView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_left_plain_text, parent, false);
        MessageListenerGroup holder = new MessageListenerGroup();
        holder.addListener(new TimeViewHolder(adapter));
        holder.addListener(new UserIconHolder(adapter));
        holder.addListener(new VoiceMsgHolder(adapter));
        // Called only after the three binders are added, so the inflated view reaches each of
        // them.
        holder.notifyViewAttached(view);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bind(Object holder, int position) {
        MessageListenerGroup multiListener = (MessageListenerGroup) holder;
        // Items that are not ChatMsgVoice reach the binders as null.
        multiListener.notifyBind(getItemOfType(position, ChatMsgVoice.class), position);
    }
}
