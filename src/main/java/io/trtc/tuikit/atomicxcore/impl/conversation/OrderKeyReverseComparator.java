package io.trtc.tuikit.atomicxcore.impl.conversation;

import io.trtc.tuikit.atomicxcore.api.conversation.ConversationInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Also sorts by orderKey from largest to smallest, because b's key is compared with a's. This
 * gives the same order as OrderKeyComparator.
 */
public final class OrderKeyReverseComparator implements Comparator<ConversationInfo> {
    @Override
    public int compare(ConversationInfo a, ConversationInfo b) {
        return ComparisonsKt.compareValues(b.getOrderKey(), a.getOrderKey());
    }
}
