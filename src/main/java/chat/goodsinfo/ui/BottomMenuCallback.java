/*
 * Passes the choice made in a bottom single-select menu to the click listener at the same index,
 * and hands that listener the holder's more button as the clicked view.
 */
package chat.goodsinfo.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/**
 * 底部按钮菜单的单选回调
 */
public class BottomMenuCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final GoodsInfoViewHolder presenter;
    /**
     * Indexed like the menu items, so entry i runs when item i is chosen; entries may be null.
     */
    public final View.OnClickListener[] listeners;

    public BottomMenuCallback(GoodsInfoViewHolder presenter, View.OnClickListener[] listeners) {
        this.presenter = presenter;
        this.listeners = listeners;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 58268, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // Ignores a null result, a code past the end of the array, or a null listener; for
        // example, with 2 listeners a code of 2 does nothing.
        if (result != null && result.code < this.listeners.length && this.listeners[result.code] != null) {
            // Nothing runs when the holder has no more button, since that button is the view
            // handed to onClick.
            if (this.presenter.moreBtn != null) {
                this.listeners[result.code].onClick(this.presenter.moreBtn);
            }
        }
    }
}
