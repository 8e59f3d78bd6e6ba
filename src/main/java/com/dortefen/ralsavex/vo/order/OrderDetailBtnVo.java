/*
 * Order button that adds an argument object and an optional list of sub-buttons to BaseBtnVo.
 * mergeOpData builds a composite button that carries several buttons at once, and the payment and
 * highlight queries forward to the held OrderBtnArg, answering "" or false when it is absent.
 */
package com.dortefen.ralsavex.vo.order;

import com.ralsavex.baselib.module.order.BaseBtnVo;

import java.util.ArrayList;

/**订单按钮vo
 * 
 * 
 */
public class OrderDetailBtnVo extends BaseBtnVo
{
	private OrderBtnArg arg;
	private ArrayList<OrderDetailBtnVo> operationInfos;
	
	/**合并操作，即同一个按钮携带多个按钮
	 * @param operationInfos
	 * @return
	 */
	public static OrderDetailBtnVo mergeOpData(ArrayList<OrderDetailBtnVo> operationInfos)
	{
		if(operationInfos == null  ||  operationInfos.size() == 0) {
			return null;
		}
		
		OrderDetailBtnVo mergeOp = new OrderDetailBtnVo();
		mergeOp.operationInfos = operationInfos;
		mergeOp.setOperationId("mergeOp");
		return mergeOp;
	}
	
	public OrderBtnArg getArg()
	{
		return arg;
	}
	public ArrayList<OrderDetailBtnVo> getAvailableBtnVos()
	{
		return operationInfos;
	}
	public String getPayType() {
		return arg == null ? "" : arg.getPayType();
	}

	public boolean isMPay(){
		return arg != null && arg.isMPay();
	}
	/**
	 * Compares with the literal 1, the value of OrderBtnArg.RED_HIGHT.
	 */
	public boolean needRedHight() {
		return arg != null && arg.highLightType == 1;
	}
	
	public void setArg(OrderBtnArg arg)
	{
		this.arg = arg;
	}
	public void setAvailableBtnVos(ArrayList<OrderDetailBtnVo> operationInfos)
	{
		this.operationInfos = operationInfos;
	}
}
