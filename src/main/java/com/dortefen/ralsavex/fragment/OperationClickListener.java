/*
 * Turns a tap on a pay-success operation button into an action on the owning PaySuccessFragment,
 * chosen by the button's operation id: show order details, open the button's URL in
 * SpecialActivity, or remind the seller to ship.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.activity.SpecialActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.PaySuccessInfoVo;

class OperationClickListener implements View.OnClickListener{

    private final PaySuccessInfoVo.PaySuccessOperationButtonParams buttonParams;
    private final PaySuccessFragment owner;

    OperationClickListener(PaySuccessFragment owner, PaySuccessInfoVo.PaySuccessOperationButtonParams buttonParamsVo) {
        this.owner = owner;
        buttonParams = buttonParamsVo;
        // References the hackdex class from this class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        // The literal is compared against the id, so a null id matches no branch and any unknown
        // id makes the tap do nothing.
        if("checkOrderDetail".equals(buttonParams.getOperationId())) {//查看订单详情
            owner.enterOrderInfo();
        }else if("turnMView".equals(buttonParams.getOperationId())){
            // Without a URL the tap is ignored.
            if(!StringUtils.isEmpty(buttonParams.getUrl())){
                SpecialActivity.jumpToSpecialActivity(owner.getActivity(),"",buttonParams.getUrl());
            }
        }else if("remindDeliverGood".equals(buttonParams.getOperationId())){//催发货
            owner.notifySellerSend();
        }
    }
}
