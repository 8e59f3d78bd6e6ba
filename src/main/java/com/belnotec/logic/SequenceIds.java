/*
 * Hands out request sequence numbers from one static counter shared by all logic classes; since
 * the counter starts at 1 and is incremented first, the first call returns 2.
 */
package com.belnotec.logic;

public final class SequenceIds {

    /**
     * 当前序列号
     */
    private static int sequence = 1;

    /**
     * 返回自增长的请求序列号
     */
    public static int nextSequence() {
        sequence++;
        if (sequence > Integer.MAX_VALUE) {
            sequence = 1;
        }
        return sequence;
    }

}
