package com.belnotec.imview;

/**
 * 生成请求的序列号，回包按序列号匹配请求
 */
public final class GenerateSeq {

    private static int seq = 0;

    private GenerateSeq() {
    }

    /**
     * 返回自增长的序列号，从1开始，超过Integer.MAX_VALUE后回到1
     */
    public static synchronized int getSeq() {
        if (seq == Integer.MAX_VALUE) {
            seq = 0;
        }
        seq++;
        return seq;
    }
}
