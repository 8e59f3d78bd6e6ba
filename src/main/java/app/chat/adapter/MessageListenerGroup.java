/*
 * Acts as a row holder that forwards view setup and message binding to each registered
 * BaseChatHolder, in the order the parts were added. Callers add parts, then call
 * notifyViewAttached once with the row's view, then call notifyBind on each bind.
 */
package app.chat.adapter;

import android.view.View;

import app.chat.adapter.binder.BaseChatHolder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import java.util.ArrayList;
import java.util.List;

public class MessageListenerGroup extends BaseChatItem.BaseViewHolder2 {
    /**
     * 补丁参数列表
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Parts registered after notifyViewAttached miss initViews for the current view.
     */
    public List<BaseChatHolder> listeners = new ArrayList<>();

    public void addListener(BaseChatHolder baseChatHolder) {
        // A Robust redirect that reports the call as supported replaces this body, which then
        // returns without touching the list.
        if (PatchProxy.proxy(new Object[]{baseChatHolder}, this, changeQuickRedirect, false, 58034, new Class[]{BaseChatHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        listeners.add(baseChatHolder);
    }

    public void notifyViewAttached(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 58035, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        for (BaseChatHolder listener : listeners) {
            listener.initViews(view);
        }
    }

    public void notifyBind(ChatMsgBase chatMsgBase, int holderPosition) {
        if (PatchProxy.proxy(new Object[]{chatMsgBase, new Integer(holderPosition)}, this, changeQuickRedirect, false, 58036, new Class[]{ChatMsgBase.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With a null message no part is called.
        if (chatMsgBase != null) {
            for (BaseChatHolder listener : listeners) {
                listener.bindMessage(chatMsgBase, holderPosition);
            }
        }
    }
}
