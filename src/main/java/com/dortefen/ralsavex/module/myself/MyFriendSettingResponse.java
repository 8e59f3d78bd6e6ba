/*
 * Delivers a decoded MyFriendSettingVo to its MyFriendSettingEvent. A non-null body gives code 1,
 * and a null body gives code 0 with a null result. onFail and onError also leave the result null,
 * with -1 and -2. Each path calls callBackToMainThread before handler.endExecute, so the event
 * goes out before the handler's execution is closed.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.event.user.MyFriendSettingEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.MyFriendSettingVo;

class MyFriendSettingResponse extends ZZStringResponse<MyFriendSettingVo> {

    final MyFriendSettingEvent event;
    final MyFriendSettingQueryHandler handler;

    MyFriendSettingResponse(MyFriendSettingQueryHandler handler,
                                      Class<MyFriendSettingVo> clz,
                                      MyFriendSettingEvent event) {
        super(clz);
        this.handler = handler;
        this.event = event;
        // References the hack dex class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(MyFriendSettingVo returnVo) {
        handleResult(returnVo);
    }

    public void handleResult(MyFriendSettingVo returnVo) {
        // Only null counts as empty here; the body's contents are not inspected.
        if (returnVo == null) {
            this.event.setResult(null);
            this.event.setResultCode(0);
        } else {
            this.event.setResult(returnVo);
            this.event.setResultCode(1);
        }

        this.event.callBackToMainThread();
        handler.endExecute();
    }

    @Override
    public void onFail(String json) {
        this.event.setResult(null);
        this.event.setResultCode(-1);
        this.event.callBackToMainThread();
        handler.endExecute();
    }

    @Override
    public void onError(VolleyError error) {
        this.event.setResult(null);
        this.event.setResultCode(-2);
        this.event.callBackToMainThread();
        handler.endExecute();
    }
}
