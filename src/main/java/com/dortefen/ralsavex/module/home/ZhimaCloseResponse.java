package com.dortefen.ralsavex.module.home;

import com.dortefen.ralsavex.event.home2.HomeActionEvent;
import com.dortefen.ralsavex.event.home2.HomeCloseEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.UserManager;

/**
 * Description:关闭回调
 */

class ZhimaCloseResponse extends ZZStringResponse<Void> {

    final ZhimaCloseHandler owner;
    final HomeCloseEvent event;


    ZhimaCloseResponse(ZhimaCloseHandler owner, Class clazz, HomeCloseEvent event){
        super(clazz);
        this.owner = owner;
        this.event = event;
    }
    @Override
    public void onSuccess(Void aVoid) {
        handleClose(aVoid);

    }

    public void handleClose(Void aVoid){
        // A Void reply carries no data, so success alone means closed. Both Zhima fields are reset
        // to 0 before HomeActionEvent is posted, so listeners see the closed state.
        UserManager.getInstance().getUser().setZhima(0);
        UserManager.getInstance().getUser().setZhimaScore(0);
        EventManager.postEvent(new HomeActionEvent());
        owner.finish(event);
    }

    @Override
    public void onFail(String reason) {
        event.setErrMsg("操作失败，请重试！");
        owner.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        event.setErrMsg("操作失败，请重试！");
        owner.finish(event);
    }
}
