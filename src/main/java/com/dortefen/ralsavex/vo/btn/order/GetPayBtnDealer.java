/*
 * Handles the order-detail button that starts a payment. deal() checks login, marks the activity
 * busy, registers with EventProxy, copies the order fields into a new OrderDetailVo and hands it
 * to PaymentUtils.pay with the source tag "FROM_ORDER_DETAIL". The result arrives later as a
 * ReadyGotoWXPayEvent in onEventMainThread, which unregisters, clears the busy state, runs any
 * order alert through BtnControllerSelector and shows the error message when the event came back
 * tagged from this screen.
 */
package com.dortefen.ralsavex.vo.btn.order;

import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.ReadyGotoWXPayEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.function.base.BtnControllerSelector;
import com.dortefen.ralsavex.function.order.BaseOrderBtnDealer;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.order.PaymentUtils;
import com.dortefen.ralsavex.vo.PayExtDataVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import app.pay.PayParamUtils;

import java.util.ArrayList;

public class GetPayBtnDealer extends BaseOrderBtnDealer {

	/**
	 * Returns the activity's toString() as the token, or an empty string when no activity is
	 * attached.
	 */
	private String getPayToken() {
        return getActivity() == null ? "" : getActivity().toString();
    }
    
	@Override
	public void deal() {
		// Does nothing unless the activity, order data and button data are all present.
		if (getActivity() != null && mDataSource != null && mOrderDetailBtnVo != null) {
			if (!LoginInfo.getInstance().haveLogged()) {
				// A user who is not logged in is sent to login instead, and no payment starts.
				LoginActivity.JumpToLoginActivity(getActivity(), 0);
			} else {
				if (getActivity() != null) {
					getActivity().setOnBusy(true);
				}
				// Registration must come before pay so onEventMainThread can receive the ready
				// event.
				EventProxy.register(this);
				OrderDetailVo orderVo = new OrderDetailVo();
				orderVo.setPayId(mDataSource.getPayId());
				orderVo.setOrderId(mDataSource.getOrderId());
				orderVo.setCateId(mDataSource.getCateId());
				orderVo.setInfoId(mDataSource.getInfoId());
				orderVo.setInfoPics(mDataSource.getInfoPics());
				orderVo.setPayType(mOrderDetailBtnVo.getPayType());
				orderVo.setOrderCategory(mDataSource.getOrderCategory());
				// The "FROM_ORDER_DETAIL" tag here is the value onEventMainThread compares against
				// the parsed ext data.
				PaymentUtils.pay(mOrderDetailBtnVo.isMPay(), mOrderDetailBtnVo.getPayType(), orderVo, mDataSource.getActualPayMoney(), 
						getActivity().getRequestQueue(), "FROM_ORDER_DETAIL", getPayToken());
			}
		}
	}

	public void onEventMainThread(ReadyGotoWXPayEvent event) {
		// Unregisters first, so only one event is handled for each deal call.
		EventProxy.unregister(this);
		if (event != null && getActivity() != null) {
			setOnBusy(false);
			// Stays null when the event has no ext data, and then no error toast is shown.
			PayExtDataVo payExtDataVo = null;
            if (!StringUtils.isNullOrEmpty(event.getExtData())) {
                payExtDataVo = PayParamUtils.parsePayExt(event.getExtData());
            }
            // The single alert is wrapped in a list because runImmediate takes a list.
            if(event.getCreateOrderAlertInfo()!=null){
            	ArrayList retList = new ArrayList<>();
            	retList.add(event.getCreateOrderAlertInfo());
            	BtnControllerSelector.runImmediate(getActivity(), retList, null, mDataSource, false);
            }
            // Shows the message only for a failed event from this screen that carries non-empty
            // error text.
            if (payExtDataVo != null && "FROM_ORDER_DETAIL".equals(payExtDataVo.getFromWhere()) && !event.isReadyOk() &&
            		!StringUtils.isNullOrEmpty(event.getErrMsg())) {
                Crouton.makeText(event.getErrMsg(), Style.ALERT).show();
            }
		}
	}

	@Override
	public void eventCallBack(BaseEvent event) {
		
	}

	@Override
	public void eventCallBackMainThread(BaseEvent event) {
	}
}
