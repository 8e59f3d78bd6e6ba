/*
 * Reports, on one event object, whether a question bank save worked, along with an error message
 * and the save type. isSuccess starts false and errMsg starts null until they are set. Each
 * accessor first calls Wormhole.check and, when it is true, Wormhole.hook before it touches its
 * field.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * Carries the outcome of a LanrotixTopicSaveEvent. saveType uses the same 0/1/2 meaning, so a
 * listener can tell which save finished.
 */
public class LanrotixTopicSaveResultEvent extends BaseEvent {
    /**
     * False until setSuccess(true) is called, so an event that is never set reads as a failed
     * save.
     */
    private boolean isSuccess; //是否保存成功
    private String errMsg;
    private int saveType; //0保存题库集合 1保存题库 2保存答案

    /**
     * Overrides the supertype's getter and reads this class's own errMsg field, so the value
     * returned is the one given to setErrMsg here.
     */
    @Override
    public String getErrMsg() {
        if (Wormhole.check(-283022640)) {
            Wormhole.hook("99f4d50a0d76fc710e0afa032d93d94e");
        }
        return errMsg;
    }

    public int getSaveType() {
        if (Wormhole.check(-1696895342)) {
            Wormhole.hook("a005bf6fb2231f3b039339aaa9e93427");
        }
        return saveType;
    }

    public boolean isSuccess() {
        if (Wormhole.check(287737111)) {
            Wormhole.hook("a23783f7d907a204e0eb90f0566eea5e");
        }
        return isSuccess;
    }

    /**
     * Stores the message in this class's own field, null included, with no check.
     */
    @Override
    public void setErrMsg(String errMsg) {
        if (Wormhole.check(-556357859)) {
            Wormhole.hook("0a83cee9754ca8693b36690d0b813d2a");
        }
        this.errMsg = errMsg;
    }

    public void setSaveType(int saveType) {
        if (Wormhole.check(523567958)) {
            Wormhole.hook("eee84e2dc3e7c7337f944d07c76a3508");
        }
        this.saveType = saveType;
    }

    /**
     * Writes the isSuccess field; the getter isSuccess() shares the field's name.
     */
    public void setSuccess(boolean success) {
        if (Wormhole.check(-1998175181)) {
            Wormhole.hook("bd304cab15950089d75bb66f74364c6f");
        }
        isSuccess = success;
    }
}
