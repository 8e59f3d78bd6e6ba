/*
 * Typed request for a MountaintopVo from the mountaintop path, taking room id and activity token
 * parameters through chainable setters.
 */
package com.ralsavex.module.live.request;

import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.module.live.model.MountaintopVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;

public class MountaintopRequest extends TypedSender<MountaintopVo> {

    @Override
    public String getApiPath() {
        return LiveConfig2.serverUrl+"mountaintop";
    }

    /**
     * Each setter adds its parameter only when an executor exists, and returns this either way.
     */
    public MountaintopRequest setRoomId(String roomId){
        if(executor != null){
            executor.addParam("roomid",roomId);
        }
        return this;
    }
    public MountaintopRequest setActivityToken(String token){
        if(executor != null){
            executor.addParam("activitytoken",token);
        }
        return this;
    }
}
