package common.module.publish.pangu;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The state of one publish chain (the pages a user goes through to publish one item): its id, the
 * publish pages currently open in it, and whether it has finished.
 */
public class PublishChainState {
    public final String chainId;
    /** The publish pages of this chain that are open now, in the order they were entered. */
    public final Set<String> openPages = new LinkedHashSet<>();
    /** True once the chain has ended; a finished chain is no longer kept by the manager. */
    public volatile boolean finished;

    public PublishChainState(String chainId) {
        this.chainId = chainId;
    }
}
