/*
 * Clears the controller's references to the more popup and its message view when the popup is
 * dismissed, so later clicks read null for both. HeadBarClickListener then has no popup to
 * dismiss, and message tracking reports "2".
 */
package app.eagle.detail.headbar;

import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.fragment.info.eagle.controller.EagleInfoDetailHeadBarController;

/**
 * @desc ：更多弹窗 -> 弹窗关闭回调
 */

public class PopDismissListener implements PopupWindow.OnDismissListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final EagleInfoDetailHeadBarController controller;

    public PopDismissListener(EagleInfoDetailHeadBarController controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss() {
        controller.morePopupWindow = null;
        controller.messageTextView = null;
    }
}
