package com.dortefen.ralsavex.event.setting;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.UserFeedBackVo;
import java.util.List;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class GetAdviceEvent extends BaseEvent {
    private List<UserFeedBackVo> messages;
    private String time;
    private String pageSize;

    public List<UserFeedBackVo> getMessages() {
        return messages;
    }

    public void setMessages(List<UserFeedBackVo> messages) {
        this.messages = messages;
    }

    public String getTime() {
        return time;
    }

    public String getPageSize() {
        return pageSize;
    }
}
