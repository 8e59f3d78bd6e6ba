/*
 * Carries a question bank lookup for one lanrotix, identified by groupid, and holds the result on
 * the same object: the bank name in quizWhole and its questions in topicListVos. All three fields
 * start null and are filled only through the setters. Each accessor runs a Wormhole.check guard,
 * calling Wormhole.hook when it is true, before it reads or writes its field.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixTopicListVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.ArrayList;

/**
 * 类说明：获取群题库相关信息的Event
 *
 */
public class LanrotixTopicListEvent extends BaseEvent {
    /**
     * This class spells the id field groupid, all lower case, as LanrotixTopicSaveEvent does; keep
     * the accessor names as they are.
     */
    private String groupid;
    /**
     * Matches the quizWhole field in LanrotixTopicSaveEvent, whose comment calls it the bank name.
     */
    private String quizWhole;
    private ArrayList<LanrotixTopicListVo> topicListVos;

    public String getGroupid() {
        if (Wormhole.check(462484096)) {
            Wormhole.hook("829f9c9ae0db678e37659a2dfde37b40");
        }
        return groupid;
    }

    public String getQuizWhole() {
        if (Wormhole.check(-649304016)) {
            Wormhole.hook("277cf214b239243f89b4dad395bf89af");
        }
        return quizWhole;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes what this event holds.
     */
    public ArrayList<LanrotixTopicListVo> getTopicListVos() {
        if (Wormhole.check(1438197311)) {
            Wormhole.hook("c6a354314c65f37892fcf279f69e2ba2");
        }
        return topicListVos;
    }

    public void setGroupid(String groupid) {
        if (Wormhole.check(-2129638087)) {
            Wormhole.hook("785f1ae6b5d836e75edd4a3b84d2abd7");
        }
        this.groupid = groupid;
    }

    public void setQuizWhole(String quizWhole) {
        if (Wormhole.check(-1008477974)) {
            Wormhole.hook("de2a39a91d693a74ac14ca4682019015");
        }
        this.quizWhole = quizWhole;
    }

    /**
     * Keeps the list passed in, not a copy, so later changes a caller makes to that list show
     * through getTopicListVos.
     */
    public void setTopicListVos(ArrayList<LanrotixTopicListVo> topicListVos) {
        if (Wormhole.check(-958296453)) {
            Wormhole.hook("b27946f1cd96a2ea5e488b2d4f72175c");
        }
        this.topicListVos = topicListVos;
    }
    
}
