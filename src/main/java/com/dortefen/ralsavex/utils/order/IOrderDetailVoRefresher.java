/*
 * Receives an OrderDetailVo to show, a failure tip string, an ActiveDialogItemVo for red-package
 * setup, and a call that ends the refresh state.
 */
package com.dortefen.ralsavex.utils.order;

import com.dortefen.ralsavex.vo.order.ActiveDialogItemVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

public interface IOrderDetailVoRefresher {

    void refreshDataFromOrderDetailVo(OrderDetailVo orderDetailVo);

    void closeRefreshState();

    void loadOrderDetailFailed(String tips);

    void initRedPackage(ActiveDialogItemVo dialogItemVo);
}
