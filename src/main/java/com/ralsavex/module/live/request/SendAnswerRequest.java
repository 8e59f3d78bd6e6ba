/*
 * Submits one quiz answer to the sendanswer path and parses the reply as an AnswerResultVo; the
 * question id, answer id, room id and activity token are added through chainable setters before
 * sending.
 */
package com.ralsavex.module.live.request;

import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.module.live.model.AnswerResultVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;

public class SendAnswerRequest extends TypedSender<AnswerResultVo> {

    @Override
    public String getApiPath() {
        return LiveConfig2.serverUrl+"sendanswer";
    }
    /**
     * Like the other setters, adds its parameter only when an executor exists; with none it does
     * nothing but still returns this.
     */
    public SendAnswerRequest setQuestionId(String id){
        if(executor != null){
            executor.addParam("questionid",id);
        }
        return this;
    }
    public SendAnswerRequest setAnswerId(String id){
        if(executor != null){
            executor.addParam("answerid",id);
        }
        return this;
    }
    public SendAnswerRequest setRoomId(String id){
        if(executor != null){
            executor.addParam("roomid",id);
        }
        return this;
    }
    public SendAnswerRequest setActivityToken(String token){
        if(executor != null){
            executor.addParam("activitytoken",token);
        }
        return this;
    }
}
