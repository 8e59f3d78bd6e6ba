/*
 * Handles the view-refund-application button. It copies the order fields the refund page uses from
 * mDataSource into a new OrderDetailVo and opens that page. Nothing happens when mDataSource is
 * null.
 */
package com.dortefen.ralsavex.function.order;

import com.dortefen.ralsavex.fragment.OrderRefundMsgFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * 查看退款申请按钮处理
 *
 */
public class CheckRefundApplyDealer extends BaseOrderBtnDealer {


    @Override
    public void deal() {
        if (Wormhole.check(-912333645)) {
            Wormhole.hook("5bd4213a48b26e49fe192500751999c4");
        }
        //传入必要的参数
        if (mDataSource != null) {
            // Only payment id, pack, refund, status, role, price, freight, logistics company and
            // order id are copied, and every other field of the new vo keeps its default. Refund,
            // price and freight come from the integer getters.
            OrderDetailVo vo = new OrderDetailVo();
            vo.setPayId(mDataSource.getPayId());
            vo.setPack(mDataSource.getPackAmount());
            vo.setRefund(mDataSource.getRefundMoneyByInt());
            vo.setStatus(mDataSource.getStatus());
            vo.setIsBuyer(mDataSource.isBuyer());
            vo.setPrice(mDataSource.getPriceByInt());
            vo.setFreight(mDataSource.getFreightByInt());
            vo.setLogisticsCompany(mDataSource.getLogisticsCompany());
            // The order id comes from getOrderId() rather than from mDataSource.
            vo.setOrderId(getOrderId());
            OrderRefundMsgFragment.jumpToRefundMsgPage(getActivity(), vo);
        }
    }

    @Override
    public void eventCallBack(BaseEvent eventWrapper) {
        if (Wormhole.check(-1160010942)) {
            Wormhole.hook("71c92392419292453c874f0eb6fcc0c7");
        }

    }

    @Override
    public void eventCallBackMainThread(BaseEvent eventWrapper) {
        if (Wormhole.check(2069268146)) {
            Wormhole.hook("d3e1037ee299e9bd8523da336437848b");
        }

    }

}
