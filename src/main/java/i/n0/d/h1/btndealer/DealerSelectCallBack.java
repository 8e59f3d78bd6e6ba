/*
 * Receives the bottom dialog's choice and runs the matching button dealer. The dialog is closed
 * first. dialogResult.code is then used as an index into the dealers list, which
 * BottomSelectBtnDealer built in the same order as the dialog rows.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.baselib.interfaces.order.BaseBtnDealer;
import com.ralsavex.uilib.dialog.container.IDialogController;

import java.util.ArrayList;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/**
 * @description 实现-"父类"中处理器选择器的处理方法
 */
public class DealerSelectCallBack extends DialogCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * @description "父类"实例
     */
    public final BottomSelectBtnDealer owner;
    /**
     * @description 按钮处理器集合
     */
    public final ArrayList<BaseBtnDealer> dealers;

    public DealerSelectCallBack(BottomSelectBtnDealer owner, ArrayList<BaseBtnDealer> data) {
        super();
        this.owner = owner;
        this.dealers = data;
    }

    @Override
    public void callback(DialogResult dialogResult, IDialogController iDialogController) {
        if (PatchProxy.proxy(new Object[]{dialogResult, iDialogController}, this, changeQuickRedirect, false, 22285, new Class[]{DialogResult.class, IDialogController.class}, Void.TYPE).isSupported) {
            return;
        }
        if (iDialogController != null) {
            iDialogController.close(null);
        }
        // The code must satisfy 0 <= code < dealers.size(). With three dealers, codes 0 to 2 pass,
        // while 3 or -1 return with nothing run, and the dialog stays closed.
        if (dialogResult == null || dealers.size() <= dialogResult.code || dialogResult.code < 0) {
            return;
        }
        // A detached owner has no activity to act in, so the choice is dropped.
        if (owner.getActivity() == null) {
            return;
        }
        BaseBtnDealer mBtnDealer = dealers.get(dialogResult.code);
        if (mBtnDealer == null) {
            return;
        }
        // The chosen dealer gets beforeDeal and then dealFunc, in that order.
        mBtnDealer.beforeDeal();
        mBtnDealer.dealFunc();
    }
}
