/*
 * Opens the refund message page. It copies fields of the order data into a new OrderDetailVo and
 * passes it with the host activity. Nothing happens when the order data is missing.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.OrderRefundMsgFragment;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.event2.CallbackEvent;

/**
 * 跳转到退款消息页面
 */
public class RefundMsgDealer extends BaseOrderDealFragment {

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void onDeal() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22229, new Class[0], Void.TYPE).isSupported) return;
		// Every field copied below comes from mDataSource, so a null source would fail on the
		// first getter.
		if(mDataSource==null){
			return;
		}
		// A new OrderDetailVo is built, so only the fields set here reach the refund message page.
		OrderDetailVo orderDetailVo = new OrderDetailVo();
		orderDetailVo.setPayId(mDataSource.getPayId());
		orderDetailVo.setPack(mDataSource.getPackAmount());
		orderDetailVo.setRefund_f(mDataSource.getRefundMoney_f());
		orderDetailVo.setStatus(mDataSource.getStatus());
		orderDetailVo.setIsBuyer(mDataSource.isBuyer());
		// Price and freight are copied through their ByInt getters, not their plain forms.
		orderDetailVo.setPrice(mDataSource.getPriceByInt());
		orderDetailVo.setFreight(mDataSource.getFreightByInt());
		orderDetailVo.setLogisticsCompany(mDataSource.getLogisticsCompany());
		// The order id comes from the dealer's getOrderId(), not from mDataSource.
		orderDetailVo.setOrderId(getOrderId());

		OrderRefundMsgFragment.jumpToRefundMsgPage(getActivity(), orderDetailVo);
	}

	@Override
	public void eventCallBack(CallbackEvent event) {
		
	}

	@Override
	public void eventCallBackMainThread(CallbackEvent event) {
		
	}

}
