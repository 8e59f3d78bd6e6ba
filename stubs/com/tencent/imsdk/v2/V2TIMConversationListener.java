// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served by any registry).
// Every callback does nothing unless overridden; no IM service calls it in this stand-in.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {

    public void onSyncServerStart() {
    }

    public void onSyncServerFinish() {
    }

    public void onSyncServerFailed() {
    }

    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    public void onConversationDeleted(List<String> conversationIDList) {
    }

    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }

    public void onUnreadMessageCountChangedByFilter(V2TIMConversationListFilter filter, long totalUnreadCount) {
    }

    public void onConversationGroupCreated(String groupName, List<V2TIMConversation> conversationList) {
    }

    public void onConversationGroupDeleted(String groupName) {
    }

    public void onConversationGroupNameChanged(String oldName, String newName) {
    }

    public void onConversationsAddedToGroup(String groupName, List<V2TIMConversation> conversationList) {
    }

    public void onConversationsDeletedFromGroup(String groupName, List<V2TIMConversation> conversationList, int reason) {
    }
}
