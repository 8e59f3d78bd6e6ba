/*
 * Turns the order's available buttons into a bottom selection dialog. showDialog asks
 * OrderBtnDealerFactory for one dealer per button, copies each dealer's text and subtext into a
 * BottomSelectedVo at the same index, and gives the dealer list to DealerSelectCallBack, which
 * later runs the dealer at the index the user picked.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.dialog.BottomSelectedVo;
import com.ralsavex.baselib.interfaces.order.BaseBtnDealer;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;

import java.util.ArrayList;

import app.event2.CallbackEvent;
import app.order.button.OrderBtnDealerFactory;

/**
 * <p>
 * 底部弹窗选择器
 * </p>
 */
public class BottomSelectBtnDealer extends BaseOrderDealFragment {

    /**
     * Robust patch hook: when PatchProxy.proxy reports isSupported, a loaded patch has already run
     * the method, so the body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onDeal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22282, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mOrderDetailBtnVo == null) {
            return;
        }
        showDialog();
    }

    @Override
    public void eventCallBack(CallbackEvent event) {
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
    }

    /**
     * 展示底部弹框
     */
    public void showDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22283, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A null or empty button list leaves nothing to choose, so no dialog is shown.
        if (mOrderDetailBtnVo == null || mOrderDetailBtnVo.getAvailableBtnVos() == null || mOrderDetailBtnVo.getAvailableBtnVos().size() == 0) {
            return;
        }
        ArrayList<OrderDetailBtnVo> availableBtnVoList = mOrderDetailBtnVo.getAvailableBtnVos();
        ArrayList<BaseBtnDealer> data = OrderBtnDealerFactory.createDealers(getActivity(), availableBtnVoList, mCallBack, mDataSource, false);
        if (data == null) {
            return;
        }
        // models and data share indexes, so row i of the dialog maps to data.get(i) in
        // DealerSelectCallBack; a null dealer at any position ends the method with no dialog
        // shown.
        BottomSelectedVo[] models = new BottomSelectedVo[data.size()];
        for (int i = 0; i < data.size(); i++) {
            BaseBtnDealer mDealer = data.get(i);
            if (mDealer == null) {
                return;
            }
            models[i] = new BottomSelectedVo();
            models[i].setText(mDealer.getBtnText());
            models[i].setSubText(mDealer.getBtnSubText());
        }
        showBottomSelectDialog(models, new DealerSelectCallBack(this, data));
    }


}
