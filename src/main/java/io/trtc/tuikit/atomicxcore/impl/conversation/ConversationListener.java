/*
 * Feeds SDK conversation events into ConversationCache. New and changed conversations are mapped
 * with ConversationInfoMapper and then routed by whether the cache has been initialized. Before
 * that point they are only stored by ID in conversationMap. After it they go through updateCaches.
 * Deletions are passed to removeConversations as ID lists in every case.
 */
package io.trtc.tuikit.atomicxcore.impl.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;

import io.trtc.tuikit.atomicxcore.api.conversation.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConversationListener extends V2TIMConversationListener {
    @Override
    public final void onNewConversation(List<V2TIMConversation> conversationList) {
        // The mapping for the whole batch finishes before the cache is touched, so a failure in
        // the mapper leaves the cache unchanged for this batch.
        ArrayList<ConversationInfo> infoList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conversationList, 10));

        for (V2TIMConversation conversation : conversationList) {
            infoList.add(
                ConversationInfoMapper.toConversationInfo(conversation)
            );
        }

        // Until the cache is initialized, only record the conversations by ID
        if (!ConversationCache.isInitialized) {
            for (ConversationInfo info : infoList) {
                // The put is keyed by conversation ID, so a conversation that appears twice keeps
                // only its last mapped version.
                ConversationCache.conversationMap.put(info.getConversationID(), info);
            }
        } else {
            ConversationCache.updateCaches(infoList);
        }
    }

    @Override
    public final void onConversationChanged(List<V2TIMConversation> conversationList) {
        ArrayList<ConversationInfo> infoList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conversationList, 10));

        for (V2TIMConversation conversation : conversationList) {
            infoList.add(
                ConversationInfoMapper.toConversationInfo(conversation)
            );
        }

        // Until the cache is initialized, only record the conversations by ID
        if (!ConversationCache.isInitialized) {
            for (ConversationInfo info : infoList) {
                ConversationCache.conversationMap.put(info.getConversationID(), info);
            }
        } else {
            // Changed conversations take the same route as new ones, so an update that arrives
            // before initialization only overwrites the map entry.
            ConversationCache.updateCaches(infoList);
        }
    }

    @Override
    public final void onConversationDeleted(List<String> conversationIDList) {
        // Deletions are forwarded whatever the initialization state, unlike the two events above.
        ConversationCache.removeConversations(conversationIDList);
    }
}
