package com.ralsavex.publish.pangu;

import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.publish.vo.GoodsVo;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The publish chains: one per run through the publish pages, from the page that starts it (it gets
 * the id from createChain) to publishing or leaving. Each chain holds the goods being published
 * (GoodInfoWrapper2, as a PublishChain); the pages pass the chain id along and record here, under
 * their page or step name, when they enter and leave it. A chain ends when it is removed (or
 * exited through PublishNavigator); its pages then see it as gone or invalid and close.
 * The pages name the same calls differently, so each name is kept as an alias.
 */
public class PublishChainManager {

    private static final PublishChainManager INSTANCE = new PublishChainManager();

    private final Map<String, PublishChain> chains = new ConcurrentHashMap<>();

    private PublishChainManager() {
    }

    public static PublishChainManager getInstance() {
        return INSTANCE;
    }

    // ---- start and end ----

    /** Starts a chain for the goods (new, empty goods when null) and returns its new id. */
    public String createChain(GoodsVo goodsVo) {
        String chainId = UUID.randomUUID().toString();
        chains.put(chainId, new PublishChain(chainId, goodsVo));
        Logger.warnFormat("PanguPublishLog PublishChainManager#createChain chainId = %s , chains = %s", chainId, chains.size());
        return chainId;
    }

    /** The same as createChain. */
    public String createChainId(GoodsVo goodsVo) {
        return createChain(goodsVo);
    }

    /** Ends the chain and drops it; its goods lose their observers. Unknown ids are ignored. */
    public void remove(String chainId) {
        if (chainId == null) {
            return;
        }
        PublishChain chain = chains.remove(chainId);
        if (chain != null) {
            chain.finish();
            Logger.warnFormat("PanguPublishLog PublishChainManager#remove chainId = %s , chains = %s", chainId, chains.size());
        }
    }

    // ---- look-ups: the chain (its goods), or null when unknown or ended ----

    public PublishChain getPublishChain(String chainId) {
        return chainId == null ? null : chains.get(chainId);
    }

    public GoodInfoWrapper2 getChain(String chainId) {
        return getPublishChain(chainId);
    }

    public GoodInfoWrapper2 get(String chainId) {
        return getPublishChain(chainId);
    }

    public GoodInfoWrapper2 getGoodInfo(String chainId) {
        return getPublishChain(chainId);
    }

    public GoodInfoWrapper2 getGoodInfoWrapper(String chainId) {
        return getPublishChain(chainId);
    }

    public GoodInfoWrapper2 getWrapper(String chainId) {
        return getPublishChain(chainId);
    }

    public PublishChainInfo getChainInfo(String chainId) {
        return getPublishChain(chainId);
    }

    // ---- pages and steps entering and leaving the chain ----

    /** Records that the page (or step) named node has entered the chain; unknown ids are ignored. */
    public void addChainNode(String chainId, String node) {
        PublishChain chain = getPublishChain(chainId);
        if (chain != null) {
            chain.addNode(node);
        }
    }

    /** Records that the page (or step) has left the chain; the chain itself stays. */
    public void removeChainNode(String chainId, String node) {
        PublishChain chain = getPublishChain(chainId);
        if (chain != null) {
            chain.removeNode(node);
        }
    }

    public void addNode(String chainId, String node) {
        addChainNode(chainId, node);
    }

    public void removeNode(String chainId, String node) {
        removeChainNode(chainId, node);
    }

    public void onPageEnter(String chainId, String page) {
        addChainNode(chainId, page);
    }

    public void onPageExit(String chainId, String page) {
        removeChainNode(chainId, page);
    }

    /** The page is shown in the chain. */
    public void onPageShow(String chainId, String page) {
        addChainNode(chainId, page);
    }

    /** The page stopped; it stays in the chain until onPageExit. */
    public void onPageHide(String chainId, String page) {
        Logger.warnFormat("PanguPublishLog PublishChainManager#onPageHide chainId = %s , page = %s", chainId, page);
    }

    public void enterStep(String chainId, String step) {
        addChainNode(chainId, step);
    }

    public void exitStep(String chainId, String step) {
        removeChainNode(chainId, step);
    }

    public void startStep(String chainId, String step) {
        addChainNode(chainId, step);
    }

    public void endStep(String chainId, String step) {
        removeChainNode(chainId, step);
    }

    public void onStepEnter(String chainId, String step) {
        addChainNode(chainId, step);
    }

    public void onStepExit(String chainId, String step) {
        removeChainNode(chainId, step);
    }

    public void onStepStart(String chainId, String step) {
        addChainNode(chainId, step);
    }

    public void onStepFinish(String chainId, String step) {
        removeChainNode(chainId, step);
    }

    public void startTrace(String chainId, String step) {
        addChainNode(chainId, step);
    }

    public void endTrace(String chainId, String step) {
        removeChainNode(chainId, step);
    }
}
