/*
 * Builds and binds the centred row shown for a backward message. createView inflates the layout,
 * creates a BackwardViewHolder with its content TextView and the shared time views, and stores it
 * as the view's tag. bind reads that holder back, fetches the ChatMsgBase at the position, and
 * shows or hides its time. It then picks one of three texts: a fixed received text, a sender text
 * whose part after the first space is a BackwardEditSpan carrying the message text, or a fixed
 * sender text.
 */
package app.chat.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.chat.R;
import com.ralsavex.util.common.UtilGetter;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.common.ZZTextView;

public class BackwardMessageItem extends BaseChatItem<Object> {

    public BackwardMessageItem(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public View createView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_middle_backward, parent, false);
        BackwardViewHolder holder = new BackwardViewHolder();
        holder.contentView = view.findViewById(R.id.tv_message_content);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan set in
        // bind.
        holder.contentView.setMovementMethod(LinkMovementMethod.getInstance());
        view.setTag(holder);
        initHolder(view, holder);
        return view;
    }

    @Override
    public void bind(Object holder, int position) {
        BackwardViewHolder vh = (BackwardViewHolder) holder;
        // The loop body runs exactly once. A non-message item at this position ends bind early and
        // leaves the recycled row showing whatever it last displayed.
        do {
            ChatMsgBase chatMsgBase = getItemOfType(position, ChatMsgBase.class);
            if (chatMsgBase == null) {
                return;
            }
            bindTime(vh, chatMsgBase, position);
            // Received is checked first, so a received message never gets the edit link even when
            // it is also marked backward-and-edit.
            if (chatMsgBase.isReceived()) {
                vh.contentView.setText(R.string.chat_backward_receiver_text);
            } else if (chatMsgBase.isBackwardAndEdit()) {
                String textContent = chatMsgBase.getTextContent();
                String text = UtilGetter.getAppUtil().getStringById(R.string.chat_backward_sender_edit_text);
                // Only the text after the first space is clickable: with a space at index 4 the
                // span runs from 5 to the end. With no space, indexOf gives -1, offset becomes 0,
                // and the whole string is clickable.
                int offset = text.indexOf(' ');
                offset += 1;
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new BackwardEditSpan(this, textContent), offset, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                vh.contentView.setText(spannableString);
            } else {
                vh.contentView.setText(R.string.chat_backward_sender_text);
            }
        } while (false);
    }

    public static class BackwardViewHolder extends BaseViewHolder2 {
        public ZZTextView contentView;
    }
}
