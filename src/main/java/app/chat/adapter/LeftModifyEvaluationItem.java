/*
 * Left-side row for modify-evaluation messages, built by composition. createView registers time,
 * user icon and evaluation binders in a MessageListenerGroup, passes the inflated view to the
 * group, and stores the group as the view's tag. bind passes the ChatMsgModifyEvaluation at the
 * position to the group.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.chat.R;
import app.chat.adapter.binder.EvaluationHolder;
import app.chat.adapter.binder.TimeViewHolder;
import app.chat.adapter.binder.UserIconHolder;

import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgModifyEvaluation;

public class LeftModifyEvaluationItem extends BaseChatItem<Object> {

    public LeftModifyEvaluationItem(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public View createView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_left_modify_evaluation, parent, false);
        MessageListenerGroup holder = new MessageListenerGroup();
        holder.addListener(new TimeViewHolder(adapter));
        holder.addListener(new UserIconHolder(adapter));
        holder.addListener(new EvaluationHolder(adapter));
        // Runs after all three binders are registered, so the view reaches each of them.
        holder.notifyViewAttached(view);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bind(Object holder, int position) {
        MessageListenerGroup multiListener = (MessageListenerGroup) holder;
        // If the item at this position is not a ChatMsgModifyEvaluation, null is passed on, and
        // the binders receive null instead of a message.
        multiListener.notifyBind(getItemOfType(position, ChatMsgModifyEvaluation.class), position);
    }
}
