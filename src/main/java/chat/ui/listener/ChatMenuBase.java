/*
 * Shared base for chat page menus: keeps the owning chat fragment, an enabled flag that starts
 * true, and a root view that starts null.
 */
package chat.ui.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.im.business.chatSm.ChatSmFragment;

public abstract class ChatMenuBase {

    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean isEnabled = true;

    public ChatSmFragment fragment;

    public View rootView = null;

    public ChatMenuBase(ChatSmFragment fragment) {
        this.fragment = fragment;
    }
}
