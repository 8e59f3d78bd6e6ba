package com.ralsavex.publish.pangu;

/**
 * What a page needs to know of its publish chain: whether the chain has ended.
 */
public interface PublishChainInfo {

    /** True once the chain has ended (exited, removed or published). */
    boolean isFinished();
}
