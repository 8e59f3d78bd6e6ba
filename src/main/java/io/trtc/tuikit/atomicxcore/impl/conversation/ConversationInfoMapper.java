/*
 * Converts an SDK V2TIMConversation into the kit's ConversationInfo. It maps @-mention entries,
 * mark types, group type, receive option, the last message and the group membership list. It also
 * works out two values the SDK does not give directly: a unread count that includes the "marked
 * unread" flag, and a display time that prefers the draft when one exists.
 */
package io.trtc.tuikit.atomicxcore.impl.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMMessage;

import io.trtc.tuikit.atomicxcore.api.contact.GroupType;
import io.trtc.tuikit.atomicxcore.api.contact.ReceiveMessageOpt;
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationInfo;
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationMarkType;
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationType;
import io.trtc.tuikit.atomicxcore.api.conversation.GroupAtInfo;
import io.trtc.tuikit.atomicxcore.api.conversation.GroupAtType;
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo;
import io.trtc.tuikit.atomicxcore.impl.common.MessageInfoConverter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConversationInfoMapper {
    public static ConversationInfo toConversationInfo(V2TIMConversation v2Conversation) {
        List<ConversationMarkType> markList;
        List<V2TIMGroupAtInfo> atInfoList = v2Conversation.getGroupAtInfoList();
        List<GroupAtInfo> groupAtInfoList = null;
        // With no @-mention entries, groupAtInfoList stays null instead of becoming an empty list,
        // so a consumer has to handle null.
        if (atInfoList != null && !atInfoList.isEmpty()) {
            // collectionSizeOrDefault returns the list's size here, so the ArrayList is created
            // with exactly enough room.
            groupAtInfoList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(atInfoList, 10));
            for (V2TIMGroupAtInfo it : atInfoList) {
                groupAtInfoList.add(new GroupAtInfo(it.getSeq(), GroupAtType.Companion.parse(it.getAtType())));
            }
        }

        List<Long> markListRaw = v2Conversation.getMarkList();
        // A null raw mark list, or a null result from parseList, both become an empty list, so the
        // contains check below never sees null.
        if (markListRaw == null || (markList = ConversationMarkType.Companion.parseList(markListRaw)) == null) {
            markList = CollectionsKt.emptyList();
        }

        // A conversation marked unread without unread messages counts as one unread
        int unreadCount = markList.contains(ConversationMarkType.UNREAD) && v2Conversation.getUnreadCount() == 0
                ? 1
                : v2Conversation.getUnreadCount();

        String conversationID = v2Conversation.getConversationID();
        ConversationType conversationType = ConversationType.Companion.parse(v2Conversation.getType());
        // Only type 2 gets a parsed group type. Every other conversation type gets null.
        GroupType groupType = v2Conversation.getType() == 2 ? GroupType.Companion.parse(v2Conversation.getGroupType()) : null;
        String avatarURL = v2Conversation.getFaceUrl();
        String title = v2Conversation.getShowName();
        V2TIMMessage lastMsg = v2Conversation.getLastMessage();
        MessageInfo lastMessage = lastMsg != null ? MessageInfoConverter.toMessageInfo(lastMsg) : null;
        String draftText = v2Conversation.getDraftText();
        String draftText2 = v2Conversation.getDraftText();
        // A draft takes the time slot. With draft "hi", the result is the draft timestamp. With no
        // draft and a last message stamped 1700, it is 1700. With neither, it is 0.
        long lastMessageTime = draftText2 == null || draftText2.length() == 0
                ? (v2Conversation.getLastMessage() != null ? v2Conversation.getLastMessage().getTimestamp() : 0L)
                : v2Conversation.getDraftTimestamp();

        return new ConversationInfo(
                conversationID,
                conversationType,
                groupType,
                avatarURL,
                title,
                lastMessage,
                draftText,
                lastMessageTime,
                unreadCount,
                v2Conversation.isPinned(),
                v2Conversation.getOrderKey(),
                ReceiveMessageOpt.Companion.parse(v2Conversation.getRecvOpt()),
                groupAtInfoList,
                (List<String>)(v2Conversation.getConversationGroupList() != null ? v2Conversation.getConversationGroupList() : CollectionsKt.emptyList()),
                markList,
                v2Conversation
        );
    }
}
