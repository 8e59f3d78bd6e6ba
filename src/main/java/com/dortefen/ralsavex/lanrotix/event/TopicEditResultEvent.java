package com.dortefen.ralsavex.lanrotix.event;

/**
 * The result of saving a lanrotix topic (type 1 = add, 2 = update): a
 * {@link LanrotixTopicSaveResultEvent} under the name the topic pages use.
 */
public class TopicEditResultEvent extends LanrotixTopicSaveResultEvent {

    /**
     * Same as setSaveType.
     */
    public void setType(int type) {
        setSaveType(type);
    }
}
