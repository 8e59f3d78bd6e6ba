package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixTopicListVo;

import java.util.List;

/**
 * The topic list page's save of a lanrotix's entry quiz: a {@link LanrotixTopicSaveEvent} (so its
 * module sends the whole list) under the name that page uses. The type (0 order, 1 add, 2 update,
 * 3 delete, 4 quiz-type change) is kept as the save type and read back with getSaveType.
 */
public class TopicEditRequest extends LanrotixTopicSaveEvent {

    /**
     * Same as setSaveType.
     */
    public void setType(int type) {
        setSaveType(type);
    }

    /**
     * Same as setGroupid.
     */
    public void setLanrotixId(String lanrotixId) {
        setGroupid(lanrotixId);
    }

    /**
     * Same as setTopicVo.
     */
    public void setTopic(LanrotixTopicListVo topic) {
        setTopicVo(topic);
    }

    /**
     * Same as getTopicVo.
     */
    public LanrotixTopicListVo getTopic() {
        return getTopicVo();
    }

    /**
     * Same as setQuizs: the list is written into the quizs text that the module sends.
     */
    public void setTopicList(List<LanrotixTopicListVo> topicList) {
        setQuizs(topicList);
    }
}
