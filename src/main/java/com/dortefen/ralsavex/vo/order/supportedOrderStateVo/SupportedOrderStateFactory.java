/*
 * Maps process-state id strings to BaseOrderState subclasses and turns a list of ProcessStateVo
 * into matching display objects. The static table is filled once when the class loads;
 * createStateVos looks up each item's id, builds a fresh instance by reflection and hands it the
 * item through setOrderStateDataVo.
 */
package com.dortefen.ralsavex.vo.order.supportedOrderStateVo;

import com.dortefen.ralsavex.vo.order.ProcessStateVo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 将与订单相关的状态做一个统一的管理
 * 将状态和状态的显示内容绑定起来
 */
public class SupportedOrderStateFactory {

	/**
	 * Keys must match getProcessStateId exactly; each value class needs an accessible no-argument
	 * constructor for newInstance.
	 */
	private static HashMap<String, Class<? extends BaseOrderState>> mBaseOrderStateVos;
	
	static {
		mBaseOrderStateVos = new HashMap<>();
		mBaseOrderStateVos.put("hasCreate", CreateState.class);
		mBaseOrderStateVos.put("waitPay", WaitPayState.class);
		mBaseOrderStateVos.put("waitSend", WaitSendState.class);
		mBaseOrderStateVos.put("waitReceive", WaitReceiveState.class);
		mBaseOrderStateVos.put("waitService",WaitServiceState.class);
		
		mBaseOrderStateVos.put("hasPay", HasPayState.class);
		mBaseOrderStateVos.put("hasSend", HasSendState.class);
		mBaseOrderStateVos.put("hasReceive", HasReceiveState.class);
		mBaseOrderStateVos.put("hasService",HasServiceState.class);
		
		mBaseOrderStateVos.put("success", SuccessState.class);
		mBaseOrderStateVos.put("fail", FailState.class);
		
		mBaseOrderStateVos.put("dealing", DealingState.class);
	}
	
	public static ArrayList<BaseOrderState> createStateVos(ArrayList<ProcessStateVo> processStateVos){
		// Null or empty input returns null rather than an empty list.
		if(processStateVos == null || processStateVos.size() == 0){
			return null;
		}
		
		ArrayList<BaseOrderState> stateVos = new ArrayList<>();
		
		for (ProcessStateVo stateVo : processStateVos) {
			// Null items and unregistered ids are dropped, keeping input order: ids hasPay,
			// unknown, fail give two objects.
			if(stateVo == null || mBaseOrderStateVos.get(stateVo.getProcessStateId()) == null){
				continue;
			}
			
			try {
				BaseOrderState baseOrderState = mBaseOrderStateVos.get(stateVo.getProcessStateId()).newInstance();
				baseOrderState.setOrderStateDataVo(stateVo);
				stateVos.add(baseOrderState);
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			 
		}
		
		return stateVos;
	}
	
}
