/*
 * Handles the decoded HomePageVo for one HomePageEvent and stamps it with the requested uid. It
 * sets code 1, or 0 for a null body, and stores the body on the event. Failures store null, with
 * -1 from onFail or -2 from onError. Every path posts the event back before calling the handler's
 * endExecute.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.event.user.HomePageEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.HomePageVo;

class HomePageResponse extends ZZStringResponse<HomePageVo> {

    final HomePageEvent event;
    final HomePageQueryHandler handler;

    HomePageResponse(HomePageQueryHandler handler, Class<HomePageVo> clz,
                            HomePageEvent event) {
        super(clz);
        this.handler = handler;
        this.event = event;
        // References the hack dex class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(HomePageVo returnVo) {
        handleResult(returnVo);
    }

    public void handleResult(HomePageVo returnVo) {
        if (returnVo != null) {
            // The body's uid is overwritten with the event's timestamp, so a request made with 0
            // yields uid 0.
            returnVo.setUid(event.getTimestamp());
            this.event.setResultCode(1);
            // Updates the stored profile when the requested id, as a string, equals the logged-in
            // uid, or when it is 0; e.g. timestamp 1024 matches only a login uid of "1024".
            if (StringUtils.isEqual(String.valueOf(event.getTimestamp()), LoginInfo.getInstance().getUid()) || event
                    .getTimestamp() == 0) {
                handler.updateUserInfo(returnVo);
            }
        } else {
            this.event.setResultCode(0);
        }

        // Set after the branch, so a null body also reaches the event, as null.
        this.event.setResult(returnVo);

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
