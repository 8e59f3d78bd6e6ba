/*
 * Right-side counterpart of the left modify-evaluation row. The same time, user icon and
 * evaluation binders, plus a right-side status binder, are grouped on the right layout. bind
 * passes the ChatMsgModifyEvaluation at the position to the group.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.chat.R;
import app.chat.adapter.binder.EvaluationHolder;
import app.chat.adapter.binder.RightStatusViewHolder;
import app.chat.adapter.binder.TimeViewHolder;
import app.chat.adapter.binder.UserIconHolder;

import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgModifyEvaluation;

public class RightModifyEvaluationItem extends BaseChatItem<Object> {

    public RightModifyEvaluationItem(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public View createView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_right_modify_evaluation, parent, false);
        MessageListenerGroup holder = new MessageListenerGroup();
        holder.addListener(new TimeViewHolder(adapter));
        holder.addListener(new UserIconHolder(adapter));
        holder.addListener(new EvaluationHolder(adapter));
        // The status binder is the only addition over the left-side row, and it is registered
        // before the view is attached like the others.
        holder.addListener(new RightStatusViewHolder(adapter));
        holder.notifyViewAttached(view);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bind(Object holder, int position) {
        MessageListenerGroup multiListener = (MessageListenerGroup) holder;
        // A position holding another type passes null to the binders instead of a message.
        multiListener.notifyBind(getItemOfType(position, ChatMsgModifyEvaluation.class), position);
    }
}
