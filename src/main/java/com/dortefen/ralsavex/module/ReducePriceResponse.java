/*
 * Records the outcome of a reducePrice call on the OrderDetailEvent as a result code and a result.
 * The codes are 1 with the returned order detail, 0 when the body is null, -1 on a data failure
 * (the server's text is kept as the error message) and -2 on a network error. In every path finish
 * is called on the module last, after the event is filled in.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.OrderDetailEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

class ReducePriceResponse extends ZZStringResponse {
    final ReducePriceModule reducePriceModule;
    final OrderDetailEvent event;

    ReducePriceResponse(ReducePriceModule module, Class clazz, OrderDetailEvent event) {
        super(clazz);
        this.reducePriceModule = module;
        this.event = event;
        // 引用热修复Hack类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(Object dataObj) {
        handleOrderDetail((OrderDetailVo) dataObj);
    }

    /**
     * 处理订单详情数据
     */
    public void handleOrderDetail(OrderDetailVo vo) {
        if(vo != null){
        	event.setResultCode(1);
        }else{
        	event.setResultCode(0);
        }
        event.setResult(vo);
        reducePriceModule.finish(event);
    }

    @Override
    public void onFail(String data) {
    	event.setResultCode(-1);
    	// The cast gives null the static type OrderDetailVo, which decides which setResult
    	// signature the call binds to.
    	event.setResult((OrderDetailVo) null);
    	event.setErrMsg(data);
    	reducePriceModule.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
    	event.setResultCode(-2);
    	event.setResult((OrderDetailVo) null);
    	reducePriceModule.finish(event);
    }
}
