/*
 * Gives the video chat rows a shared base and a holder that fans view setup and message binding
 * out to a list of BaseChatHolder parts. A concrete adapter fills the list in createView, calls
 * notifyViewAttached once with the inflated view, then calls notifyBind on each bind; every part
 * sees the same view and message, in the order it was added.
 */
package app.chat.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import java.util.ArrayList;
import java.util.List;

import app.chat.adapter.binder.BaseChatHolder;

public abstract class BaseVideoAdapter extends BaseChatItem<Object> {
    public BaseVideoAdapter(ChatAdapter adapter) {
        super(adapter);
    }

    public static class BaseVideoHolder extends BaseViewHolder2 {

        /**
         * 补丁参数列表
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Filled in createView; a part added after notifyViewAttached has run never gets initViews
         * for that view.
         */
        public List<BaseChatHolder> listeners = new ArrayList<>();

        public void addListener(BaseChatHolder baseChatHolder) {
            // When Robust's PatchProxy reports the call as supported, a redirected implementation
            // has already run and the body is skipped; the same guard opens every method here.
            if (PatchProxy.proxy(new Object[]{baseChatHolder}, this, changeQuickRedirect, false, 58037, new Class[]{BaseChatHolder.class}, Void.TYPE).isSupported) {
                return;
            }
            listeners.add(baseChatHolder);
        }

        public void notifyViewAttached(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 58038, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            for (BaseChatHolder listener : listeners) {
                listener.initViews(view);
            }
        }

        public void notifyBind(ChatMsgBase chatMsgBase, int holderPosition) {
            if (PatchProxy.proxy(new Object[]{chatMsgBase, new Integer(holderPosition)}, this, changeQuickRedirect, false, 58039, new Class[]{ChatMsgBase.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // A null message skips every part, so the row keeps whatever its views last showed.
            if (chatMsgBase != null) {
                for (BaseChatHolder listener : listeners) {
                    listener.bindMessage(chatMsgBase, holderPosition);
                }
            }
        }
    }
}
