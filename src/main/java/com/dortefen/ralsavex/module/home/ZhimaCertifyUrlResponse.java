/*
 * Callback for the certification URL request. It logs the outcome and stores either the returned
 * URL or an error message on the HomeReloadEvent it was built with. In every case it then calls
 * finish on the handler with that event.
 */
package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.event.home2.HomeReloadEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.zhima.ZhimaUrlVo;

/**
 * Description:请求芝麻认证url回调
 */

class ZhimaCertifyUrlResponse extends ZZStringResponse<ZhimaUrlVo> {


    final ZhimaCertifyHandler owner;
    /**
     * The event that started the request; results travel back to listeners on this same object.
     */
    final HomeReloadEvent event;



    ZhimaCertifyUrlResponse(ZhimaCertifyHandler owner, Class clazz, HomeReloadEvent event){
        super(clazz);
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void onSuccess(ZhimaUrlVo zhimaUrlVo) {
        handleCertifyUrl(zhimaUrlVo);
    }
    /**
     * A null reply counts as a failure, and the message then comes from the base response's
     * getErrMsg() instead of a URL.
     */
    public void handleCertifyUrl(ZhimaUrlVo zhimaUrlVo){
        Logger.log("zx","请求芝麻认证url返回成功！" + (zhimaUrlVo == null ? null : zhimaUrlVo.getUrl()));
        if(zhimaUrlVo != null){
            event.setData(zhimaUrlVo.getUrl());
        }else {
            event.setErrMsg(getErrMsg());
        }

        owner.finish(event);
    }

    /**
     * onFail and onError both set the same fixed retry message for the user, whatever the reason
     * or error.
     */
    @Override
    public void onFail(String reason) {
        Logger.log("zx", "请求芝麻认证url返回，但数据异常！ " + reason);
        event.setErrMsg("开通失败，请重试！");
        owner.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        Logger.log("zx", "请求芝麻认证url返回失败，服务器异常！" + error.getMessage());
        event.setErrMsg("开通失败，请重试！");
        owner.finish(event);

    }
}
