package io.trtc.tuikit.atomicxcore.impl.conversation;

import io.trtc.tuikit.atomicxcore.api.conversation.ConversationInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Sorts conversations by orderKey from largest to smallest, because b's key is compared with a's.
 * Keys 5 and 9 give 9 first.
 */
public final class OrderKeyComparator implements Comparator<ConversationInfo> {
    @Override
    public int compare(ConversationInfo a, ConversationInfo b) {
        return ComparisonsKt.compareValues(b.getOrderKey(), a.getOrderKey());
    }
}
