/*
 * Base for chat panels: it keeps the owning ChatFragment passed to the constructor, an enabled
 * flag that starts true, and a panel view that starts null.
 */
package chat.goodsinfo.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.im.business.chat.ChatFragment;

public abstract class AbstractChatPanel {

    /**
     * The constant changeQuickRedirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean enabled = true;

    public ChatFragment fragment;
    public View panelView = null;

    public AbstractChatPanel(ChatFragment fragment) {
        this.fragment = fragment;
    }
}
