/*
 * Receives the getActive reply for ActivityPopModule. On success it hands the parsed
 * ActivityPopWinVo to the stored MarkerEvent. Every path (success, data failure or network error)
 * logs and then calls the module's finish with that event.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.MarkerEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.ActivityPopWinVo;

class ActivityPopResponse extends ZZStringResponse {
    final ActivityPopModule activityPopModule;
    final MarkerEvent activityPopEvent;

    ActivityPopResponse(ActivityPopModule module, Class<?> c, boolean mirror, MarkerEvent activityPopEvent) {
        // The true flag is passed unchanged to ZZStringResponse along with the target class.
        super(c, mirror);
        this.activityPopModule = module;
        this.activityPopEvent = activityPopEvent;
        // References the Hack class
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Called when a response is received.
     */
    @Override
    public void onSuccess(Object t) {
        // The cast relies on the constructor having been given ActivityPopWinVo.class, as
        // ActivityPopModule does.
        onActivityPopResult((ActivityPopWinVo) t);
    }

    public void onActivityPopResult(ActivityPopWinVo result) {
        Logger.log("asdf", "获取活动弹窗返回成功！");
        // A null result leaves the event's data unset, but the module is still finished, so the
        // caller receives the event either way.
        if (result != null) {
            activityPopEvent.setData(result);
        }
        activityPopModule.finish(activityPopEvent);
    }

    /**
     * Called Fail when a response is received.
     */
    @Override
    public void onFail(String msg) {
        Logger.log("asdf", "获取活动弹窗返回，但数据异常！ " + msg);
        activityPopModule.finish(activityPopEvent);
    }

    /**
     * Called when an error occurred.
     */
    @Override
    public void onError(VolleyError er) {
        Logger.log("asdf", "获取活动弹窗返回失败，服务器异常！" + er.getMessage());
        activityPopModule.finish(activityPopEvent);
    }
}
