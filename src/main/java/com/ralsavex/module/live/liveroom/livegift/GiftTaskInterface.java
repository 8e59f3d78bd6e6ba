/*
 * Contract with one method, doTask, that takes and returns nothing.
 */
package com.ralsavex.module.live.liveroom.livegift;

public interface GiftTaskInterface {
    public void doTask();
}
