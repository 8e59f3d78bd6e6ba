/*
 * Carries the question set for a master application: single-choice topic items, subjective items,
 * the group id and a pass score. Each is set separately and read back by the handler. The two
 * lists are independent fields, so setting one never touches the other. Every accessor runs the
 * Wormhole.check and hook step before reaching its field.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixMasterApplySubjectiveVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMasterApplyTopicVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.ArrayList;

/**
 * 商圈主认证
 */
public class LanrotixMasterApplyTopicEvent extends BaseEvent {
    private ArrayList<LanrotixMasterApplyTopicVo> topicVos;
    /**
     * Spelled groupid in lowercase here, while the submit success event uses groupId; the two are
     * unrelated fields.
     */
    private String groupid;
    /**
     * Kept as a string that defaults to "0"; this class never parses it or compares it with any
     * score.
     */
    private String passScore = "0";//通过分数
    private ArrayList<LanrotixMasterApplySubjectiveVo> subjectiveVos;

    public String getGroupid() {
        if (Wormhole.check(-44842942)) {
            Wormhole.hook("20cab1931ea3d7fd720deb99c7a5cfb1");
        }
        return groupid;
    }

    public String getPassScore() {
        if (Wormhole.check(-137725254)) {
            Wormhole.hook("25cf7864845a80f4e9fd0573415491cc");
        }
        return passScore;
    }

    /**
     * Returns null until setSubjectiveVos is called, and otherwise returns the stored list
     * reference itself.
     */
    public ArrayList<LanrotixMasterApplySubjectiveVo> getSubjectiveVos() {
        if (Wormhole.check(-1265646517)) {
            Wormhole.hook("f5fd9ce7543ac0236c16acc4293931a8");
        }
        return subjectiveVos;
    }

    public ArrayList<LanrotixMasterApplyTopicVo> getTopicVos() {
        if (Wormhole.check(1922192719)) {
            Wormhole.hook("6eb4283077ab06ebf4d9f605bfeb4a45");
        }
        return topicVos;
    }

    public void setGroupid(String groupid) {
        if (Wormhole.check(-1062566897)) {
            Wormhole.hook("d045a559b8c70a4e9fa168afa2df0f2c");
        }
        this.groupid = groupid;
    }

    public void setPassScore(String passScore) {
        if (Wormhole.check(-1204227324)) {
            Wormhole.hook("a01ec2dcd41d536f5c41a75430feb5d7");
        }
        this.passScore = passScore;
    }

    public void setSubjectiveVos(ArrayList<LanrotixMasterApplySubjectiveVo> subjectiveVos) {
        if (Wormhole.check(203156510)) {
            Wormhole.hook("31b921c76acc49545c7b2238788e60de");
        }
        this.subjectiveVos = subjectiveVos;
    }

    public void setTopicVos(ArrayList<LanrotixMasterApplyTopicVo> topicVos) {
        if (Wormhole.check(-1662303712)) {
            Wormhole.hook("37a41be3145d8b8f48f1142fda756203");
        }
        this.topicVos = topicVos;
    }
}
