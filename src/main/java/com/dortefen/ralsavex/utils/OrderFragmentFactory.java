/*
 * Gives each order-screen section fragment a static create method that forwards to that fragment's
 * newInstance, so callers build every section from one place. All but one take the same
 * OrderDetailVo; the banner takes an array of OrderBannerStateVo.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.fragment.OrderBannerFragment;
import com.dortefen.ralsavex.fragment.OrderDetailFragment;
import com.dortefen.ralsavex.fragment.OrderDetailFragment2;
import com.dortefen.ralsavex.fragment.OrderHelpTipFragment;
import com.dortefen.ralsavex.fragment.OrderInfoFragment;
import com.dortefen.ralsavex.fragment.OrderLogisticsFragment;
import com.dortefen.ralsavex.fragment.OrderRefundFragment;
import com.dortefen.ralsavex.fragment.OrderStateFragment;
import com.dortefen.ralsavex.fragment.ServiceWindowFragment;
import com.dortefen.ralsavex.vo.order.OrderBannerStateVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

public class OrderFragmentFactory {

    public static OrderStateFragment createOrderStatusFragment(OrderDetailVo orderDetailVo){
        return OrderStateFragment.newInstance(orderDetailVo);
    }

    public static  OrderLogisticsFragment createOrderLogisticsFragment(OrderDetailVo orderDetailVo){
        return OrderLogisticsFragment.newInstance(orderDetailVo);
    }

    public static OrderRefundFragment createOrderRefundFragment(OrderDetailVo orderDetailVo) {
        return OrderRefundFragment.newInstance(orderDetailVo);
    }

    /**
     * Unlike the others, this reads the help tip text, help URL and order id out of the order and
     * passes them separately, so orderDetailVo must not be null here.
     */
    public static OrderHelpTipFragment createOrderCommentFragment(OrderDetailVo orderDetailVo) {
        return OrderHelpTipFragment.newInstance(orderDetailVo.getOrderHelpTipText(), orderDetailVo.getOrderHelpTipUrl(), orderDetailVo.getOrderId());
    }

    public static OrderDetailFragment createOrderPaymentFragment(OrderDetailVo orderDetailVo){
        return OrderDetailFragment.newInstance(orderDetailVo);
    }

    public static OrderInfoFragment createOrderSellerFragment(OrderDetailVo orderDetailVo){
        return OrderInfoFragment.newInstance(orderDetailVo);
    }

    public static OrderDetailFragment2 createOrderAddressFragment(OrderDetailVo orderDetailVo){
        return OrderDetailFragment2.newInstance(orderDetailVo);
    }

    /**
     * The only factory that takes banner state items instead of an order; the array is handed to
     * the fragment as given.
     */
    public static OrderBannerFragment createOrderBannerFragment(OrderBannerStateVo[] orderBannerVos) {
        return OrderBannerFragment.newInstance(orderBannerVos);
    }

    public static ServiceWindowFragment createOrderActionFragment(OrderDetailVo orderDetailVo) {
        return ServiceWindowFragment.newInstance(orderDetailVo);
    }
}
