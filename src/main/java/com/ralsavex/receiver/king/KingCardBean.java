/*
 * Response entity for the king-card check, holding one flag that the request handler reads as the
 * new state.
 */
package com.ralsavex.receiver.king;

import android.support.annotation.Keep;

public class KingCardBean {

    /**
     * 是否是王卡用户
     */
    @Keep
    private boolean isFree;

    public boolean isFree() {
        return isFree;
    }

    @Override
    public String toString() {
        return "isFree=" + isFree;
    }

}
