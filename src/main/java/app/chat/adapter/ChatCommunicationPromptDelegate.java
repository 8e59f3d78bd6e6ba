/*
 * Renders a communication-prompt chat message as a title, a content text and a time label.
 * createView inflates the row once and stores its text views in a ChatCommunicationPromptHolder,
 * which it sets as the view tag. bind then receives that holder as its item and fills it from the
 * ChatMsgCommunicationPrompt found at the position.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgCommunicationPrompt;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

@Deprecated
public class ChatCommunicationPromptDelegate extends BaseChatItem<Object> {
    /**
     * Hot-patch redirect shared by all instances. Each method first asks PatchProxy whether a
     * patch handles the call, and returns at once if it does.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ChatCommunicationPromptDelegate(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bind(Object item, int position) {
        if (PatchProxy.proxy(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 57898, new Class[]{Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The item passed in is the holder created in createView, not the message, so any other
        // type throws ClassCastException here.
        ChatCommunicationPromptHolder holder = (ChatCommunicationPromptHolder) item;

        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 57897, new Class[]{ChatCommunicationPromptHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }


        // On a null result the views are left as they were, so a recycled row keeps its previous
        // title and content.
        ChatMsgCommunicationPrompt communicationPrompt = getItemOfType(position, ChatMsgCommunicationPrompt.class);
        if (communicationPrompt != null) {
            holder.title.setText(communicationPrompt.getTitle());
            holder.content.setText(communicationPrompt.getContent());

            bindTime(holder, communicationPrompt, position);
        }
    }

    @Override
    public View createView(ViewGroup parent, int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(type)}, this, changeQuickRedirect, false, 57896, new Class[]{ViewGroup.class, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // attachToRoot is false because the adapter adds the returned view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_chat_middle_communication_prompt, parent, false);

        ChatCommunicationPromptHolder holder = new ChatCommunicationPromptHolder();
        ZZSimpleDraweeView image = view.findViewById(ViewIds.sdv_image);
        holder.title = view.findViewById(ViewIds.tv_title);
        holder.content = view.findViewById(ViewIds.tv_content);
        // The tag is how bind gets this holder back as its item.
        view.setTag(holder);
        initHolder(view, holder);
        return view;
    }

    public static class ChatCommunicationPromptHolder extends BaseViewHolder2 {
        public ZZTextView title;
        public ZZTextView content;
    }

}
