/*
 * Submits an order update through a ConfirmRequest posted as a module event, and reacts when the
 * result returns. onDeal runs only when the button has an argument. It marks the dealer busy,
 * fills in the order id and sub-operation, sets this dealer as the callback and posts the request.
 * The result arrives on the main thread. Status 1 may trigger postDealEvent and a toast, statuses
 * 2 and 3 show the error message, and any ConfirmRequest clears the busy state first.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.order.UpdateOrderVo;

import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.order.model.ConfirmRequest;
import app.util.TextSpanUtils;
import app.toast.CustomToast;

/**
 * 按按钮参数提交订单操作，结果返回后提示，需要时刷新
 */
public class UpdateOrderDealer extends BaseOrderDealFragment {

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void eventCallBackMainThread(CallbackEvent event) {
		if(PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 22232, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) return;
		if (event instanceof ConfirmRequest) {
			// Busy is cleared before the status switch, so statuses outside 1 to 3 still end the
			// busy state with nothing shown.
			setBusy(false);
			switch (((ConfirmRequest) event).status) {
				case 1:
					// The data is cast to UpdateOrderVo. A null result skips both the refresh and
					// the toast.
					UpdateOrderVo updateOrderVo = (UpdateOrderVo) event.getData();
					if(updateOrderVo!=null){
						if(updateOrderVo.needRefresh()){//需要刷新更新状态
							// postDealEvent runs only when the reply asks for a refresh, and
							// before any toast is shown.
							postDealEvent();
						}
						// Blank toast text is not shown.
						if(TextSpanUtils.notBlank(updateOrderVo.getToastMessage())){//弹toast
							CustomToast.makeText(getActivity(), updateOrderVo.getToastMessage(), 4).show3();
						}
					}
					break;
				case 2:
					// Statuses 2 and 3 are handled the same way, each showing the request's error
					// message in toast style 2.
					CustomToast.makeText(getActivity(), event.getErrMsg(), 2).show3();
					break;
				case 3:
					CustomToast.makeText(getActivity(), event.getErrMsg(), 2).show3();
					break;
			}
		}
	}
	@Override
	public void onDeal() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22233, new Class[0], Void.TYPE).isSupported) return;
		// Without a button argument there is no sub-operation to send, so the busy flag is never
		// set.
		if (mOrderDetailBtnVo != null && mOrderDetailBtnVo.getArg() != null) {
			setBusy(true);
			ConfirmRequest request = new ConfirmRequest();
			// Setting this dealer as the callback routes the finished ConfirmRequest back to
			// eventCallBackMainThread.
			request.setCallBack(this);
			request.orderId = getOrderId();
			request.subOperation = mOrderDetailBtnVo.getArg().getSubOperation();
			EventProxy.postModuleEvent(request);
		}
	}

	@Override
	public void eventCallBack(CallbackEvent event) {

	}
}
