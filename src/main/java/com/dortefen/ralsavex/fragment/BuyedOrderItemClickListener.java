/*
 * Handles clicks on rows of the bought-orders list in MyBuyedFragment. Each click reads the
 * clicked order from the fragment's adapter and branches on the view id: contact the seller in
 * chat, run an order action button, or open the order's detail screen, with tracking events for
 * contact, pay and row clicks. The button branch shares one OrderActionHelper stored on the
 * fragment, which is created and registered with EventManager on first use and then pointed at
 * each clicked order.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.im.chat.ChatFragment;
import android.content.Intent;
import android.view.View;

import com.dortefen.ralsavex.activity.UserOrderInfoActivity;
import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.order.OrderActionHelper;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.vo.GoodsBaseVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * 点击事件
 */
class BuyedOrderItemClickListener implements IMpwItemListener {
    final MyBuyedFragment fragment;

    BuyedOrderItemClickListener(MyBuyedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int id, int position) {

        // The position indexes the fragment's adapter; a null item ends the click with no action.
        OrderDetailVo vo = (OrderDetailVo) fragment.orderAdapter.getItem(position);
        if (vo == null) {
            return;
        }
        switch (id) {
            // Builds a seller user object and a goods object from the order's fields so the chat
            // opens tied to this item.
            case 1: //联系卖家
                UserBaseVo userBaseVo = new UserBaseVo();
                userBaseVo.setUserId(vo.getUserId());
                userBaseVo.setUserName(vo.getUserNickName());
                userBaseVo.setUserIconUrl(vo.getUserPic());

                GoodsBaseVo goodsVo = new GoodsBaseVo();
                goodsVo.setGoodsId(vo.getInfoId());
                goodsVo.setGoodsImageUrl(vo.getInfoPics());
                goodsVo.setGoodsTitle(vo.getInfoTitle());
                goodsVo.setGoodsPrice(vo.getPrice());
                goodsVo.setGoodsOriginalPrice(vo.getOriPrice());
                ChatFragment.startChatWithoutHello(fragment.getActivity(), userBaseVo, goodsVo);

                LegoUtils.trackEvent(
                        "PAGEMYBUYEDLIST",
                        "MYBUYEDLISTITEMCLICKCONTACTPV");
                break;
            case 2:
            case 3:
                // Created lazily with the first clicked order's number and registered on the event
                // bus only that once; later clicks reuse it, and setOrder below switches it to the
                // current order.
                if (fragment.orderOperator == null) {
                    fragment.orderOperator = new OrderActionHelper(vo.getOrderNumber(), fragment.getRequestQueue(), (BaseActivity)fragment.getActivity(), null, fragment.getFragmentManager());
                    EventManager.register2(fragment.orderOperator);
                }
                fragment.orderOperator.setOrder(vo);

                // The state's ordinal picks its button resource array, and the array's length
                // tells one button from two.
                Integer[] ids = ConstantOrderData.stateTipResIds.get(vo.getState().ordinal());
                // With one button, only id 3 acts; with two, id 2 runs the first action and id 3
                // the second, so a two-button order clicked on id 2 calls performFirstAction. Any
                // other length does nothing.
                switch (ids.length) {
                    case 1://单按钮
                        if (3 == id) {
                            fragment.orderOperator.performSingleAction();
                        }
                        break;
                    case 2:
                        if (2 == id) {
                            fragment.orderOperator.performFirstAction();
                        }

                        if (3 == id) {
                            fragment.orderOperator.performSecondAction();
                        }
                        break;
                }

                // The array is compared by reference with the one stored for BUYER_BEFORE_PAY;
                // when they match and id 3 was clicked, the pay click is tracked.
                if (ids == ConstantOrderData.stateTipResIds.get(ConstantOrderData.OrderState.BUYER_BEFORE_PAY.ordinal())) { //如果是购买者待付款
                    if (3 == id) { //点击的是支付按钮
                        LegoUtils.trackEvent(
                                "PAGEMYBUYEDLIST",
                                "MYBUYEDLISTITEMCLICKPAYPV");
                    }
                }
                break;
            case 4: //整个item
                Intent intent = new Intent(fragment.getActivity(), UserOrderInfoActivity.class);
                // The detail screen is opened with the order id, not the order number used by the
                // action helper.
                intent.putExtra("KEY_FOR_ORDER_ID", vo.getOrderId());
                fragment.startActivity(intent);
                LegoUtils.trackEvent(
                        "PAGEMYBUYEDLIST",
                        "MYBUYEDLISTITEMCLICKPV");
                break;
        }

    }
}
