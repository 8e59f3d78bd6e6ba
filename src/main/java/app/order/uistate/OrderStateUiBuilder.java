/*
 * Turns a server list of order process records into UI objects for an order progress display. A
 * static map, filled once at class load, links each supported process state id to a
 * BaseOrderStateUIVo subclass. buildStateList looks up each record's id, creates the matching
 * class reflectively and hands it the record. Records with unknown ids are dropped, so output
 * keeps input order minus skipped entries.
 */
package app.order.uistate;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.order.OrderStateDataVo;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.BaseOrderStateUIVo;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.CreateOrderStateUIVO;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.DealingOrderStateUIVo;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.FailOrderStateUIVo;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.NotPayOrderStateUIVo;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.NotReceiveOrderStateUIVo;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.NotSendOrderStateUIVo;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.NotServiceOrderStateUIVo;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.PayOrderStateUIVo;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.ReceiveOrderStateUIVo;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.SellerConfirmedOrderStateUIVo;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.SellerSendOrderStateUIVo;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.SellerUnConfirmOrderStateUIVo;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.SendOrderStateUIVo;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.ServiceOrderStateUIVo;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.SuccessOrderStateUIVo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 将订单历史记录转化为可用于显示订单进度流程的 vo
 * <p>
 * 以支持的订单状态为单元（例如创建订单，卖家已发货）按顺序从订单历史记录 {@link OrderStateDataVo} 中提取
 * {@link BaseOrderStateUIVo} 并封装。
 * BaseOrderStateUIVo 封装的逻辑为通过 HashMap 将支持的订单状态与{@link BaseOrderStateUIVo}的子类进行关联映射。
 */
public class OrderStateUiBuilder {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Shared by every call and written only in the static block below. A new state needs one more
	 * put here plus a subclass with an accessible no-argument constructor, since newInstance
	 * requires one.
	 */
	private static HashMap<String, Class<? extends BaseOrderStateUIVo>> mBaseOrderStateVos = new HashMap<>();

	static {
		mBaseOrderStateVos.put("hasCreate", CreateOrderStateUIVO.class);
		mBaseOrderStateVos.put("sellerSend", SellerSendOrderStateUIVo.class);
		mBaseOrderStateVos.put("waitPay", NotPayOrderStateUIVo.class);
		mBaseOrderStateVos.put("waitSend", NotSendOrderStateUIVo.class);
		mBaseOrderStateVos.put("waitReceive", NotReceiveOrderStateUIVo.class);
		mBaseOrderStateVos.put("waitService", NotServiceOrderStateUIVo.class);
		mBaseOrderStateVos.put("waitSellerConfirm", SellerUnConfirmOrderStateUIVo.class);
		mBaseOrderStateVos.put("hasPay", PayOrderStateUIVo.class);
		mBaseOrderStateVos.put("hasSend", SendOrderStateUIVo.class);
		mBaseOrderStateVos.put("hasReceive", ReceiveOrderStateUIVo.class);
		mBaseOrderStateVos.put("hasService", ServiceOrderStateUIVo.class);
		mBaseOrderStateVos.put("sellerConfirm", SellerConfirmedOrderStateUIVo.class);
		mBaseOrderStateVos.put("success", SuccessOrderStateUIVo.class);
		mBaseOrderStateVos.put("fail", FailOrderStateUIVo.class);
		// 此处新增 HashMap
		mBaseOrderStateVos.put("dealing", DealingOrderStateUIVo.class);
	}

	/**
	 * 将后台返回的处理历史记录转化为用于显示订单明细的 UI。
	 *
	 * @param array 后台返回的订单处理记录
	 * @return 一列含有UI信息的订单明细状态
	 */
	@Nullable
	public static ArrayList<BaseOrderStateUIVo> buildStateList(@Nullable ArrayList<OrderStateDataVo> array) {
		// If the Robust patch proxy reports a supported patch, its result is returned and nothing
		// below runs.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{array}, null, changeQuickRedirect, true, 33872,
				new Class[]{ArrayList.class}, ArrayList.class);
		if (result.isSupported) {
			return (ArrayList) result.result;
		}
		// Null or empty input yields null rather than an empty list, while non-empty input whose
		// records all fail the lookup yields an empty list.
		if (array != null && array.size() != 0) {
			ArrayList<BaseOrderStateUIVo> baseArray = new ArrayList<>();
			for (OrderStateDataVo vo : array) {
				// Null records and ids missing from the map are skipped silently; for example ids
				// hasCreate, unknown, success give two items, create then success.
				if (vo != null && mBaseOrderStateVos.get(vo.getProcessStateId()) != null) {
					try {
						BaseOrderStateUIVo baseOrderStateVo = mBaseOrderStateVos.get(
								vo.getProcessStateId()).newInstance();
						baseOrderStateVo.setOrderStateDataVo(vo);
						baseArray.add(baseOrderStateVo);
					} catch (InstantiationException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				}

			}
			return baseArray;
		} else {
			return null;
		}
	}
}
