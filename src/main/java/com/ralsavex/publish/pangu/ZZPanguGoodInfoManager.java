package com.ralsavex.publish.pangu;


import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.publish.vo.GoodsVo;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.publish.params.PublishParams;
import common.module.publish.pangu.PublishChainState;

/**
 * The goods being published, one per publish chain. A chain starts when the user sets out to
 * publish (startPublishChain gives its id); each publish page enters it when it opens and leaves it
 * when it closes; when the last open page leaves, or the chain is exited, the chain and its goods
 * are dropped.
 */
public final class ZZPanguGoodInfoManager {
    public static ChangeQuickRedirect changeQuickRedirect;


    public static final class Holder {
        public static final ZZPanguGoodInfoManager instance = new ZZPanguGoodInfoManager();

        private Holder() {
        }
    }

    private final Map<String, PublishParams> goodInfos = new ConcurrentHashMap<>();
    private final Map<String, PublishChainState> chains = new ConcurrentHashMap<>();

    private ZZPanguGoodInfoManager() {
    }

    /** A new, unique chain id. */
    public String createChainId() {
        return UUID.randomUUID().toString();
    }

    /** Stores the goods (new, empty goods when null) under a new chain id and returns the id. */
    public String createGoodInfo(GoodsVo goodsVo) {
        String chainId = createChainId();
        goodInfos.put(chainId, new PublishParams(goodsVo != null ? goodsVo : new GoodsVo()));
        return chainId;
    }

    /** Starts a publish chain for the goods (new, empty goods when null); returns its id. */
    public String startPublishChain(GoodsVo goodsVo) {
        String chainId = createGoodInfo(goodsVo);
        chains.put(chainId, new PublishChainState(chainId));
        return chainId;
    }

    /** The id of the given chain when it is still open, else the id of a newly started chain. */
    public String getPublishChainId(String chainId) {
        if (chainId != null && chains.containsKey(chainId)) {
            return chainId;
        }
        return startPublishChain(null);
    }

    /** The goods of the chain, or null when the chain is unknown or over. */
    public PublishParams getGoodInfo(String chainId) {
        return chainId == null ? null : goodInfos.get(chainId);
    }

    /** The state of the chain, or null when the chain is unknown or over. */
    public PublishChainState findChain(String chainId) {
        return chainId == null ? null : chains.get(chainId);
    }

    /** Records that the publish page has opened in the chain. */
    public void setEnterPublishPage(String chainId, String page) {
        PublishChainState chain = findChain(chainId);
        if (chain != null && page != null) {
            synchronized (chain) {
                chain.openPages.add(page);
            }
        }
    }

    /** The same as setEnterPublishPage. */
    public void enterChain(String chainId, String page) {
        setEnterPublishPage(chainId, page);
    }

    /** Records that the publish page has closed; the chain stays open. */
    public void setExitPublishPage(String chainId, String page) {
        PublishChainState chain = findChain(chainId);
        if (chain != null && page != null) {
            synchronized (chain) {
                chain.openPages.remove(page);
            }
        }
    }

    /** The same as setExitPublishPage. */
    public void leaveChain(String chainId, String page) {
        setExitPublishPage(chainId, page);
    }

    /** The publish page closes; when it was the last open page of the chain, the chain ends. */
    public void exitPublishChainFromPage(String chainId, String page) {
        PublishChainState chain = findChain(chainId);
        if (chain == null) {
            return;
        }
        boolean empty;
        synchronized (chain) {
            if (page != null) {
                chain.openPages.remove(page);
            }
            empty = chain.openPages.isEmpty();
        }
        if (empty) {
            exitPublishChain(chainId);
        }
    }

    /** Ends the chain: it is marked finished and it and its goods are dropped. */
    public void exitPublishChain(String chainId) {
        if (chainId == null) {
            return;
        }
        PublishChainState chain = chains.remove(chainId);
        if (chain != null) {
            chain.finished = true;
        }
        PublishParams params = goodInfos.remove(chainId);
        if (params != null) {
            params.clearObservers();
        }
    }
}
