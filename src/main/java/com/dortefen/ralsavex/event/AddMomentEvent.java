package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.AddMomentVo;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class AddMomentEvent extends BaseEvent {
    /** The moment text and its picture list, read by AddMomentModule as request parameters. */
    public String content;
    public String pics;
    /** The server's reply, set by AddMomentModule. */
    public AddMomentVo addMomentVo;
    private String topicId;

    public String getTopicId() {
        return topicId;
    }
}
