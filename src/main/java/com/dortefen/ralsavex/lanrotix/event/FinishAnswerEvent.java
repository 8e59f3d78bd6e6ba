/*
 * Holds a list of answer results and an invite flag on one event object, which a caller fills
 * through the setters and a reader takes back through the getters. Each accessor first calls
 * Wormhole.check with its own number, calls Wormhole.hook with its own string when that check is
 * true, and then reads or writes its field.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixResultVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.ArrayList;

/**
 * 类说明：用户填写完帮会答案，返回页面
 *
 *
 */
public class FinishAnswerEvent extends BaseEvent {
    /**
     * Null until setAnswer is called.
     */
    private ArrayList<LanrotixResultVo> answer;
    //点击的是否是邀请好友加入的按钮 1是 0否
    private String isInvite;

    public ArrayList<LanrotixResultVo> getAnswer() {
        if (Wormhole.check(1214330746)) {
            Wormhole.hook("8dffce2d38a95953ccc5f632b69c83bc");
        }
        return answer;
    }

    public String getIsInvite() {
        if (Wormhole.check(311424546)) {
            Wormhole.hook("3da099427af79cd20e51a487033aed97");
        }
        return isInvite;
    }

    /**
     * Keeps the list it is given, not a copy, so later changes to that list show through
     * getAnswer; null is stored as is.
     */
    public void setAnswer(ArrayList<LanrotixResultVo> answer) {
        if (Wormhole.check(-594277499)) {
            Wormhole.hook("7868b7672dec0d6e8b2edbb7274d761f");
        }
        this.answer = answer;
    }

    /**
     * Stored without a check: the field comment expects "1" or "0", but any other string, null
     * included, is kept unchanged.
     */
    public void setIsInvite(String isInvite) {
        if (Wormhole.check(-580084990)) {
            Wormhole.hook("7c00092f41d2a789085b06f531bd775b");
        }
        this.isInvite = isInvite;
    }

}
