/*
 * Shows a centered service-prompt message and logs a display event the first time each message is
 * bound. createView builds a MessageListenerGroup that holds a time binder and a service-prompt
 * binder, attaches them to the inflated view, and keeps the group as the view tag. bind passes the
 * message to the group. It then checks the ChatAdapter's per-clientId flags to decide whether the
 * show event still needs logging.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.ChatMsgServicePrompt;

import app.util.impl.UtilRegistry;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.NetworkLogUtil;
import app.chat.adapter.binder.ServicePromptViewHolder;
import app.chat.adapter.binder.TimeViewHolder;

/**
 * 中间 服务提示 消息 的holder
 */
public class MiddleServicePromptHolder extends BaseChatItem<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MiddleServicePromptHolder(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bind(Object holder2, int position) {
        if (PatchProxy.proxy(new Object[]{holder2, new Integer(position)}, this, changeQuickRedirect, false, 58030,
                new Class[]{Object.class, int.class}, void.class).isSupported) {
            return;
        }
        // createView stores a MessageListenerGroup as the tag, so the cast holds for rows this
        // class created.
        MessageListenerGroup holder = (MessageListenerGroup) holder2;
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 58029,
                new Class[]{MessageListenerGroup.class, int.class}, void.class).isSupported) {
            return;
        }
        final ChatMsgServicePrompt chatMsgVo = getItemOfType(position, ChatMsgServicePrompt.class);
        // The group is notified even when the item is null; only the show logging below requires a
        // message.
        holder.notifyBind(chatMsgVo, position);
        if (chatMsgVo != null) {
            final long clientId = chatMsgVo.getClientId();
            // 查询该消息是否已上报过展示
            final boolean checked;
            // Whether the message was already logged is looked up first through the BaseChatItem
            // patch hook, then through the ChatAdapter hook, and only then in adapter.flags.
            PatchProxyResult checkedResult = PatchProxy.proxy(new Object[]{new Long(clientId)}, this,
                    BaseChatItem.changeQuickRedirect, false, 57889, new Class[]{long.class}, boolean.class);
            if (checkedResult.isSupported) {
                checked = (Boolean) checkedResult.result;
            } else {
                ChatAdapter chatAdapter = this.adapter;
                PatchProxyResult adapterResult = PatchProxy.proxy(new Object[]{new Long(clientId)}, chatAdapter,
                        ChatAdapter.changeQuickRedirect, false, 56971, new Class[]{long.class}, boolean.class);
                // A missing flag parses to false, so a message not seen before counts as not yet
                // logged and gets logged below.
                checked = adapterResult.isSupported ? ((Boolean) adapterResult.result).booleanValue()
                        : UtilRegistry.getParseUtil().parseBoolean(chatAdapter.flags.get(clientId), false);
            }
            // The id is marked before logging, so binding the same message again while the adapter
            // keeps its flags logs nothing more.
            if (!checked) {
                // 标记为已上报
                final long shownClientId = chatMsgVo.getClientId();
                // If a patch handles the marking, flags is left untouched here.
                if (!PatchProxy.proxy(new Object[]{new Long(shownClientId)}, this, BaseChatItem.changeQuickRedirect,
                        false, 57888, new Class[]{long.class}, void.class).isSupported) {
                    ChatAdapter chatAdapter = this.adapter;
                    if (!PatchProxy.proxy(new Object[]{new Long(shownClientId)}, chatAdapter,
                            ChatAdapter.changeQuickRedirect, false, 56970, new Class[]{long.class},
                            void.class).isSupported) {
                        chatAdapter.flags.put(shownClientId, Boolean.TRUE);
                    }
                }
                // The event is logged under the chat page and carries key-value pairs: the
                // opposite user id as a string, plus the message's info id and service id.
                NetworkLogUtil.logEventWithState(
                        "PAGECHAT"
                        , "serviceMsgShow"
                        , "oppositeUid", String.valueOf(chatMsgVo.getTargetUid())
                        , "infoId", chatMsgVo.getInfoId()
                        , "serviceId", chatMsgVo.getServiceId()
                );
            }
        }
    }

    @Override
    public View createView(ViewGroup group, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{group, new Integer(viewType)}, this, changeQuickRedirect,
                false, 58028, new Class[]{ViewGroup.class, int.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        final LayoutInflater inflater = LayoutInflater.from(group.getContext());
        final View view = inflater.inflate(LayoutRes2.adapter_chat_middle_service_prompt, group, false);

        final MessageListenerGroup holder = new MessageListenerGroup();

        //初始化基础holder
        holder.addListener(new TimeViewHolder(adapter));
        // Both binders are registered before the view is attached to the group below.
        holder.addListener(new ServicePromptViewHolder(adapter));

        //添加初始化好的广播器，必须
        holder.notifyViewAttached(view);

        // bind casts this tag back to the group.
        view.setTag(holder);
        return view;
    }
}
