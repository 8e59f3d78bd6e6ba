// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served by any registry).
// No IM service is present: listeners are kept but never called, and every request answers its
// callback with V2TIMManager.ERR_SDK_NOT_AVAILABLE.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {

    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMManager.fail(callback);
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager.fail(callback);
    }

    public void getConversationList(List<String> conversationIDList, V2TIMValueCallback<List<V2TIMConversation>> callback) {
        V2TIMManager.fail(callback);
    }

    public void getConversationListByFilter(V2TIMConversationListFilter filter, long nextSeq, int count,
                                            V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager.fail(callback);
    }

    public void getConversationGroupList(V2TIMValueCallback<List<String>> callback) {
        V2TIMManager.fail(callback);
    }

    public void createConversationGroup(String groupName, List<String> conversationIDList,
                                        V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        V2TIMManager.fail(callback);
    }

    public void deleteConversationGroup(String groupName, V2TIMCallback callback) {
        V2TIMManager.fail(callback);
    }

    public void renameConversationGroup(String oldName, String newName, V2TIMCallback callback) {
        V2TIMManager.fail(callback);
    }

    public void addConversationsToGroup(String groupName, List<String> conversationIDList,
                                        V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        V2TIMManager.fail(callback);
    }

    public void deleteConversationsFromGroup(String groupName, List<String> conversationIDList,
                                             V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        V2TIMManager.fail(callback);
    }
}
