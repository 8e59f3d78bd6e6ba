/*
 * Turns the pick from a two-option order-confirmation menu into an action on OrderConfirmFragment.
 * Which option submits depends on isSellerSide.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.order.OrderConfirmPayDialogVo;

class OrderPayMenuCallback implements MenuModuleCallBack {
    final OrderConfirmFragment fragment;
    final boolean isSellerSide;
    final OrderConfirmPayDialogVo orderVo;

    OrderPayMenuCallback(OrderConfirmFragment fragment, boolean isSellerSide, OrderConfirmPayDialogVo orderVo) {
        this.fragment = fragment;
        this.isSellerSide = isSellerSide;
        this.orderVo = orderVo;
    }

    /**
     * The typed overload does nothing; all handling is in the single-argument form.
     */
    @Override
    public void callback(MenuCallbackEntity entity, int type) {

    }

    @Override
    public void callback(MenuCallbackEntity entity) {
        // A null entity is ignored. Buyer side: position 1 submits and position 2 selects
        // orderVo's service id. Seller side: position 2 submits and position 1 has no effect.
        if (entity != null) {
            if (entity.getPosition() == 1) {
                if(isSellerSide){
                }else{
                    fragment.submitOrder();
                }
            }
            if (entity.getPosition() == 2) {
                if (!isSellerSide) {
                    fragment.selectServiceId(orderVo.getServiceId());
                }else{
                    fragment.submitOrder();
                }
            }
        }
    }


}
