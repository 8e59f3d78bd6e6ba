/*
 * Clears the controller's popup and unread-badge references when the popup closes, so later clicks
 * find them null and skip them.
 */
package app.deer.detail.callbacks;

import android.widget.PopupWindow;

import com.dortefen.ralsavex.fragment.info.deer.controller.DeerInfoDetailHeadBarController;

public class HeadBarDismissListener implements PopupWindow.OnDismissListener {


    public final DeerInfoDetailHeadBarController controller;

    public HeadBarDismissListener(DeerInfoDetailHeadBarController controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss() {
        this.controller.popupWindow = null;
        this.controller.unreadCountView = null;
    }
}
