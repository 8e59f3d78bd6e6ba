package com.ralsavex.publish.pangu;

import com.ralsavex.publish.vo.GoodsVo;

import java.util.List;

/**
 * One publish chain as its pages see it: the chain's goods (GoodInfoWrapper2) and whether it is
 * closed, so a page of an ended chain closes itself. Made and kept by PublishChainManager.
 */
public class PublishChain extends GoodInfoWrapper2 {

    public PublishChain(String chainId, GoodsVo goodsVo) {
        super(chainId, goodsVo);
    }

    /** The chain has ended: exited, removed or published. */
    public boolean isClosed() {
        return isFinished();
    }

    /** A page of this chain should close itself now. */
    public boolean shouldClosePage() {
        return isClosed();
    }

    /** Stores the param values picked on the param page and their display names. */
    public void updateParams(String paramValue, List<String> paramNames) {
        setSelectedParams(paramValue, paramNames);
    }
}
