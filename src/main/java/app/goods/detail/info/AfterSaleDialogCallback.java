/*
 * Receives the after-sale dialog's result and, after the base callback runs, reports which button
 * closed it as a popup click event on the fragment's parent.
 */
package app.goods.detail.info;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.tracking.zpm.ZpmTracker;
public class AfterSaleDialogCallback extends DialogCallback<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final DetailServiceTitleFragment fragment;

    public AfterSaleDialogCallback(DetailServiceTitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 17686, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        super.callback(result);
        String buttonName = null;
        int buttonIndex = -1;
        // Code 1000 maps to button index 0 and code 1004 to index 1, each with its own label; any
        // other code leaves buttonName null, so nothing is tracked.
        switch (result.code) {
            case 1000:
                buttonName = "关闭";
                buttonIndex = 0;
                break;
            case 1004:
                buttonName = "确定";
                buttonIndex = 1;
                break;
            default:
                break;
        }
        if (buttonName != null) {
            ZpmTracker.INSTANCE.trackPopupClickBasic(fragment.getParentFragment(), "售后弹窗", "1", buttonIndex, buttonName);
        }
    }

}
