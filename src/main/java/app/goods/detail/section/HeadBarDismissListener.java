/*
 * Clears the controller's popup and unread-badge references when the popup is dismissed. Later
 * taps then find both null, so no stale popup or badge is used.
 */
package app.goods.detail.section;

import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailHeadBarController;

/**
 * Function: 头部气泡关闭事件
 */
public class HeadBarDismissListener implements PopupWindow.OnDismissListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final GoodsDetailHeadBarController controller;

    public HeadBarDismissListener(GoodsDetailHeadBarController controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss() {
        controller.popupWindow = null;
        controller.unreadBadge = null;
    }
}
