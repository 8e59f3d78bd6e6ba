/*
 * Turns a list of order-state data objects into UI objects. It looks up each entry's process state
 * id in a static id-to-class table and instantiates the matching class by reflection. The table is
 * filled once in the static block from the OrderStateConfig ids and is only read afterwards.
 */
package com.dortefen.ralsavex.vo.order.supportedOrderStateVo;

import com.dortefen.ralsavex.vo.order.OrderStateDataVo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Describe:项目中订单状态的处理类
 */

public class OrderStateController {

    /**
     * Keyed by OrderStateConfig ids. Each value class needs an accessible no-argument constructor,
     * because newInstance builds it.
     */
    private static HashMap<String, Class<? extends BaseOrderStateUIVo>> mBaseOrderStateVos = new HashMap<String, Class<? extends BaseOrderStateUIVo>>();

    static {
        mBaseOrderStateVos.put(OrderStateConfig.CREATE, CreateOrderStateUIVO.class);
        mBaseOrderStateVos.put(OrderStateConfig.NOT_PAY, NotPayOrderStateUIVo.class);
        mBaseOrderStateVos.put(OrderStateConfig.NOT_SEND, NotSendOrderStateUIVo.class);
        mBaseOrderStateVos.put(OrderStateConfig.NOT_RECEIVE, NotReceiveOrderStateUIVo.class);
        mBaseOrderStateVos.put(OrderStateConfig.NOT_SERVICE, NotServiceOrderStateUIVo.class);
        mBaseOrderStateVos.put(OrderStateConfig.PAY, PayOrderStateUIVo.class);
        mBaseOrderStateVos.put(OrderStateConfig.SEND, SendOrderStateUIVo.class);
        mBaseOrderStateVos.put(OrderStateConfig.RECEIVE, ReceiveOrderStateUIVo.class);
        mBaseOrderStateVos.put(OrderStateConfig.SERVICE, ServiceOrderStateUIVo.class);
        mBaseOrderStateVos.put(OrderStateConfig.SUCCESS, SuccessOrderStateUIVo.class);
        mBaseOrderStateVos.put(OrderStateConfig.FAIL, FailOrderStateUIVo.class);
        mBaseOrderStateVos.put(OrderStateConfig.DEALING, DealingOrderStateUIVo.class);
    }

    /**
     * Returns null, not an empty list, when datas is null or empty. Otherwise it returns a list in
     * input order without null entries or ids missing from the table. Example: ids waitPay,
     * unknown and waitSend yield two objects, NotPay then NotSend.
     */
    public static ArrayList<BaseOrderStateUIVo> getBaseOrderStateVos(ArrayList<OrderStateDataVo> datas) {
        ArrayList<BaseOrderStateUIVo> baseOrderStateUIVos = null;
        if (datas != null && datas.size() != 0) {
            baseOrderStateUIVos = new ArrayList<BaseOrderStateUIVo>();
            BaseOrderStateUIVo baseOrderStateUIVo;
            for (OrderStateDataVo data : datas) {
                if (data == null || mBaseOrderStateVos.get(data.getProcessStateId()) == null) {
                    continue;
                }
                try {
                    baseOrderStateUIVo = mBaseOrderStateVos.get(data.getProcessStateId()).newInstance();
                    baseOrderStateUIVo.setOrderStateDataVo(data);
                    baseOrderStateUIVos.add(baseOrderStateUIVo);
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return baseOrderStateUIVos;
    }
}
