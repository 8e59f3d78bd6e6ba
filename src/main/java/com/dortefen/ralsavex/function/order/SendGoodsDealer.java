package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.function.base.BaseBtnDealer;
import com.dortefen.ralsavex.function.base.BtnControllerSelector;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.ralsavex.baselib.module.order.BaseBtnVo;

import java.util.ArrayList;

/**
 * Function: 发货按钮,选择发货方式
 */
public class SendGoodsDealer extends BaseOrderBtnDealer {

    private void sendGood() {
        if (Wormhole.check(-1013572671)) {
            Wormhole.hook("b65a3d7186f24e4e71c3f7ba1f1a0968");
        }
        if (mOrderDetailBtnVo != null) {
            sendGoodsBySelectWay();
        }
    }

    /**
     * 展示发货有哪些方式，跳转选择方式跳转
     */
    private void sendGoodsBySelectWay() {
        if (Wormhole.check(-394169644)) {
            Wormhole.hook("bc2f933cad8ae136a49cce01ec6c862c");
        }
        if (mOrderDetailBtnVo == null || mOrderDetailBtnVo.getAvailableBtnVos() == null
                || mOrderDetailBtnVo.getAvailableBtnVos().size() == 0) {
            return;
        }
        String[] showDialogTexts = new String[mOrderDetailBtnVo.getAvailableBtnVos().size()];
        for (int i = 0; i < mOrderDetailBtnVo.getAvailableBtnVos().size(); i++) {
            BaseBtnVo baseBtnVo = mOrderDetailBtnVo.getAvailableBtnVos().get(i);
            if (baseBtnVo == null) {
                return;
            }
            showDialogTexts[i] = baseBtnVo.getText();
        }
        showSingleDialog(showDialogTexts, new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity entity) {
                if (Wormhole.check(2077500577)) {
                    Wormhole.hook("6ee6b30d08ea1ec074d1f395d2afc5cb");
                }
                if (entity == null || mOrderDetailBtnVo.getAvailableBtnVos().size() <= entity.getPosition()
                        || entity.getPosition() < 0) {
                    return;
                }
                if (getActivity() == null) {
                    return;
                }
                ArrayList<BaseBtnVo> availableBtnVos = new ArrayList<>();
                availableBtnVos.add(mOrderDetailBtnVo.getAvailableBtnVos().get(entity.getPosition()));
                // 用选中的方式找到对应的按钮处理器并执行
                ArrayList<BaseBtnDealer> baseBtnDealers = BtnControllerSelector.getAvailableBtnController(getActivity(),
                        availableBtnVos, null, mDataSource, true);
                if (baseBtnDealers != null && baseBtnDealers.size() > 0 && baseBtnDealers.get(0) != null) {
                    baseBtnDealers.get(0).dealFunc();
                }
            }

            @Override
            public void callback(MenuCallbackEntity entity, int type) {

                if (Wormhole.check(1890288646)) {
                    Wormhole.hook("55ebb9c4e43342fb731f9e9538a3fa5b");
                }
            }
        }, 0);
    }

    @Override
    public void deal() {
        if (Wormhole.check(518754957)) {
            Wormhole.hook("4b0a121d02b966f97fe8270db079bb36");
        }
        sendGood();
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(-1722642718)) {
            Wormhole.hook("672180f07beb9ebeb5e4ff7096dc785f");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(-1518902162)) {
            Wormhole.hook("fe956cb0179eddd6b14cec4057e1214c");
        }
    }
}
