package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixTopicListVo;

/**
 * Posted by the topic editor with the edited topic and its list position (-1 for a new one): a
 * {@link LanrotixTopicSaveEvent} under the name the topic pages use.
 */
public class TopicChangedEvent extends LanrotixTopicSaveEvent {

    /**
     * Same as getTopicVo.
     */
    public LanrotixTopicListVo getTopic() {
        return getTopicVo();
    }
}
