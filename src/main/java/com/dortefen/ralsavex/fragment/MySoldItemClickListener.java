/*
 * Handles taps on rows of the sold-orders list kept by MySoldListFragment, reading the row's
 * OrderDetailVo from the fragment's adapter. The state argument picks the action: 1 opens a chat
 * about the order's goods, 2 and 3 run order actions through the fragment's shared
 * OrderActionHelper, and 4 opens the order info page. Chat and info taps are also logged through
 * LegoUtils. Any other state, or a position with no item, does nothing.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.im.chat.ChatFragment;
import android.content.Intent;
import android.view.View;

import com.dortefen.ralsavex.activity.UserOrderInfoActivity;
import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.order.OrderActionHelper;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.vo.GoodsBaseVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Holds the fragment so it can read its adapter and orderOperator, and write orderOperator.
 */
class MySoldItemClickListener implements IMpwItemListener {
    final MySoldListFragment fragment;

    MySoldItemClickListener(MySoldListFragment fragment) {
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onItemClick(View view, int state, int position) {
        // The adapter's item at this position may be null, for example after the list was
        // replaced, so it is checked before use.
        OrderDetailVo detailVo = (OrderDetailVo) fragment.adapter.getItem(position);
        if (detailVo == null) {
            return;
        }
        switch (state) {
            case 1:
                // The chat page needs a user and a goods object, so both are built from fields of
                // the order detail.
                UserBaseVo userBaseVo = new UserBaseVo();
                userBaseVo.setUserId(detailVo.getUserId());
                userBaseVo.setUserName(detailVo.getUserNickName());
                userBaseVo.setUserIconUrl(detailVo.getUserPic());

                GoodsBaseVo goodsBaseVo = new GoodsBaseVo();
                goodsBaseVo.setGoodsId(detailVo.getInfoId());
                goodsBaseVo.setGoodsImageUrl(detailVo.getInfoPics());
                goodsBaseVo.setGoodsTitle(detailVo.getInfoTitle());
                goodsBaseVo.setGoodsPrice(detailVo.getPrice());
                goodsBaseVo.setGoodsOriginalPrice(detailVo.getOriPrice());
                ChatFragment.startChatWithoutHello(fragment.getActivity(), userBaseVo, goodsBaseVo);

                // 添加一个统计
                LegoUtils.trackEvent("PAGEMYSELLEDLIST", "MYSELLEDLISTITEMCLICKCONTACTPV");                break;
            case 2:
            case 3:
                // The helper is made only once, with the order number of the first order clicked,
                // and is registered on the event bus. Later clicks reuse it and only swap in the
                // new detail through setOrderDetail.
                if (fragment.orderOperator == null) {
                    fragment.orderOperator = new OrderActionHelper(detailVo.getOrderNumber(),
                            fragment.getRequestQueue(), (BaseActivity) fragment.getActivity(), null, fragment.getFragmentManager());
                    EventManager.register2(fragment.orderOperator);
                }
                fragment.orderOperator.setOrderDetail(detailVo);
                // the number of tips for the order state decides which action a click triggers
                switch (ConstantOrderData.stateTips.get(detailVo.getState().ordinal()).length) {
                    // With one tip, only state 3 acts, as the single button. With two tips, state
                    // 2 is the first button and state 3 the second. Any other tip count does
                    // nothing.
                    case 1:
                        if (3 == state) {
                            fragment.orderOperator.onSingleButtonClick();
                        }
                        break;
                    case 2:
                        if (2 == state) {
                            fragment.orderOperator.onFirstButtonClick();
                        }
                        if (3 == state) {
                            fragment.orderOperator.onSecondButtonClick();
                        }
                        break;
                }
                break;
            case 4:
                Intent intent = new Intent(fragment.getActivity(), UserOrderInfoActivity.class);
                // The info page is given the order id, not the order number used by the helper.
                intent.putExtra("KEY_FOR_ORDER_ID", detailVo.getOrderId());
                fragment.startActivity(intent);

                // 添加一个统计
                LegoUtils.trackEvent("PAGEMYSELLEDLIST", "MYSELLEDLISTITEMCLICKPV");
                break;
        }
    }
}
