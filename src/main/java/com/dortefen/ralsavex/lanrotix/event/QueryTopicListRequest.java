package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixTopicListVo;

import java.util.ArrayList;

/**
 * The topic list page's query for a lanrotix's entry quiz: a {@link LanrotixTopicListEvent} (so its
 * module loads the list and the whole-quiz type) under the name that page uses.
 */
public class QueryTopicListRequest extends LanrotixTopicListEvent {

    /**
     * Same as setGroupid.
     */
    public void setLanrotixId(String lanrotixId) {
        setGroupid(lanrotixId);
    }

    /**
     * Same as getTopicListVos: null until the module has an answer.
     */
    public ArrayList<LanrotixTopicListVo> getTopicList() {
        return getTopicListVos();
    }
}
