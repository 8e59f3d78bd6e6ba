/*
 * Carries the topic type of an apply answer as the string SINGLE_CHOICE "0" or SUBJECTIVE "1".
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class LanrotixMasterApplyAnswerChangeEvent extends BaseEvent {
    public static final String SINGLE_CHOICE = "0";
    public static final String SUBJECTIVE = "1";
    /**
     * Null until setTopicType is called, and the setter accepts any string, not only the two
     * constants.
     */
    private String TopicType;

    public String getTopicType() {
        if (Wormhole.check(-1536428182)) {
            Wormhole.hook("34ff9e618bff8f1a67beda87bae4f178");
        }
        return TopicType;
    }

    public void setTopicType(String topicType) {
        if (Wormhole.check(833720836)) {
            Wormhole.hook("aca74903990cf2a1901f444e67639a2d");
        }
        TopicType = topicType;
    }
}
